/*
 * Draws one flag-pole block entity on the client with a fixed texture and keyframed animation.
 * Each frame, the render method first turns 26 condition procedures into the block entity's
 * animationState0 to animationState25 fields. It then orients the pose by the block's FACING
 * property. Last, it has the nested model play one flag_poleAnimation clip per state and draw the
 * parts. Those state fields are the shared data: updateRenderState writes them and the inner
 * animator reads them, so the write must come first. A static subscriber on the mod event bus
 * binds this renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPersianSSRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPersianSSRBlockEntity;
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
 * Subscribes on the MOD bus and only for Dist.CLIENT, so the static registration method below runs
 * only in a client environment.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfPersianSSRRenderer implements BlockEntityRenderer<FlagOfPersianSSRBlockEntity> {
        // Built once per renderer instance and reused for every block entity of this type; it
        // holds no per-block data, since all animation state lives on the block entity passed in
        // each frame.
        private final FlagOfPersianSSRRenderer.CustomHierarchicalModel model;
        // One fixed texture, so every block of this type draws the same flag image whatever its
        // conditions are.
        private final ResourceLocation texture;

        // Package-private is enough because the only caller shown is the
        // FlagOfPersianSSRRenderer::new reference in the registration method, which sits in this
        // class.
        FlagOfPersianSSRRenderer(BlockEntityRendererProvider.Context context) {
                // The ModelPart baked for Modelflag_pole.LAYER_LOCATION becomes the root that both
                // the outer model and its inner animator work on.
                this.model = new FlagOfPersianSSRRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
                this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_persia_ssr.png");
        }

        // Writes a boolean into every animation state field, each with the same integer age, so
        // that setupBlockEntityAnim can read them in the same frame.
        private void updateRenderState(FlagOfPersianSSRBlockEntity blockEntity) {
                // The long from m_46467_ is cast to int, so values above 2,147,483,647 wrap to
                // negative numbers. The animation time in the render method uses the uncast long
                // plus tickDelta instead.
                int age = (int) blockEntity.m_58904_().m_46467_();
                // States 0 to 14 take their conditions from procedures given the level and this
                // block's x, y and z, so their results can differ between blocks.
                blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                // From here, FlagAnimN drives animationState(N+4); for example, FlagAnim0 feeds
                // state 4 and FlagAnim10 feeds state 14. This offset holds up to state 16.
                blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
                // States 15 to 25 pass only Minecraft.m_91087_().f_91074_, read from the client
                // singleton rather than from the block entity, so these conditions carry no block
                // position.
                blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                // No FlagAnim13 procedure is called, so from state 17 on the procedure number is
                // the state index minus 3. FlagAnim14 feeds state 17, which setupBlockEntityAnim
                // pairs with idle13.
                blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
                // The last state filled is animationState25, which matches the highest state read
                // in setupBlockEntityAnim, so every clip played there has a freshly set state.
                blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        }

        @Override
        public void m_6922_(FlagOfPersianSSRBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
                // Must come before setupBlockEntityAnim below; otherwise the clips would play
                // against conditions left over from the previous frame.
                this.updateRenderState(blockEntity);

                // Paired with the closing call at the end of this method, so the transforms in
                // between apply to this draw only.
                poseStack.m_85836_();
                // Negates the X and Y arguments while leaving Z at 1.0. The model is then drawn
                // with those two axes reversed, which is why the offset and the translate below
                // use negative values.
                poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
                // Half-block offsets of (-0.5, -0.5, 0.5) are applied after that sign change,
                // shifting the model relative to the block corner before the rotation below.
                poseStack.m_85837_(-0.5, -0.5, 0.5);
                BlockState state = blockEntity.m_58900_();
                // Reads the FACING property of FlagOfPersianSSRBlock from the current block state,
                // so the rotation follows the placed block.
                Direction directionToFacing = state.m_61143_(FlagOfPersianSSRBlock.FACING);

                switch (directionToFacing) {
                    // Every direction not listed, NORTH included, adds no rotation, so the model's
                    // unrotated orientation is the one shown for NORTH.
                    default -> {
                    }
                    // EAST and WEST use opposite quarter turns of 90 and -90 degrees about the
                    // same Axis.f_252436_, and SOUTH a half turn of 180 degrees.
                    case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                    case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                    case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                }

                // Moves by -1 on the second coordinate after the rotation. Because the rotation
                // came first, this shift happens in the rotated frame.
                poseStack.m_252880_(0.0F, -1.0F, 0.0F);
                // The vertex buffer is obtained for the render type built from this renderer's
                // single texture.
                VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
                // Animation time is the level's game time plus tickDelta. At game time 200 and
                // tickDelta 0.25, for example, the clips are sampled at 200.25, so motion moves
                // smoothly between ticks.
                this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
                // The four trailing 1.0F arguments are passed unchanged for every block, so
                // nothing per block changes them.
                this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
                // Closes the pose scope opened at the top of this method. Leaving it out would
                // carry this block's transforms into later renders.
                poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
                event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PERSIAN_SSR.get(), FlagOfPersianSSRRenderer::new);
    }

        // Reuses Modelflag_pole's drawing and adds a separate animator that works on the same root
        // parts, so keyframes set by the animator show up in what this model draws.
        private static final class CustomHierarchicalModel extends Modelflag_pole {
                private final ModelPart root;
                /**
                 * The animator is an inner class instance so it can reach this model's root
                 * through CustomHierarchicalModel.this.
                 */
                private final FlagOfPersianSSRRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

                public CustomHierarchicalModel(ModelPart root) {
            // The same root goes to the superclass here and to the root field below, so the drawn
            // parts and the animated parts are one set.
            super(root);
                this.animator = new FlagOfPersianSSRRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
                this.root = root;
            }

            /**
             * Takes the float time from the render method, not the integer age used when the
             * states were set.
             */
            public void setupBlockEntityAnim(FlagOfPersianSSRBlockEntity blockEntity, float ageInTicks) {
                // Keyframes are applied first. Then Modelflag_pole's own m_6973_ runs with a null
                // entity, zero limb and head values and the same ageInTicks, so anything that
                // method sets comes after the clips.
                this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
                super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
            }

            /**
             * Exists only to reach HierarchicalModel's animation helpers. The Entity type argument
             * is unused, since the block entity is passed separately.
             */
            private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
                public BlockEntityHierarchicalModel() {
                }

                /**
                 * Returning the outer model's root makes every helper call act on the parts that
                 * Modelflag_pole draws.
                 */
                public ModelPart m_142109_() {
                    return CustomHierarchicalModel.this.root;
                }

                /**
                 * Left empty, so entity-based setup does nothing here; all motion comes from
                 * setupBlockEntityAnim.
                 */
                public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                }

                public void setupBlockEntityAnim(FlagOfPersianSSRBlockEntity blockEntity, float ageInTicks) {
                    // Every part listed by m_171331_ of the shared root goes through m_233569_
                    // before any clip is applied. This keeps each frame's clips working from that
                    // state rather than from what the previous frame left.
                    CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                    // Each line pairs one state field with one clip at speed 1.0F. States 0 to 3
                    // drive the named idle, idle_side, idle_top and idle_still_2r3 clips, and
                    // state N from 4 on drives idle(N-4).
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                    // The calls run in order from state 0 to state 25, so if several states are
                    // active on the same parts, later clips are applied after earlier ones.
                    CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
                }
            }
        }
}
