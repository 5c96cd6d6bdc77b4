// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package com.mojang.blaze3d.vertex;

/** Records how many cubes the models drawn into it hold. */
public class VertexConsumer {
	private int cubes;

	/**
	 * The game's VertexConsumer is an interface fed vertices; this only counts cubes.
	 */
	public void cubes(int count) {
		cubes += count;
	}

	public int cubeCount() {
		return cubes;
	}
}
