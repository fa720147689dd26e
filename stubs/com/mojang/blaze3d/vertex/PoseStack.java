// Stands in for the game's PoseStack.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    public void m_252880_(float x, float y, float z) {
    }

    public void m_85837_(double x, double y, double z) {
    }

    public void m_252781_(Quaternionf rotation) {
    }
}
