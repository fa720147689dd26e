// Stands in for the game's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack m_21205_() {
        return ItemStack.f_41583_;
    }

    public ItemStack m_21206_() {
        return ItemStack.f_41583_;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return ItemStack.f_41583_;
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
    }

    public void m_21409_(EquipmentSlot slot, float chance) {
    }

    public boolean m_6117_() {
        return false;
    }

    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }

    public ItemStack m_21211_() {
        return ItemStack.f_41583_;
    }

    public int m_21212_() {
        return 0;
    }

    public void m_6672_(InteractionHand hand) {
    }

    public void m_21190_(InteractionHand hand) {
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_147240_(double strength, double x, double z) {
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }
}
