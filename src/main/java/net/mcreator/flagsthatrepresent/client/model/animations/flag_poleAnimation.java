/*
 * Holds ready-built keyframe clips as static final fields, each made once when the class is first
 * used and then shared by every reader. Each field chains a length, m_232274_, any channels, and
 * m_232282_, which returns the AnimationDefinition that is stored. Only idle_side and idle_top
 * carry channels, two each, aimed at the part named "full": idle_side uses (0, 0, 30) and (-9, 8,
 * 0), and idle_top uses (-8.5, 15, 0) as its second value. They reach a model only through that
 * name, which every pole model here gives its root part, so renaming that part would leave them
 * moving nothing.
 */
package net.mcreator.flagsthatrepresent.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// The flag pole's idle animations. Their keyframes are not in the project, so each clip stands in
// the form of flag_pole_blankAnimation: idle_side and idle_top place "full", the rest hold no channels.
public class flag_poleAnimation {
	/**
	 * Placeholder with no channels, so this clip animates no part over its 27.7083 length.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	/**
	 * Each channel on "full" has a single keyframe at time 0.0. Its value therefore holds
	 * unchanged for the whole 27.7083 length.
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
	 * This has the same layout as idle_side, but with 90 instead of 30, a different offset and a
	 * shorter 10.6667 length.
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

	// idle0 to idle21 and the idle_still clips are placeholders like idle.
	public static final AnimationDefinition idle0 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	/**
	 * idle1 is built exactly like idle0, with the same 27.7083 length and no channel, so playing
	 * either gives the same result: no part is moved.
	 */
	public static final AnimationDefinition idle1 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle2 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle3 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle4 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle5 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle6 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle7 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	/**
	 * idle8, like every numbered clip, is its own object, so adding channels to one of them leaves
	 * the others untouched.
	 */
	public static final AnimationDefinition idle8 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle9 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle10 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle11 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle12 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle13 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle14 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle15 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	/**
	 * With no channels, the 27.7083 length is the only value these clips hold.
	 */
	public static final AnimationDefinition idle16 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle17 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle18 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle19 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle20 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	/**
	 * idle21 ends the numbered run, which has no gaps from idle0, giving 22 clips.
	 */
	public static final AnimationDefinition idle21 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	/**
	 * The idle_still clips have the same empty form and 27.7083 length as the numbered ones, so
	 * choosing one over another changes nothing on screen.
	 */
	public static final AnimationDefinition idle_still_1r1 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle_still_1r2 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle_still_2r3 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle_still_3r4 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle_still_3r5 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	public static final AnimationDefinition idle_still_6r7 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();

	/**
	 * The last clip; as with every field here, it is built when the class loads, before any caller
	 * can read it.
	 */
	public static final AnimationDefinition idle_still_11r6 = AnimationDefinition.Builder.m_232275_(27.7083F).m_232274_()
		.m_232282_();
}
