/*
 * Holds three animation definitions for a flag-pole model, each built once as a static constant by
 * a builder chain of length, m_232274_, zero or more added channels and m_232282_. Every channel
 * has one keyframe at time 0, so each animation holds a single fixed pose rather than moving.
 */
package net.mcreator.flagsthatrepresent.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class flag_pole_blankAnimation {
	/**
	 * No channels are added here, so this definition animates no part over its 27.7083 length.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	/**
	 * Both channels act on the part "full" through two different targets, each with only a
	 * keyframe at time 0, so the 30 third component and the (-9, 8, 0) vector hold for the whole
	 * length.
	 */
	public static final AnimationDefinition idle_side = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 30.0F),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(-9.0F, 8.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * This definition has the same shape as idle_side, with 90 in place of 30, the vector (-8.5,
	 * 15, 0) and a shorter length of 10.6667.
	 */
	public static final AnimationDefinition idle_top = AnimationDefinition.Builder.m_232275_(10.6667F).m_232274_()
		.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(-8.5F, 15.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();
}
