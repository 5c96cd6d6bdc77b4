/*
 * Draws this flag block entity as a flag-pole model with one fixed texture and poses it from
 * keyframe clips on every render call. Each render first refreshes the block entity's 26 state
 * fields, animationState0 to animationState25, from condition procedures. It then orients the pose
 * stack by the block's FACING value. Next, an inner animator applies one flag_poleAnimation clip
 * per state to model parts that it shares with the drawn model, and only then is the model written
 * to the buffer. The state fields live on each block entity, while the model and its parts belong
 * to the renderer and are reused for every block it draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIkariaFreeStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIkariaFreeStateBlockEntity;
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
 * Subscribed to the mod event bus for the client distribution only, so
 * registerBlockEntityRenderers is invoked during client renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfIkariaFreeStateRenderer
		implements
			BlockEntityRenderer<FlagOfIkariaFreeStateBlockEntity> {

	/**
	 * One model is shared by all blocks this renderer draws, so setupBlockEntityAnim must run
	 * before each draw; otherwise the parts would still carry the previous block's pose.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every facing and every state; only the pose of the geometry
	 * changes.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the registration code below reaches it through the
	 * FlagOfIkariaFreeStateRenderer::new reference.
	 */
	FlagOfIkariaFreeStateRenderer(BlockEntityRendererProvider.Context context) {
		// The parts are baked from Modelflag_pole.LAYER_LOCATION, so the clips in
		// flag_poleAnimation must name parts that exist in that layer.
		this.model = new CustomHierarchicalModel(
				context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation(
				"flags_that_represent:textures/block/flag_of_ikaria_a.png");
	}

	// Liga ou desliga cada estado de animação conforme a sua condição de reprodução.
	private void updateRenderState(FlagOfIkariaFreeStateBlockEntity blockEntity) {
		// The long value is narrowed to int once, and every state gets the same tick for this
		// frame; the animation pass later uses the float sum with partialTicks instead.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 through 14 take their condition from procedures given the block entity's
		// m_58904_ result and the block's three coordinates, so each of these can differ from
		// block to block.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(
						blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		// States 15 through 25 take only a field of the Minecraft client singleton and nothing
		// from this block, so every flag drawn in a frame passes the same input. The procedure
		// numbers skip 13, so FlagAnim14 feeds animationState17; keep this pairing when adding or
		// removing states.
		blockEntity.animationState15.m_246184_(
				FlagAnim11PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState16.m_246184_(
				FlagAnim12PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState17.m_246184_(
				FlagAnim14PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState18.m_246184_(
				FlagAnim15PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState19.m_246184_(
				FlagAnim16PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState20.m_246184_(
				FlagAnim17PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState21.m_246184_(
				FlagAnim18PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState22.m_246184_(
				FlagAnim19PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState23.m_246184_(
				FlagAnim20PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState24.m_246184_(
				FlagAnim21PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
		blockEntity.animationState25.m_246184_(
				FlagAnim22PlaybackConditionProcedure.execute(
						Minecraft.m_91087_().f_91074_),
				tick);
	}

	/**
	 * The order matters: states are refreshed first, so the animator below reads this frame's
	 * conditions, and the model is drawn only after the clips have posed the shared parts.
	 */
	@Override
	public void m_6922_(FlagOfIkariaFreeStateBlockEntity blockEntity,
			float partialTicks, com.mojang.blaze3d.vertex.PoseStack poseStack,
			net.minecraft.client.renderer.MultiBufferSource bufferSource,
			int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();

		// These two fixed transforms are applied before the facing rotation, so the rotation
		// operates in the frame they set up.
		poseStack.m_85841_(-1.f, -1.f, 1.f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		var blockState = blockEntity.m_58900_();
		// The FACING property of FlagOfIkariaFreeStateBlock is read from the live block state, so
		// a placed block that changes facing is re-oriented on the next frame.
		var direction = blockState.m_61143_(FlagOfIkariaFreeStateBlock.FACING);

		// Gira o modelo conforme a direção do bloco.
		switch (direction) {
			// EAST turns 90 degrees about f_252436_, WEST turns -90 and SOUTH turns 180. NORTH,
			// and any other value, matches no case and keeps the model unrotated, so NORTH is the
			// model's base orientation.
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
				break;
		}

		// Applied after the rotation, so this offset is expressed in the rotated frame.
		poseStack.m_252880_(0, -1, 0);

		// A buffer for the render type built from this.texture is fetched once per call, and the
		// whole model is written into it.
		var buffer = bufferSource
				.m_6299_(RenderType.m_110452_(this.texture));

		// For example, a level time of 1000 with partialTicks 0.25 gives 1000.25, so clips move
		// smoothly between ticks, while updateRenderState used the whole value 1000.
		model.setupBlockEntityAnim(blockEntity,
				(blockEntity.m_58904_().m_46467_() + partialTicks));

		// Drawn after setupBlockEntityAnim because the animator and this model hold the same root
		// ModelPart; the four 1 values are passed through unchanged.
		model.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1,
				1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(
			EntityRenderersEvent.RegisterRenderers event) {
		// Binds the block entity type to the constructor reference; the game calls it with a
		// provider context whenever it builds the renderer.
		event.registerBlockEntityRenderer(
				FlagsThatRepresentModBlockEntities.FLAG_OF_IKARIA_FREE_STATE.get(),
				FlagOfIkariaFreeStateRenderer::new);
	}

	// Usa um HierarchicalModel interno para aplicar as animações de keyframe do block entity ao modelo.
	private static final class CustomHierarchicalModel
			extends
				Modelflag_pole {
		/**
		 * The same ModelPart that was handed to super. Keeping it here lets the inner animator
		 * return it as its root, so the clips move exactly the parts this model draws.
		 */
		private final ModelPart root;
		/**
		 * Created in the constructor before root is assigned, which is harmless because the inner
		 * class reads root only when m_142109_ is called.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Runs the clips first and then the inherited m_6973_ with a null entity and ageInTicks,
		 * so Modelflag_pole's version of that method sees parts already posed by the clips and
		 * must not use its entity argument.
		 */
		public void setupBlockEntityAnim(
				FlagOfIkariaFreeStateBlockEntity entity,
				float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class so it can read the enclosing model's root field; its m_142109_
		 * returns that root and its m_6973_ is empty, so the only pose it gives comes from
		 * m_233385_ calls.
		 */
		private class BlockEntityHierarchicalModel
				extends
					HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, so nothing besides setupBlockEntityAnim changes the parts through this
			 * animator.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing,
					float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			/**
			 * Here, animator resolves to the enclosing model's field, which holds this very
			 * object, so every call below acts on this instance.
			 */
			public void setupBlockEntityAnim(
					FlagOfIkariaFreeStateBlockEntity entity,
					float ageInTicks) {
				// Runs ModelPart::m_233569_ on every part reachable from root before any clip is
				// applied, because the parts are shared and would otherwise start from whatever
				// the last block left.
				animator.m_142109_().m_171331_()
						.forEach(ModelPart::m_233569_);
				// Each state is paired with exactly one clip at speed 1f; the clips are applied
				// one after another to the same parts, in state order 0 to 25.
				animator.m_233385_(entity.animationState0,
						flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(entity.animationState1,
						flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(entity.animationState2,
						flag_poleAnimation.idle_top, ageInTicks, 1f);
				// animationState3 plays idle_still_2r3, although it is driven by
				// FlagStill1R2PlaybackConditionProcedure.
				animator.m_233385_(entity.animationState3,
						flag_poleAnimation.idle_still_2r3, ageInTicks,
						1f);
				// From here on, the clip number is the state number minus four; for example,
				// animationState17 plays idle13.
				animator.m_233385_(entity.animationState4,
						flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(entity.animationState5,
						flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(entity.animationState6,
						flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(entity.animationState7,
						flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(entity.animationState8,
						flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(entity.animationState9,
						flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(entity.animationState10,
						flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(entity.animationState11,
						flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(entity.animationState12,
						flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(entity.animationState13,
						flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(entity.animationState14,
						flag_poleAnimation.idle10, ageInTicks, 1f);
				// animationState15 to animationState25 were set from client-wide inputs, so idle11
				// through idle21 receive the same inputs for every flag.
				animator.m_233385_(entity.animationState15,
						flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(entity.animationState16,
						flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(entity.animationState17,
						flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(entity.animationState18,
						flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(entity.animationState19,
						flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(entity.animationState20,
						flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(entity.animationState21,
						flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(entity.animationState22,
						flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(entity.animationState23,
						flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(entity.animationState24,
						flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(entity.animationState25,
						flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
