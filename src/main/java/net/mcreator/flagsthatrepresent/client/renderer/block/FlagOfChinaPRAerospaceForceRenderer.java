/*
 * Draws an animated flag-pole block entity on the client. On each frame the renderer first sets
 * the block entity's twenty-six animation states from condition procedures. It then positions the
 * pose and turns it to match the block's FACING value. Finally a wrapped flag-pole model plays the
 * running keyframe animations and draws itself with one fixed texture. The animation states live
 * on the block entity, so the renderer keeps no per-block state of its own; its single model is
 * shared by every block of this type and is reset at the start of each animation pass.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRAerospaceForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChinaPRAerospaceForceBlockEntity;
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
 * Registered only on the client's mod bus, so the renderer hookup below never runs on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfChinaPRAerospaceForceRenderer implements BlockEntityRenderer<FlagOfChinaPRAerospaceForceBlockEntity> {
	/**
	 * One model instance serves every block this renderer draws; its parts are rewritten on each
	 * render call, so it must be set up again before every draw and holds only the pose of the
	 * block drawn last.
	 */
	private final net.mcreator.flagsthatrepresent.client.renderer.block.FlagOfChinaPRAerospaceForceRenderer.CustomHierarchicalModel model;
	/**
	 * The same texture is used for every block of this type and is bound through the render type
	 * chosen in the render method.
	 */
	private final ResourceLocation texture;

	/**
	 * Built through the constructor reference in the registration method, which bakes the
	 * flag-pole layer from the renderer context into the wrapped model.
	 */
	FlagOfChinaPRAerospaceForceRenderer(BlockEntityRendererProvider.Context context) {
		model = new net.mcreator.flagsthatrepresent.client.renderer.block.FlagOfChinaPRAerospaceForceRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_china_pr_aerospace_force.png");
	}

    /**
     * Syncs each animation state on the block entity with its condition procedure, using whole
     * game ticks as the start time for any state that begins now.
     */
    private void updateRenderState(FlagOfChinaPRAerospaceForceBlockEntity entity) {
        // Game time is cut to an int tick here, while the render method passes the fractional time
        // on to the model.
        int tickCount = (int) entity.m_58904_().m_46467_();
        // States 0 to 14 ask their procedures about this block's level and coordinates. A true
        // result starts a stopped state at tickCount and leaves a running one with its old start
        // tick, while false stops it.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 give their procedures only the local client player, not the block's
		// level or position, so their results cannot vary with where this block stands.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

	@Override
	public void m_6922_(FlagOfChinaPRAerospaceForceBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Must come before the model setup further down, so the keyframe pass sees which states
        // are running on this frame.
        updateRenderState(tile);
        // Paired with the pop at the end of the method, so the flip, offsets and turn below do not
        // leak into other block entities drawn after this one.
        poseStack.m_85836_();
        // Mirrors X and Y so the model's downward-growing Y axis and its X axis line up with world
        // space.
        poseStack.m_85841_(-1, -1, 1);
        // Inside the flipped frame, -0.5 on X and Y lands at +0.5 in the world, so the origin
        // moves to the block centre (0.5, 0.5, 0.5).
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockState = tile.m_58900_();
        Direction facing = blockState.m_61143_(FlagOfChinaPRAerospaceForceBlock.FACING);

        // The turn comes after the centring step, so it pivots about the vertical axis through the
        // block centre and the model stays within its block.
        switch (facing) {
            case NORTH:
                // Model faces north by default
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
            // Any other value keeps the north orientation.
            default:
                break;
        }

        // Because Y is flipped, -1 lifts the origin to block-local (0.5, 1.5, 0.5). A model point
        // at model y 1.5 then maps to 1.5 - 1.5 = 0, the block's floor.
        poseStack.m_252880_(0, -1, 0);

        VertexConsumer vertexBuilder = buffer.m_6299_(RenderType.m_110452_(texture));
        // Adding partialTicks keeps motion smooth between ticks. For example, a state started at
        // tick 1000 and drawn at game time 1040 with partialTicks 0.25 is 40.25 ticks into its
        // animation.
        model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
        // The four 1 values are the red, green, blue and alpha tint, so the texture is drawn
        // unchanged and fully opaque.
        model.m_7695_(poseStack, vertexBuilder, packedLight, packedOverlay, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_PR_AEROSPACE_FORCE.get(), FlagOfChinaPRAerospaceForceRenderer::new);
	}

    // Custom version of model to enable block entity renderer
    private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return these same parts as its root, which makes its
		 * keyframes move the parts this outer model renders.
		 */
		private final ModelPart root;
        /**
         * A separate helper model whose only job is to run keyframe animations against the shared
         * root.
         */
        private final FlagOfChinaPRAerospaceForceRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfChinaPRAerospaceForceRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first, and the inherited setup runs after them, so anything it
         * sets lands on top of the animated pose.
         */
        public void setupBlockEntityAnim(FlagOfChinaPRAerospaceForceBlockEntity entity, float ageInTicks) {
            animator.setupBlockEntityAnim(entity, ageInTicks);
            // No entity exists for a block, so null is passed and only ageInTicks carries
            // information to the inherited setup.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Inner, non-static class so it can reach the outer model's root field.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because animation for blocks runs only through setupBlockEntityAnim, not
             * through the entity path.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfChinaPRAerospaceForceBlockEntity entity, float ageInTicks) {
                // Returns every part to its default pose first, because the model is shared and
                // keyframe offsets from the previous block or frame would otherwise remain.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each call plays its animation only while the paired state is running, at full
                // speed (1f), and the calls run in this fixed order on the same parts.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25, driven by the player-based conditions, pair with idle11 to
				// idle21 one to one, in the same order as their updates in updateRenderState.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
