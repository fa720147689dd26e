// Stands in for the game's ItemStack: an item with its count and damage; empty, holding air, once
// broken or used up.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack f_41583_ = new ItemStack(AIR);

    private Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == AIR || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Items that take damage do not stack. */
    public int getMaxStackSize() {
        return item.getMaxDamage() > 0 ? 1 : 64;
    }

    public int getDamageValue() {
        return damage;
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            item = AIR;
            damage = 0;
        }
    }

    public void hurtEnemy(LivingEntity target, Player attacker) {
        item.m_7579_(this, target, attacker);
    }
}
