/*
 * Draws the Costa Rica flag block entity with the flag_pole model, animated each frame from a set
 * of boolean conditions. Every call to m_6922_ first runs updateRenderState. That method feeds 26
 * procedure results into the block entity's animationState0 to animationState25 fields. The
 * renderer then turns the model to the block's FACING direction and has CustomHierarchicalModel
 * apply the matching flag_poleAnimation clips at the world value plus partialTick before drawing.
 * The animation states live on each block entity, while the model and texture belong to the
 * renderer and serve every block it draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCostaRicaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCostaRicaBlockEntity;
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

@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)

public class FlagOfCostaRicaRenderer implements BlockEntityRenderer<FlagOfCostaRicaBlockEntity> {
    // This one model serves every block entity this renderer draws. Because setupBlockEntityAnim
    // resets and re-poses the parts on every render call, the pose left by one block is not
    // carried into the next.
    private final CustomHierarchicalModel model;
    // The namespace is flags_that_represent and the path is textures/block/flag_of_costa_rica.png.
    // It is read only in m_6922_, where it is passed to RenderType.m_110452_ to pick the vertex
    // buffer.
    private final ResourceLocation texture;

    // The constructor is package-private. Forge reaches it through the
    // FlagOfCostaRicaRenderer::new reference in registerBlockEntityRenderers, which fits
    // BlockEntityRendererProvider because it takes the context and returns a renderer. The model
    // wraps whatever part ctx.m_173582_ returns for Modelflag_pole.LAYER_LOCATION.
    FlagOfCostaRicaRenderer(BlockEntityRendererProvider.Context ctx) {
        model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_costa_rica.png");
    }

    // Recomputes all 26 animation states of one block entity on every render call, before any clip
    // is applied, so the clips always read this frame's conditions. Each procedure result goes to
    // m_246184_ together with the same tickCount.
    private void updateRenderState(FlagOfCostaRicaBlockEntity blockEntity) {
        // This holds the world value from m_46467_ cast from long to int, which
        // keeps only the low 32 bits. A value of 2^31 becomes -2^31. The same long, not truncated,
        // plus partialTick, becomes the age passed to the model in the render method.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 3 take the IronPole, IronPoleSide, IronPoleTop and FlagStill1R2 procedures.
        // From state 4 up to state 16, state N takes FlagAnim(N-4), so state 4 takes FlagAnim0.
        // These first 15 calls pass the level and the block's x, y and z, so their results can
        // differ from one flag to the next.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // From here on, the procedures receive only Minecraft.m_91087_().f_91074_ and no position.
        // States 15 to 25 therefore get the same condition for every flag of this type rendered in
        // the frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // The procedure numbering skips 13 here. State 17 takes FlagAnim14, and each later state N
        // takes FlagAnim(N-3), up to state 25 with FlagAnim22. The clips applied for states 17 to
        // 25 are idle13 to idle21.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    // Called for each rendered block entity of this type. The order matters: the states are
    // updated first so the setup call reads current conditions, and the poseStack transforms come
    // before the draw so they apply to the model's vertices.
    @Override
    public void m_6922_(FlagOfCostaRicaBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlayLight) {
        this.updateRenderState(tileEntity);
        poseStack.m_85836_();
        // These two calls, the rotation and the Y move below all act on poseStack in sequence.
        // Each one works in the frame left by the calls before it, so reordering them changes
        // where and how the model ends up.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        // Rotates the model based on direction.
        BlockState state = tileEntity.m_58900_();
        Direction direction = state.m_61143_(FlagOfCostaRicaBlock.FACING);
        // Only EAST (90), WEST (-90) and SOUTH (180) rotate. Any other value, including NORTH,
        // matches no case and leaves the model unrotated, so NORTH is the model's own orientation.
        switch (direction) {
            case EAST:
               poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
               break;
            case WEST:
               poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
               break;
            case SOUTH:
               poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
               break;
        }
        
        // Moves the model along Y axis.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The vertex consumer is fetched from the caller's buffer source on every call rather than
        // kept in a field, and its RenderType is built from this renderer's texture.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // The age is the long world value plus partialTick, evaluated as a float. A float has 24
        // bits of precision, so from 8,388,608 (2^23) upward neighbouring floats are at least one
        // tick apart and the fraction from partialTick rounds away. At 1000 ticks, 1000 + 0.25 is
        // still exact.
        this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
        // light and overlayLight are passed unchanged from the caller, and the four trailing
        // arguments are fixed at 1.
        this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the FLAG_OF_COSTA_RICA block entity type to the constructor. Forge later calls
        // that constructor with a context to create the renderer instance.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_COSTA_RICA.get(), FlagOfCostaRicaRenderer::new);
    }

    // Extends Modelflag_pole so the parts it draws can also be posed by a HierarchicalModel
    // helper. setupBlockEntityAnim is the renderer's only entry point: the inner animator applies
    // the clips, then the parent model's m_6973_ runs.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * This is the same ModelPart the parent constructor receives. The inner animator returns
         * it from m_142109_, so the clips it applies move exactly the parts this model draws.
         */
        private final ModelPart root;
        /**
         * There is one animator per model, created with it. As an inner class, it reaches root and
         * this field through CustomHierarchicalModel.this.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * ageInTicks is the world value plus the partial tick, as a float. Animations are
         * sampled at that fractional time.
         */
        public void setupBlockEntityAnim(FlagOfCostaRicaBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // This runs after the animator's pass, which starts by resetting every part, so
            // nothing the parent method sets on the parts is erased by that reset. It receives
            // null for the entity, zero for the other values and the same ageInTicks.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0, 0);
        }

        /**
         * A HierarchicalModel bound to the outer model's root, used here only through m_142109_
         * and m_233385_. Nothing in this file draws it.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * With an empty body, a call to m_6973_ on the animator leaves every part as it is.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Unused; animations are applied through setupBlockEntityAnim.
            }

            // Resets every part's pose, then applies each animation state.
            public void setupBlockEntityAnim(FlagOfCostaRicaBlockEntity blockEntity, float ageInTicks) {
                // Without this step, a part that no playing clip touches would keep its pose from
                // the previous frame or from another flag block, since every block shares the same
                // parts.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Clips are applied in state order, 0 to 25, each with the same ageInTicks and a
                // last argument of 1. States 0 to 3 pair with idle, idle_side, idle_top and
                // idle_still_3r5. From state 4 on, state N pairs with idle(N-4).
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState0,
                    flag_poleAnimation.idle,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState1,
                    flag_poleAnimation.idle_side,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState2,
                    flag_poleAnimation.idle_top,
                    ageInTicks,
                    1
                );
                // idle_still_3r5 belongs to the state that FlagStill1R2 drives in
                // updateRenderState, so a change on either side must keep that pairing.
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState3,
                    flag_poleAnimation.idle_still_3r5,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState4,
                    flag_poleAnimation.idle0,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState5,
                    flag_poleAnimation.idle1,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState6,
                    flag_poleAnimation.idle2,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState7,
                    flag_poleAnimation.idle3,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState8,
                    flag_poleAnimation.idle4,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState9,
                    flag_poleAnimation.idle5,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState10,
                    flag_poleAnimation.idle6,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState11,
                    flag_poleAnimation.idle7,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState12,
                    flag_poleAnimation.idle8,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState13,
                    flag_poleAnimation.idle9,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState14,
                    flag_poleAnimation.idle10,
                    ageInTicks,
                    1
                );
                // From this clip on, the states are driven by the procedures that take no
                // position, so these clips get the same condition on every flag of this type.
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState15,
                    flag_poleAnimation.idle11,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState16,
                    flag_poleAnimation.idle12,
                    ageInTicks,
                    1
                );
                // idle13 goes with animationState17, whose condition comes from FlagAnim14, since
                // no FlagAnim13 procedure is used.
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState17,
                    flag_poleAnimation.idle13,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState18,
                    flag_poleAnimation.idle14,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState19,
                    flag_poleAnimation.idle15,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState20,
                    flag_poleAnimation.idle16,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState21,
                    flag_poleAnimation.idle17,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState22,
                    flag_poleAnimation.idle18,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState23,
                    flag_poleAnimation.idle19,
                    ageInTicks,
                    1
                );
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState24,
                    flag_poleAnimation.idle20,
                    ageInTicks,
                    1
                );
                // This is the last clip. Adding a state means adding an animationState field on
                // the block entity, a line in updateRenderState and a call here, each in matching
                // position.
                CustomHierarchicalModel.this.animator.m_233385_(
                    blockEntity.animationState25,
                    flag_poleAnimation.idle21,
                    ageInTicks,
                    1
                );
            }
        }
    }
}
