/*
 * Declares keyframe animation data as public static final AnimationDefinition constants. Each
 * constant comes from one fluent chain: AnimationDefinition.Builder.m_232275_ with a number, then
 * m_232274_, then any count of m_232279_ calls that each pair a part name with an AnimationChannel
 * of time-ordered Keyframes, and finally m_232282_. There are no methods and no mutable state, and
 * callers only read the fields; if any call in a chain throws, class initialization fails and no
 * field can be read. Several constants repeat the same keyframe tables as separate literals rather
 * than sharing them, so idle, idle_side, idle2 and idle3 must be edited together, as must idle0
 * and idle22. The part names used are flag1 to flag15, fulflag, full, bar1 to bar4 and bars.
 */
package net.mcreator.flagsthatrepresent.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// Builds the idle animation definitions for the flag pole model.
public class flag_pole_lAnimation {
	/**
	 * Passes 28f to m_232275_ and gives each of flag1 to flag15 two channels: one with target
	 * f_232251_ holding m_253186_ values and one with f_232250_ holding m_253126_ values, followed
	 * by a fulflag pair. Keyframe times rise within every channel. In every channel with more than
	 * one keyframe, except the flag9 f_232250_ one, the last values equal the first; for example,
	 * flag1 f_232251_ is (0, 0, 5) at both 0f and 28f. Some channels stop early: flag15 f_232251_
	 * ends at 11.0417f and flag7 f_232251_ at 26.6667f.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(28f).m_232274_().m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5f, KeyframeAnimations.m_253186_(0f, -3.71f, -0.63f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(7.2917f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(10f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.4583f, KeyframeAnimations.m_253186_(0f, -19.65f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.7083f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.375f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(16.25f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(18.3333f, KeyframeAnimations.m_253186_(0f, -10f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.0417f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(10.3f, KeyframeAnimations.m_253126_(-0.14f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(18.5f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.6f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.7083f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.78f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.9f, KeyframeAnimations.m_253126_(-0.6f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(6.8f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.5417f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(10f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.01f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.7f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(18.9583f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.46f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.3f, KeyframeAnimations.m_253126_(-0.78f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253126_(-0.78f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17f, KeyframeAnimations.m_253186_(0f, -1.21f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(18.3333f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20.7f, KeyframeAnimations.m_253186_(0f, 11.26f, -0.93f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.875f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253126_(-0.7f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.2f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4.6f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.9f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.5f, KeyframeAnimations.m_253126_(-0.23f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.7f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, -2.9f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5.2083f, KeyframeAnimations.m_253186_(0f, -14.64f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(6.875f, KeyframeAnimations.m_253186_(0f, -14.26f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(9.4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, 14.88f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.75f, KeyframeAnimations.m_253186_(0f, 7.44f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.8333f, KeyframeAnimations.m_253186_(0f, 20f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.1f, KeyframeAnimations.m_253186_(0f, 17.43f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(18.7f, KeyframeAnimations.m_253186_(-0.1f, -3.3764f, 2.5941f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.4f, KeyframeAnimations.m_253186_(0f, 14.8057f, -0.2865f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.2f, KeyframeAnimations.m_253186_(0f, 12.87f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.7f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, -0.01f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(6.875f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.8f, KeyframeAnimations.m_253126_(-0.07f, 0f, -0.009f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(9.3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.2f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.3333f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.17f, 0f, 0.034f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.3f, KeyframeAnimations.m_253126_(-0.17f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.9f, KeyframeAnimations.m_253126_(-0.22f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(18.2f, KeyframeAnimations.m_253126_(-0.3f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.2f, KeyframeAnimations.m_253126_(-0.38f, 0f, 0.02f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.14f, 0.01f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20f, KeyframeAnimations.m_253126_(-0.16f, 0.01f, 0.01f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0.01f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.7f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.4583f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.52f, 0.02f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.3f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.03f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(7.2f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(9.5f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(10.8f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.2917f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.25f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253126_(-0.52f, 0.02f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.9583f, KeyframeAnimations.m_253186_(0f, -20f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(16.8f, KeyframeAnimations.m_253186_(0f, -3.11f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.6f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.18f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, 17.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(16f, KeyframeAnimations.m_253186_(0f, -2.06f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.5f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.25f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253126_(-0.15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(-0.4306f, -5.0096f, -0.038f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.4583f, KeyframeAnimations.m_253186_(-0.3663f, -13.6999f, 1.4123f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4.1667f, KeyframeAnimations.m_253186_(0.0509f, 13.49f, -0.1755f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5.4167f, KeyframeAnimations.m_253186_(0.0408f, 12.02f, -0.1594f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(7.2917f, KeyframeAnimations.m_253186_(0.0106f, -19.28f, -0.0532f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(10f, KeyframeAnimations.m_253186_(0f, 6.58f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.9167f, KeyframeAnimations.m_253186_(0f, 13.21f, -0.01f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.8333f, KeyframeAnimations.m_253186_(0.0099f, -10.91f, -0.0543f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(18.5417f, KeyframeAnimations.m_253186_(0.02f, 5.81f, -0.0965f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.0417f, KeyframeAnimations.m_253186_(0.0297f, -6.69f, -0.1491f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.5f, KeyframeAnimations.m_253186_(-0.4306f, -5.0096f, -0.038f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253126_(-0.24f, 0f, -0.05f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.1f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.1f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(7.3f, KeyframeAnimations.m_253126_(-0.16f, 0f, -0.03f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(23.3f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.1f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.9583f, KeyframeAnimations.m_253186_(0f, -5.72f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(6.25f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(10.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, -16.9f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.3333f, KeyframeAnimations.m_253186_(0f, 19.4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.7917f, KeyframeAnimations.m_253186_(0f, 15.87f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, 7.16f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20.2083f, KeyframeAnimations.m_253186_(0f, 23.74f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(12.2f, KeyframeAnimations.m_253126_(-0.14f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.19f, 0f, 0.04f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.05f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.21f, 0f, 0.04f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, -6.4f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, -25f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.2917f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.2917f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.8f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.9167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4.1f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.4f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.9f, KeyframeAnimations.m_253126_(-0.21f, 0f, -0.04f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.6667f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.8f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, -2.68f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.06f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.4167f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20.2083f, KeyframeAnimations.m_253186_(0f, -20f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.5f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.14f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
	)).m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, 15f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(24.1667f, KeyframeAnimations.m_253186_(0f, 1.63f, -8.51f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.5f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4.9f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.6f, KeyframeAnimations.m_253126_(-0.94f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.0417f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.5f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 22.5f, 0f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
	)).m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(8.6f, KeyframeAnimations.m_253126_(-0.17f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
	)).m_232279_("fulflag", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 180f, 0f), AnimationChannel.Interpolations.f_232229_)
	)).m_232279_("fulflag", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0f, KeyframeAnimations.m_253126_(-2f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.5f, KeyframeAnimations.m_253126_(-2f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
	)).m_232282_();

	// The idle_side animation definition builds the keyframe channels for the flag pole's flags.
	public static final AnimationDefinition idle_side = AnimationDefinition.Builder.m_232275_(28f).m_232274_()
		.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, -180f, -30f), AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(9f, 8f, 0f), AnimationChannel.Interpolations.f_232229_)}))
                .m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
		new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5f, KeyframeAnimations.m_253186_(0f, -3.71f, -0.63f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(7.2917f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(10f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.4583f, KeyframeAnimations.m_253186_(0f, -19.65f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.7083f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.375f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(16.25f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.3333f, KeyframeAnimations.m_253186_(0f, -10f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.0417f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)}))
		.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
		new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(10.3f, KeyframeAnimations.m_253126_(-0.14f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.5f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.6f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.7083f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(-0.78f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.9f, KeyframeAnimations.m_253126_(-0.6f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(6.8f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.5417f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(10f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.01f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.7f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(18.9583f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.46f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(26.3f, KeyframeAnimations.m_253126_(-0.78f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253126_(-0.78f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(12.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17f, KeyframeAnimations.m_253186_(0f, -1.21f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(18.3333f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(20.7f, KeyframeAnimations.m_253186_(0f, 11.26f, -0.93f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.875f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(1.5f, KeyframeAnimations.m_253126_(-0.7f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(3.2f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(4.6f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.9f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.5f, KeyframeAnimations.m_253126_(-0.23f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.7f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, -2.9f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(5.2083f, KeyframeAnimations.m_253186_(0f, -14.64f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(6.875f, KeyframeAnimations.m_253186_(0f, -14.26f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(9.4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, 14.88f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(13.75f, KeyframeAnimations.m_253186_(0f, 7.44f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.8333f, KeyframeAnimations.m_253186_(0f, 20f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.1f, KeyframeAnimations.m_253186_(0f, 17.43f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(18.7f, KeyframeAnimations.m_253186_(-0.1f, -3.3764f, 2.5941f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(19.4f, KeyframeAnimations.m_253186_(0f, 14.8057f, -0.2865f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.2f, KeyframeAnimations.m_253186_(0f, 12.87f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.7f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, -0.01f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(6.875f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.8f, KeyframeAnimations.m_253126_(-0.07f, 0f, -0.009f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(9.3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.2f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(13.3333f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.17f, 0f, 0.034f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.3f, KeyframeAnimations.m_253126_(-0.17f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.9f, KeyframeAnimations.m_253126_(-0.22f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(18.2f, KeyframeAnimations.m_253126_(-0.3f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(19.2f, KeyframeAnimations.m_253126_(-0.38f, 0f, 0.02f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.14f, 0.01f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(20f, KeyframeAnimations.m_253126_(-0.16f, 0.01f, 0.01f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0.01f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.7f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(26.4583f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(-0.52f, 0.02f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(3.3f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.03f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(7.2f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(9.5f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(10.8f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(12.2917f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(26.25f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253126_(-0.52f, 0.02f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(13.9583f, KeyframeAnimations.m_253186_(0f, -20f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(16.8f, KeyframeAnimations.m_253186_(0f, -3.11f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.6f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.18f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, 17.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(16f, KeyframeAnimations.m_253186_(0f, -2.06f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.5f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.25f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(26.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(-0.15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253126_(-0.15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(-0.4306f, -5.0096f, -0.038f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(1.4583f, KeyframeAnimations.m_253186_(-0.3663f, -13.6999f, 1.4123f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(4.1667f, KeyframeAnimations.m_253186_(0.0509f, 13.49f, -0.1755f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(5.4167f, KeyframeAnimations.m_253186_(0.0408f, 12.02f, -0.1594f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(7.2917f, KeyframeAnimations.m_253186_(0.0106f, -19.28f, -0.0532f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(10f, KeyframeAnimations.m_253186_(0f, 6.58f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(12.9167f, KeyframeAnimations.m_253186_(0f, 13.21f, -0.01f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.8333f, KeyframeAnimations.m_253186_(0.0099f, -10.91f, -0.0543f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(18.5417f, KeyframeAnimations.m_253186_(0.02f, 5.81f, -0.0965f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.0417f, KeyframeAnimations.m_253186_(0.0297f, -6.69f, -0.1491f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.5f, KeyframeAnimations.m_253186_(-0.4306f, -5.0096f, -0.038f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(1.5f, KeyframeAnimations.m_253126_(-0.24f, 0f, -0.05f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.1f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(3.1f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(7.3f, KeyframeAnimations.m_253126_(-0.16f, 0f, -0.03f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(23.3f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.1f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(3.9583f, KeyframeAnimations.m_253186_(0f, -5.72f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(6.25f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(10.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, -16.9f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(13.3333f, KeyframeAnimations.m_253186_(0f, 19.4f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.7917f, KeyframeAnimations.m_253186_(0f, 15.87f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, 7.16f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(20.2083f, KeyframeAnimations.m_253186_(0f, 23.74f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(26.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(12.2f, KeyframeAnimations.m_253126_(-0.14f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.19f, 0f, 0.04f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.05f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.21f, 0f, 0.04f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, -6.4f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(12.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, -25f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.2917f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(20f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.2917f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.8f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.9167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(4.1f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.4f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.9f, KeyframeAnimations.m_253126_(-0.21f, 0f, -0.04f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.9167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(26.6667f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.8f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, -2.68f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.06f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(15.4167f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(20.2083f, KeyframeAnimations.m_253186_(0f, -20f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.5f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(26.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.14f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)}))
                .m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, 15f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(19.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(24.1667f, KeyframeAnimations.m_253186_(0f, 1.63f, -8.51f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.5f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(4.9f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(19.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(22.6f, KeyframeAnimations.m_253126_(-0.94f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(26.0417f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(27.5f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 22.5f, 0f), AnimationChannel.Interpolations.f_232230_),
                                new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)}))
                .m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{new Keyframe(8.6f, KeyframeAnimations.m_253126_(-0.17f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)}))
                .m_232282_();

	/**
	 * Each channel on "full" has a single keyframe at time 0.0, as in flag_pole_blankAnimation's
	 * idle_top: the pole lies turned 90 about z for the whole 10.6667 length.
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

	// Idle animation definitions for the flag pole model: bars scaled to zero and the flag
	// held at a set rotation, position and scale.
	public static final AnimationDefinition idle_still_1r2 = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
			.m_232279_("bar1",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar2",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar3",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar4",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0f, KeyframeAnimations.m_253126_(-9f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0f, KeyframeAnimations.m_253004_(0.6667f, 1.3333f, 1d), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * Same chain as idle_still_1r2 except for the first m_253004_ value on the flag1 f_232252_
	 * channel, 0.726f instead of 0.6667f; divided by the shared second value this gives 0.726 /
	 * 1.3333 ≈ 0.5445. All seven idle_still_ fields pass 1f to m_232275_ and put their only
	 * keyframes at time 0f. They also give bar1 to bar4 the all-zero m_253004_ triple and give
	 * flag1 the same f_232251_ zeros and f_232250_ (-9, 0, 7.5), so a change to any of these
	 * shared values has to be made in all seven.
	 */
	public static final AnimationDefinition idle_still_11r6 = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
			.m_232279_("bar1",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar2",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar3",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar4",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0f, KeyframeAnimations.m_253126_(-9f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0f, KeyframeAnimations.m_253004_(0.726f, 1.3333f, 1d), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * Differs from the other idle_still_ fields only in 0.8f as the first flag1 f_232252_ value:
	 * 0.8 / 1.3333 ≈ 0.6. m_253004_ takes double arguments, as the 0d literals show, so Java
	 * widens float literals such as 0.8f and 1.3333f to the double nearest that float. For
	 * example, 1.3333f becomes about 1.33329999447, not exactly 1.3333, which shows up if the
	 * values are compared exactly.
	 */
	public static final AnimationDefinition idle_still_3r5 = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
			.m_232279_("bar1",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar2",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar3",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar4",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0f, KeyframeAnimations.m_253126_(-9f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0f, KeyframeAnimations.m_253004_(0.8f, 1.3333f, 1d), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * 0.8889f over 1.3333 gives ≈ 0.6667, the middle one of the seven idle_still_ ratios; in
	 * declaration order they climb 0.5, 0.5445, 0.6, 0.6667, 0.75, 0.8567 and 1.0. The bar
	 * channels use target f_232252_ with interpolation f_232229_, while the flag1 f_232251_
	 * channel uses f_232230_. Every channel holds a single keyframe at 0f, so each channel gives
	 * exactly one value.
	 */
	public static final AnimationDefinition idle_still_2r3 = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
			.m_232279_("bar1",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar2",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar3",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar4",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0f, KeyframeAnimations.m_253126_(-9f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0f, KeyframeAnimations.m_253004_(0.8889f, 1.3333f, 1d), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * Passes 1d as the first flag1 f_232252_ value, which makes this the only idle_still_ field
	 * where that value is a double literal; 1 / 1.3333 ≈ 0.75. The second value is 1.3333f and the
	 * third is 1d in every idle_still_ field, so only the first value of that triple varies across
	 * the group.
	 */
	public static final AnimationDefinition idle_still_3r4 = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
			.m_232279_("bar1",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar2",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar3",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar4",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0f, KeyframeAnimations.m_253126_(-9f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0f, KeyframeAnimations.m_253004_(1d, 1.3333f, 1d), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * 1.1422f over 1.3333 gives ≈ 0.8567, the largest ratio below idle_still_1r1's 1.0. Every
	 * idle_still_ keyframe sits at 0f while m_232275_ receives 1f, so only the start of that span
	 * carries a keyframe. Moving a keyframe time above 1f would place it past the number given to
	 * m_232275_ unless that number is raised as well.
	 */
	public static final AnimationDefinition idle_still_6r7 = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
			.m_232279_("bar1",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar2",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar3",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar4",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0f, KeyframeAnimations.m_253126_(-9f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0f, KeyframeAnimations.m_253004_(1.1422f, 1.3333f, 1d), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
	/**
	 * Uses 1.3333f for both the first and second flag1 f_232252_ values, so their ratio is 1.0,
	 * the highest of the seven idle_still_ fields; it is also the last of the group in declaration
	 * order. Its bar1 to bar4 channels carry the same zero m_253004_ triple as the rest, and its
	 * flag1 f_232250_ keyframe is the same (-9, 0, 7.5).
	 */
	public static final AnimationDefinition idle_still_1r1 = AnimationDefinition.Builder.m_232275_(1f).m_232274_()
			.m_232279_("bar1",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar2",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar3",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bar4",
					new AnimationChannel(AnimationChannel.Targets.f_232252_,
							new Keyframe(0f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1",
					new AnimationChannel(AnimationChannel.Targets.f_232250_,
							new Keyframe(0f, KeyframeAnimations.m_253126_(-9f, 0f, 7.5f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0f, KeyframeAnimations.m_253004_(1.3333f, 1.3333f, 1d), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();


	/**
	 * Defines the idle animation, built from keyframed channels for the flag pole and its parts.
	 * The 28f given to the builder equals the latest keyframe time in idle0: flag2, flag3 and
	 * flag10 all end at 28f. A keyframe placed later than the length falls outside the timeline,
	 * so raise this value whenever a channel is stretched past it.
	 */
	public static final AnimationDefinition idle0 = AnimationDefinition.Builder.m_232275_(28f)
			.m_232274_()
			.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-9.15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(5f, KeyframeAnimations.m_253186_(0f, -3.71f, -0.63f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7.2917f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(10f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.4583f, KeyframeAnimations.m_253186_(0f, -19.65f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.7083f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.375f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(16.25f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.3333f, KeyframeAnimations.m_253186_(0f, -10f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.0417f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.875f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.7f, KeyframeAnimations.m_253186_(0f, 0f, 10f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.3f, KeyframeAnimations.m_253126_(-0.14f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.5f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.6f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.25f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.7f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.7083f, KeyframeAnimations.m_253186_(0f, -5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 7.5f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-0.78f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.9f, KeyframeAnimations.m_253126_(-0.6f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(6.8f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.5417f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(10f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.01f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.7f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.9583f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.46f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.3f, KeyframeAnimations.m_253126_(-0.78f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 2.5f, 12.5f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(17f, KeyframeAnimations.m_253186_(0f, -1.21f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.3333f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.7f, KeyframeAnimations.m_253186_(0f, 11.26f, -0.93f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.875f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 2.5f, 12.5f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-1.29f, 0.14f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.5f, KeyframeAnimations.m_253126_(-0.7f, 0.04f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(3.2f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(4.6f, KeyframeAnimations.m_253126_(-0.07f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.9f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.5f, KeyframeAnimations.m_253126_(-0.23f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.7f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.9f, KeyframeAnimations.m_253126_(-1.29f, 0.14f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.6667f, KeyframeAnimations.m_253186_(0f, -2.9f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.2083f, KeyframeAnimations.m_253186_(0f, -14.64f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(6.875f, KeyframeAnimations.m_253186_(0f, -14.26f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(9.4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, 14.88f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.75f, KeyframeAnimations.m_253186_(0f, 7.44f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.8333f, KeyframeAnimations.m_253186_(0f, 20f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.1f, KeyframeAnimations.m_253186_(0f, 17.43f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.7f, KeyframeAnimations.m_253186_(-0.1f, -3.3764f, 2.5941f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.4f, KeyframeAnimations.m_253186_(0f, 14.8057f, -0.2865f), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.2f, KeyframeAnimations.m_253186_(0f, 12.87f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.7f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, -0.01f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(6.875f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.2f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.8f, KeyframeAnimations.m_253126_(-0.07f, 0f, -0.009f), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.2f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.3333f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.17f, 0f, 0.034f), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.3f, KeyframeAnimations.m_253126_(-0.17f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.9f, KeyframeAnimations.m_253126_(-0.22f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.2f, KeyframeAnimations.m_253126_(-0.3f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.2f, KeyframeAnimations.m_253126_(-0.38f, 0f, 0.02f), AnimationChannel.Interpolations.f_232230_), new Keyframe(19.4f, KeyframeAnimations.m_253126_(-0.14f, 0.01f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20f, KeyframeAnimations.m_253126_(-0.16f, 0.01f, 0.01f), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0.01f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.7f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.4583f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.7f, KeyframeAnimations.m_253186_(0f, 0f, 5f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(3.3f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.03f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(7.2f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(9.5f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.8f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.2917f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.25f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.7f, KeyframeAnimations.m_253126_(-0.7f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.9583f, KeyframeAnimations.m_253186_(0f, -20f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(16.8f, KeyframeAnimations.m_253186_(0f, -3.11f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -15f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.6f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(14.2f, KeyframeAnimations.m_253126_(-0.18f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, 17.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(16f, KeyframeAnimations.m_253186_(0f, -2.06f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.5f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.25f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.15f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-0.4306f, -5.0096f, -0.038f), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.4583f, KeyframeAnimations.m_253186_(-0.3663f, -13.6999f, 1.4123f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(4.1667f, KeyframeAnimations.m_253186_(0.0509f, 13.49f, -0.1755f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.4167f, KeyframeAnimations.m_253186_(0.0408f, 12.02f, -0.1594f), AnimationChannel.Interpolations.f_232230_), new Keyframe(7.2917f, KeyframeAnimations.m_253186_(0.0106f, -19.28f, -0.0532f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(10f, KeyframeAnimations.m_253186_(0f, 6.58f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.9167f, KeyframeAnimations.m_253186_(0f, 13.21f, -0.01f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.8333f, KeyframeAnimations.m_253186_(0.0099f, -10.91f, -0.0543f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.5417f, KeyframeAnimations.m_253186_(0.02f, 5.81f, -0.0965f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.0417f, KeyframeAnimations.m_253186_(0.0297f, -6.69f, -0.1491f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.5f, KeyframeAnimations.m_253186_(-0.4306f, -5.0096f, -0.038f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.5f, KeyframeAnimations.m_253126_(-0.24f, 0f, -0.05f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.1f, KeyframeAnimations.m_253126_(-0.09f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(3.1f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(7.3f, KeyframeAnimations.m_253126_(-0.16f, 0f, -0.03f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.04f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(23.3f, KeyframeAnimations.m_253126_(-0.12f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.1f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(3.9583f, KeyframeAnimations.m_253186_(0f, -5.72f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(6.25f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.2083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.2917f, KeyframeAnimations.m_253186_(0f, -16.9f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.3333f, KeyframeAnimations.m_253186_(0f, 19.4f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.7917f, KeyframeAnimations.m_253186_(0f, 15.87f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(15.625f, KeyframeAnimations.m_253186_(0f, 5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, 7.16f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.2083f, KeyframeAnimations.m_253186_(0f, 23.74f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(12.2f, KeyframeAnimations.m_253126_(-0.14f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.6f, KeyframeAnimations.m_253126_(-0.19f, 0f, 0.04f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.6f, KeyframeAnimations.m_253126_(-0.05f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.7f, KeyframeAnimations.m_253126_(-0.21f, 0f, 0.04f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, -6.4f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, -12.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 12.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, -25f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.2917f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.2917f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.8f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.9167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4.1f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.2f, KeyframeAnimations.m_253126_(-0.1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.4f, KeyframeAnimations.m_253126_(-0.16f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.9f, KeyframeAnimations.m_253126_(-0.21f, 0f, -0.04f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.8f, KeyframeAnimations.m_253126_(-0.08f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.6667f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.8f, KeyframeAnimations.m_253126_(-0.25f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.0833f, KeyframeAnimations.m_253186_(0f, -2.68f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(21.9f, KeyframeAnimations.m_253126_(-0.06f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 10f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.6667f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.4167f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.2083f, KeyframeAnimations.m_253186_(0f, -20f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.5f, KeyframeAnimations.m_253186_(0f, 2.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.4583f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 7.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.5833f, KeyframeAnimations.m_253186_(0f, 15f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(19.375f, KeyframeAnimations.m_253186_(0f, 21.31f, -3.84f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(24.1667f, KeyframeAnimations.m_253186_(0f, 1.63f, -8.51f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.5f, KeyframeAnimations.m_253186_(0f, 0f, -10f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.0417f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.5f, KeyframeAnimations.m_253126_(-1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083f, KeyframeAnimations.m_253186_(0f, -7.5f, 0f), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333f, KeyframeAnimations.m_253186_(0f, 22.5f, 0f), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("bars", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(2f, KeyframeAnimations.m_253004_(0d, 0d, 0d), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("fulflag", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 180f, 0f), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("fulflag", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(14f, 0f, 0f), AnimationChannel.Interpolations.f_232229_), new Keyframe(3f, KeyframeAnimations.m_253126_(16f, 0f, 0f), AnimationChannel.Interpolations.f_232229_))).m_232282_();

	// Defines the "idle1" animation for the flag pole model, built from a chain of channels
	// that place the whole model and move the flags and bars.
	public static final AnimationDefinition idle1 = AnimationDefinition.Builder.m_232275_(10.6667F).m_232274_()
											.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.f_232229_)}))
											.m_232279_("full", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(-8.5F, 17.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
											.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -3.76F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.4F, KeyframeAnimations.m_253186_(0.0F, 3.13F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(6.8F, KeyframeAnimations.m_253186_(0.0F, -1.03F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.4F, KeyframeAnimations.m_253186_(0.0F, -0.65F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, -2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.4F, KeyframeAnimations.m_253186_(0.0F, -3.69F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, -2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.4F, KeyframeAnimations.m_253186_(0.0F, -4.74F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.4F, KeyframeAnimations.m_253186_(0.0F, -5.27F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.4F, KeyframeAnimations.m_253186_(0.0F, -7.76F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.4F, KeyframeAnimations.m_253186_(0.0F, 1.01F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.4F, KeyframeAnimations.m_253186_(0.0F, 3.15F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.4F, KeyframeAnimations.m_253186_(0.0F, -11.65F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.4F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, -2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.4F, KeyframeAnimations.m_253186_(0.0F, -17.4F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.4F, KeyframeAnimations.m_253186_(0.0F, -9.9F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
											.m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
											.m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.6F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(8.0F, KeyframeAnimations.m_253186_(0.0F, 22.5F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(10.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)}))
											.m_232279_("bars", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0D, 0.0D, 0.0D), AnimationChannel.Interpolations.f_232229_)}))
	.m_232282_();

	/**
	 * One shared keyframe animation for the flag pole model. It is static data, built once when
	 * the class is first loaded.
	 * The whole cycle is 28.0F long. Every keyframe time below is on that same scale, so no time
	 * in a channel should go past 28.0F. If the length is changed, every channel that is meant to
	 * close its loop at 28.0F must be moved with it.
	 */
	public static final AnimationDefinition idle2 = AnimationDefinition.Builder.m_232275_(28.0F).m_232274_()
		.m_232279_("flag1",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5.0F, KeyframeAnimations.m_253186_(0.0F, -3.71F, -0.63F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(7.2917F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(10.0F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.4583F, KeyframeAnimations.m_253186_(0.0F, -19.65F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.7083F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(16.25F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.3333F, KeyframeAnimations.m_253186_(0.0F, -10.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.0417F, KeyframeAnimations.m_253186_(0.0F, 2.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, -2.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag1",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.7F, -6.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4.2F, KeyframeAnimations.m_253126_(-0.12F, -6.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(10.3F, KeyframeAnimations.m_253126_(-0.14F, -6.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.5F, KeyframeAnimations.m_253126_(-0.09F, -6.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.6F, KeyframeAnimations.m_253126_(0.0F, -6.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.7F, -6.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag1",
			new AnimationChannel(AnimationChannel.Targets.f_232252_,
				new Keyframe(0.0F, KeyframeAnimations.m_253004_(2.0D, 2.0D, 1.0D), AnimationChannel.Interpolations.f_232229_)
			))
		.m_232279_("flag2",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.1667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.7083F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag2",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.78F, 0.04F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.9F, KeyframeAnimations.m_253126_(-0.6F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6.8F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.5417F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(10.0F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.01F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.7F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.9583F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.46F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(26.3F, KeyframeAnimations.m_253126_(-0.78F, 0.04F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.78F, 0.04F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag3",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.625F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.0F, KeyframeAnimations.m_253186_(0.0F, -1.21F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.3333F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(20.7F, KeyframeAnimations.m_253186_(0.0F, 11.26F, -0.93F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.875F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag3",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.7F, 0.04F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.2F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4.6F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.9F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.5F, KeyframeAnimations.m_253126_(-0.23F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.7F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag4",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.6667F, KeyframeAnimations.m_253186_(0.0F, -2.9F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5.2083F, KeyframeAnimations.m_253186_(0.0F, -14.64F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6.875F, KeyframeAnimations.m_253186_(0.0F, -14.26F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(9.4F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0.0F, 14.88F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(13.75F, KeyframeAnimations.m_253186_(0.0F, 7.44F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.8333F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.1F, KeyframeAnimations.m_253186_(0.0F, 17.43F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.7F, KeyframeAnimations.m_253186_(-0.1F, -3.3764F, 2.5941F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(19.4F, KeyframeAnimations.m_253186_(0.0F, 14.8057F, -0.2865F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.2F, KeyframeAnimations.m_253186_(0.0F, 12.87F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.2917F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.7F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag4",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.12F, 0.0F, -0.01F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6.875F, KeyframeAnimations.m_253126_(-0.12F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.2F, KeyframeAnimations.m_253126_(-0.12F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.8F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, -0.009F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(9.3F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.2F, KeyframeAnimations.m_253126_(-0.25F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(13.3333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.17F, 0.0F, 0.034F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.3F, KeyframeAnimations.m_253126_(-0.17F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.9F, KeyframeAnimations.m_253126_(-0.22F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.2F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(19.2F, KeyframeAnimations.m_253126_(-0.38F, 0.0F, 0.02F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.14F, 0.01F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(20.0F, KeyframeAnimations.m_253126_(-0.16F, 0.01F, 0.01F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.01F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.7F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag5",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(26.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag5",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.52F, 0.02F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.3F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.03F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(7.2F, KeyframeAnimations.m_253126_(-0.04F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(9.5F, KeyframeAnimations.m_253126_(-0.04F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(10.8F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.2917F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.04F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(26.25F, KeyframeAnimations.m_253126_(-0.7F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.52F, 0.02F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag6",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(13.9583F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(16.8F, KeyframeAnimations.m_253186_(0.0F, -3.11F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag6",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.18F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag7",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.625F, KeyframeAnimations.m_253186_(0.0F, 17.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(16.0F, KeyframeAnimations.m_253186_(0.0F, -2.06F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.5F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.25F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(26.6667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag7",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.15F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.15F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.15F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag8",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.4306F, -5.0096F, -0.038F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.4583F, KeyframeAnimations.m_253186_(-0.3663F, -13.6999F, 1.4123F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4.1667F, KeyframeAnimations.m_253186_(0.0509F, 13.49F, -0.1755F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5.4167F, KeyframeAnimations.m_253186_(0.0408F, 12.02F, -0.1594F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(7.2917F, KeyframeAnimations.m_253186_(0.0106F, -19.28F, -0.0532F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(10.0F, KeyframeAnimations.m_253186_(0.0F, 6.58F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.9167F, KeyframeAnimations.m_253186_(0.0F, 13.21F, -0.01F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.8333F, KeyframeAnimations.m_253186_(0.0099F, -10.91F, -0.0543F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(18.5417F, KeyframeAnimations.m_253186_(0.02F, 5.81F, -0.0965F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.0417F, KeyframeAnimations.m_253186_(0.0297F, -6.69F, -0.1491F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.5F, KeyframeAnimations.m_253186_(-0.4306F, -5.0096F, -0.038F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag8",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.24F, 0.0F, -0.05F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.1F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.1F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(7.3F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, -0.03F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.04F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(23.3F, KeyframeAnimations.m_253126_(-0.12F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.1F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag9",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3.9583F, KeyframeAnimations.m_253186_(0.0F, -5.72F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6.25F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(10.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0.0F, -16.9F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(13.3333F, KeyframeAnimations.m_253186_(0.0F, 19.4F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.7917F, KeyframeAnimations.m_253186_(0.0F, 15.87F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.625F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0.0F, 7.16F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(20.2083F, KeyframeAnimations.m_253186_(0.0F, 23.74F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(26.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag9",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(12.2F, KeyframeAnimations.m_253126_(-0.14F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.19F, 0.0F, 0.04F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.05F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.21F, 0.0F, 0.04F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag10",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0.0F, -6.4F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag10",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag11",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(12.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0.0F, -25.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.2917F, KeyframeAnimations.m_253186_(0.0F, 2.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(20.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.2917F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.8F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag11",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.25F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4.1F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.4F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.9F, KeyframeAnimations.m_253126_(-0.21F, 0.0F, -0.04F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(26.6667F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.8F, KeyframeAnimations.m_253126_(-0.25F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag12",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0.0F, -2.68F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(25.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.1F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag12",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.06F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag13",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.6667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(15.4167F, KeyframeAnimations.m_253186_(0.0F, 2.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(20.2083F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.5F, KeyframeAnimations.m_253186_(0.0F, 2.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(26.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag13",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.14F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232229_)
			))
		.m_232279_("flag14",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0.0F, 15.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(19.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(24.1667F, KeyframeAnimations.m_253186_(0.0F, 1.63F, -8.51F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag14",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4.9F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(19.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(22.6F, KeyframeAnimations.m_253126_(-0.94F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(26.0417F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(27.5F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag15",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 22.5F, 0.0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232230_)
			))
		.m_232279_("flag15",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(8.6F, KeyframeAnimations.m_253126_(-0.17F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232229_)
			))
		.m_232279_("fulflag",
			new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 180.0F, 0.0F),
					AnimationChannel.Interpolations.f_232229_)
			))
		.m_232279_("fulflag",
			new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(-2.0F, 0.0F, 0.0F),
					AnimationChannel.Interpolations.f_232229_)
			))
		.m_232282_();

	/**
	 * Every part name ("flag1" to "flag15" and "fulflag") has to match the name the model gives that
	 * part, because channels are added by name and nothing in this class checks that the name exists.
	 * Looping 28-second "idle3" flag pole animation, with keyframe channels for each flag part.
	 */
	public static final AnimationDefinition idle3 = AnimationDefinition.Builder.m_232275_(28.0F).m_232274_()
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.0F, KeyframeAnimations.m_253186_(0.0F, -3.71F, -0.63F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7.2917F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(10.0F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.4583F, KeyframeAnimations.m_253186_(0.0F, -19.65F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.7083F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.375F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(16.25F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.3333F, KeyframeAnimations.m_253186_(0.0F, -10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.0417F, KeyframeAnimations.m_253186_(0.0F, 2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, -2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.7F, -18.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253126_(0.0F, -18.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4.2F, KeyframeAnimations.m_253126_(-0.12F, -18.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(10.3F, KeyframeAnimations.m_253126_(-0.14F, -18.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.5F, KeyframeAnimations.m_253126_(-0.09F, -18.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.6F, KeyframeAnimations.m_253126_(0.0F, -18.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.7F, -18.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232252_,
					new Keyframe(0.0F, KeyframeAnimations.m_253004_(4.0, 4.0, 1.0), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.1667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.7083F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.78F, 0.04F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.9F, KeyframeAnimations.m_253126_(-0.6F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(6.8F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.5417F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(10.0F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.01F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.7F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.9583F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.46F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.3F, KeyframeAnimations.m_253126_(-0.78F, 0.04F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.78F, 0.04F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.625F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.0F, KeyframeAnimations.m_253186_(0.0F, -1.21F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.3333F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20.7F, KeyframeAnimations.m_253186_(0.0F, 11.26F, -0.93F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.875F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.7F, 0.04F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(3.2F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4.6F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.9F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.5F, KeyframeAnimations.m_253126_(-0.23F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.7F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.6667F, KeyframeAnimations.m_253186_(0.0F, -2.9F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.2083F, KeyframeAnimations.m_253186_(0.0F, -14.64F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(6.875F, KeyframeAnimations.m_253186_(0.0F, -14.26F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(9.4F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0.0F, 14.88F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.75F, KeyframeAnimations.m_253186_(0.0F, 7.44F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.8333F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.1F, KeyframeAnimations.m_253186_(0.0F, 17.43F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.7F, KeyframeAnimations.m_253186_(-0.1F, -3.3764F, 2.5941F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.4F, KeyframeAnimations.m_253186_(0.0F, 14.8057F, -0.2865F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.2F, KeyframeAnimations.m_253186_(0.0F, 12.87F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.2917F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.7F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.12F, 0.0F, -0.01F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(6.875F, KeyframeAnimations.m_253126_(-0.12F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.2F, KeyframeAnimations.m_253126_(-0.12F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.8F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, -0.009F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(9.3F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.2F, KeyframeAnimations.m_253126_(-0.25F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.3333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.17F, 0.0F, 0.034F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.3F, KeyframeAnimations.m_253126_(-0.17F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.9F, KeyframeAnimations.m_253126_(-0.22F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.2F, KeyframeAnimations.m_253126_(-0.3F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.2F, KeyframeAnimations.m_253126_(-0.38F, 0.0F, 0.02F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.14F, 0.01F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20.0F, KeyframeAnimations.m_253126_(-0.16F, 0.01F, 0.01F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.01F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.7F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.52F, 0.02F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(3.3F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.03F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7.2F, KeyframeAnimations.m_253126_(-0.04F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(9.5F, KeyframeAnimations.m_253126_(-0.04F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(10.8F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.2917F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.04F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.25F, KeyframeAnimations.m_253126_(-0.7F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.52F, 0.02F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.9583F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(16.8F, KeyframeAnimations.m_253186_(0.0F, -3.11F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, -15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.6F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.18F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.625F, KeyframeAnimations.m_253186_(0.0F, 17.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(16.0F, KeyframeAnimations.m_253186_(0.0F, -2.06F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.5F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.25F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.6667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.15F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.15F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253126_(-0.15F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.4306F, -5.0096F, -0.038F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.4583F, KeyframeAnimations.m_253186_(-0.3663F, -13.6999F, 1.4123F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4.1667F, KeyframeAnimations.m_253186_(0.0509F, 13.49F, -0.1755F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.4167F, KeyframeAnimations.m_253186_(0.0408F, 12.02F, -0.1594F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7.2917F, KeyframeAnimations.m_253186_(0.0106F, -19.28F, -0.0532F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(10.0F, KeyframeAnimations.m_253186_(0.0F, 6.58F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.9167F, KeyframeAnimations.m_253186_(0.0F, 13.21F, -0.01F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.8333F, KeyframeAnimations.m_253186_(0.0099F, -10.91F, -0.0543F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(18.5417F, KeyframeAnimations.m_253186_(0.02F, 5.81F, -0.0965F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.0417F, KeyframeAnimations.m_253186_(0.0297F, -6.69F, -0.1491F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.5F, KeyframeAnimations.m_253186_(-0.4306F, -5.0096F, -0.038F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.24F, 0.0F, -0.05F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.1F, KeyframeAnimations.m_253126_(-0.09F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(3.1F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(7.3F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, -0.03F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.04F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(23.3F, KeyframeAnimations.m_253126_(-0.12F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.1F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(3.9583F, KeyframeAnimations.m_253186_(0.0F, -5.72F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(6.25F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(10.2083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0.0F, -16.9F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.3333F, KeyframeAnimations.m_253186_(0.0F, 19.4F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.7917F, KeyframeAnimations.m_253186_(0.0F, 15.87F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.625F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0.0F, 7.16F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20.2083F, KeyframeAnimations.m_253186_(0.0F, 23.74F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(12.2F, KeyframeAnimations.m_253126_(-0.14F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.19F, 0.0F, 0.04F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.05F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.21F, 0.0F, 0.04F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0.0F, -6.4F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, -12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(28.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 12.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(12.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0.0F, -25.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.2917F, KeyframeAnimations.m_253186_(0.0F, 2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.2917F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.8F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-0.25F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4.1F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.1F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.4F, KeyframeAnimations.m_253126_(-0.16F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.9F, KeyframeAnimations.m_253126_(-0.21F, 0.0F, -0.04F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.08F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.6667F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.8F, KeyframeAnimations.m_253126_(-0.25F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0.0F, -2.68F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(25.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.1F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.06F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 10.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.6667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(15.4167F, KeyframeAnimations.m_253186_(0.0F, 2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(20.2083F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.5F, KeyframeAnimations.m_253186_(0.0F, 2.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.4583F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.14F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0.0F, 15.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(24.1667F, KeyframeAnimations.m_253186_(0.0F, 1.63F, -8.51F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(4.9F, KeyframeAnimations.m_253126_(-0.07F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(19.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(22.6F, KeyframeAnimations.m_253126_(-0.94F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.0417F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(27.5F, KeyframeAnimations.m_253126_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0.0F, -7.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0.0F, 22.5F, 0.0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(8.6F, KeyframeAnimations.m_253126_(-0.17F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("fulflag", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 180.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("fulflag",
					new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.0F, KeyframeAnimations.m_253126_(-2.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();

	/**
	 * Placeholder with no channels, so this clip animates no part over its 27.7083 length.
	 */
	public static final AnimationDefinition idle4 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	// Idle animation definitions built from keyframe channels that rotate, move and scale
	// the flag parts; the later ones hold no channels.
    public static final AnimationDefinition idle5 = AnimationDefinition.Builder.m_232275_(0F).m_232274_().m_232279_("fulflag",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 180F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("fulflag",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(-(1F * 2F), 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
    /**
     * Repeats idle_side's two "full" channels, f_232251_ (0, -180, -30) and f_232250_ (9, 8, 0),
     * each a single f_232229_ keyframe at 0f, with no flag channels. The products 9F * 1F and 8F *
     * 1F are constant expressions that Java folds to 9F and 8F, so these keyframes equal
     * idle_side's. m_232275_ receives 0F here, against 28f in idle_side, so the one keyframe time
     * equals that number.
     */
    public static final AnimationDefinition idle6 = AnimationDefinition.Builder.m_232275_(0F).m_232274_().m_232279_("full",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, -180F, -30F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("full",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(9F * 1F, 8F * 1F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
    /**
     * Repeats idle_top's "full" channels, f_232251_ (0, 0, 90) and f_232250_ (-8.5, 15, 0), each a
     * single f_232229_ keyframe at 0f; -8.5F * 1F and 15F * 1F fold to -8.5F and 15F at compile
     * time. idle1's "full" f_232250_ value has 17 as its second component, so idle7 matches
     * idle_top rather than idle1. Like idle5 and idle6, it passes 0F to m_232275_, where idle_top
     * passes 10.6667F.
     */
    public static final AnimationDefinition idle7 = AnimationDefinition.Builder.m_232275_(0F).m_232274_().m_232279_("full",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 90F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("full",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(-8.5F * 1F, 15F * 1F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
    /**
     * Collects the flag1 values that idle2 adds to the shared flag table. 0F - (1F * 6F) = -6F is
     * the f_232250_ second value that idle2 holds on every flag1 keyframe, and m_253004_(1F * 2F,
     * 1F * 2F, 1F) = (2, 2, 1) matches idle2's flag1 f_232252_ keyframe. Unlike idle2, the first
     * f_232250_ value here is a fixed 0 instead of a series of keyframes. The fulflag pair equals
     * idle5's, and m_232275_ receives 1F.
     */
    public static final AnimationDefinition idle8 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232279_("flag1",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F - (1F * 6F), 0F),
                                    AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("flag1",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_,
                            new Keyframe(0F, KeyframeAnimations.m_253004_(1F * 2F, 1F * 2F, 1F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("fulflag",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 180F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("fulflag",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(-(1F * 2F), 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
    /**
     * Same shape as idle8 with larger factors. 0F - (3F * 6F) = -18F is the second f_232250_ value
     * that idle3 holds on every flag1 keyframe. 2F * 2F = 4F gives the first two m_253004_ values,
     * matching idle3's flag1 f_232252_ keyframe (4.0, 4.0, 1.0). Across idle8 to idle10 the
     * f_232250_ second value is always -6 times its multiplier, and the first two m_253004_ values
     * are always 2 times theirs.
     */
    public static final AnimationDefinition idle9 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232279_("flag1",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F - (3F * 6F), 0F),
                                    AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("flag1",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_,
                            new Keyframe(0F, KeyframeAnimations.m_253004_(2F * 2F, 2F * 2F, 1F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("fulflag",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 180F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("fulflag",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(-(1F * 2F), 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
    /**
     * 0F - (11F * 6F) = -66F and 6F * 2F = 12F give flag1 an f_232250_ keyframe of (0, -66, 0) and
     * an f_232252_ keyframe of (12, 12, 1) at 0f; no other field in this class uses these numbers.
     * Across idle8, idle9 and idle10 the multiplier pairs go (1, 1), (3, 2) and (11, 6). The
     * fulflag channels are the (0, 180, 0) and (-2, 0, 0) values also used by idle, idle2, idle3
     * and idle5.
     */
    public static final AnimationDefinition idle10 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232279_("flag1",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F - (11F * 6F), 0F),
                                    AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("flag1",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_,
                            new Keyframe(0F, KeyframeAnimations.m_253004_(6F * 2F, 6F * 2F, 1F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("fulflag",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 180F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("fulflag",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0F, KeyframeAnimations.m_253126_(-(1F * 2F), 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
    /**
     * Calls only m_232275_(1F), m_232274_ and m_232282_ and adds no channel, so the resulting
     * definition names no part and holds no keyframe. idle11 to idle21 are written identically;
     * each runs its own builder chain during class initialization, and none of them references
     * another.
     */
    public static final AnimationDefinition idle11 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Same empty chain as idle11. With no m_232279_ call there is no part name here to keep in
     * step with the flag and bar names used by the fields above, so renaming a part never requires
     * a change to this field.
     */
    public static final AnimationDefinition idle12 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Empty like idle11 and idle12. Its m_232275_ argument of 1F matches the idle_still_ fields
     * and idle8 to idle10, and differs from idle4's 27.7083F and the 0F of idle5 to idle7.
     */
    public static final AnimationDefinition idle13 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Has no channels. To give it keyframes, insert m_232279_ calls between m_232274_ and
     * m_232282_ as the fields above do, keeping each channel's times ascending. Keep the times
     * within the 1F passed to m_232275_, or raise that number too.
     */
    public static final AnimationDefinition idle14 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Identical to idle11. It differs from idle4 only in the value passed to m_232275_ (1F here,
     * 27.7083F there), since neither chain adds anything between m_232274_ and m_232282_.
     */
    public static final AnimationDefinition idle15 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Empty definition with 1F passed to m_232275_. Fields in this class never read one another,
     * so changing idle16 affects only code that reads idle16 by name.
     */
    public static final AnimationDefinition idle16 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Same as idle11. With no m_232279_ call, no f_232250_, f_232251_ or f_232252_ channel exists
     * here for any part.
     */
    public static final AnimationDefinition idle17 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Empty, as are idle11 to idle21. Counting idle4, twelve fields in this class are built with
     * no channels at all.
     */
    public static final AnimationDefinition idle18 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Another channel-free definition. Like every field here it is public static final, so the
     * reference cannot be reassigned, and its builder chain runs during class initialization
     * whether or not any code reads it.
     */
    public static final AnimationDefinition idle19 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Same empty builder chain as idle11, repeated word for word; changing the 1F here changes
     * only idle20.
     */
    public static final AnimationDefinition idle20 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    /**
     * Last of the empty run and the field just before idle22. It is built from m_232275_(1F),
     * m_232274_ and m_232282_ alone, exactly like idle11.
     */
    public static final AnimationDefinition idle21 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();

	// Defines the looping idle22 animation by chaining keyframed rotation and position channels for each flag bone.
	public static final AnimationDefinition idle22 = AnimationDefinition.Builder.m_232275_(28F).m_232274_().m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 10F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5F, KeyframeAnimations.m_253186_(0F, -3.71F, -0.63F), AnimationChannel.Interpolations.f_232230_), new Keyframe(7.2917F, KeyframeAnimations.m_253186_(0F, 10F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10F, KeyframeAnimations.m_253186_(0F, -12.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(11.4583F, KeyframeAnimations.m_253186_(0F, -19.65F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.7083F, KeyframeAnimations.m_253186_(0F, -12.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.375F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(16.25F, KeyframeAnimations.m_253186_(0F, 12.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.3333F, KeyframeAnimations.m_253186_(0F, -10F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.0417F, KeyframeAnimations.m_253186_(0F, 2.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0F, -2.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.875F, KeyframeAnimations.m_253186_(0F, 0F, 10F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.7F, KeyframeAnimations.m_253186_(0F, 0F, 10F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag1", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0F, KeyframeAnimations.m_253126_(-1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4.2F, KeyframeAnimations.m_253126_(-0.12F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10.3F, KeyframeAnimations.m_253126_(-0.14F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.5F, KeyframeAnimations.m_253126_(-0.09F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.6F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.25F, KeyframeAnimations.m_253126_(-1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.7F, KeyframeAnimations.m_253126_(-1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.1667F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.7083F, KeyframeAnimations.m_253186_(0F, -5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(28F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag2", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0F, KeyframeAnimations.m_253126_(-0.78F, 0.04F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.9F, KeyframeAnimations.m_253126_(-0.6F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(6.8F, KeyframeAnimations.m_253126_(-0.16F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.5417F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(10F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.01F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.7F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.9583F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.16F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.46F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.3F, KeyframeAnimations.m_253126_(-0.78F, 0.04F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 2.5F, 12.5F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.5F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(15.625F, KeyframeAnimations.m_253186_(0F, -15F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17F, KeyframeAnimations.m_253186_(0F, -1.21F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.3333F, KeyframeAnimations.m_253186_(0F, 5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.7F, KeyframeAnimations.m_253186_(0F, 11.26F, -0.93F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.875F, KeyframeAnimations.m_253186_(0F, 12.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(28F, KeyframeAnimations.m_253186_(0F, 2.5F, 12.5F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag3", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0F, KeyframeAnimations.m_253126_(-1.29F, 0.14F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.7F, 0.04F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.2F, KeyframeAnimations.m_253126_(-0.09F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(4.6F, KeyframeAnimations.m_253126_(-0.07F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.9F, KeyframeAnimations.m_253126_(-0.1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.16F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.5F, KeyframeAnimations.m_253126_(-0.23F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.7F, KeyframeAnimations.m_253126_(-0.16F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.9F, KeyframeAnimations.m_253126_(-1.29F, 0.14F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.6667F, KeyframeAnimations.m_253186_(0F, -2.9F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.2083F, KeyframeAnimations.m_253186_(0F, -14.64F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(6.875F, KeyframeAnimations.m_253186_(0F, -14.26F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, -15F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.4F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0F, 0F, 2.5F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0F, 14.88F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.75F, KeyframeAnimations.m_253186_(0F, 7.44F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(15.8333F, KeyframeAnimations.m_253186_(0F, 20F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.1F, KeyframeAnimations.m_253186_(0F, 17.43F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.7F, KeyframeAnimations.m_253186_(-0.1F, -3.3764F, 2.5941F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.4F, KeyframeAnimations.m_253186_(0F, 14.8057F, -0.2865F), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.2F, KeyframeAnimations.m_253186_(0F, 12.87F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0F, 10F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.2917F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.7F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag4", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.12F, 0F, -0.01F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(6.875F, KeyframeAnimations.m_253126_(-0.12F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.2F, KeyframeAnimations.m_253126_(-0.12F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.8F, KeyframeAnimations.m_253126_(-0.07F, 0F, -0.009F), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.3F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.2F, KeyframeAnimations.m_253126_(-0.25F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.3333F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.17F, 0F, 0.034F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.3F, KeyframeAnimations.m_253126_(-0.17F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.9F, KeyframeAnimations.m_253126_(-0.22F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(18.2F, KeyframeAnimations.m_253126_(-0.3F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(19.2F, KeyframeAnimations.m_253126_(-0.38F, 0F, 0.02F), AnimationChannel.Interpolations.f_232230_), new Keyframe(19.4F, KeyframeAnimations.m_253126_(-0.14F, 0.01F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20F, KeyframeAnimations.m_253126_(-0.16F, 0.01F, 0.01F), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.1F, 0F, 0.01F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.09F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.7F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.4583F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.7F, KeyframeAnimations.m_253186_(0F, 0F, 5F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag5", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0F, KeyframeAnimations.m_253126_(-0.7F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(3.3F, KeyframeAnimations.m_253126_(-0.09F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.03F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(7.2F, KeyframeAnimations.m_253126_(-0.04F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(9.5F, KeyframeAnimations.m_253126_(-0.04F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(10.8F, KeyframeAnimations.m_253126_(-0.09F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.2917F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.04F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.25F, KeyframeAnimations.m_253126_(-0.7F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.7F, KeyframeAnimations.m_253126_(-0.7F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.9583F, KeyframeAnimations.m_253186_(0F, -20F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(16.8F, KeyframeAnimations.m_253186_(0F, -3.11F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0F, -15F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.6F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag6", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(14.2F, KeyframeAnimations.m_253126_(-0.18F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag7", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0F, 5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.625F, KeyframeAnimations.m_253186_(0F, 17.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(16F, KeyframeAnimations.m_253186_(0F, -2.06F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.5F, KeyframeAnimations.m_253186_(0F, 12.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.25F, KeyframeAnimations.m_253186_(0F, -12.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.6667F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag7",
			new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.15F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag8",
					new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(-0.4306F, -5.0096F, -0.038F), AnimationChannel.Interpolations.f_232230_),
							new Keyframe(1.4583F, KeyframeAnimations.m_253186_(-0.3663F, -13.6999F, 1.4123F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
							new Keyframe(4.1667F, KeyframeAnimations.m_253186_(0.0509F, 13.49F, -0.1755F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.4167F, KeyframeAnimations.m_253186_(0.0408F, 12.02F, -0.1594F), AnimationChannel.Interpolations.f_232230_),
							new Keyframe(7.2917F, KeyframeAnimations.m_253186_(0.0106F, -19.28F, -0.0532F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
							new Keyframe(10F, KeyframeAnimations.m_253186_(0F, 6.58F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.4583F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
							new Keyframe(12.9167F, KeyframeAnimations.m_253186_(0F, 13.21F, -0.01F), AnimationChannel.Interpolations.f_232230_), new Keyframe(15.8333F, KeyframeAnimations.m_253186_(0.0099F, -10.91F, -0.0543F), AnimationChannel.Interpolations.f_232230_),
							new Keyframe(18.5417F, KeyframeAnimations.m_253186_(0.02F, 5.81F, -0.0965F), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.0417F, KeyframeAnimations.m_253186_(0.0297F, -6.69F, -0.1491F), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0F, 10F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.5F, KeyframeAnimations.m_253186_(-0.4306F, -5.0096F, -0.038F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag8", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0F, KeyframeAnimations.m_253126_(-0.1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.24F, 0F, -0.05F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.1F, KeyframeAnimations.m_253126_(-0.09F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(3.1F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(7.3F, KeyframeAnimations.m_253126_(-0.16F, 0F, -0.03F), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.04F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(23.3F, KeyframeAnimations.m_253126_(-0.12F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.1F, KeyframeAnimations.m_253126_(-0.1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag9", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.9583F, KeyframeAnimations.m_253186_(0F, -5.72F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(6.25F, KeyframeAnimations.m_253186_(0F, 12.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(10.2083F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.2917F, KeyframeAnimations.m_253186_(0F, -16.9F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(13.3333F, KeyframeAnimations.m_253186_(0F, 19.4F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.7917F, KeyframeAnimations.m_253186_(0F, 15.87F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.625F, KeyframeAnimations.m_253186_(0F, 5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0F, 7.16F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20.2083F, KeyframeAnimations.m_253186_(0F, 23.74F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(26.25F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag9",
			new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(12.2F, KeyframeAnimations.m_253126_(-0.14F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(13.6F, KeyframeAnimations.m_253126_(-0.19F, 0F, 0.04F), AnimationChannel.Interpolations.f_232230_), new Keyframe(15.6F, KeyframeAnimations.m_253126_(-0.05F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.7F, KeyframeAnimations.m_253126_(-0.21F, 0F, 0.04F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0F, -6.4F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0F, -12.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(28F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag10", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -2.5F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, 12.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(12.5F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0F, -25F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(17.2917F, KeyframeAnimations.m_253186_(0F, 2.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(20F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.2917F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.8F, KeyframeAnimations.m_253186_(0F, 0F, -2.5F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag11", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0F, KeyframeAnimations.m_253126_(-0.25F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.9167F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4.1F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(5.2F, KeyframeAnimations.m_253126_(-0.1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(14.4F, KeyframeAnimations.m_253126_(-0.16F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.9F, KeyframeAnimations.m_253126_(-0.21F, 0F, -0.04F), AnimationChannel.Interpolations.f_232230_), new Keyframe(21.8F, KeyframeAnimations.m_253126_(-0.08F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.9167F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.6667F, KeyframeAnimations.m_253126_(-1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(27.8F, KeyframeAnimations.m_253126_(-0.25F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(17.0833F, KeyframeAnimations.m_253186_(0F, -2.68F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(22.9167F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(25F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.1F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag12", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(21.9F, KeyframeAnimations.m_253126_(-0.06F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag13", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, 10F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.6667F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(15.4167F, KeyframeAnimations.m_253186_(0F, 2.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(20.2083F, KeyframeAnimations.m_253186_(0F, -20F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(22.5F, KeyframeAnimations.m_253186_(0F, 2.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(26.4583F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -10F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, 7.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(14.5833F, KeyframeAnimations.m_253186_(0F, 15F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(19.375F, KeyframeAnimations.m_253186_(0F, 21.31F, -3.84F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(24.1667F, KeyframeAnimations.m_253186_(0F, 1.63F, -8.51F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.5F, KeyframeAnimations.m_253186_(0F, 0F, -10F), AnimationChannel.Interpolations.f_232230_)))
			.m_232279_("flag14", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0F, KeyframeAnimations.m_253126_(-1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.5F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
					new Keyframe(26.0417F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(27.5F, KeyframeAnimations.m_253126_(-1F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232279_("flag15", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.7083F, KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(8.3333F, KeyframeAnimations.m_253186_(0F, 22.5F, 0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(11.0417F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_))).m_232282_();
}
