package net.evvelio.moreweapons.event;

import java.util.Random;

import net.evvelio.moreweapons.init.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "moreweapons")
public class ZombieWeaponHandler 
{
    /**
     * One shared generator drives the arming roll, the tier choice and the weapon type choice.
     */
    private static final Random RANDOM = new Random();

     /**
      * Drowned extends Zombie, so the instanceof check alone would arm them too. Husks and zombie
      * villagers are also Zombie subclasses and are not excluded. The chance per zombie is 0.4 ×
      * tier share × 1/4, so a netherite greatsword is 0.4 × 0.02 × 0.25 = 0.2%.
      */
     @SubscribeEvent
	public static void onEntitySpawn(EntityJoinLevelEvent event) 
	{
        // Verifica si la entidad es un Zombie (y no un Drowned)
        // Only a fresh spawn on the server is armed; a zombie loaded from disk keeps what it holds.
		if (event.getEntity() instanceof Zombie zombie && !event.getLevel().f_46443_ && !event.loadedFromDisk()) 
		{
            // No ejecutar lógica para ahogados
			if (zombie instanceof Drowned) 
			{
				return; // Salir temprano si es un ahogado
			} 
			else 
			{
				// Lógica para Zombies normales (40% de probabilidad de tener un arma)
				if (RANDOM.nextFloat() < 0.4F) 
				{  // Probabilidad del 40%
					// A fresh ItemStack is built on every call, so armed zombies never share one
					// stack.
					ItemStack weapon = getRandomWeapon();
					zombie.m_8061_(EquipmentSlot.MAINHAND, weapon);
					zombie.m_21409_(EquipmentSlot.MAINHAND, 0.085F);  // Probabilidad de caída al morir
				}
			}
		}	
	}
    
    // Método asignado para entregar las armas según el material
	private static ItemStack getRandomWeapon() 
	{
        // Escoger aleatoriamente el material del arma
        float rand = RANDOM.nextFloat();

        // The bounds are cumulative over a value in [0, 1), and each band's width is its chance:
        // 35, 25, 20, 12, 6 and 2 percent, summing to 100. Moving one bound resizes both
        // neighbouring bands.
        if (rand < 0.35F) 
		{  // 35% de probabilidad de obtener madera
            return getRandomWeaponOfTier(0);  // Material 0 (Wood)
        } 
		else if (rand < 0.60F) 
		{  // 25% de probabilidad de obtener piedra
            return getRandomWeaponOfTier(1);  // Material 1 (Stone)
        } 
		else if (rand < 0.80F) 
		{  // 20% de probabilidad de obtener hierro
            return getRandomWeaponOfTier(2);  // Material 2 (Hierro)
        } 
		else if (rand < 0.92F) 
		{  // 12% de probabilidad de obtener oro
            return getRandomWeaponOfTier(3);  // Material 3 (Gold)
        } 
		else if (rand < 0.98F) 
		{  // 6% de probabilidad de obtener diamante
            return getRandomWeaponOfTier(4);  // Material 4 (Diamond)
        } 
		else 
		{  // 2% de probabilidad de obtener netherita
            return getRandomWeaponOfTier(5);  // Material 5 (Netherite)
        }
    }

    // Devuelve un arma aleatoria del material indicado
	private static ItemStack getRandomWeaponOfTier(int tier) 
	{
        // nextInt(4) yields 0 to 3. Each inner switch maps 0 to rapier, 1 to gloves and 2 to
        // greatsword, and lets 3 fall to the default halberd, so each type gets 25%. A fifth type
        // needs this bound raised as well.
        int type = RANDOM.nextInt(4);  // Elige el tipo de arma aleatoriamente
        ItemStack weapon;

        switch (tier) 
		{
            case 0:  // Materiales Iniciales/ Wood
                switch (type) 
				{
                    case 0: weapon = new ItemStack(ModItems.WOOD_RAPIER.get()); break;
                    case 1: weapon = new ItemStack(ModItems.WOOD_GLOVES.get()); break;
                    case 2: weapon = new ItemStack(ModItems.WOODEN_GREATSWORD.get()); break;
                    default: weapon = new ItemStack(ModItems.WOODEN_HALBERD.get()); break;
                }
                break;

            case 1:  // Materiales medios bajos (Stone)
                switch (type) 
				{
                    case 0: weapon = new ItemStack(ModItems.STONE_RAPIER.get()); break;
                    case 1: weapon = new ItemStack(ModItems.STONE_GLOVES.get()); break;
                    case 2: weapon = new ItemStack(ModItems.STONE_GREATSWORD.get()); break;
                    default: weapon = new ItemStack(ModItems.STONE_HALBERD.get()); break;
                }
                break;

            case 2:  // Materiales medios altos (Hierro)
                switch (type) 
				{
                    case 0: weapon = new ItemStack(ModItems.IRON_RAPIER.get()); break;
                    case 1: weapon = new ItemStack(ModItems.IRON_GLOVES.get()); break;
                    case 2: weapon = new ItemStack(ModItems.IRON_GREATSWORD.get()); break;
                    default: weapon = new ItemStack(ModItems.IRON_HALBERD.get()); break;
                }
                break;

            case 3:  // Materiales Altos (Gold)
                switch (type) 
				{
                    case 0: weapon = new ItemStack(ModItems.GOLD_RAPIER.get()); break;
                    case 1: weapon = new ItemStack(ModItems.GOLD_GLOVES.get()); break;
                    case 2: weapon = new ItemStack(ModItems.GOLDEN_GREATSWORD.get()); break;
                    default: weapon = new ItemStack(ModItems.GOLDEN_HALBERD.get()); break;
                }
                break;

            case 4:  // Materiales altos (Diamond)
                switch (type) 
				{
                    case 0: weapon = new ItemStack(ModItems.DIAMOND_RAPIER.get()); break;
                    case 1: weapon = new ItemStack(ModItems.DIAMOND_GLOVES.get()); break;
                    case 2: weapon = new ItemStack(ModItems.DIAMOND_GREATSWORD.get()); break;
                    default: weapon = new ItemStack(ModItems.DIAMOND_HALBERD.get()); break;
                }
                break;

            case 5:  // Materiales más poderosos (Netherite)
                switch (type) 
				{
                    case 0: weapon = new ItemStack(ModItems.NETHERITE_RAPIER.get()); break;
                    case 1: weapon = new ItemStack(ModItems.NETHERITE_GLOVES.get()); break;
                    case 2: weapon = new ItemStack(ModItems.NETHERITE_GREATSWORD.get()); break;
                    default: weapon = new ItemStack(ModItems.NETHERITE_HALBERD.get()); break;
                }
                break;

            // This is reached only for a tier outside 0 to 5, which getRandomWeapon never passes.
            default: // Fallback
                weapon = new ItemStack(Items.f_42398_);
                break;
        }

        return weapon;
    }

}
