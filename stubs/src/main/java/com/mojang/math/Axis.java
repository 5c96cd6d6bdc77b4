// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis: gives the turn about it by an angle. */
@FunctionalInterface
public interface Axis {
	Axis f_252436_ = radians -> new Quaternionf().rotationY(radians);

	Quaternionf rotation(float radians);

	default Quaternionf m_252977_(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
