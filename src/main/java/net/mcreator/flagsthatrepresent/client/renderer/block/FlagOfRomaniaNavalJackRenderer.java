/*
 * Draws the Romania naval jack flag block entity on the client with the shared flag-pole model and
 * this flag's own texture. Each frame, m_6922_ first calls updateRenderState, which passes
 * twenty-six playback-condition results and the game tick to the block entity's animationState0
 * through animationState25. It then positions the pose stack, turns it by the block's FACING
 * value, and poses and draws the model. CustomHierarchicalModel and its inner
 * BlockEntityHierarchicalModel share one ModelPart root, so the inner animator applies the
 * flag_poleAnimation clips to the same parts the outer model draws. The static
 * registerBlockEntityRenderers method binds this renderer to its block entity type on the client
 * mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRomaniaNavalJackBlockEntity;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered for the client side only, on the mod bus, so the static subscriber below runs during
 * renderer registration rather than during gameplay.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRomaniaNavalJackRenderer implements BlockEntityRenderer<FlagOfRomaniaNavalJackBlockEntity> {
    /**
     * Built once per renderer and reused for every block entity of this type. Its pose is reset
     * and reapplied on each render call, so no block's pose carries over to the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * A fixed texture in the mod's namespace. It is the only thing that sets this flag's look
     * apart from the shared flag-pole geometry.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the constructor reference passed at
     * registration.
     */
    FlagOfRomaniaNavalJackRenderer(BlockEntityRendererProvider.Context context) {
        // Wraps the baked flag-pole layer so the same ModelPart tree serves both drawing and
        // animation.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_romania_naval_jack.png");
    }

    /**
     * Stores on the block entity which clips should play this frame. setupBlockEntityAnim later
     * reads the same animationStateN fields, so this must run before the model is posed.
     */
    private void updateRenderState(FlagOfRomaniaNavalJackBlockEntity blockEntity) {
        // Takes the world's game time and casts it to int, which keeps only the low 32 bits of the
        // long value. This integer is the tick handed to every state below.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // animationState0 through animationState14 use conditions that take the level and the
        // block's x, y and z. Their results can therefore differ from one block position to
        // another.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // The last condition fed from the level and block position. Every state after this one is
        // driven by the client player instead.
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // animationState15 through animationState25 use conditions that receive only the local
        // client player. Their results therefore come from that player and not from this block.
        blockEntity.animationState15
                .m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16
                .m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState17
                .m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18
                .m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19
                .m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20
                .m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21
                .m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22
                .m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23
                .m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24
                .m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25
                .m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Runs per frame for each visible block entity. State update, transform setup, posing and
     * drawing must happen in this order, because each step uses what the previous one left behind.
     */
    @Override
    public void m_6922_(FlagOfRomaniaNavalJackBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Refreshed every frame, so a condition that changes takes effect on the next drawn frame.
        this.updateRenderState(blockEntity);
        // Opens a pose entry that the final call closes. Every transform below stays local to this
        // block and does not leak into later renders.
        poseStack.m_85836_();
        // The -1, -1, 1 factors here and the -0.5, -0.5, 0.5 offset on the next line are chosen as
        // a pair. Changing one without the other shifts the model away from the block.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        // This assumes the block entity's state carries FACING from FlagOfRomaniaNavalJackBlock.
        Direction direction = blockState.m_61143_(FlagOfRomaniaNavalJackBlock.FACING);
        // There is no default branch. NORTH, and any other direction the property might hold, gets
        // no rotation. For example, EAST turns the model 90 degrees about the axis given by
        // Axis.f_252436_, WEST turns it -90 and SOUTH turns it 180.
        switch (direction) {
        case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            break;
        case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            break;
        case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }

        // Applied after the facing rotation, so this offset moves the model along the
        // already-rotated frame. It is the last positioning step before drawing.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer is chosen by this renderer's texture, so every vertex the model writes takes
        // its colours from the naval jack image.
        VertexConsumer iVertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Adds the fractional frame progress to the whole game tick, giving smooth clip timing
        // between ticks. For example, game time 1000 with partialTick 0.25 gives ageInTicks
        // 1000.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // All four trailing factors are 1.0F, so the texture is drawn without tint or fading.
        // packedLight and packedOverlay are passed through unchanged.
        this.model.m_7695_(poseStack, iVertexBuilder, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Closes the entry opened at the start of the method and restores the caller's pose.
        poseStack.m_85849_();
    }

    /**
     * Called once by the mod event bus during renderer registration. It links the block entity
     * type from FlagsThatRepresentModBlockEntities to this renderer's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_ROMANIA_NAVAL_JACK.get(),
                FlagOfRomaniaNavalJackRenderer::new);
    }

    /**
     * Extends the generated flag-pole model and keeps a reference to its root. The inner animator
     * can then pose the same parts this model renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Set in the constructor after the animator field below has already been created. The
         * animator reads this field only when one of its methods runs, so the order of
         * initialisation has no effect.
         */
        private final ModelPart root;
        /**
         * An inner-class instance that holds an implicit link to this CustomHierarchicalModel,
         * which is how it reaches root.
         */
        private final net.mcreator.flagsthatrepresent.client.renderer.block.FlagOfRomaniaNavalJackRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new net.mcreator.flagsthatrepresent.client.renderer.block.FlagOfRomaniaNavalJackRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's animation states first. It then calls the parent's m_6973_
         * with the same ageInTicks, so that call runs on parts that already carry this frame's
         * clip poses.
         */
        public void setupBlockEntityAnim(FlagOfRomaniaNavalJackBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes null for the entity and zero for every other argument except ageInTicks.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Exists only to use HierarchicalModel's clip-playing support on a model that has no
         * entity. It owns no parts of its own.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so every animation applied through this class
             * changes the parts that are drawn.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose. Posing is driven through setupBlockEntityAnim with a block
             * entity, not through an entity.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch) {
            }

            /**
             * Resets the parts, then applies all twenty-six clips in a fixed order from
             * animationState0 to animationState25. Later clips are applied on top of earlier ones
             * for the same frame.
             */
            public void setupBlockEntityAnim(FlagOfRomaniaNavalJackBlockEntity blockEntity, float ageInTicks) {
                // Runs m_233569_ on every part under the shared root before any clip is applied.
                // Without this step, each frame's clip results would build on the previous frame's
                // pose.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_()
                        .forEach((modelPart) -> modelPart.m_233569_());
                // Each state is paired with one flag_poleAnimation clip. All are given the same
                // ageInTicks and a factor of 1.0F, so any clip that is playing advances at the
                // same rate as the others.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0,
                        flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1,
                        flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2,
                        flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                // animationState3 selects idle_still_2r3. Its condition is
                // FlagStill1R2PlaybackConditionProcedure in updateRenderState.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3,
                        flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4,
                        flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5,
                        flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6,
                        flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7,
                        flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8,
                        flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9,
                        flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10,
                        flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11,
                        flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12,
                        flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13,
                        flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14,
                        flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // From here on the clips are gated by the player-driven states set in
                // updateRenderState. animationState15 pairs with idle11 here and with
                // FlagAnim11PlaybackConditionProcedure there.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15,
                        flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16,
                        flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17,
                        flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18,
                        flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19,
                        flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20,
                        flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21,
                        flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22,
                        flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23,
                        flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24,
                        flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // The last clip, idle21, is paired with animationState25. Adding a clip means
                // adding a state field on the block entity, a condition in updateRenderState and a
                // line here.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25,
                        flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
