// Stands in for the game's launcher: loads the mods on the class path and prints what loaded.
package net.minecraft.client.main;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's launcher, which starts the client, this stub only loads mods and prints the
 * registered items and creative tabs.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        for (Map.Entry<String, Item> entry : ForgeRegistries.ITEMS.entries().entrySet()) {
            Item item = entry.getValue();
            float damage = item instanceof SwordItem sword ? sword.m_43299_() : 0;
            System.out.println("item " + entry.getKey() + " damage " + damage + " durability " + item.getMaxDamage());
        }
        for (Map.Entry<String, CreativeModeTab> entry : Registries.f_279569_.entries().entrySet()) {
            CreativeModeTab tab = entry.getValue();
            System.out.println("tab " + entry.getKey() + " title " + tab.getDisplayName().key()
                    + " icon " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()));
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            }
        }
    }
}
