// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.phys;

/** Where a projectile hit a block; the stand-in fires no projectiles. */
public class BlockHitResult {
}
