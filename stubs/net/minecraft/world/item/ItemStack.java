// Stands in for the game's ItemStack: one item with its damage; empty once broken.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);

    private Item item;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null;
    }

    public int getDamageValue() {
        return damage;
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            item = null;
            damage = 0;
        }
    }

    public void hurtEnemy(LivingEntity target, Player attacker) {
        item.m_7579_(this, target, attacker);
    }
}
