/*
 * Draws a flag-pole model for one block entity type with a fixed flag texture, rotated to the
 * block's facing and animated from that entity's own animation states. On each render call,
 * updateRenderState first runs 26 condition procedures and starts or stops the matching animation
 * state on the block entity. The nested model then resets the shared model parts and applies the
 * keyframe animation for every state before the parts are drawn. The outer model and its inner
 * animator hold the same root part, so poses set by the animator are the ones that get rendered.
 * The static subscriber registers the renderer for the block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCubaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCubaNavalJackBlockEntity;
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
 * Subscribes on the mod event bus and only on the client, so the static registration method below
 * runs when renderers are registered and is never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCubaNavalJackRenderer implements BlockEntityRenderer<FlagOfCubaNavalJackBlockEntity> {
	/**
	 * Holds both the drawable parts and the animator that poses them; built once per renderer and
	 * reused for every block entity it draws.
	 */
	private final CustomHierarchicalModel model;

	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference passed at registration, once per renderer instance,
	 * with the context that supplies baked model layers.
	 */
	FlagOfCubaNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag_pole layer into a part tree; that same root is handed to the nested model
		// so animating and drawing touch identical parts.
		this.model = (new FlagOfCubaNavalJackRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION)));

		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cuba_naval_jack.png");
	}

	/**
	 * Must run before the model is animated in the render method, because the animation step reads
	 * the states this method starts or stops. The first 15 conditions look at the level and block
	 * position; the last 11 look only at the local client player.
	 */
	private void updateRenderState(FlagOfCubaNavalJackBlockEntity tile) {
		// Game time is a long; the cast keeps only the low 32 bits, so past Integer.MAX_VALUE
		// ticks the value wraps to negative.
		int tickCount = (int) tile.m_58904_().m_46467_();

		// Each line starts its state when the condition is true and stops it when false, using
		// tickCount as the start time, so a state that was already running keeps its original
		// start.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// From here the conditions take the current client player instead of the block's position,
		// so the result is the same for every flag of this type on screen.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfCubaNavalJackBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);

		// Paired with the pop at the end so scaling, rotation and offsets here do not leak into
		// whatever is rendered next.
		poseStack.m_85836_();
		// Flips X and Y so the model's downward-pointing Y axis matches the world; every later
		// translate is in this flipped space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because X and Y are negated, this moves the origin by +0.5, +0.5, +0.5 in world terms,
		// to the block's centre, so the facing rotation turns around the centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfCubaNavalJackBlock.FACING);

		// NORTH has no case and any other facing also falls through with no rotation, so the
		// model's unrotated front is treated as north.
		switch (facing) {
			case EAST :
				// Turns the model 90 degrees about the vertical axis; WEST uses -90 and SOUTH 180,
				// giving the four horizontal directions.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
		}

		// With Y flipped, -1 here lifts the origin one block in world space, to 1.5 blocks above
		// the block's lower corner.
		poseStack.m_252880_(0, -1, 0);

		// Fetches a buffer for a render type built from this renderer's texture; every part drawn
		// below uses that one texture.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTicks to the whole-tick game time, for example tick 1000 and 0.25 give
		// 1000.25, so keyframes move smoothly between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1f values are red, green, blue and alpha multipliers, so the texture is drawn
		// untinted and fully opaque.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CUBA_NAVAL_JACK.get(), FlagOfCubaNavalJackRenderer::new);
	}

	/**
	 * Reuses the flag_pole model for drawing and adds an inner animator, since the animation
	 * helpers live on the hierarchical model type.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner instance, so it reaches this model's root through the enclosing reference rather
		 * than holding its own copy.
		 */
		private final FlagOfCubaNavalJackRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfCubaNavalJackRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe animations are applied first, then the parent setup runs with a null entity and
		 * zero limb and head values, so only ageInTicks reaches it and anything it sets lands on
		 * top of the keyframe poses.
		 */
		public void setupBlockEntityAnim(FlagOfCubaNavalJackBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Applies keyframe animations to the shared root parts, driven by the block entity's animation states
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Points the animator at the enclosing model's root, so the animate calls below move
			 * the same parts the outer model renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing comes only from setupBlockEntityAnim; a generic setup call
			 * on the animator therefore changes nothing.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Rebuilds the full pose from scratch each frame: reset, then layer every running
			 * animation.
			 */
			public void setupBlockEntityAnim(FlagOfCubaNavalJackBlockEntity entity, float ageInTicks) {
				// Keyframe offsets are added onto the current pose, so without resetting every
				// part first they would pile up frame after frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call applies its animation only while the matching state is started, at
				// speed 1, so several running states add together on the same parts.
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
