// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/** Records what a model draws into it: the pose each model was drawn in and how many cubes. */
public class VertexConsumer {
	private Matrix4f modelPose;
	private int cubes;

	/** Called as a model's root part starts drawing, with the pose it is drawn in. */
	public void model(Matrix4f pose) {
		if (modelPose == null)
			modelPose = new Matrix4f(pose);
	}

	public void cubes(int count) {
		cubes += count;
	}

	/** The pose the first model was drawn in, or null when nothing was drawn. */
	public Matrix4f modelPose() {
		return modelPose;
	}

	public int cubeCount() {
		return cubes;
	}
}
