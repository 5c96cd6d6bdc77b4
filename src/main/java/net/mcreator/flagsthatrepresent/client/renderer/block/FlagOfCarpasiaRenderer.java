/*
 * Draws the Carpasia flag block entity as a keyframe-animated flag pole model in the world, on the
 * client only. On every frame, the render method first turns each of the block entity's 26
 * animation states on or off from a playback condition. It then places and rotates the model to
 * match the block's FACING value. After that it poses the model parts from whichever states are
 * running, and finally draws them with the flag texture. The block entity owns the animation
 * states, and this renderer only updates and reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCarpasiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCarpasiaBlockEntity;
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
 * Listens on the mod event bus on the client side only, so the renderer registration below never
 * runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCarpasiaRenderer implements BlockEntityRenderer<FlagOfCarpasiaBlockEntity> {

    /**
     * A single model instance is shared by every block entity this renderer draws, so its part
     * poses are rebuilt from scratch for each one before drawing.
     */
    private final CustomHierarchicalModel model;
    /**
     * The texture is fixed, so every placed Carpasia flag looks the same apart from its animation
     * and facing.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and called through the constructor reference passed at registration, once
     * per renderer instance rather than once per block.
     */
    FlagOfCarpasiaRenderer(BlockEntityRendererProvider.Context context) {
        // Load the model and texture
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // The path is resolved against the resource pack, so renaming or moving the PNG breaks the
        // texture without any compile error.
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_carpasia.png");
    }

    /**
     * Runs before drawing on every frame. Each state gets its condition's boolean together with
     * the current tick: a true result starts a stopped state at that tick, and a false result
     * stops it. A state that is already running keeps its original start tick, so its animation
     * does not restart on each frame.
     */
    private void updateRenderState(FlagOfCarpasiaBlockEntity blockEntity) {
        int gameTime = (int) blockEntity.m_58904_().m_46467_(); // Current game time truncated to an int

        // Configure each animation state with the corresponding procedure condition
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        // From here to state 25, the conditions take only the local client player, not the world
        // or block position, so every Carpasia flag in view switches these states together based
        // on that one player.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
    }

    /**
     * Called for each visible block entity on every frame. Here partialTicks is the fraction of
     * the way to the next game tick, and it keeps the animation smooth between ticks.
     */
    @Override
    public void m_6922_(FlagOfCarpasiaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // The states must be refreshed before posing the model below, because posing reads their
        // start ticks and running flags.
        updateRenderState(blockEntity);
        // Saves the pose so that the scale, translations and rotation below apply only to this
        // flag. They are undone at the closing pop.
        poseStack.m_85836_();
        // Flips X and Y, because the model's coordinate convention points Y downward.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // This shift happens in the flipped space, so it moves by (+0.5, +0.5, +0.5) in block
        // space. That is the block's centre, so the rotation below turns the model in place.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        // The block is expected to carry this FACING property. If it does not, getting the value
        // fails before anything is drawn.
        Direction facing = blockState.m_61143_(FlagOfCarpasiaBlock.FACING);
        // Rotates about the vertical axis through the block centre: 90 degrees for EAST, -90 for
        // WEST and 180 for SOUTH. Any other value, NORTH included, leaves the model as authored.
        switch (facing) {
            case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            default:
                // NORTH - no rotation needed
        }
        // In the flipped space, -1 raises the model's origin by one block, to (0.5, 1.5, 0.5) in
        // block terms. A model point 24 pixels, or 1.5 units, below its origin then lands on the
        // block's floor.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Requests a vertex buffer bound to this flag's texture. Every part of the model is drawn
        // into that buffer.
        VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The game time plus partialTicks is the float timeline that animation progress is
        // measured on. For example, tick 1000 with partialTicks 0.25 gives 1000.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four 1.0F values give an untinted, fully opaque colour.
        model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        // Balances the push at the top of this method. Without it, every later flag would inherit
        // this one's transforms.
        poseStack.m_85849_();
    }

    /**
     * Forge fires this event once while client renderers are being set up. It binds the
     * FLAG_OF_CARPASIA block entity type to this renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CARPASIA.get(), FlagOfCarpasiaRenderer::new);
    }

    /**
     * Wraps the flag pole model so it can be driven by a block entity's animation states instead
     * of an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Holds the same root part tree the parent model was built from, so the inner animator
         * poses exactly the parts that get drawn.
         */
        private final ModelPart root;
        /**
         * The inner HierarchicalModel exists to borrow its keyframe animate helper. It owns no
         * parts of its own and exposes this root as its root.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        /**
         * The root normally comes from the baked layer in the renderer constructor.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters here: the keyframes are applied first, and only then does the parent's
         * animation setup run.
         */
        public void setupBlockEntityAnim(FlagOfCarpasiaBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes a null entity and zero limb and head values, so only ageInTicks reaches the
            // parent's setup. Whatever it does to the parts is applied on top of the keyframed
            // pose.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Not static, so it can reach the outer root field. That gives it the same part tree the
         * outer model renders.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the shared root is what lets animate on this class move the outer model's
             * parts.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty on purpose, because posing is driven through setupBlockEntityAnim with a
             * block entity rather than an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Here "animator" is the outer field, which refers to this same instance.
             */
            public void setupBlockEntityAnim(FlagOfCarpasiaBlockEntity blockEntity, float ageInTicks) {
                // Resets every part to its default pose first. Keyframe offsets add onto the
                // current pose, so skipping this would let offsets from the previous frame, or
                // from another flag sharing the model, pile up.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call applies its definition only while the paired state is running, using
                // the time elapsed since that state's start tick. For example, with a start tick
                // of 1000 and an ageInTicks of 1012.5, it samples the keyframes at 12.5 ticks,
                // which is 0.625 seconds. Running states combine additively, in the listed order.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }

        }

    }
}
