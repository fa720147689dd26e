package net.evvelio.moreweapons.item;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class RapierItem extends SwordItem {
    /**
     * One static map serves every rapier and every player, keyed by UUID; entries are never
     * removed.
     */
    private static final HashMap<UUID, Long> CRIT_COOLDOWNS = new HashMap<>();
    private static final long CRIT_COOLDOWN_MS = 5000L; // 5 секунд
    private static final float CRIT_DAMAGE_MULTIPLIER = 2.0f; // Можно менять этот коэффициент для регулировки силы крита

    public RapierItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            UUID playerId = player.m_20148_();
            long currentTime = System.currentTimeMillis();

            // Условия крита: спринт, либо падение без опоры на землю, не в воде и не в лаве
            boolean isVanillaCrit = player.m_20142_() ||
                    (player.f_19789_ > 0.0F && !player.m_20096_() && !player.m_20069_() && !player.m_20077_());

            // Проверяем кулдаун по времени
            Long lastCrit = CRIT_COOLDOWNS.get(playerId);
            // The cooldown is wall-clock milliseconds, not ticks. No entry means a first crit is
            // always allowed.
            boolean canCrit = lastCrit == null || (currentTime - lastCrit >= CRIT_COOLDOWN_MS);

            if (isVanillaCrit && canCrit) {
                // Наносим дополнительный урон по коэффициенту
                float bonusDamage = this.m_43299_() * CRIT_DAMAGE_MULTIPLIER;
                // The normal hit has just made the target invulnerable; clear that so the bonus lands.
                target.f_19802_ = 0;
                target.m_6469_(player.m_269291_().m_269075_(player), bonusDamage);
                player.m_5704_(target);
                player.m_5700_(target);

                // The time is recorded only when a crit fires, so a failed attempt starts no
                // cooldown.
                CRIT_COOLDOWNS.put(playerId, currentTime);

                // Pitch 0.8 plays the sound lower than normal.
                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12313_, SoundSource.PLAYERS, 1.0f, 0.8f);
            }
        }
        return super.m_7579_(stack, target, attacker);
    }
}
