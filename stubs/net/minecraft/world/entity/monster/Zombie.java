// Stands in for the game's Zombie: a living entity with a zombie's size.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) {
        super(level, 0.6F, 1.95F);
    }
}
