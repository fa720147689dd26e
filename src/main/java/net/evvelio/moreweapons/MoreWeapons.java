/*
 * Takes the mod event bus when the mod is constructed and passes it to ModItems.register and then
 * to ModCreativeTabs.register.
 */
package net.evvelio.moreweapons;

import net.evvelio.moreweapons.init.ModCreativeTabs;
import net.evvelio.moreweapons.init.ModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("moreweapons")
public class MoreWeapons
{
    public MoreWeapons()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
    }
}
