// Stands in for the game's ModelPart: one part's rotations in radians.
package net.minecraft.client.model.geom;

public class ModelPart {
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
}
