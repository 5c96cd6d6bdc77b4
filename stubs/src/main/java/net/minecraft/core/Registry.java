// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.core;

/** Marks the type of a registry key; the entries live in the Forge registries. */
public interface Registry<T> {
}
