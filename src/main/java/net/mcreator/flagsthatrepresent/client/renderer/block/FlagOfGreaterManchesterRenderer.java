/*
 * Draws the animated flag-pole block entity for one flag block on the client, using this flag's
 * own texture. Each frame the render method first sets the twenty-six animation states held by the
 * block entity from condition procedures, then places the pose stack from the block's facing, and
 * finally has the model play every state's animation at the current partial-tick time before
 * drawing it. The model wrapper shares one ModelPart root between the Modelflag_pole it extends
 * and an inner HierarchicalModel, so animation applied through the inner one moves the parts the
 * outer one draws. A static handler binds the renderer to its block entity type at registration.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGreaterManchesterBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGreaterManchesterBlockEntity;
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
 * Subscribed on the mod event bus and only on the client side, so the registration handler below
 * runs where block entity renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfGreaterManchesterRenderer implements BlockEntityRenderer<FlagOfGreaterManchesterBlockEntity> {

	// Built once per renderer and reused for every block entity of this type, so per-block pose
	// comes only from the states passed in each frame.
	private final CustomHierarchicalModel model;
	// Fixed path to this flag's image; every block of this type is drawn with it.
	private final ResourceLocation texture;

	// The model parts come from the layer registered under Modelflag_pole.LAYER_LOCATION, so that
	// layer must already be registered before this constructor runs.
	FlagOfGreaterManchesterRenderer(BlockEntityRendererProvider.Context manager) {
		this.model = new CustomHierarchicalModel(manager.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture =  new ResourceLocation("flags_that_represent:textures/block/flag_of_greater_manchester.png");
	}

	// Feeds each of the block entity's animation states with the result of its condition procedure
	// and the current tick, before the model reads those states.
	private void updateRenderState(FlagOfGreaterManchesterBlockEntity be) {

		// The level's game time is cast to int here, while the animation time used later is the
		// same game time as a float plus the partial tick.
		int tickCount = (int)be.m_58904_().m_46467_();

		// States 0 to 14 get conditions computed from the level and this block's x, y and z, so
		// two flags in different places can play different animations.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 get conditions computed only from Minecraft.m_91087_().f_91074_, not
		// from the block, so every flag of this type rendered in the same frame receives the same
		// input for these states.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// FlagAnim13 is not called; state 17 is driven by the FlagAnim14 condition and is played
		// with idle13 in the animator, so the numbers shift by one from here to state 25.
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfGreaterManchesterBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads these states, so the conditions
		// checked in this frame decide what plays in this frame.
		updateRenderState(be);
		// Opens a pose-stack section that the call at the end of this method closes; every
		// transform in between applies only to this block entity.
		poseStack.m_85836_();

		poseStack.m_85841_(-1.0F, -1.0F, 1.0F); //correct model inversion
		poseStack.m_85837_(-0.5, -0.5, 0.5); //center model in block

		// The turn depends on the FACING property of the block state, so the flag follows the
		// direction the block was placed in.
		BlockState blockState = be.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfGreaterManchesterBlock.FACING);
		// EAST turns by 90, WEST by -90 and SOUTH by 180 around the same axis; NORTH and any other
		// value fall to default and leave the pose as it is.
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
				break;
		}

		// Comes after the facing switch, so it acts in the already turned frame of the pose stack.
		poseStack.m_252880_(0, -1, 0);

		// A single buffer built from this flag's texture is used for the whole model.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is game time plus partialTick, so frames between ticks move smoothly; for
		// example, game time 1000 and partialTick 0.25 give 1000.25.
		model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
		// Draws with the light and overlay values the caller handed in, after the animations above
		// have moved the parts.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

		// Closes the section opened at the start, so the scale, shift and turn made here do not
		// carry over to whatever is drawn next.
		poseStack.m_85849_();
	}

	// Binds the constructor to the FLAG_OF_GREATER_MANCHESTER block entity type, and the game
	// calls it to create the renderer.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GREATER_MANCHESTER.get(), FlagOfGreaterManchesterRenderer::new);

	}

	// Extends Modelflag_pole for drawing and owns a second model that shares the same root, used
	// only to apply block entity animations.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart given to the superclass, kept so the inner animator can return it as
		 * its own root.
		 */
		private final ModelPart root;
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first and then the superclass setup, which receives a null entity, so
		 * any use of that entity in the superclass would fail.
		 */
		public void setupBlockEntityAnim(FlagOfGreaterManchesterBlockEntity be, float ageInTicks) {
			this.animator.setupBlockEntityAnim(be, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * A HierarchicalModel that never draws anything and only moves the shared parts through
		 * the states stored on the block entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root means every animation played here changes the same
				// parts that the outer model draws.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose because no entity drives this model; all posing happens in
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfGreaterManchesterBlockEntity be, float ageInTicks) {
				// Calls m_233569_ on every part reached from the shared root before any animation
				// of this frame is applied.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state is paired with one animation from flag_poleAnimation, and the
				// trailing 1 is the same for every call; which animations show depends only on
				// what updateRenderState set.
				this.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
				this.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From here on the animation numbers are one behind the condition numbers used in
				// updateRenderState, since state 15 was set by the FlagAnim11 condition.
				this.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// The last state, 25, was set by the FlagAnim22 condition and plays idle21.
				this.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
