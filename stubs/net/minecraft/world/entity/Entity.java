// Stands in for the game's Entity: position, box, motion and the flags that the mod reads.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public float f_19789_;
    public int f_19802_;
    public boolean onGround;
    public boolean inWater;
    public boolean inLava;
    public boolean sprinting;
    public String team;
    protected double x;
    protected double y;
    protected double z;
    private final Level level;
    private final float width;
    private final float height;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 motion = new Vec3(0, 0, 0);

    /**
     * The game's Entity takes an entity type and reads its size from it; this stub is given the
     * width and height directly.
     */
    public Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20189_() {
        return z;
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float m_20270_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public UUID m_20148_() {
        return uuid;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public boolean m_20077_() {
        return inLava;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public boolean m_7307_(Entity other) {
        return team != null && team.equals(other.team);
    }
}
