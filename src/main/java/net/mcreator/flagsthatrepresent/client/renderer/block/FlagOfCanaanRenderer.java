/*
 * Draws the Canaan flag block on the client as an animated flag-pole model. Each frame, the render
 * method first has updateRenderState start or stop twenty-six animation states stored on the block
 * entity, based on condition procedures. The nested model classes then reset the pole's parts and
 * apply the keyframe animation for every state that is running. The block's FACING property picks
 * a turn about the vertical axis before the model is drawn with one fixed texture. A static
 * mod-bus listener registers the renderer for the matching block entity type on the client side.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCanaanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCanaanBlockEntity;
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
 * Subscribed on the mod event bus for the client dist only, so registerBlockEntityRenderers runs
 * during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCanaanRenderer implements BlockEntityRenderer<FlagOfCanaanBlockEntity> {
	/**
	 * Built once per renderer and reused for every block this renderer draws, so any pose left by
	 * one block must be cleared before the next; setupBlockEntityAnim does that reset.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture is used for all facings and all animation states.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; reached through the FlagOfCanaanRenderer::new reference handed to the
	 * registration event, which supplies the context used to bake the flag-pole layer.
	 */
	FlagOfCanaanRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_canaan.png");
	}

	/**
	 * Starts or stops each animation state from its condition, using the world's game time cast to
	 * int as the start tick. It must run before the model samples the states in render, or this
	 * frame would show the previous frame's choice.
	 */
	private void updateRenderState(FlagOfCanaanBlockEntity entity) {
		int ticks = (int) entity.m_58904_().m_46467_();

		// The first eleven conditions get the level and the block's x, y and z, so their outcome
		// can differ per block position.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), ticks);

		// From here on the conditions get only the client's local player and nothing about this
		// block. State numbers and procedure numbers do not line up (state 15 uses FlagAnim11,
		// state 17 uses FlagAnim14), so match them by the call, not by the digits.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called for each block entity each frame: updates animation states, builds the block
	 * transform inside a push/pop pair so nothing leaks to the next renderer, animates, then
	 * draws.
	 */
	@Override
	public void m_6922_(FlagOfCanaanBlockEntity tile, float partialTicks, PoseStack ms, MultiBufferSource buffers, int light, int overlayLight) {
		updateRenderState(tile);
		ms.m_85836_();
		// Scaling X and Y by -1 flips the model's axes, and the next translate, applied in that
		// flipped space, moves the origin to the block centre: a model point at (0,0,0) ends at
		// block-relative (0.5, 0.5, 0.5).
		ms.m_85841_(-1f, -1f, 1f);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfCanaanBlock.FACING);
		// Only EAST, WEST and SOUTH add a turn about the vertical axis; NORTH, and any other
		// value, keeps the model as authored.
		switch (direction) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Runs after the turn, so it only moves along the vertical axis, and in the flipped space
		// -1 lifts the origin. Worked through: (0,-1,0) becomes (-0.5,-1.5,0.5) after the earlier
		// translate and (0.5,1.5,0.5) after the flip, so the model origin sits 1.5 blocks above
		// the block's base.
		ms.m_252880_(0f, -1f, 0f);
		VertexConsumer vb = buffers.m_6299_(RenderType.m_110452_(texture));
		// Age is game time plus the partial tick, so keyframes move smoothly between ticks; for
		// example, game time 200 with partialTicks 0.25 samples at 200.25.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		model.m_7695_(ms, vb, light, overlayLight, 1f, 1f, 1f, 1f);
		// Pops the pose pushed at the start of render; the push and pop must stay balanced.
		ms.m_85849_();
	}

	/**
	 * Binds the renderer constructor to the FLAG_OF_CANAAN block entity type; the event creates
	 * the renderer through the method reference.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CANAAN.get(), FlagOfCanaanRenderer::new);
	}

	/**
	 * Flag-pole model that adds block-entity animation: the inner animator moves the same parts
	 * this model renders, and then the parent's own setup runs.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can reach the same part tree passed to the parent
		 * constructor.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block-entity keyframes first, then calls the parent setup with a null
		 * entity, zero limb and head values and the same age. Whatever that setup does therefore
		 * happens on top of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfCanaanBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists to reuse HierarchicalModel's keyframe helper on the outer model's parts; it is
		 * typed on Entity even though it is driven by a block entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root makes the animations move exactly the parts the outer model
			 * draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; all posing goes through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
			}

			public void setupBlockEntityAnim(FlagOfCanaanBlockEntity entity, float ageInTicks) {
				// Resets every part to its default pose first. Without this, offsets from the
				// previous frame, or from another block drawn with the shared model, would add up.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its animation only while the matching state is running, timed
				// from that state's start, at speed 1. When several states are running, their
				// offsets add onto the same parts in this order.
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
