/*
 * Defines three animation definitions of length 1.0 for a flag-pole model with parts bar1 to bar4
 * and flag1, each built once as a static constant by the same builder chain. Every channel has one
 * keyframe at time 0, so each definition holds a fixed pose for its whole length. Each bar gets an
 * all-zero vector on the f_232252_ target, and flag1 gets three channels. The three definitions
 * match channel for channel and differ only in the first component of flag1's f_232252_ vector.
 */
package net.mcreator.flagsthatrepresent.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class flag_pole_extraratiosAnimation {
	/**
	 * The removal suppression silences warnings about APIs marked for removal that are used in
	 * this initializer. Here flag1's f_232252_ vector is (0.726, 1.3333, 1.0), so its first
	 * component over its second is 0.726 / 1.3333 ≈ 0.545, the lowest of the three definitions.
	 * Every other channel is repeated verbatim in the two fields below, so an edit to a bar or to
	 * flag1's other channels must be copied there to keep the three poses alike.
	 */
	@SuppressWarnings("removal") public static final AnimationDefinition idle_still_11r6 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
		.m_232279_("bar1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar2", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar3", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar4", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(-9.0F, 0.0F, 7.5F),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.7260000109672546, 1.333299994468689, 1.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * The channels are the same as in idle_still_11r6, but the first component of flag1's
	 * f_232252_ vector is 1.0, which gives 1.0 / 1.3333 ≈ 0.75. flag1's f_232251_ channel uses
	 * f_232230_ interpolation with an all-zero vector, while every other channel in these three
	 * definitions uses f_232229_.
	 */
	@SuppressWarnings("removal") public static final AnimationDefinition idle_still_3r4 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
		.m_232279_("bar1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar2", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar3", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar4", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(-9.0F, 0.0F, 7.5F),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.333299994468689, 1.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * This variant uses 1.1422 as the first component, so 1.1422 / 1.3333 ≈ 0.857, the highest of
	 * the three. The third component 1.0 and the (-9, 0, 7.5) vector on the f_232250_ target match
	 * the other two definitions.
	 */
	@SuppressWarnings("removal") public static final AnimationDefinition idle_still_6r7 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
		.m_232279_("bar1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar2", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar3", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bar4", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(-9.0F, 0.0F, 7.5F),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.142199993133545, 1.333299994468689, 1.0),
				AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();
}
