// Stands in for the game's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public boolean m_36054_(ItemStack stack) {
        return false;
    }
}
