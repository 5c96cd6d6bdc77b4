/*
 * Draws the Ethiopia flag block entity with the flag-pole model and a fixed texture, animating it
 * from conditions evaluated on every render call. Each call to m_6922_ first runs
 * updateRenderState, which feeds 26 playback-condition results into the block entity's
 * animationState0 to animationState25 fields. It then sets up the transform stack, rotates by the
 * block's FACING value, and has CustomHierarchicalModel apply the matching clips before drawing.
 * The nested animator and Modelflag_pole act on one shared root ModelPart, so clip results and the
 * base model's own setup change the same parts. The static event handler ties the renderer to the
 * block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEthiopiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEthiopiaBlockEntity;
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
 * Holds no per-block data: the model and texture are fixed at construction, and each render call
 * reads what varies (animation states, FACING, level time) from the block entity it is given.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfEthiopiaRenderer implements BlockEntityRenderer<FlagOfEthiopiaBlockEntity> {
	/**
	 * Wraps the flag-pole geometry and adds setupBlockEntityAnim, which the render method calls
	 * after the state update and before drawing.
	 */
	private final CustomHierarchicalModel model;
	// The texture that will be applied to the model
	private final ResourceLocation texture;

	/**
	 * Builds the model from the part that context.m_173582_ returns for
	 * Modelflag_pole.LAYER_LOCATION; package-private, reached through the
	 * FlagOfEthiopiaRenderer::new reference in registerBlockEntityRenderers.
	 */
	FlagOfEthiopiaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Each render call builds its render type from this one location, so changing the flag's
		// look means changing only this path.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ethiopia.png");
	}

	/**
	 * Sets each of the block entity's 26 animation states from its own condition procedure, giving
	 * all of them one shared tick value. States 0 to 14 are decided from the level and the block's
	 * three coordinates; states 15 to 25 from a field of Minecraft.m_91087_(), so those depend on
	 * client-wide state rather than on this block. Must run before setupBlockEntityAnim, which
	 * only reads these states.
	 */
	private void updateRenderState(FlagOfEthiopiaBlockEntity blockEntity) {
		// The long from m_46467_ is narrowed to int, so values past 2,147,483,647 wrap to
		// negative; unlike the time handed to the animator, it carries no partialTick fraction.
		int ageInTicks = (int) blockEntity.m_58904_().m_46467_();

		// Each position-based condition gets the level from m_58904_ and the block position split
		// by m_123341_, m_123342_ and m_123343_; its result and ageInTicks go to the state's
		// m_246184_.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		// From here the procedure number skips 13: animationState17 takes FlagAnim14, and each
		// later state uses a procedure numbered one above the idle clip it is paired with in the
		// animator.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
	}

	/**
	 * Order matters: state update, transforms, animation setup, then drawing. The animator gets
	 * the m_46467_ value plus partialTick as a float, for example 1000 and 0.25 give 1000.25;
	 * above 16,777,216 a float can no longer hold that fraction.
	 */
	@Override
	public void m_6922_(FlagOfEthiopiaBlockEntity tileEntityIn, float partialTick, PoseStack poseStack, MultiBufferSource bufferIn, int combinedLightIn,
			int combinedOverlayIn) {
		this.updateRenderState(tileEntityIn);
		// This m_85836_ is matched by the m_85849_ at the end; every transform call below lies
		// between the two.
		poseStack.m_85836_();
		// Coming first, this flip governs the calls after it: the -0.5 on x and y below is
		// expressed in the flipped axes.
		poseStack.m_85841_(-1, -1, 1);
		// Flip the model's normals so they are facing the correct direction

		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// this is needed to offset the model to the center of the block

		// Rotation logic
		BlockState blockState = tileEntityIn.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfEthiopiaBlock.FACING);
		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 about Axis.f_252436_; NORTH and any
		// other value fall through with no rotation, so the unrotated pose is the north-facing
		// one.
		switch (facing) {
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
		// End of rotation logic

		poseStack.m_252880_(0, -1.0f, 0);
		// this is needed to offset the model upwards, so it is based on 0,0,0 instead
		// of its center

		VertexConsumer consumer = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// This renders the texture of the model
		// Set up the animations for the model
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTick);
		// Render the model
		model.m_7695_(poseStack, consumer, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		// Pairs with the m_85836_ at the top; an early return added between them would leave the
		// pair unmatched.
		poseStack.m_85849_();
	}

	/**
	 * Runs on the client mod bus; the constructor reference receives the context that supplies the
	 * model part.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The registered type must be the one whose entities are FlagOfEthiopiaBlockEntity.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ETHIOPIA.get(), FlagOfEthiopiaRenderer::new);
	}

	/**
	 * Keeps the root part it hands to Modelflag_pole so the nested animator can expose the same
	 * part; clip results therefore land on the parts the base model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * One per model; a HierarchicalModel used only for its clip-applying method m_233385_,
		 * never for drawing.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		// adaptation of HierarchicalModel, with a custom T to fit the BlockEntity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root rather than a part of its own, tying every clip to
			 * the shared geometry.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: nothing poses this model from an entity, since the outer
			 * setupBlockEntityAnim drives it instead.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs m_233569_ on each part from the root's m_171331_() before any clip, then
			 * applies 26 clips in state order, all with the same time and a 1f factor. Pairs go by
			 * index: animationStateN takes idle clip N-4 for N of 4 and up, so animationState25
			 * takes idle21, while states 0 to 3 take idle, idle_side, idle_top and idle_still_1r2.
			 */
			public void setupBlockEntityAnim(FlagOfEthiopiaBlockEntity blockEntity, float time) {
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(
					blockEntity.animationState0,
					flag_poleAnimation.idle,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState1,
					flag_poleAnimation.idle_side,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState2,
					flag_poleAnimation.idle_top,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState3,
					flag_poleAnimation.idle_still_1r2,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState4,
					flag_poleAnimation.idle0,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState5,
					flag_poleAnimation.idle1,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState6,
					flag_poleAnimation.idle2,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState7,
					flag_poleAnimation.idle3,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState8,
					flag_poleAnimation.idle4,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState9,
					flag_poleAnimation.idle5,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState10,
					flag_poleAnimation.idle6,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState11,
					flag_poleAnimation.idle7,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState12,
					flag_poleAnimation.idle8,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState13,
					flag_poleAnimation.idle9,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState14,
					flag_poleAnimation.idle10,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState15,
					flag_poleAnimation.idle11,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState16,
					flag_poleAnimation.idle12,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState17,
					flag_poleAnimation.idle13,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState18,
					flag_poleAnimation.idle14,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState19,
					flag_poleAnimation.idle15,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState20,
					flag_poleAnimation.idle16,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState21,
					flag_poleAnimation.idle17,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState22,
					flag_poleAnimation.idle18,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState23,
					flag_poleAnimation.idle19,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState24,
					flag_poleAnimation.idle20,
					time, 1f);
				this.m_233385_(
					blockEntity.animationState25,
					flag_poleAnimation.idle21,
					time, 1f);
			}
		}

		/**
		 * Clips first, then the base model's m_6973_ with time as its fourth argument, so anything
		 * that method sets on the shared parts is applied after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfEthiopiaBlockEntity blockEntity, float time) {
			animator.setupBlockEntityAnim(blockEntity, time);
			// The entity argument is null here, so Modelflag_pole's m_6973_ must not use it.
			super.m_6973_(null, 0f, 0f, time, 0f, 0f);
		}
	}
}
