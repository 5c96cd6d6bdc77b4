package net.mcreator.flagsthatrepresent.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// Idle animation definitions for the flag pole model: bars scaled to zero and the flag
// held at a set rotation, position and scale.
public class flag_pole_lAnimation {

	/**
	 * All seven definitions are one second long, and every channel holds a single keyframe at time
	 * zero, so the pose never changes while one plays. They differ only in the first value of the
	 * last flag1 channel, the flag's scale. The bars stay at zero scale, and the flag keeps zero
	 * rotation, the offset (-9, 0, 7.5), a second scale value of 1.3333 and a third of 1. Any
	 * change to these shared channels has to be repeated in all seven to keep them matching. The
	 * first scale value divided by the fixed 1.3333 sets the flag's proportions. Here 0.6667 /
	 * 1.3333 = 0.5, or 1/2.
	 */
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
	 * 0.726 / 1.3333 ≈ 0.545, close to 6/11. The exact value 1.3333 × 6/11 would be 0.7273.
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
	 * 0.8 / 1.3333 = 0.6, or 3/5.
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
	 * 0.8889 / 1.3333 ≈ 0.6667, or 2/3.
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
	 * 1 / 1.3333 = 0.75, or 3/4. The first scale value leaves the flag at its modelled size along
	 * that axis, while the second still enlarges it by a third.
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
	 * 1.1422 / 1.3333 ≈ 0.857, close to 6/7. The exact value 1.3333 × 6/7 would be 1.1428.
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
	 * The first and second scale values are both 1.3333, so the flag is enlarged equally along
	 * both axes and keeps a 1:1 ratio. This is the largest first scale value of the seven.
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

}
