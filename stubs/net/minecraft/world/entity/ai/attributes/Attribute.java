// Stands in for the game's Attribute: known by its id.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id) {
}
