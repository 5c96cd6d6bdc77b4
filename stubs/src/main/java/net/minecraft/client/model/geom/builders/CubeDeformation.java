// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.client.model.geom.builders;

/** How far a cube is grown on every side. */
public record CubeDeformation(float grow) {
}
