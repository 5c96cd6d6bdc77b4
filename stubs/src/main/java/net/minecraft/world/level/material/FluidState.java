// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.level.material;

/** The fluid at a position; the stand-in's world holds none. */
public class FluidState {
}
