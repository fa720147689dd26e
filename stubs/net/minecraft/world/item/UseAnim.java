// Stands in for the game's UseAnim: how an item in use is drawn.
package net.minecraft.world.item;

public enum UseAnim {
    NONE
}
