package net.mcreator.flagsthatrepresent.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// Idle animation definitions built from keyframe channels that rotate, move and scale
// the flag parts; the later ones hold no channels.
public class flag_pole_lAnimation {
    /**
     * Each definition holds one keyframe at time 0 per channel, so the part is held in a fixed
     * pose rather than animated. With no second keyframe, the interpolation mode has nothing to
     * blend between. idle5 sets the same two fulflag channels that idle8, idle9 and idle10 repeat,
     * so a change to that pose belongs in all four.
     */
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
     * Turns the part -180 on y and tilts it -30 on z. The offset of 9 and 8 keeps it placed after
     * that turn.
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
     * A 90 turn on z with an offset of -8.5 and 15. The offset would need recomputing if the angle
     * changes.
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
     * idle8 to idle10 scale flag1 by x and y only, with z left at 1. The scale and the downward
     * shift grow together: here the shift is 0 - 1*6 = -6 and the scale is 2.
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
     * The shift is 0 - 3*6 = -18 and the scale is 2*2 = 4. The part drops further because it is
     * drawn larger.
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
     * The shift is 0 - 11*6 = -66 and the scale is 6*2 = 12. Keep the two values paired when
     * adding another step.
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
     * idle11 to idle21 have a length of 1 and no channels. Playing them poses nothing, and the
     * parts keep their model defaults.
     */
    public static final AnimationDefinition idle11 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle12 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle13 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle14 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle15 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle16 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle17 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle18 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle19 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle20 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
    public static final AnimationDefinition idle21 = AnimationDefinition.Builder.m_232275_(1F).m_232274_().m_232282_();
}
