package net.mcreator.flagsthatrepresent.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// Idle animation definitions for the flag pole model.
public class flag_pole_longAnimation {
	/**
	 * No channel is added, so playing this leaves every part of the model as it already stands.
	 */
	public static final AnimationDefinition idle5 = AnimationDefinition.Builder.m_232275_(0.0F).m_232274_().m_232282_();
	/**
	 * Both channels target "full", and each holds a single keyframe at time 0, so the pose is
	 * fixed and the interpolation argument has no second keyframe to blend toward. idle7 uses the
	 * same layout with different values.
	 */
	public static final AnimationDefinition idle6 = AnimationDefinition.Builder.m_232275_(0.0F).m_232274_().m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 30.0F), AnimationChannel.Interpolations.f_232229_))).m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.0F, KeyframeAnimations.m_253126_(-9.0F, 8.0F, 0.0F), AnimationChannel.Interpolations.f_232229_))).m_232282_();
	public static final AnimationDefinition idle7 = AnimationDefinition.Builder.m_232275_(0.0F).m_232274_().m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.f_232229_))).m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.0F, KeyframeAnimations.m_253126_(-8.5F, 15.0F, 0.0F), AnimationChannel.Interpolations.f_232229_))).m_232282_();
	/**
	 * In idle8 to idle10, the second value of the first keyframe equals -6 times (the first factor
	 * of the second keyframe minus 1): 2 gives -6, 4 gives -18 and 12 gives -66. Change both
	 * together to keep that relation.
	 */
	public static final AnimationDefinition idle8 = AnimationDefinition.Builder.m_232275_(0.0F).m_232274_().m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0.0F, KeyframeAnimations.m_253004_(2.0, 2.0, 1.0), AnimationChannel.Interpolations.f_232229_))).m_232282_();
	public static final AnimationDefinition idle9 = AnimationDefinition.Builder.m_232275_(0.0F).m_232274_().m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -18.0F, 0.0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0.0F, KeyframeAnimations.m_253004_(4.0, 4.0, 1.0), AnimationChannel.Interpolations.f_232229_))).m_232282_();
	public static final AnimationDefinition idle10 = AnimationDefinition.Builder.m_232275_(0.0F).m_232274_().m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -66.0F, 0.0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0.0F, KeyframeAnimations.m_253004_(12.0, 12.0, 1.0), AnimationChannel.Interpolations.f_232229_))).m_232282_();
	/**
	 * idle11 to idle21 are identical and add no channels; only their 1.0F argument differs from
	 * idle5.
	 */
	public static final AnimationDefinition idle11 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle12 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle13 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle14 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle15 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle16 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle17 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle18 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle19 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle20 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition idle21 = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
}
