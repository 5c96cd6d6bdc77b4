/*
 * Draws an animated flag-and-pole model for each black-cyan flag block entity on the client. On
 * each draw, the render method first switches the block entity's 26 animation states on or off
 * from condition procedures. It then places the model in the block and turns it to the block's
 * facing. Finally it replays the running animations on the model parts and draws them with the
 * black-cyan texture. The animation states live on the block entity, so their start ticks carry
 * over between frames, while the renderer only holds the model and texture;
 * CustomHierarchicalModel pairs the flag_pole model with an inner HierarchicalModel over the same
 * part tree, so keyframes applied through the inner model move the parts the outer model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.BlackCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.BlackCyanFlagBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim0PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim10PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim11PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim12PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim14PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim15PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim16PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim17PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim18PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim19PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim1PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim20PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim21PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim22PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim2PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim3PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim4PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim5PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim6PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim7PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim8PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagAnim9PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagStill1R2PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.IronPolePlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.IronPoleSidePlaybackConditionProcedure;
import net.mcreator.flagsthatrepresent.procedures.IronPoleTopPlaybackConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The subscription runs the static registration method on the mod event bus, and only in the
 * client distribution where these rendering classes can load.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BlackCyanFlagRenderer implements BlockEntityRenderer<BlackCyanFlagBlockEntity> {
    /**
     * One model instance serves every black-cyan flag this renderer draws; its part poses are
     * reset and rebuilt on each draw, so nothing from one block carries over to the next.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Reached through the constructor reference passed at registration; the model is built from
     * the part tree the context supplies for Modelflag_pole.LAYER_LOCATION.
     */
    BlackCyanFlagRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/black-cyan_flag.png");
    }

    /**
     * Each state gets its own condition, and all are stamped with the same whole-tick game time.
     * States 0 to 14 pass the block's level and integer coordinates, so they can depend on where
     * the flag stands. States 15 to 25 pass only the client player field, so their result is the
     * same for every flag drawn. This must run before setupBlockEntityAnim, which reads these
     * states.
     */
    private void updateRenderState(BlackCyanFlagBlockEntity tileEntity) {
        // The cast keeps the low 32 bits of the long game time: 1200 stays 1200, but a time past
        // 2,147,483,647 would wrap to a negative start tick.
        int tickCount = (int) tileEntity.m_58904_().m_46467_();
        tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
        tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Per-draw entry point; the order matters: states are updated, the pose is transformed,
     * animations are applied, and only then are vertices written.
     */
    @Override
    public void m_6922_(BlackCyanFlagBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.updateRenderState(tileEntity);
        // Opens a pose entry that the final call closes, so the mirror, offsets and rotation below
        // never leak into whatever is drawn next.
        poseStack.m_85836_();
        // Flipping X and Y together is a half-turn about Z, which turns the frame upside down;
        // every later offset is read in this flipped frame.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // In the flipped frame (-0.5, -0.5, 0.5) lands at (+0.5, +0.5, +0.5) from the block
        // corner, the block centre, so the facing rotation turns the model in place instead of
        // swinging it out of the block.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        // Handle block rotation based on facing property
        BlockState blockState = tileEntity.m_58900_();
        Direction direction = blockState.m_61143_(BlackCyanFlagBlock.FACING);

        // NORTH is the model's unrotated orientation, and the other horizontal sides turn it by a
        // fixed angle; any other value reaches the default branch and draws unrotated.
        switch (direction) {
            case NORTH:
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            default:
                // Nothing to do here, everything would be default
                break;
        }

        // Minus one along the flipped Y axis is one block up in the world, so the model origin
        // sits 1.5 blocks above the block's lower corner (0.5 from the centring step plus 1.0),
        // with model Y running downward from there.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Every face of the model goes into this single buffer, bound to the black-cyan texture.
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Adding partialTick to the whole-tick time gives a smooth age between ticks, for
        // example 1200 + 0.25 = 1200.25.
        this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0F values leave colour and alpha unchanged.
        this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Closes the entry opened at the start, restoring the caller's pose stack.
        poseStack.m_85849_();
    }

    /**
     * Called once during client renderer registration; the constructor reference becomes the
     * factory, so each renderer built from it gets its own context and its own model.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BLACK_CYAN_FLAG.get(), BlackCyanFlagRenderer::new);
    }

    /**
     * Extends the flag_pole model so it can be drawn as that model, and keeps its own root
     * reference, which the inner animator reuses.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created in the field initializer, which runs after super(root) but before root is
         * assigned; this works only because the animator reads root when it is called, not when it
         * is built.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The keyframes are applied first. The parent model's own setup then runs with a null
         * entity and zeros for every argument except ageInTicks.
         */
        public void setupBlockEntityAnim(BlackCyanFlagBlockEntity tileEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Serves only as an animation player: its root is the outer model's root, so whatever it
         * poses is what the outer model draws.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because this inner model is never set up as an entity model; all posing
             * goes through setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Runs once per draw. It resets every part, then applies all 26 animation definitions
             * in a fixed order from state 0 to state 25.
             */
            public void setupBlockEntityAnim(BlackCyanFlagBlockEntity tileEntity, float ageInTicks) {
                // Applying keyframes offsets each part from its current pose, so every part is
                // first returned to its initial pose; without this reset, offsets from earlier
                // frames would pile up.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Only states that have been started move any part. The 1.0F speed plays the
                // definition at normal rate, so a state started at tick 1000 and drawn at age
                // 1050.5 is roughly 50.5 ticks, about 2.5 seconds, into its animation.
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // From here the states follow player-only conditions, so these animations switch
                // on or off together on every black-cyan flag that is drawn.
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
