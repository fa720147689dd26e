// Stands in for the game's ItemEntity: a dropped stack lying in a level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(Level level, ItemStack stack) {
        super(level, 0.25F, 0.25F);
        this.stack = stack;
    }

    public ItemStack getItem() {
        return stack;
    }
}
