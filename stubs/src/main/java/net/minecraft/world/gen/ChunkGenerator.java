// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.world.gen;

/** Makes a dimension's terrain; the host generates no terrain, so features get it only to pass it on. */
public abstract class ChunkGenerator {
}
