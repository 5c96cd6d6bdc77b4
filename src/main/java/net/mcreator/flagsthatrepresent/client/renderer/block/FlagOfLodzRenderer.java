package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLodzBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLodzBlockEntity;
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
 * Registered on the mod bus for the client only, so registerBlockEntityRenderers runs when the
 * client fires the renderer registration event and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLodzRenderer implements BlockEntityRenderer<FlagOfLodzBlockEntity> {

	/**
	 * One renderer, and so one model, is shared by every block entity of this type; its parts are
	 * re-posed on each draw and carry no per-flag state.
	 */
	private final CustomHierarchicalModel model;

	private final ResourceLocation texture;

	/**
	 * Reached through the constructor reference passed in registerBlockEntityRenderers.
	 */
	FlagOfLodzRenderer(BlockEntityRendererProvider.Context context) {

		// The layer baked here must match the part names that flag_poleAnimation animates, or
		// those animations move nothing.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

		// Uses the namespace:path form; the texture is resolved from the namespace's assets when
		// drawn.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lodz.png");

	}

	/**
	 * Runs every frame before drawing and starts or stops each animation state from its condition.
	 * The first eleven conditions read the level and block position; the rest read only the local
	 * player, so they switch every flag of this type together. State fields and procedures are
	 * paired by hand: state 3 uses FlagStill1R2, state 4 uses FlagAnim0, and from state 17 the
	 * procedure number skips 13. Adding or removing one means editing both this method and
	 * setupBlockEntityAnim.
	 */
	private void updateRenderState(FlagOfLodzBlockEntity blockEntity) {

		// Game time is a long; this cast keeps the low 32 bits, so it wraps negative past
		// 2,147,483,647 ticks.
		int gameTicks = (int) blockEntity.m_58904_().m_46467_();

		// code to compute which animation will be played for each animation state
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

		// code to compute which animation will be played for each animation state
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);

	}

	// Renders the model to the world. Called from the BlockEntityRenderDispatcher
	@Override
	public void m_6922_(FlagOfLodzBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {

		// States are updated first so this frame's pose reflects current conditions.
		updateRenderState(blockEntity);

		// Paired with the pop at the end; a missing pop would leak these transforms into later
		// renders. Worked example: after the (-1, -1, 1) flip, the centring offset (-0.5, -0.5,
		// 0.5) lands at (0.5, 0.5, 0.5) in block space, and the later (0, -1, 0) step lifts it to
		// (0.5, 1.5, 0.5).
		poseStack.m_85836_();
		// Flip X and Y to correct the animations
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Center the model on the block
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotate the model to match the block's facing
		BlockState blockState = blockEntity.m_58900_();
		// The state must carry FlagOfLodzBlock.FACING; reading a property a state lacks throws.
		Direction facing = blockState.m_61143_(FlagOfLodzBlock.FACING);
		// These angles act in the already flipped frame, so flipping the sign for WEST or EAST
		// turns the model the opposite way.
		switch (facing) {
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
		// NORTH, and any other facing, keeps the unrotated pose.
		default -> {
		}
		}

		// Move the model back up to its resting spot
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);

		// Draw the model
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick smooths motion between ticks. As a float, whole ticks stay exact only
		// up to 16,777,216.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha of 1 leave the texture's colours unchanged.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);

		// Restores the pose pushed at the start of this method.
		poseStack.m_85849_();

	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() needs the FLAG_OF_LODZ type to be registered by the time this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LODZ.get(), FlagOfLodzRenderer::new);
	}

	// Flag pole model that also drives the block entity's animations
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return the same parts that are drawn.
		 */
		private final ModelPart root;

		/**
		 * Non-static inner class, so it reads this instance's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Animations are applied first and the parent's setup runs after, so whatever the parent
		 * sets lands on top of them.
		 */
		public void setupBlockEntityAnim(FlagOfLodzBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes a null entity and zero limb and head values, so the parent's setup must not
			// rely on an entity.
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		// Internal private class, used to drive animations
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the drawn model's root, so animations applied here move the parts that get
			 * rendered.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; poses come only from setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			// Resets all parts, then applies each animation state
			public void setupBlockEntityAnim(FlagOfLodzBlockEntity blockEntity, float ageInTicks) {
				// Here animator is the outer field, i.e. this same object. Animations add offsets
				// to the parts, so every part is reset first; without this, offsets would pile up
				// across frames and carry from one flag to the next through the shared model.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state adds its animation at speed 1 only while started. Several started
				// states stack on one another in this order.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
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
