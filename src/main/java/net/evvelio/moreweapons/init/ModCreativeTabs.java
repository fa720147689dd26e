/*
 * Defines one creative-menu tab for the mod through a deferred register under the "moreweapons"
 * namespace, with its icon and contents taken from ModItems. The tab only exists once register has
 * been handed the mod event bus; until then WEAPONS_TAB is an empty handle.
 */
package net.evvelio.moreweapons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs 
{
public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
		DeferredRegister.create(Registries.f_279569_, "moreweapons");

	/**
	 * Every item reference sits inside a lambda, so ModItems entries are looked up only when the
	 * tab is built, after item registration; calling get() at class load would fail because the
	 * items would not exist yet.
	 */
	public static final RegistryObject<CreativeModeTab> WEAPONS_TAB = CREATIVE_MODE_TABS.register("weapons_tab",() ->
	CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.DIAMOND_RAPIER.get()))
				.m_257941_(Component.m_237115_("itemGroup.moreweapons"))
						.m_257501_((pParameters, pOutput) ->
	     {
		      // Entries appear in the order they are accepted: rapiers are listed stone, iron,
		      // diamond, netherite, wood, gold, and gloves start with gold, unlike the
		      // wood-to-netherite order used for greatswords and halberds.
		      pOutput.m_246326_(ModItems.STONE_RAPIER.get());
			  pOutput.m_246326_(ModItems.IRON_RAPIER.get());
			  pOutput.m_246326_(ModItems.DIAMOND_RAPIER.get());
			  pOutput.m_246326_(ModItems.NETHERITE_RAPIER.get());
              pOutput.m_246326_(ModItems.WOOD_RAPIER.get());
			  pOutput.m_246326_(ModItems.GOLD_RAPIER.get());

		      pOutput.m_246326_(ModItems.GOLD_GLOVES.get());
              pOutput.m_246326_(ModItems.WOOD_GLOVES.get());
			  pOutput.m_246326_(ModItems.STONE_GLOVES.get());
			  pOutput.m_246326_(ModItems.IRON_GLOVES.get());
			  pOutput.m_246326_(ModItems.DIAMOND_GLOVES.get());
			  pOutput.m_246326_(ModItems.NETHERITE_GLOVES.get());

			  pOutput.m_246326_(ModItems.WOODEN_GREATSWORD.get());
		      pOutput.m_246326_(ModItems.STONE_GREATSWORD.get());
			  pOutput.m_246326_(ModItems.IRON_GREATSWORD.get());
			  pOutput.m_246326_(ModItems.GOLDEN_GREATSWORD.get());
			  pOutput.m_246326_(ModItems.DIAMOND_GREATSWORD.get());
			  pOutput.m_246326_(ModItems.NETHERITE_GREATSWORD.get());

			  pOutput.m_246326_(ModItems.WOODEN_HALBERD.get());
		      pOutput.m_246326_(ModItems.STONE_HALBERD.get());
			  pOutput.m_246326_(ModItems.IRON_HALBERD.get());
			  pOutput.m_246326_(ModItems.GOLDEN_HALBERD.get());
			  pOutput.m_246326_(ModItems.DIAMOND_HALBERD.get());
			  pOutput.m_246326_(ModItems.NETHERITE_HALBERD.get());


		})
		
		.m_257652_());


	public static void register(IEventBus eventBus)
	{
		CREATIVE_MODE_TABS.register(eventBus);
	}
}
