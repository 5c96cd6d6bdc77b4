/*
 * Draws the Burkina Faso flag block entity with the animated flag-pole model. On each render, it
 * first starts or stops the block entity's 26 animation states from condition procedures. Some of
 * those conditions read the block's level and position, others the local player. It then turns the
 * pose stack to the block's facing, poses the model from those states and draws it with one fixed
 * texture. A private model subclass pairs the flag-pole model with an inner hierarchical animator
 * that shares its root part, so keyframes applied by the animator move the same parts the outer
 * model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBurkinaFasoBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBurkinaFasoBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBurkinaFasoRenderer implements BlockEntityRenderer<FlagOfBurkinaFasoBlockEntity> {

	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * reset and rebuilt on each render call rather than kept between blocks.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private constructor; registerBlockEntityRenderers passes it as the provider factory,
	 * and it bakes the flag-pole layer once from the context.
	 */
	FlagOfBurkinaFasoRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_burkina_faso.png");
	}

	/**
	 * The animate-when call starts a state at the given tick when its condition is true and the
	 * state is stopped, and stops it when false. A state therefore keeps its first start tick for
	 * as long as its condition stays true.
	 */
	private void updateRenderState(FlagOfBurkinaFasoBlockEntity be) {
		// The long game time is narrowed to int and serves only as the start tick for states that
		// begin on this call.
		int tick = (int) be.m_58904_().m_46467_();
		// States 0 to 14 take their conditions from the level and this block's integer x, y and z
		// only.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		// States 15 to 25 take their conditions from the local client player instead of the block,
		// so within one frame they switch the same way on every flag of this type that player
		// sees.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfBurkinaFasoBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();

		// Flipping X and Y turns the model's Y-down space upright. The next translate is applied
		// in the flipped frame, so (-0.5, -0.5, 0.5) lands the model origin at (0.5, 0.5, 0.5),
		// the block centre.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfBurkinaFasoBlock.FACING);

		// Rotates about the vertical axis through the block centre; NORTH and any direction
		// without a case keep the unrotated model.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));

			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));

			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Because Y is flipped, -1 here raises the model one block, putting its origin at (0.5,
		// 1.5, 0.5) relative to the block corner; the Y-only move is unaffected by the earlier
		// rotation.
		poseStack.m_252880_(0, -1, 0);

		// A buffer for this texture's render type is fetched on each call from the shared buffer
		// source.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));

		// Adding partialTick to game time makes the keyframes advance smoothly between ticks; for
		// example, game time 200 with partialTick 0.25 samples the animations at 200.25. Posing
		// must come before drawing, since drawing reads the part poses set here.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour multipliers of 1 leave the texture's colours and alpha unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Runs on the client mod event bus during renderer registration, where the constructor
	 * reference is used to build the renderer with its context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURKINA_FASO.get(), FlagOfBurkinaFasoRenderer::new);
	}

	/**
	 * Keeps the flag-pole model's own part handling and adds an animator built on the same root,
	 * so both work on one part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same root passed to super; the inner animator returns it as its own root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first, resetting and keyframing all parts. The flag-pole model's own
		 * setup then runs on top with a null entity, zero motion and head values, and ticks as the
		 * age in ticks.
		 */
		public void setupBlockEntityAnim(FlagOfBurkinaFasoBlockEntity blockEntity, float ticks) {
			this.animator.setupBlockEntityAnim(blockEntity, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * Non-static so it can return the outer model's root; it exists to reuse the hierarchical
		 * model's keyframe animate helper on that shared part tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the entity-based setup path isn't used here; posing goes through
			 * setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBurkinaFasoBlockEntity blockEntity, float ticks) {
				// Resets every part to its default pose first. Keyframe offsets are added onto the
				// current pose, so without this reset, offsets from earlier frames and from other
				// flags sharing this model would pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call moves its state's elapsed time to ticks at speed 1 and applies the
				// animation only while that state is running. When several states run at once, for
				// example a pole state and a flag state, their offsets add onto the same parts.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
