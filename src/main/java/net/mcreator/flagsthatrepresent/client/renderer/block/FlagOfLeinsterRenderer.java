/*
 * Draws the Leinster flag block entity with the shared flag-pole model and the Leinster texture.
 * On each render call the renderer first runs 26 playback-condition procedures and feeds each
 * result into one of the entity's animation states, then turns the pose stack to match the block's
 * FACING, and then plays every state's matching flag_pole animation onto the model parts before
 * drawing. The first 15 conditions read the world and the block position, and the other 11 read
 * the local client player. CustomHierarchicalModel holds the baked parts, and a nested
 * HierarchicalModel writes keyframes onto those same parts.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLeinsterBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLeinsterBlockEntity;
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
 * Subscribed statically on the client-side mod bus, so registerBlockEntityRenderers is the only
 * entry point; the renderer is never built on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLeinsterRenderer implements BlockEntityRenderer<FlagOfLeinsterBlockEntity> {
	/**
	 * Created once per renderer and shared by every Leinster flag drawn, so its part poses are
	 * reset and rebuilt for each block entity in turn.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private, but the constructor reference in registerBlockEntityRenderers can still
	 * reach it from inside this class.
	 */
	FlagOfLeinsterRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into the part tree that both the drawing model and its nested
		// animator operate on.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_leinster.png");
	}

	/**
	 * Writes to the entity's own states rather than to the renderer, so each placed flag keeps its
	 * own start ticks even though the model is shared.
	 */
	private void updateRenderState(FlagOfLeinsterBlockEntity entity) {
		// The long game time is cut to int and used as the start tick of any state that begins on
		// this call.
		int gameTick = (int) entity.m_58904_().m_46467_();
		// Each state is started when its condition returns true and stopped when it returns false.
		// A condition that stays true keeps its first start tick, so the animation keeps running
		// instead of restarting every frame.
		entity.animationState0.m_246184_(((IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState1.m_246184_(((IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState2.m_246184_(((IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState3.m_246184_(((FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState4.m_246184_(((FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState5.m_246184_(((FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState6.m_246184_(((FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState7.m_246184_(((FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState8.m_246184_(((FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState9.m_246184_(((FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState10.m_246184_(((FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState11.m_246184_(((FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState12.m_246184_(((FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState13.m_246184_(((FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		entity.animationState14.m_246184_(((FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()))), gameTick);
		// From here on the conditions take the client player instead of the block position, so
		// every Leinster flag in view gets the same result for these states on the same frame.
		entity.animationState15.m_246184_(((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState16.m_246184_(((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		// The numbering skips one procedure here: state 17 is driven by FlagAnim14 and, in the
		// animator, plays idle13, and the later states keep this shift through FlagAnim22 and
		// idle21.
		entity.animationState17.m_246184_(((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState18.m_246184_(((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState19.m_246184_(((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState20.m_246184_(((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState21.m_246184_(((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState22.m_246184_(((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState23.m_246184_(((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState24.m_246184_(((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
		entity.animationState25.m_246184_(((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))), gameTick);
	}

	/**
	 * States must be updated before setupBlockEntityAnim reads them, which is why the update runs
	 * first.
	 */
	@Override
	public void m_6922_(FlagOfLeinsterBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
		// Update animation state based on current game time
		updateRenderState(blockEntity);

		// Pushed here and popped at the end, so the flip, offsets and rotation below affect only
		// this flag and not the next thing drawn.
		poseStack.m_85836_();

		// Mirror X and Y axes for the model orientation
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// This runs after the flip, so in block space it moves by (+0.5, +0.5, +0.5): model origin
		// (0,0,0) lands on the block centre, and the turn below pivots around that centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockstate = blockEntity.m_58900_();
		// Reading FACING assumes the block state carries that property; a state without it would
		// make this lookup throw.
		Direction direction = blockstate.m_61143_(FlagOfLeinsterBlock.FACING);

		// NORTH, and any other direction, falls through with no turn, so the model's own layout is
		// the north-facing one.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Y is still flipped here, so -1 lifts the origin one block up, to 1.5 blocks above the
		// block's corner. Model coordinates then grow downward from that point.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);

		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));

		// Apply animations to the model
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// All four colour factors are 1, so the texture is drawn with its own colours and full
		// opacity.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		// Must pair with the push above; skipping it would leave this flag's transform on the
		// stack for later renders.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each block entity of the FLAG_OF_LEINSTER type gets a renderer built from the provider
		// context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LEINSTER.get(), FlagOfLeinsterRenderer::new);
	}

	/**
	 * Adds setupBlockEntityAnim to the flag-pole model so keyframes can be driven by a block
	 * entity instead of a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner (non-static) class, so it can reach this instance's root and animate exactly the
		 * parts that get drawn.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the parent's setup runs after them, so anything the
		 * parent sets on the parts lands on top of the keyframes. The parent receives a null
		 * entity, so it must not dereference it.
		 */
		public void setupBlockEntityAnim(FlagOfLeinsterBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root ties the animator's output to the parts that
				// renderToBuffer draws; a separate root would animate parts that are never
				// rendered.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because motion comes from setupBlockEntityAnim with block entity states,
			 * not from per-entity setup.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfLeinsterBlockEntity entity, float ageInTicks) {
				// Resets every part before applying keyframes. Each animate call adds offsets onto
				// the parts, so without the reset the offsets from earlier frames, or from another
				// flag drawn with this shared model, would pile up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(part -> part.m_233569_());
				// A state that has not been started adds nothing. Several started states add their
				// offsets together on any part they share, so conditions that are true at the same
				// time combine their poses.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				// States 15 to 25 are the player-driven ones from updateRenderState, so their
				// poses follow the client player and not the flag's position.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				// The last state; adding a 27th animation needs a new state field, a condition
				// line in updateRenderState and a matching call here.
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
