/*
 * Draws the Baker Howland Jarvis Island flag block entity with the shared flag pole model and a
 * fixed texture, and plays up to 26 model animations on it. Each frame, m_6922_ first calls
 * updateRenderState, which asks one condition procedure per animation state whether that state
 * should run and passes the answer and the world's tick count to the block entity's
 * animationState0 to animationState25. It then sets up the pose from the block's FACING property,
 * and has CustomHierarchicalModel apply every state's matching flag_poleAnimation clip before the
 * model is drawn. The animation states live on the block entity, so they carry over from frame to
 * frame while the renderer itself holds only the model and texture. The static registration hook
 * ties this renderer to the block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBakerHowlandJarvisIslandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBakerHowlandJarvisIslandBlockEntity;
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBakerHowlandJarvisIslandRenderer implements BlockEntityRenderer<FlagOfBakerHowlandJarvisIslandBlockEntity> {

    /**
     * Built once per renderer from the flag pole layer and reused for every block entity it draws,
     * so per-block animation data has to come from the block entity on each call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Every block entity of this type is drawn with this one texture.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and called only through the constructor reference in
     * registerBlockEntityRenderers; the context supplies the baked flag pole layer.
     */
    FlagOfBakerHowlandJarvisIslandRenderer(BlockEntityRendererProvider.Context ctx) {
        this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_baker_howland_jarvis_island.png");
    }

 // Starts or stops each animation state for the current frame.
    private void updateRenderState(FlagOfBakerHowlandJarvisIslandBlockEntity blockEntity) {
        // World and position feed the first 15 condition procedures below.
        Level world = blockEntity.m_58904_();
        BlockPos pos = blockEntity.m_58899_();

        // The world's tick count is cast to int here, while m_6922_ passes the same count plus
        // partialTicks as a float for sampling, so states are started on whole ticks but played
        // back smoothly.
        int ticks = (int) world.m_46467_();
        // Each line passes the condition result and the tick count to one state; the first four
        // conditions cover the iron pole variants and the still flag.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        // FlagAnim0 to FlagAnim10 drive animationState4 to animationState14 in order, so each
        // state's condition number is four below its state index.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), ticks);
        // From here on the conditions take the Minecraft.m_91087_().f_91074_ value instead of the
        // world and block position, so these 11 states depend on that client-side value rather
        // than on the block.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // The condition numbering skips 13, so from this line on the condition number runs one
        // ahead of the animation clip index used later; FlagAnim14 drives animationState17, which
        // plays idle13.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

    }

    @Override
    public void m_6922_(FlagOfBakerHowlandJarvisIslandBlockEntity blockEntity, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int combinedOverlay) {
        // States are updated before the model is animated so this frame samples the conditions
        // just checked.
        this.updateRenderState(blockEntity);
        // This call is paired with the one closing the method, so every transform applied in
        // between affects only this block entity's drawing.
        matrixStack.m_85836_();
        // The fixed arguments (-1, -1, 1) and then (-0.5, -0.5, 0.5) are applied before the facing
        // rotation, so the rotation acts in the space they set up; swapping the order moves where
        // the model ends up.
        matrixStack.m_85841_(-1, -1, 1);
        matrixStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.m_58900_();
        // FACING comes from the block's state, so the same renderer serves any rotation the block
        // was placed with.
        Direction facing = state.m_61143_(FlagOfBakerHowlandJarvisIslandBlock.FACING);
        // Only three facings add a turn: EAST gives 90, WEST gives -90 and SOUTH gives 180; NORTH
        // and any other value fall through with no rotation, so the model's default orientation is
        // the north one.
        switch(facing) {
            case EAST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
        // Applied after the facing turn, so this offset is taken along the rotated axes.
        matrixStack.m_252880_(0, -1, 0);
        // The vertex buffer is requested for a render type built from the texture field, so every
        // vertex this model writes uses that image.
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
        // Animation time is the world tick plus the partial tick, for example 1000 and 0.25 give
        // 1000.25, which lets clips move smoothly between ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four trailing 1 arguments are passed unchanged, and light and overlay are forwarded
        // as received.
        this.model.m_7695_(matrixStack, vb, light, combinedOverlay, 1, 1, 1, 1);
        matrixStack.m_85849_();
    }

    /**
     * Registers this renderer for the flag's block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference makes the game build the renderer from its context, which in
        // turn bakes the flag pole model.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND.get(), FlagOfBakerHowlandJarvisIslandRenderer::new);
    }

    // The flag pole model, driven by the block entity's animation states
    // through an inner hierarchical model that applies the animations.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can hand back the same part tree, which means its animations
         * change the parts this model draws.
         */
        private final ModelPart root;
        /**
         * One animator per outer model; since it is the instance the inner calls run on,
         * CustomHierarchicalModel.this.animator inside it refers to that same object.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters here: the block entity's animations are applied first, then the parent
         * model's own setup runs with a null entity and zeros for every argument except
         * ageInTicks.
         */
        public void setupBlockEntityAnim(FlagOfBakerHowlandJarvisIslandBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * An inner (non-static) class so that it can reach the enclosing model's root field.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * The entity-driven setup is left empty because animation comes only from
             * setupBlockEntityAnim, which takes the block entity instead of an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Do nothing.
                // All animation is defined by the function below.
            }

            /**
             * The block entity supplies the states and ageInTicks the time; a state that
             * updateRenderState left stopped contributes nothing for this frame.
             */
            public void setupBlockEntityAnim(FlagOfBakerHowlandJarvisIslandBlockEntity blockEntity, float ageInTicks) {
                // Runs m_233569_ on every part from the root's m_171331_ ahead of all 26 animation
                // calls, so this step comes before any clip is applied in the frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Apply animations here.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                // Each call pairs one state with one clip at a fixed factor of 1f, and several
                // clips can apply in the same frame when several conditions hold; animationState3
                // plays idle_still_3r5 even though its condition is named FlagStill1R2.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                // From animationState4 on the clips run idle0 to idle21 in order, so each clip
                // index is four below its state index.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // animationState15 to animationState25 are the states whose conditions use the
                // client-side value, and their clips idle11 to idle21 stay in step with state
                // numbers even where the condition numbers skip ahead.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // This last pairing, animationState25 with idle21, is driven by the FlagAnim22
                // condition in updateRenderState.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }

}
