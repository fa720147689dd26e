/*
 * Adds two behaviours on top of SwordItem. While a Player has it selected and level.f_46443_ is
 * false, any non-empty OFFHAND stack is moved out of that slot. On onLeftClickEntity it starts a
 * COOLDOWN_TICKS item cooldown and damages and knocks back other LivingEntity instances around the
 * clicked target. On the client the arm pose is always CROSSBOW_HOLD.
 */
package net.evvelio.moreweapons.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class GreatswordItem extends SwordItem {
    /**
     * Passed to m_41524_ on each accepted hit; while m_41519_ reports this item, onLeftClickEntity
     * returns before any splash.
     */
    private static final int COOLDOWN_TICKS = 46;

    public GreatswordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (!level.f_46443_ && entity instanceof Player player && isSelected) {
            ItemStack offhandItem = player.m_21206_();
            if (!offhandItem.m_41619_()) {
                // The OFFHAND slot is cleared first, so m_36054_ cannot merge the stack into itself
                // there. If m_36054_ returns false, the stack goes to m_36176_.
                player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
                if (!player.m_150109_().m_36054_(offhandItem)) {
                    player.m_36176_(offhandItem, true);
                }
            }
        }
        // Runs on every call, including client-side and unselected ones.
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) {
        // Returning true here skips both the splash and the super call.
        if (player.m_36335_().m_41519_(this)) {
            return true;
        }
        if (!player.m_9236_().f_46443_ && target instanceof LivingEntity) {
            // Устанавливаем кулдаун только при успешной попытке
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);

            AABB hitBox = target.m_20191_().m_82377_(3.0, 1.0, 3.0);
            List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, hitBox);
            for (LivingEntity entity : list) {
                // Skips the attacker, the clicked target and any entity for which m_7307_ is true,
                // so the splash never strikes the clicked target.
                if (entity != player && entity != target && !player.m_7307_(entity)) {
                    // Splash damage is 75% of m_43299_; for example, 8.0 gives 6.0 to each entity.
                    entity.m_6469_(player.m_269291_().m_269075_(player), this.m_43299_() * 0.75f);
                    // Strength 0.5, with the player-minus-entity x and z differences as the
                    // direction arguments.
                    entity.m_147240_(0.5d, player.m_20185_() - entity.m_20185_(), player.m_20189_() - entity.m_20189_());
                }
            }
        }
        return super.onLeftClickEntity(stack, player, target);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
                // Same pose for either hand and any stack, in use or not.
                return HumanoidModel.ArmPose.CROSSBOW_HOLD;
            }
        });
    }
}
