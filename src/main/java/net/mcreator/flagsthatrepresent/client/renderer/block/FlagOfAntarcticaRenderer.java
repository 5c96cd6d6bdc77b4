/*
 * Draws the Antarctica flag block entity on the client, using the flag-pole model and one fixed
 * flag texture. On each render call the renderer first re-evaluates 26 playback conditions and
 * passes each result, with the world tick, to the matching animation state field on the block
 * entity. It then turns the pose to match the block's FACING property, applies all 26 animations
 * to the model, and draws it. The first fifteen conditions are read from the block's level and
 * position; the other eleven take one client-wide value. A nested model class drives the
 * animations through an inner HierarchicalModel that shares the same root part tree, so keyframes
 * move the very parts that are drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAntarcticaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAntarcticaBlockEntity;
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
 * Subscribed on the mod bus and only for the client dist, so registerBlockEntityRenderers runs
 * while client renderers are being registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAntarcticaRenderer implements BlockEntityRenderer<FlagOfAntarcticaBlockEntity> {
	/**
	 * One model instance serves every FlagOfAntarcticaBlockEntity this renderer draws; its
	 * animation is set from the block entity's own states just before each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A single texture for the whole model, so every flag of this block type shows the same image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfAntarcticaRenderer::new reference
	 * given at registration. The model wraps the part tree built for
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfAntarcticaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_antarctica.png");
	}

	/**
	 * Pushes the current result of every playback condition into the block entity's 26 animation
	 * state fields, using one tick value for all of them. Each state field is tied to one
	 * procedure here and to one animation in setupBlockEntityAnim, so adding a state means
	 * changing both places.
	 */
	private void updateRenderState(FlagOfAntarcticaBlockEntity blockEntity) {
		// Read once so that every state update in this call uses the same tick.
		int currentTick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are driven by procedures that take the block's level and its x, y and z
		// coordinates, so they can differ from one placed flag to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		// States 15 to 25 take Minecraft.m_91087_().f_91074_ instead of the block's position, so
		// every flag of this type gets the same argument for them. There is no FlagAnim13
		// procedure: from here on, the state field index, the procedure number and the animation
		// name do not share one number.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		// animationState17 is driven by FlagAnim14 and plays idle13 in setupBlockEntityAnim; the
		// same shift holds through animationState25 (FlagAnim22, idle21).
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
	}

	/**
	 * Called per block entity per frame. State update, pose setup, animation and drawing must run
	 * in this order.
	 */
	@Override
	public void m_6922_(FlagOfAntarcticaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight,
			int combinedOverlay) {
		// Runs first so that setupBlockEntityAnim below reads states that match this frame's
		// conditions.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Applies fixed values of -1, -1, 1 and then -0.5, -0.5, 0.5 before any facing-dependent
		// step, so these two calls are the same for every direction.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// FACING is read from the current block state, so the pose follows the block after it is
		// placed or turned.
		Direction direction = blockState.m_61143_(FlagOfAntarcticaBlock.FACING);

		// EAST turns the pose by 90 degrees, WEST by -90 and SOUTH by 180. With no default branch,
		// NORTH and any other value leave the pose unturned.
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

		// Called after the facing rotation, so this offset is applied in the already rotated
		// frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// All parts go into one buffer, built from this.texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adds the partial tick to the whole-tick time so motion moves smoothly between ticks. For
		// example, tick 1200 with partialTicks 0.25 gives ageInTicks 1200.25, while
		// updateRenderState used 1200.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1.0F values are passed unchanged for every flag.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Links the FLAG_OF_ANTARCTICA block entity type to this renderer; the game builds the
	 * renderer through the constructor reference, passing a Context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTARCTICA.get(), FlagOfAntarcticaRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so it can be drawn as that model, and keeps its own reference to the
	 * root part so the inner animator can act on the same tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A non-static inner instance, so it can read the enclosing model's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the animation states first, then calls the parent model's m_6973_ with the same
		 * ageInTicks, so any posing done by Modelflag_pole comes after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfAntarcticaBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			// Only ageInTicks is passed through; the entity argument is null and the other four
			// values are 0, because a block entity supplies none of them.
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Exists only to use HierarchicalModel's animation helper on the shared root; it is never
		 * drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the enclosing model's root rather than a tree of its own, so keyframes
			 * applied here change the parts that Modelflag_pole draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this animator is driven only through setupBlockEntityAnim; the
			 * inherited entity hook has no block-entity data to act on.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfAntarcticaBlockEntity entity, float ageInTicks) {
				// Calls m_233569_ on every part from m_171331_ before any animation is applied, so
				// this step runs on the whole tree every frame before the 26 calls below.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state field is paired with one animation of flag_poleAnimation at factor
				// 1f, and all 26 are applied in field order. How each state's condition result
				// affects its animation is handled inside m_233385_ and the state object.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// animationState3 comes from the FlagStill1R2 procedure and plays idle_still_3r5.
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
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
				// From animationState15 on, the states come from the procedures that take the
				// client-wide value in updateRenderState.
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
