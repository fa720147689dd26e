// Stands in for the game's Attributes: the two that a sword modifies.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute ATTACK_DAMAGE = new Attribute("generic.attack_damage");
    public static final Attribute ATTACK_SPEED = new Attribute("generic.attack_speed");
}
