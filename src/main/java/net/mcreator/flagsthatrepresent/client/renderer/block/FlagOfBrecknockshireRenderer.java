/*
 * Renders the flag block entity on the client each frame. The render method first starts or stops
 * the block entity's 26 animation states from condition procedures, then orients the pose stack by
 * the block's facing and draws the flag pole model with one fixed texture. States 0 to 14 are
 * decided from the level and block position, and states 15 to 25 from the local client player.
 * CustomHierarchicalModel wraps the baked model and uses an inner HierarchicalModel on the same
 * root part to reset poses and play keyframe animations before the parent model's own setup runs.
 * A static handler on the mod event bus registers this renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBrecknockshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBrecknockshireBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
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

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD) public class FlagOfBrecknockshireRenderer implements BlockEntityRenderer<FlagOfBrecknockshireBlockEntity> {
	/**
	 * Built once per renderer and shared by every flag of this type that it draws, so all per-flag
	 * animation data must live in the block entity, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path, so every instance of this flag draws with the same image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference in
	 * registerBlockEntityRenderers; it bakes the Modelflag_pole layer from the renderer context.
	 */
	FlagOfBrecknockshireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_brecknockshire.png");
	}

	/**
	 * Sets each of the block entity's animation states to running or stopped for this frame from
	 * its own condition, with the game time cast to int as the tick value. It must run before
	 * setupBlockEntityAnim, which reads these states.
	 */
	private void updateRenderState(FlagOfBrecknockshireBlockEntity tile) {
		int age = (int) tile.m_58904_().m_46467_();
		// The first fifteen conditions get the level and the block's x, y and z, so their result
		// can differ from one flag position to another.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		// The remaining conditions are passed only the local client player, not this block's level
		// or position.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Called once per frame for each visible flag; partialTick is the fraction of time between the
	 * last game tick and the next.
	 */
	@Override
	public void m_6922_(FlagOfBrecknockshireBlockEntity tile, float partialTick, PoseStack stack, MultiBufferSource buffer, int packedLight, int packedOverlayIn) {
		this.updateRenderState(tile);
		// Every transform below is undone by the matching pop at the end, so none of them leak
		// into whatever is rendered next.
		stack.m_85836_();
		// Flipping X and Y and then translating by (-0.5, -0.5, 0.5) in the flipped space puts the
		// origin at the block's centre: the offset scaled by (-1, -1, 1) becomes (0.5, 0.5, 0.5).
		stack.m_85841_(-1.0F, -1.0F, 1.0F);
		stack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = tile.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfBrecknockshireBlock.FACING);
		// Rotation is about the Y axis through the block centre; NORTH and any other value fall to
		// the default branch and keep the model unrotated.
		switch (facing) {
		case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		default -> {
		}
		}
		// In the flipped space, -1 on Y moves the model up one block; a Y rotation leaves height
		// unchanged, so the origin ends at (0.5, 1.5, 0.5) relative to the block corner.
		stack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTick to the game time gives a fractional tick, so keyframes interpolate
		// smoothly between ticks; for example, game time 200 with partialTick 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1, so the texture is drawn with its own colours and alpha.
		this.model.m_7695_(stack, vertexConsumer, packedLight, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
		stack.m_85849_();
	}

	/**
	 * Runs on the mod event bus on the client only; the constructor reference is called with a
	 * renderer context to create the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRECKNOCKSHIRE.get(), FlagOfBrecknockshireRenderer::new);
	}

	/**
	 * Extends the model so rendering uses its parts, and keeps the same root part so the inner
	 * animator can move those exact parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner-class instance bound to this wrapper, which is how it reaches the shared root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart modelPart) {
			super(modelPart);
			this.root = modelPart;
		}

		/**
		 * Keyframe animations are applied first, then the parent model's setup runs on the same
		 * parts with no entity (null) and only ageInTicks, so anything it sets is applied on top
		 * of the animated poses.
		 */
		public void setupBlockEntityAnim(FlagOfBrecknockshireBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Used for the keyframe animation helper that HierarchicalModel provides; its root is the
		 * outer model's root, so the animations move the parts the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Empty on purpose: posing goes through setupBlockEntityAnim instead of this
			 * entity-based call.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each animation state to its matching keyframe definition at speed 1; states
			 * that were not started leave the parts as they are.
			 */
			public void setupBlockEntityAnim(FlagOfBrecknockshireBlockEntity tile, float ageInTicks) {
				// Every part is reset to its default pose first. Because the model is shared by
				// all flags, without this one flag's transforms would carry over into the next
				// flag drawn or the next frame.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tile.animationState0, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tile.animationState1, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tile.animationState2, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_top, ageInTicks, 1f);
				// The first four states use the named idle definitions; from state 4 on, state n
				// uses idle number n minus 4, for example state 4 uses idle0 and state 25 uses
				// idle21.
				this.m_233385_(tile.animationState3, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(tile.animationState4, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tile.animationState5, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tile.animationState6, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tile.animationState7, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tile.animationState8, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tile.animationState9, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tile.animationState10, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tile.animationState11, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tile.animationState12, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tile.animationState13, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tile.animationState14, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle10, ageInTicks, 1f);
				// From here on the states are the ones driven by the player-based conditions, so
				// these animations follow the local player rather than the flag's position.
				this.m_233385_(tile.animationState15, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tile.animationState16, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tile.animationState17, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tile.animationState18, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tile.animationState19, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tile.animationState20, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tile.animationState21, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tile.animationState22, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tile.animationState23, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tile.animationState24, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tile.animationState25, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
