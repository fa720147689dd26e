// Stands in for the game's Minecraft client.
package net.minecraft.client;

import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public HitResult f_91077_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
