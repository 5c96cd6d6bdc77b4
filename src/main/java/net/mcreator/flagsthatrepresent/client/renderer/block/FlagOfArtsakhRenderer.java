/*
 * Draws the Artsakh flag block entity as an animated flag-pole model. On the client, Forge calls
 * registerBlockEntityRenderers on the mod bus, which binds this renderer to the FLAG_OF_ARTSAKH
 * block entity type through its constructor. For each frame, m_6922_ first runs updateRenderState,
 * which sets all twenty-six animation states on the entity from condition procedures. It then
 * orients the pose by the block's FACING and passes the frame time to CustomHierarchicalModel.
 * That model replays each state's keyframe animation from flag_poleAnimation onto one shared root,
 * then runs the base model's own m_6973_, and then the model is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfArtsakhBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfArtsakhBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation subscribes the static registerBlockEntityRenderers method to mod-bus events only
 * on the client distribution, so on a dedicated server this class never takes part in event
 * dispatch.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfArtsakhRenderer implements BlockEntityRenderer<FlagOfArtsakhBlockEntity> {
	/**
	 * One fixed texture path in the mod namespace; every flag of this type is drawn with it,
	 * whatever its block state or animation.
	 */
	private final ResourceLocation texture;
	/**
	 * A single instance is shared by every block entity this renderer draws, so its parts are set
	 * up again on each m_6922_ call through setupBlockEntityAnim rather than kept per block.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Package-private, but reachable through the FlagOfArtsakhRenderer::new reference below, which
	 * fits the provider shape that takes a Context; the part tree comes from the
	 * Modelflag_pole.LAYER_LOCATION layer.
	 */
	FlagOfArtsakhRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_artsakh.png");
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is stored here and invoked later with a Context whenever
		// renderers are built, not during this event.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARTSAKH.get(), FlagOfArtsakhRenderer::new);
	}

	/**
	 * Sets animationState0 to animationState25 from one condition procedure each, all with the
	 * same time value; the first fifteen conditions receive the entity's level and block
	 * coordinates, while the last eleven receive only Minecraft.m_91087_().f_91074_.
	 */
	private void updateRenderState(FlagOfArtsakhBlockEntity entity) {
		// The time is cast to int here, while m_6922_ passes the uncast value plus partialTicks to
		// the model; both read m_46467_ on the same level.
		int time = (int) entity.m_58904_().m_46467_();
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
						entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), time);
		entity.animationState2
				.m_246184_(
						IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState3
				.m_246184_(
						FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		// State fields and animations pair by field: animationState4 takes FlagAnim0's result here
		// and is played with flag_poleAnimation.idle0 in setupBlockEntityAnim, and so on up the
		// indices.
		entity.animationState4
				.m_246184_(
						FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState5
				.m_246184_(
						FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState6
				.m_246184_(
						FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState7
				.m_246184_(
						FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState8
				.m_246184_(
						FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState9
				.m_246184_(
						FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState10
				.m_246184_(
						FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState11
				.m_246184_(
						FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState12
				.m_246184_(
						FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState13
				.m_246184_(
						FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		entity.animationState14
				.m_246184_(
						FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
								entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
						time);
		// From here on, the condition's only input is the client field, so each of these
		// procedures receives identical input for every Artsakh flag drawn in the same frame,
		// independent of the block's position.
		entity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		entity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}

	/**
	 * Runs once per block entity per frame; updateRenderState comes first so the states are
	 * current before the model reads them in setupBlockEntityAnim.
	 */
	@Override
	public void m_6922_(FlagOfArtsakhBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		updateRenderState(entity);
		// Every transform below sits inside this pose scope, which the last line of the method
		// closes, so none of them carry over to whatever is rendered next.
		poseStack.m_85836_();
		// Fixed scale and offset that are the same for every block; only the rotation chosen from
		// FACING below varies per block.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// The render type is built from this renderer's single texture, so one buffer kind serves
		// every block of this type.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		BlockState blockstate = entity.m_58900_();
		// Picks a rotation from the block's FACING: EAST gives 90 degrees, WEST -90 and SOUTH 180,
		// while any other value falls to the empty default and keeps the unrotated pose.
		switch (blockstate.m_61143_(FlagOfArtsakhBlock.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
			default -> {
			}
		}
		// Applied after the rotation, so this offset is expressed in the already rotated frame.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// The age combines the same level time used in updateRenderState with partialTicks, so a
		// time of 1000 with partialTicks 0.25 gives 1000.25, letting playback move between ticks
		// while the states were started on whole values.
		model.setupBlockEntityAnim(entity, (entity.m_58904_().m_46467_() + partialTicks));
		// Drawing comes after setup so the parts carry this frame's animated pose; the four
		// trailing 1.0f values are passed as given.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		// Must stay paired with the scope opened at the top; dropping either call unbalances the
		// pose stack for everything drawn afterwards.
		poseStack.m_85849_();
	}

	/**
	 * Extends the flag-pole model with an inner HierarchicalModel over the same root, so keyframe
	 * animations can be driven from a block entity's states instead of a living entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner model can return the same part tree; the base model and the animator
		 * therefore act on one set of parts.
		 */
		private final ModelPart root;
		/**
		 * The only animator instance; the inner class reaches it as
		 * CustomHierarchicalModel.this.animator, which is this same object.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe animations first and the base model's m_6973_ last, so the base method
		 * sees the parts as the animations left them; it gets only ageInTicks, with null as the
		 * entity and zeros for the other inputs.
		 */
		public void setupBlockEntityAnim(FlagOfArtsakhBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Serves only to apply animations: its root is the outer root and its own m_6973_ is
		 * empty, so parts move only through the explicit calls in setupBlockEntityAnim.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfArtsakhBlockEntity entity, float ageInTicks) {
				// This pass over every part under root has to come before any animation is
				// applied, because each later call works on the parts in whatever state this step
				// leaves them.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Twenty-six calls, one per state field in field order, each passing its state,
				// its keyframe definition, the shared ageInTicks and a constant 1.0f; when several
				// states are active, their effects land on the shared parts in this order.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				// animationState3 is set from FlagStill1R2PlaybackConditionProcedure and plays
				// idle_still_1r2, while the three calls before it pair the IronPole conditions
				// with idle, idle_side and idle_top.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				// From animationState15 onward the states were set by conditions given only
				// Minecraft.m_91087_().f_91074_, so these animations follow that input rather than
				// the block's level or position.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				// animationState25 is the last field and pairs with idle21; a new state needs a
				// matching line both here and in updateRenderState, or it is never set or never
				// played.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
