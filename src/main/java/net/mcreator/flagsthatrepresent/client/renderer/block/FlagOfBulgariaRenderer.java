/*
 * Draws the Bulgarian flag-pole block entity on the client, and registers itself for the
 * FLAG_OF_BULGARIA block entity type when renderers are registered on the mod bus. Each render
 * call first sets the block entity's 26 animation states from condition procedures. It then places
 * the pose stack from the block's FACING value, applies the keyframe clips matching those states
 * to a model held by the renderer, and draws it with a single texture. The nested model class
 * keeps one parts tree and lets an inner HierarchicalModel run the clips over it, so the animated
 * parts are the drawn parts. Because all block entities drawn by one renderer share that model,
 * its pose is rebuilt in each call just before drawing.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBulgariaBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus for the client dist only, so the static registration method below is
 * wired up only on the client, where the render code also reads the client-only Minecraft class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBulgariaRenderer implements BlockEntityRenderer<FlagOfBulgariaBlockEntity> {

    /**
     * One model per renderer, shared by every block entity it draws; its pose is set fresh in each
     * render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * Built once in the constructor; every flag of this type is drawn with this one texture.
     */
    private final ResourceLocation texture;

    /**
     * Package-private but shaped as the provider expects, so it can be passed as
     * FlagOfBulgariaRenderer::new; the parts tree is baked from Modelflag_pole's layer and wrapped
     * so that the same root feeds both drawing and animation.
     */
    FlagOfBulgariaRenderer(BlockEntityRendererProvider.Context context) {
        var root = context.m_173582_(Modelflag_pole.LAYER_LOCATION);
        model = new CustomHierarchicalModel(root);
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bulgaria.png");
    }

    /**
     * Order matters: animation states are updated first, then the transforms, then the keyframe
     * pose, then drawing; the pose-stack changes sit between m_85836_ and the matching m_85849_ at
     * the end so they stay local to this block.
     */
    @Override
    public void m_6922_(FlagOfBulgariaBlockEntity blockEntity, float partialTick, PoseStack ps, MultiBufferSource renderer, int light, int overlayLight) {
        // Runs before any drawing so the states read by setupBlockEntityAnim below already reflect
        // this frame's conditions.
        updateRenderState(blockEntity);
        ps.m_85836_();
        // Negating X and Y flips the model's axes; the translate after it works in that flipped
        // space, so (-.5, -.5, .5) moves the origin to (+.5, +.5, +.5) in block space, the block's
        // centre.
        ps.m_85841_(-1F, -1F, 1F);
        ps.m_85837_(-.5D, -.5D, .5D);
        // Rotate the model according to the blockstate
        var state = blockEntity.m_58900_();
        var facing = state.m_61143_(FlagOfBulgariaBlock.FACING);
        // The rotation turns about the axis f_252436_ through the centre just reached: EAST turns
        // 90, WEST -90 and SOUTH 180, while any value without a case, north included, leaves the
        // model as modelled.
        switch (facing) {
            case EAST -> ps.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> ps.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> ps.m_252781_(Axis.f_252436_.m_252977_(180));
            // Default is north
        }
        // With Y still negated, this -1 lifts the origin one block upward, so it ends 1.5 blocks
        // above the block's lower corner and centred horizontally.
        ps.m_252880_(0F, -1F, 0);
        // The buffer is fetched once, with a render type built from the single texture field, and
        // m_7695_ below writes all parts into it.
        var builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Time is game time plus the frame fraction, so clips move between ticks. For example,
        // game time 1200 and partialTick 0.25 give 1200.25 here, while updateRenderState uses the
        // whole tick 1200.
        model.setupBlockEntityAnim(blockEntity,
                blockEntity.m_58904_().m_46467_() + partialTick);
        model.m_7695_(ps, builder, light, overlayLight, 1F, 1F, 1F, 1F);
        ps.m_85849_();
    }

    /**
     * Sets every animation state on the block entity from its own condition procedure and passes
     * the same integer tick count to each call. States 0 to 14 are decided from the level and this
     * block's x, y, z, while states 15 to 25 are given only Minecraft.m_91087_().f_91074_.
     */
    private void updateRenderState(FlagOfBulgariaBlockEntity blockEntity) {
        // The long game time is narrowed to int, and partialTick is not included, so every state
        // set in one call sees the same whole tick.
        var tickCount = (int) blockEntity.m_58904_().m_46467_();
        // Each call gives m_246184_ the procedure's result and tickCount; the states are updated
        // in index order, 0 to 25, on every render call.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
                .execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()),
                tickCount);
        // From here on the procedures receive no level or position, so these results are not tied
        // to this block's location by any argument. The number in a procedure's name does not
        // match the state index: state 17 uses FlagAnim14 and state 25 uses FlagAnim22.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure
                .execute(Minecraft.m_91087_().f_91074_),
                tickCount);
    }

    /**
     * Pairs the FLAG_OF_BULGARIA block entity type with this renderer; the constructor reference
     * acts as the provider and is called with the context that supplies the baked layer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BULGARIA.get(),
                FlagOfBulgariaRenderer::new);
    }

    /**
     * Extends the generated model so drawing keeps its part layout, while an inner
     * HierarchicalModel, which can play keyframe clips, works on the very same root; the root is
     * stored here because the inner class reads it.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The keyframe pass runs first. The parent's m_6973_ then runs with a null entity and only
         * ageInTicks set, so anything the parent does there is applied on top of the clip poses.
         */
        public void setupBlockEntityAnim(FlagOfBulgariaBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0f, 0f, ageInTicks, 0F, 0F);
        }

        /**
         * A non-static inner class, so m_142109_ hands back the outer model's root and the clips
         * move the parts that the outer model draws.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty so that a call through this class's own m_6973_ adds no motion; clips
             * reach the parts only through setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Do nothing -- automatic animations are disabled
            }

            /**
             * Inside this class, animator refers to the outer field, which holds this same
             * instance, so the calls below act on this object.
             */
            public void setupBlockEntityAnim(FlagOfBulgariaBlockEntity blockEntity, float ageInTicks) {
                // Every part under the root goes through m_233569_ before the clips, so each frame
                // starts from the parts' base state rather than from whatever the previous frame
                // or block entity left on this shared model.
                animator.m_142109_()
                        .m_171331_()
                        .forEach(ModelPart::m_233569_);
                // Clips run in state order, each at speed 1.0F and all on the same parts. States 0
                // to 3 map to idle, idle_side, idle_top and idle_still_3r5, and each state n from
                // 4 upward maps to idle(n-4); for example, state 15 drives idle11 and state 25
                // drives idle21.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F
                );
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F
                );
            }
        }
    }
}
