// Stands in for the game's SoundEvents: the two sounds that the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12346_ = new SoundEvent("item.shield.block");
    public static final SoundEvent f_12313_ = new SoundEvent("entity.player.attack.crit");
}
