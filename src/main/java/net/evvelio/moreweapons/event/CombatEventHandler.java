package net.evvelio.moreweapons.event;

import net.evvelio.moreweapons.item.GlovesItem;
import net.evvelio.moreweapons.item.GreatswordItem;
import net.evvelio.moreweapons.item.HalberdItem;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "moreweapons")
public class CombatEventHandler
{
     /**
      * This handler and onLivingHurt both listen to LivingHurtEvent and only multiply the amount,
      * so their order does not matter when both apply. For example, 10 damage, a 0.25 glove
      * reduction and the halberd rule give 10 × 0.75 × 0.6 = 4.5.
      */
     @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // Verifica si es un jugador
        if (event.getEntity() instanceof Player player) {
            // Gloves reduce damage only when held in this slot while blocking. A reduction of 0
            // leaves damage unchanged and 1 cancels it, so 0.25 turns 8 damage into 6.
            ItemStack mainHand = player.m_21205_();
            
            // Verifica si usa guantes y los está usando para bloquear
            if (mainHand.m_41720_() instanceof GlovesItem && player.m_6117_()) {
                // Obtiene la reducción de daño de los guantes
                float damageReduction = GlovesItem.getBlockDamageReduction();
                
                // Reduce el daño según el porcentaje correspondiente
                event.setAmount(event.getAmount() * (1.0F - damageReduction));
                
                // Daño al equipo después del bloqueo
                mainHand.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

                // Sonido de bloqueo
                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
    }
     /**
      * DENY suppresses the critical even when the usual crit conditions are met, so a greatsword
      * in hand never crits.
      */
     @SubscribeEvent
	 
	 public static void onCriticalHit(CriticalHitEvent event) {
        // Check if the player is using the Greatsword
        if (event.getEntity().m_21205_().m_41720_() instanceof GreatswordItem) {
            // Disable critical hits
            event.setResult(Event.Result.DENY);
        }
     }
     @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Verificar si la alabarda está en la mano principal
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack mainHandItem = player.m_21205_();
            // Below 3.5 blocks, 10 damage becomes 6. At exactly 3.5 or farther the amount is left
            // untouched.
            if (mainHandItem.m_41720_() instanceof HalberdItem) {
                // Obtener la distancia al objetivo
                float distance = player.m_20270_(event.getEntity());
                
                // Verificar si el objetivo está muy cerca
                if (distance < 3.5F) {
                    // Reducir el daño si la distancia es menor a 3.5 bloques
                    event.setAmount(event.getAmount() * 0.6F);  // Reducir daño al 60%
                }
            }
        }
    }
}
