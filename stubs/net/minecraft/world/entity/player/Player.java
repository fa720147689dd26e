// Stands in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return new Inventory();
    }

    public void m_36176_(ItemStack stack, boolean includeThrower) {
    }

    public ItemCooldowns m_36335_() {
        return new ItemCooldowns();
    }

    public void m_5704_(Entity target) {
    }

    public void m_5700_(Entity target) {
    }
}
