/*
 * Draws the Porto flag block entity as an animated flag-pole model on the client. Each frame,
 * m_6922_ first runs updateRenderState, which asks one condition procedure per animation slot
 * whether that slot should run and writes the answer into the block entity's animationState
 * fields. It then positions the model in the block according to the block's FACING property. Next
 * it has CustomHierarchicalModel replay every active state's keyframes onto the shared model
 * parts. Finally it draws the model with the Porto texture. The block entity owns the animation
 * states, so each placed flag keeps its own timing while one renderer and model serve them all.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPortoBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPortoBlockEntity;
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
 * The MOD-bus, client-only subscription lets registerBlockEntityRenderers run during renderer
 * registration without this class being loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPortoRenderer implements BlockEntityRenderer<FlagOfPortoBlockEntity> {
	/**
	 * One model instance is shared by every Porto flag this renderer draws; its parts are re-posed
	 * for each block entity just before that entity is drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The texture path is fixed, so every Porto flag is drawn with the same image whatever its
	 * state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, because it is only reached through the FlagOfPortoRenderer::new provider
	 * given at registration.
	 */
	FlagOfPortoRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_porto.png");
	}

	/**
	 * Every slot is updated on every frame, so a state whose condition turns false can stop even
	 * though nothing else touches it.
	 */
	private void updateRenderState(FlagOfPortoBlockEntity blockEntity) {
		// The long from m_46467_ is narrowed to int, which keeps only its low 32 bits; this
		// whole-tick value times state changes, while the model later uses the fractional tick.
		int age = (int) blockEntity.m_58904_().m_46467_();
		// Slots 0 to 14 decide from the level and this block's integer x, y, z coordinates, so
		// neighbouring blocks or stored world data can switch a flag's look.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);

		// Slots 15 to 25 decide only from the client's own player entity and ignore the block's
		// position, so every Porto flag in view reacts the same way to that player.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		// From here the procedure number runs one ahead of the slot's offset: slot 17 is driven by
		// FlagAnim14, slot 25 by FlagAnim22, and no FlagAnim13 procedure is called.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);

	}

	/**
	 * Runs once per frame for each visible Porto block entity. The pose changes are bracketed by
	 * m_85836_ and m_85849_ so they stay within this call. The state update must come before
	 * setupBlockEntityAnim, which reads the states it writes.
	 */
	@Override
	public void m_6922_(FlagOfPortoBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity);

		poseStack.m_85836_();
		// Scaling by -1 on x and y flips the model, so later translations in this frame are
		// mirrored on those two axes.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Under the flip this offset lands at +0.5 on every axis of block space. For example,
		// (-0.5, -0.5, 0.5) scaled by (-1, -1, 1) gives (0.5, 0.5, 0.5), the block's centre, so
		// the rotation below turns the model about that centre.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfPortoBlock.FACING);

		// NORTH, and any other value such as UP or DOWN, gets no rotation. The three listed cases
		// turn the model by 90, -90 or 180 degrees about Axis.f_252436_.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));

			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));

			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		}

		// Because y is still flipped, this -1 is a one-block shift in the positive y direction of
		// block space.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTick to the tick count lets keyframes move between ticks. For example,
		// 1200 with partialTick 0.25 gives an animation time of 1200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F values leave the colour and alpha of the texture unchanged.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the renderer to the FLAG_OF_PORTO block entity type. The method reference is used as
	 * the provider, which calls the constructor with the context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PORTO.get(), FlagOfPortoRenderer::new);
	}

	/**
	 * Couples the flag_pole model with a separate HierarchicalModel that reports the same root
	 * ModelPart. Keyframe animations run through that animator therefore move the very parts this
	 * model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Built as an inner-class instance so its root method can return this outer model's root
		 * field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator must pose the parts first. The parent's own m_6973_ then runs with a null
		 * entity and zero limb and head values, passing only ageInTicks, and any changes it makes
		 * sit on top of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfPortoBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Serves only as an animation driver. Its own setup hook does nothing, so keyframes are
		 * applied solely through setupBlockEntityAnim.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so nothing entity-specific runs here; a block entity has no limbs or head
			 * to drive it.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each call first runs m_233569_ on every part reachable from the shared root, and
			 * only then applies the animations. Because the parts are shared, skipping that first
			 * pass would leave one flag's pose in place for the next flag drawn.
			 */
			public void setupBlockEntityAnim(FlagOfPortoBlockEntity blockEntity, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each m_233385_ call pairs one state with one flag_poleAnimation definition at
				// speed 1f. Several states can be active at once, and later calls in this list are
				// applied after earlier ones on the same parts.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);

				// Slot 3 is set by FlagStill1R2PlaybackConditionProcedure but plays the
				// idle_still_2r3 definition.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);

				// Slots 4 to 25 play idle0 to idle21 in order, so a slot's animation number is its
				// slot number minus four. Slot 17, for example, plays idle13.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);

				// Slot 25 is the last one. Its state is set by
				// FlagAnim22PlaybackConditionProcedure and it plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

			}
		}
	}
}
