// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

/**
 * Records the turns it is asked for. The stand-in draws nothing, so the pushes, pops, scales and
 * moves asked of it need no record.
 */
public class PoseStack {
	private final Quaternionf rotation = new Quaternionf();

	/** The turns asked so far, one after another. */
	public Quaternionf rotation() {
		return new Quaternionf(rotation);
	}

	public void m_85836_() {
	}

	public void m_85849_() {
	}

	public void m_85841_(float x, float y, float z) {
	}

	public void m_85837_(double x, double y, double z) {
	}

	public void m_252880_(float x, float y, float z) {
	}

	/**
	 * Turns only accumulate in this stub and survive a pop, unlike the game's PoseStack, which
	 * drops them with the popped pose.
	 */
	public void m_252781_(Quaternionf rotation) {
		this.rotation.mul(rotation);
	}
}
