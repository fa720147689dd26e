// Stands in for the game's PoseStack: one pose matrix that translations and rotations multiply.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Matrix4f pose = new Matrix4f();

    public Matrix4f pose() {
        return pose;
    }

    public void m_252880_(float x, float y, float z) {
        pose.translate(x, y, z);
    }

    public void m_85837_(double x, double y, double z) {
        m_252880_((float) x, (float) y, (float) z);
    }

    public void m_252781_(Quaternionf rotation) {
        pose.rotate(rotation);
    }
}
