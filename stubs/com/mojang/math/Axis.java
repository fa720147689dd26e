// Stands in for the game's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis f_252529_ = degrees -> new Quaternionf();
    Axis f_252436_ = degrees -> new Quaternionf();
    Axis f_252403_ = degrees -> new Quaternionf();

    Quaternionf m_252977_(float degrees);
}
