// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

/** Keyframe values, and applying an animation's channels to a model's parts. */
public class KeyframeAnimations {
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, y, z);
	}

	/** A rotation given in degrees, kept in radians as parts are turned. */
	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	/**
	 * The game stores each scale less one and adds it to the part's scale; this keeps the factor
	 * itself, which offsetScale here multiplies in.
	 */
	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) x, (float) y, (float) z);
	}

	/** Applies each channel to the part it names below root, as it stands seconds into the animation. */
	public static void animate(ModelPart root, AnimationDefinition definition, float seconds) {
		float length = definition.lengthInSeconds();
		float time = length <= 0.0F ? 0.0F : definition.looping() ? seconds % length : Math.min(seconds, length);
		definition.boneAnimations().forEach((name, channels) -> root.descendant(name).ifPresent(part -> {
			for (AnimationChannel channel : channels)
				channel.target().apply(part, valueAt(channel.keyframes(), time));
		}));
	}

	private static Vector3f valueAt(Keyframe[] keyframes, float time) {
		int current = 0;
		while (current + 1 < keyframes.length && keyframes[current + 1].timestamp() <= time)
			current++;
		int target = Math.min(current + 1, keyframes.length - 1);
		float span = keyframes[target].timestamp() - keyframes[current].timestamp();
		float alpha = span > 0.0F ? Math.max(0.0F, Math.min(1.0F, (time - keyframes[current].timestamp()) / span)) : 0.0F;
		return keyframes[target].interpolation().apply(new Vector3f(), alpha, keyframes, current, target);
	}
}
