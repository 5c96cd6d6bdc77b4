/*
 * Draws the Maryland flag block entity as a flag-pole model whose parts are moved by keyframe
 * animations chosen each frame. Each render call first runs updateRenderState, which turns 26
 * playback conditions into started or stopped AnimationState fields on the block entity. It then
 * orients the pose stack from the block's FACING value. Finally CustomHierarchicalModel resets the
 * shared part tree, applies each started animation and draws it with the flag texture. The
 * animation states live on the block entity, so each placed flag keeps its own start times across
 * frames, while the model and its part tree belong to the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMarylandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMarylandBlockEntity;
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
 * Subscribes on the mod event bus for the client side only, so registerBlockEntityRenderers runs
 * during renderer registration and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMarylandRenderer implements BlockEntityRenderer<FlagOfMarylandBlockEntity> {
	/**
	 * Holds the baked flag_pole part tree; the nested animator drives the same ModelPart root, so
	 * poses it sets show up in what this model draws.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; reached through the FlagOfMarylandRenderer::new provider passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfMarylandRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the geometry registered under Modelflag_pole.LAYER_LOCATION once per renderer
		// instance, not once per frame.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_maryland.png");
	}

	/**
	 * Runs every frame before drawing. Each animateWhen call starts its state at tickCount if the
	 * condition is true and the state is stopped, leaves a running state as it is, and stops it
	 * when the condition is false. So a state started at game tick 1200 keeps that start while its
	 * condition stays true, and its animation restarts from the first frame only after a false
	 * result.
	 */
	private void updateRenderState(FlagOfMarylandBlockEntity blockEntity) {
		// Whole-tick game time cast to int; start ticks are recorded at this granularity, while
		// drawing later adds partialTick for smooth motion.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 take the level and the block's x, y and z, so their outcome can differ
		// between placed flags.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);

		// States 15 to 25 take the local client player instead of the position, so every flag in
		// view gets the same answer from them; the player is read from the client instance on each
		// call.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called per block entity per frame, with partialTick as the fraction of the way between game
	 * ticks. The push at the start must be matched by the pop at the end, or later renderers
	 * inherit this transform.
	 */
	@Override
	public void m_6922_(FlagOfMarylandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {
		// Must come before setupBlockEntityAnim below, which reads the states just updated.
		updateRenderState(blockEntity);

		poseStack.m_85836_();
		// Mirrors X and Y, matching models authored with Y pointing down as entity models are; Z
		// is kept.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied after the scale, so in block space it moves by (+0.5, +0.5, +0.5). A model point
		// at the origin lands at the block centre, which is also the pivot for the facing
		// rotation.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfMarylandBlock.FACING);
		// Rotates about the vertical axis only; NORTH and any other value fall to default and keep
		// the model's authored orientation.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}

		// Shifts the model by one block in model Y. With the earlier flip and half-block offset, a
		// model point at y = 24 pixels (1.5 blocks) ends at world y 0, the block's floor, and
		// model y = 0 sits 1.5 blocks above it.
		poseStack.m_252880_(0.0F, -1F, 0.0F);

		// The buffer comes from a render type built on the fixed texture, and every flag of this
		// type draws into it.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTick gives a fractional age, so keyframes interpolate between
		// ticks. For example, a state started at tick 1200 and drawn at game time 1210 with
		// partialTick 0.5 has run 10.5 ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha multipliers of 1 leave the texture colours unchanged.
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer factory to the FLAG_OF_MARYLAND block entity type; the game calls the
		// constructor with its context when renderers are created.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MARYLAND.get(), FlagOfMarylandRenderer::new);
	}

	/**
	 * Extends the flag_pole model so rendering uses its parts, while a nested HierarchicalModel
	 * supplies keyframe playback over the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model instance; as an inner class it reads this model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe animations first and then the base model's setupAnim. The base call
		 * gets a null entity and zeros, so only ageInTicks carries data into it.
		 */
		public void setupBlockEntityAnim(FlagOfMarylandBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach HierarchicalModel's animate helper. It never renders, and its
		 * setupAnim is empty because posing comes from setupBlockEntityAnim.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animate writes onto the parts that
			 * CustomHierarchicalModel draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfMarylandBlockEntity blockEntity, float ageInTicks) {
				// animator is this same instance, so this walks the shared root and resets every
				// part to its baked pose. Keyframe playback adds offsets to parts, so without the
				// reset each frame would stack on the last and the parts would drift.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// animate advances the state's elapsed time to ageInTicks at speed 1 and poses
				// parts only while the state is started. Later calls add to the same parts, so
				// several started animations combine.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// From here the definitions are named differently from the state indices: state 3
				// plays idle_still_2r3, and states 4 to 25 play idle0 to idle21.
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
