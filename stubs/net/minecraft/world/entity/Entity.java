// Stands in for the game's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public float f_19789_;
    private final Level level;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return new BlockPos(0, 0, 0);
    }

    public double m_20185_() {
        return 0;
    }

    public double m_20189_() {
        return 0;
    }

    public AABB m_20191_() {
        return new AABB(0, 0, 0, 0, 0, 0);
    }

    public float m_20270_(Entity other) {
        return 0;
    }

    public UUID m_20148_() {
        return null;
    }

    public boolean m_20142_() {
        return false;
    }

    public boolean m_20096_() {
        return false;
    }

    public boolean m_20069_() {
        return false;
    }

    public boolean m_20077_() {
        return false;
    }

    public Vec3 m_20184_() {
        return null;
    }

    public void m_20256_(Vec3 motion) {
    }

    public boolean m_7307_(Entity other) {
        return false;
    }
}
