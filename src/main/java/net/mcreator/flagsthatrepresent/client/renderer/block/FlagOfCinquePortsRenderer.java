/*
 * Renders a flag block entity with a pole model and one texture, and animates it on every frame.
 * Each render call first sets the block entity's 26 animation states from playback-condition
 * procedures, using integer game time. It then orients the pose from the block's FACING value,
 * resets the model's parts, plays every state's animation at game time plus partial tick, and
 * draws. The states are fields on the block entity, so they last between frames. The one model per
 * renderer is re-posed on every call. A static subscriber registers the renderer's constructor for
 * the block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCinquePortsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCinquePortsBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static handler to the mod event bus only on the client distribution, so the
 * registration below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCinquePortsRenderer implements BlockEntityRenderer<FlagOfCinquePortsBlockEntity> {
	/**
	 * One instance serves every block this renderer draws; its parts are reset and re-posed on
	 * each call, so it holds nothing for a particular block between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The only texture the model uses; the vertex buffer is chosen from it on every render call.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration. The
	 * baked layer gives the part tree that the pole model and its inner animator share.
	 */
	FlagOfCinquePortsRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cinque_ports.png");
	}

	/**
	 * Feeds each condition procedure's result, together with the tick count, to its matching
	 * animation state. States 0 to 14 are keyed to the level and this block's X, Y and Z. States
	 * 15 to 25 read only the client's local player, so every block of this type gets the same
	 * input for those.
	 */
	private void updateRenderState(FlagOfCinquePortsBlockEntity blockEntity) {
		// Truncated game time for the states; the model is later sampled with the float time built
		// in the render method. With game time 1000 and partial tick 0.25, the states get 1000 and
		// the pose is taken at 1000.25.
		int ticks = (int) blockEntity.m_58904_().m_46467_();

		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// States 0 to 3 go with the pole and still-flag conditions; the states after them go with
		// the numbered flag conditions.
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// From here on the condition takes the local player instead of a position, so its result
		// is the same for every such block drawn in the frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		// State 16 reads FlagAnim12 and state 17 reads FlagAnim14; from state 17 on, the procedure
		// number is the state index minus three, e.g. state 25 reads FlagAnim22.
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * States must be updated before the model is posed, because the posing step reads them.
	 */
	@Override
	public void m_6922_(FlagOfCinquePortsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource vertexConsumers, int light, int overlay) {
		updateRenderState(blockEntity);

		// Everything up to the matching pop at the end affects only this block; the flip, turn and
		// offsets must not reach later draws.
		poseStack.m_85836_();

		// The negative scale mirrors the first two axes, so the offset after it works in mirrored
		// space. The step (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in block space, which is the
		// block's centre.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Applica la rotazione della facing solo per Est, Ovest e Sud, così Nord rimane fermo
		BlockState blockState = blockEntity.m_58900_();
		// The current state must carry the block's FACING property; its value picks the turn
		// below.
		Direction facing = blockState.m_61143_(FlagOfCinquePortsBlock.FACING);



        // The turn comes after the centring step, so the model spins about the block centre rather
        // than a corner. Any value not listed falls to the empty default and gets no turn.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            default -> {
            }
        }
		

		// Applied last, in the mirrored and turned frame. Because the earlier scale negated the
		// second axis, this -1 step points the opposite way to the block's own second axis.
		poseStack.m_252880_(0F, -1F, 0F);

		// Every part of the model draws into this one buffer, so all of it uses the single texture
		// and the same render type.
		VertexConsumer vBuffer = vertexConsumers.m_6299_(RenderType.m_110452_(texture));

		// Applica le animazioni
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

		// Renderizza il modello
		model.m_7695_(poseStack, vBuffer, light, overlay, 1f, 1f, 1f, 1f);

		// Pairs with the push above; the draw call is the last use of the changed pose.
		poseStack.m_85849_();
	}

	/**
	 * Runs during client renderer registration. The constructor reference becomes the provider, so
	 * the game builds renderer instances with its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The registered type must be the one whose block entities carry FACING and the 26 state
		// fields this renderer reads.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CINQUE_PORTS.get(), FlagOfCinquePortsRenderer::new);
	}

	/**
	 * Pole model that also owns a hierarchical model over the same part tree. Keyframe animations
	 * applied through that inner model therefore move the very parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Stored for the inner animator's root lookup; the super constructor receives the same
		 * part.
		 */
		private final ModelPart root;
		/**
		 * Built by the field initializer before the constructor body assigns root, so root must
		 * not be read while the animator is constructed.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The order matters. The animator first resets the parts and re-applies every animation,
		 * and only then does the base model's setup run. That setup gets a null entity and the
		 * animation time as its age argument, so it must cope with a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfCinquePortsBlockEntity blockEntity, float animationTime) {
			this.animator.setupBlockEntityAnim(blockEntity, animationTime);

			super.m_6973_(null, 0, 0, animationTime, 0, 0);
		}

		/**
		 * Non-static so it can reach the outer model's root; it lends HierarchicalModel's
		 * animation helpers to a block entity, which is not an entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Empty, so an entity-based setup call on the animator changes nothing; all posing
			 * goes through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part, then applies the animations of all 26 states in order at the
			 * given time, each at speed 1. Without the reset, each frame's offsets would stack
			 * onto the previous frame's.
			 */
			public void setupBlockEntityAnim(FlagOfCinquePortsBlockEntity blockEntity, float animationTime) {
				// Reaches the root through the outer model's animator field; it is the same tree
				// this object returns, so the reset covers every part under the shared root.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationTime, 1F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationTime, 1F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationTime, 1F);
				// Animations are matched to states by their place in this list, not by name. State
				// 3 takes idle_still_3r5, while its condition comes from
				// FlagStill1R2PlaybackConditionProcedure.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationTime, 1F);

				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationTime, 1F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationTime, 1F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationTime, 1F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationTime, 1F);

				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationTime, 1F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationTime, 1F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationTime, 1F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationTime, 1F);

				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationTime, 1F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationTime, 1F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationTime, 1F);
				// State 15 is the first state here whose condition reads the local player rather
				// than the block position.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationTime, 1F);

				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationTime, 1F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationTime, 1F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationTime, 1F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationTime, 1F);

				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationTime, 1F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationTime, 1F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationTime, 1F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationTime, 1F);

				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationTime, 1F);
				// This is the last pairing. Adding an animation needs a new state field on the
				// block entity, a condition call in updateRenderState and a line here, all kept in
				// the same order.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationTime, 1F);
			}
		}
	}
}
