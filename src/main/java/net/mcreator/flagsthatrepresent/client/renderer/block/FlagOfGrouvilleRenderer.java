/*
 * Draws the Grouville flag block entity on the client with the flag_pole model and one fixed
 * texture, animating it from 26 animation states held on the block entity. Each frame, m_6922_
 * first calls updateRenderState, which sets every state from a playback-condition procedure and
 * the level clock. It then places the model according to the block's FACING value. Last,
 * CustomHierarchicalModel plays each state's clip onto the shared part tree before the draw. The
 * static registerBlockEntityRenderers links the constructor to the block entity type during
 * client-side registration.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGrouvilleBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGrouvilleBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGrouvilleRenderer implements BlockEntityRenderer<FlagOfGrouvilleBlockEntity> {
	/**
	 * A single model object serves every block entity this renderer draws, so it keeps no
	 * per-block state: its parts are reset and re-posed before each draw, and the per-block timing
	 * lives in the block entity's animationState fields.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every instance of this flag is drawn with this one texture, whatever its animation states.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_grouville.png");

	/**
	 * Package-private on purpose: it is only reached through the FlagOfGrouvilleRenderer::new
	 * reference in registerBlockEntityRenderers, which matches the provider shape because it takes
	 * only the Context.
	 */
	FlagOfGrouvilleRenderer(BlockEntityRendererProvider.Context context) {
		// The model is built from the part tree registered under Modelflag_pole.LAYER_LOCATION, so
		// this renderer and the flag_pole model must agree on that layer.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Feeds each of the 26 animationState fields a boolean from its own procedure together with
	 * the current clock; the model later reads these states, so this must run before
	 * setupBlockEntityAnim in the same frame.
	 */
	private void updateRenderState(FlagOfGrouvilleBlockEntity tile) {
		// The cast narrows the level clock to int for the state calls below, while m_6922_ passes
		// the same clock to the model as a float plus partialTick, so both sides read one
		// timeline.
		int tickCount = (int) tile.m_58904_().m_46467_();

		// States 0 to 14 get their condition from the level and the three components of
		// m_58899_(), so their result can differ from block to block.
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
		// States 15 to 25 get their condition only from Minecraft.m_91087_().f_91074_, not from
		// this block, so every flag of this type on screen gets the same result for them at a
		// given moment.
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

	/**
	 * Called once per frame for each visible block entity; the state update, placement, animation
	 * and draw run in that order on the shared model.
	 */
	@Override
	public void m_6922_(FlagOfGrouvilleBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs first so the states consulted by setupBlockEntityAnim reflect this frame's
		// conditions.
		updateRenderState(blockEntity);

		// Paired with m_85849_ at the end, so the scale, offset and rotation below apply only to
		// this block's draw and never reach the next block entity.
		poseStack.m_85836_();

		// Apply model transformations
		poseStack.m_85841_(-1F, -1F, 1F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// The block state must carry FACING; the model's orientation is taken from it alone.
		Direction direction = blockState.m_61143_(FlagOfGrouvilleBlock.FACING);
		// Arrow cases do not fall through, and any direction not listed, such as NORTH, gets no
		// rotation. For example, EAST turns the model by 90, WEST by -90, SOUTH by 180.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// This call comes after the facing rotation, so its offset is applied in the rotated
		// frame.
		poseStack.m_252880_(0, -1, 0);

		// Render the model
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Same clock as tickCount plus partialTick, held as a float. From 8,388,608 (2^23)
		// upward a float's spacing is 1, so partialTick is rounded away and motion steps once per
		// tick. From 16,777,216 (2^24) the spacing is 2.
		model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		// Passes 1.0f for all four trailing factors, so the texture is drawn as sampled.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so Minecraft creates the renderer with
		// its Context when this type's renderers are built.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GROUVILLE.get(), FlagOfGrouvilleRenderer::new);
	}

	/**
	 * Adds block entity animation to Modelflag_pole by running a separate HierarchicalModel
	 * animator over the same root part, so both objects move and draw one part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator class reads it to expose the same part tree that
		 * Modelflag_pole draws.
		 */
		private final ModelPart root;
		/**
		 * One animator per model, and therefore one per renderer; it holds no timing of its own,
		 * taking every state from the block entity passed in.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator resets and poses the parts first, then Modelflag_pole's own
		 * m_6973_ runs, so any pose that method writes lands on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfGrouvilleBlockEntity flagpole, float ageInTicks) {
			animator.setupBlockEntityAnim(flagpole, ageInTicks);
			// Passes null for the entity and zero for everything except ageInTicks, since a block
			// entity has no entity to supply.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static so it can reach the enclosing model's root; its only use is to gain the
		 * HierarchicalModel animation helper for a part tree that belongs to Modelflag_pole.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the shared root means the animation helper writes directly to the
				// parts that m_7695_ later draws.
				return root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim with a block entity, not
			 * by an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Resets the whole tree, then applies each of the 26 states' clips in a fixed order
			 * with the same age and a final argument of 1.
			 */
			public void setupBlockEntityAnim(FlagOfGrouvilleBlockEntity flagpole, float ageInTicks) {
				// reset all parts
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// States 0 to 3 map to idle, idle_side, idle_top and idle_still_3r5. From state 4
				// on, state k maps to clip idle(k-4): for example state 15 plays idle11 and state
				// 25 plays idle21.
				animator.m_233385_(flagpole.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(flagpole.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
