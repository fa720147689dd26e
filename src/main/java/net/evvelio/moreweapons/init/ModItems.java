/*
 * Declares the mod's twenty-four weapon items, four weapon kinds across six Tiers, as suppliers
 * held by one DeferredRegister under the "moreweapons" namespace. Each supplier runs only when the
 * register fires on the event bus, so register must be called with the mod bus during setup, and
 * until then the RegistryObject fields are empty handles. ModCreativeTabs and ZombieWeaponHandler
 * read these fields by name.
 */
package net.evvelio.moreweapons.init;

import net.evvelio.moreweapons.item.GlovesItem;
import net.evvelio.moreweapons.item.GreatswordItem;
import net.evvelio.moreweapons.item.HalberdItem;
import net.evvelio.moreweapons.item.RapierItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each registry name below becomes moreweapons:<name> and must be unique within ITEMS; saved
 * worlds store items by that name, so renaming one breaks the link to copies already saved.
 */
public class ModItems 
{

	// 🔹 Creación del DeferredRegister para registrar ítems
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "moreweapons");

    // 🔹 Registro de las Espadas de Punta (Rapiers)
    public static final RegistryObject<Item> WOOD_RAPIER = ITEMS.register("wood_rapier",
            () -> new RapierItem(Tiers.WOOD, 1, -2.2f, new Item.Properties()));

    /**
     * The int argument rises with tier inside each weapon kind while the float stays fixed per
     * kind: -2.2 for rapiers and gloves, -2.6 for greatswords, -2.8 for halberds; both go to the
     * item constructor unchanged.
     */
    public static final RegistryObject<Item> STONE_RAPIER = ITEMS.register("stone_rapier",
            () -> new RapierItem(Tiers.STONE, 2, -2.2f, new Item.Properties()));

    public static final RegistryObject<Item> GOLD_RAPIER = ITEMS.register("gold_rapier",
            () -> new RapierItem(Tiers.GOLD, 1, -2.2f, new Item.Properties()));

    public static final RegistryObject<Item> IRON_RAPIER = ITEMS.register("iron_rapier",
            () -> new RapierItem(Tiers.IRON, 2, -2.2f, new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_RAPIER = ITEMS.register("diamond_rapier",
            () -> new RapierItem(Tiers.DIAMOND, 3, -2.2f, new Item.Properties()));

    /**
     * Netherite entries are the only ones built with m_41486_() on their Properties; every other
     * item uses plain new Item.Properties().
     */
    public static final RegistryObject<Item> NETHERITE_RAPIER = ITEMS.register("netherite_rapier",
            () -> new RapierItem(Tiers.NETHERITE, 3, -2.2f, new Item.Properties().m_41486_())); // Resistente al fuego

    // 🔹 Registro de los Guantes
    public static final RegistryObject<Item> WOOD_GLOVES = ITEMS.register("wood_gloves",
            () -> new GlovesItem(Tiers.WOOD, 2, -2.2F,  new Item.Properties()));

    public static final RegistryObject<Item> STONE_GLOVES = ITEMS.register("stone_gloves",
            () -> new GlovesItem(Tiers.STONE, 3, -2.2F,  new Item.Properties()));

    public static final RegistryObject<Item> GOLD_GLOVES = ITEMS.register("gold_gloves",
            () -> new GlovesItem(Tiers.GOLD, 2, -2.2F,  new Item.Properties()));

    public static final RegistryObject<Item> IRON_GLOVES = ITEMS.register("iron_gloves",
            () -> new GlovesItem(Tiers.IRON, 3, -2.2F,  new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_GLOVES = ITEMS.register("diamond_gloves",
            () -> new GlovesItem(Tiers.DIAMOND, 4, -2.2F, new Item.Properties()));

    /**
     * Glove values run 2, 3, 2, 3, 4, 5 for wood, stone, gold, iron, diamond, netherite: one above
     * the same-tier rapier, two above at netherite.
     */
    public static final RegistryObject<Item> NETHERITE_GLOVES = ITEMS.register("netherite_gloves",
            () -> new GlovesItem(Tiers.NETHERITE, 5, -2.2F, new Item.Properties().m_41486_()));

    //Registro de las Grandes Espadas
    // 🔹 Grandes Espadas (Greatswords)
    public static final RegistryObject<Item> WOODEN_GREATSWORD = ITEMS.register("wooden_greatsword",
           () -> new GreatswordItem(Tiers.WOOD, 8, -2.6F, new Item.Properties()));

    /**
     * Greatsword and halberd names use wooden_ and golden_ where rapiers and gloves use wood_ and
     * gold_; the handler and tab code reference these exact field names.
     */
    public static final RegistryObject<Item> STONE_GREATSWORD = ITEMS.register("stone_greatsword",
           () -> new GreatswordItem(Tiers.STONE, 9, -2.6F, new Item.Properties()));

    public static final RegistryObject<Item> IRON_GREATSWORD = ITEMS.register("iron_greatsword",
            () -> new GreatswordItem(Tiers.IRON, 10, -2.6F, new Item.Properties()));

    public static final RegistryObject<Item> GOLDEN_GREATSWORD = ITEMS.register("golden_greatsword",
            () -> new GreatswordItem(Tiers.GOLD, 8, -2.6F, new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_GREATSWORD = ITEMS.register("diamond_greatsword",
            () -> new GreatswordItem(Tiers.DIAMOND, 11, -2.6F, new Item.Properties()));

    /**
     * Greatsword values climb 8, 9, 10, 11, 12 from wood to netherite, with gold sharing wood's 8.
     */
    public static final RegistryObject<Item> NETHERITE_GREATSWORD = ITEMS.register("netherite_greatsword",
            () -> new GreatswordItem(Tiers.NETHERITE, 12, -2.6F, new Item.Properties().m_41486_()));


    //Registro de las Alabardas (Halberds)

    public static final RegistryObject<Item> WOODEN_HALBERD = ITEMS.register("wooden_halberd",
            () -> new HalberdItem(Tiers.WOOD, 4, -2.8F, new Item.Properties()));
        
    /**
     * Every halberd passes 4 and -2.8F whatever its tier, so the Tier argument is the only thing
     * that differs among them.
     */
    public static final RegistryObject<Item> STONE_HALBERD = ITEMS.register("stone_halberd",
            () -> new HalberdItem(Tiers.STONE, 4, -2.8F, new Item.Properties()));

    public static final RegistryObject<Item> IRON_HALBERD = ITEMS.register("iron_halberd",
      () -> new HalberdItem(Tiers.IRON, 4, -2.8F, new Item.Properties()));
    
   public static final RegistryObject<Item> GOLDEN_HALBERD = ITEMS.register("golden_halberd",
      () -> new HalberdItem(Tiers.GOLD, 4, -2.8F, new Item.Properties()));
         
    public static final RegistryObject<Item> DIAMOND_HALBERD = ITEMS.register("diamond_halberd",
           () -> new HalberdItem(Tiers.DIAMOND, 4, -2.8F, new Item.Properties()));
        
    public static final RegistryObject<Item> NETHERITE_HALBERD = ITEMS.register("netherite_halberd",
          () -> new HalberdItem(Tiers.NETHERITE, 4, -2.8F, new Item.Properties().m_41486_()));
 
        
    // 🔹 Método para registrar los ítems en el EventBus
     public static void register(IEventBus eventBus) 
	 {
        // Must run once with the mod event bus during setup; only then do the suppliers above
        // execute and the RegistryObject fields resolve.
        ITEMS.register(eventBus);
     }
}
