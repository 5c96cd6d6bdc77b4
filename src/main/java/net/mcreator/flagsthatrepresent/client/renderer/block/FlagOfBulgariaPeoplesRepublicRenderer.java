/*
 * Renders each FlagOfBulgariaPeoplesRepublicBlockEntity as the shared Modelflag_pole model with
 * one fixed texture, and registers itself on the client mod event bus. Every frame, m_6922_ first
 * sets the block entity's twenty-six animation states from their playback condition procedures,
 * then moves the pose by the block's FACING, poses the model and draws it. Posing goes through
 * CustomHierarchicalModel, whose inner animator shares the same root parts, so the animations it
 * applies are the ones drawn. One model instance serves every block of this type, so its pose is
 * rebuilt on each render call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBulgariaPeoplesRepublicBlockEntity;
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
 * Subscribed on the mod bus and only for the client dist, so registerBlockEntityRenderers runs
 * during client renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBulgariaPeoplesRepublicRenderer implements BlockEntityRenderer<FlagOfBulgariaPeoplesRepublicBlockEntity> {

	/**
	 * Built once per renderer and reused for every block entity of this type, so each render call
	 * must re-pose it before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture for every block of this type, whatever its state or facing.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference passed in registerBlockEntityRenderers, with the
	 * context the game supplies.
	 */
	FlagOfBulgariaPeoplesRepublicRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree baked for Modelflag_pole.LAYER_LOCATION becomes both the drawn model and
		// the animator's root.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bulgaria_peoples_republic.png");
	}

	// Starts or stops each animation state according to its playback condition
	private void updateRenderState(FlagOfBulgariaPeoplesRepublicBlockEntity block) {
		// Game time is a long; the int cast keeps only its low 32 bits, so past 2,147,483,647
		// ticks this value turns negative. All twenty-six states receive this same tick value in
		// one call.
		int tickCount = (int) block.m_58904_().m_46467_();

		// States 0 to 14 take the level and this block's x, y and z, so their result can differ
		// from block to block.
		block.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		block.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 take only Minecraft.m_91087_().f_91074_ and nothing from this block, so
		// within one frame every block of this type gets the same answer from them.
		block.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		block.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// Pairing follows the state index, not the number in the procedure name: FlagAnim13 is
		// skipped, so state 17 takes FlagAnim14 and drives idle13, and from here each procedure
		// number is one above its animation's number.
		block.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		block.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		block.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		block.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		block.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		block.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		block.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		block.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// Each state set here must have a matching line in
		// BlockEntityHierarchicalModel.setupBlockEntityAnim, or it changes nothing on screen.
		block.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * The steps must stay in this order: the states set by updateRenderState are read when the
	 * model is posed, and posing must finish before the draw call.
	 */
	@Override
	public void m_6922_(FlagOfBulgariaPeoplesRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Update our render state
		this.updateRenderState(blockEntity);

		// Paired with m_85849_ at the end so the transforms below apply only to this block.
		poseStack.m_85836_();
		// The factors -1, -1, 1 flip X and Y, which is why the following offset of -0.5, -0.5, 0.5
		// has negative X and Y.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// Directions without a case, NORTH included, keep the unrotated pose.
		Direction direction = blockState.m_61143_(FlagOfBulgariaPeoplesRepublicBlock.FACING);
		switch (direction) {
			// Example: SOUTH turns 180 around Axis.f_252436_, WEST -90 and EAST 90, all applied
			// after the flip and offset above.
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		// Applied after the facing rotation, so this -1 step acts in the flipped and rotated
		// space.
		poseStack.m_252880_(0, -1, 0);
		// The buffer is requested for this renderer's single texture on every call.
		VertexConsumer vertex = renderer.m_6299_(RenderType.m_110452_(this.texture));

		// Set up the model parts before we render
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

		// The last 1.0F is for alpha transparency
		model.m_7695_(poseStack, vertex, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		// Restores the pose from before m_85836_, so later renders don't inherit this block's
		// flip, rotation and shift.
		poseStack.m_85849_();
	}

	/**
	 * Runs once during client renderer registration, through the subscriber annotation on the
	 * class.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the block entity type held in FlagsThatRepresentModBlockEntities to this renderer;
		// the constructor reference is called with the context the game supplies when it builds
		// renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BULGARIA_PEOPLES_REPUBLIC.get(), FlagOfBulgariaPeoplesRepublicRenderer::new);
	}

	// Modified version of HierarchicalModel for use in the BlockEntityRenderer context
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return it; it is the same part tree handed to the
		 * Modelflag_pole constructor.
		 */
		private final ModelPart root;
		/**
		 * Created with this outer instance, so its root is this model's own parts.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		// Applies the block entity's animations, then the model's own setup
		public void setupBlockEntityAnim(FlagOfBulgariaPeoplesRepublicBlockEntity block, float ageInTicks) {
			// Animations go on first and the Modelflag_pole setup runs after, so anything that
			// setup sets lands on top of the animated pose.
			this.animator.setupBlockEntityAnim(block, ageInTicks);

			// It gets a null entity and zero limb and head values, so that setup must work without
			// an entity; only ageInTicks carries real data.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// We encapsulate our animator inside of a private class
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returning the outer root makes this animator move the very parts the outer model
			 * draws; an animator with parts of its own would change nothing on screen.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Override required by HierarchicalModel; posing goes through setupBlockEntityAnim
			 * instead, so nothing here touches any part.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

					// No-op. Our model doesn't need the default entity animations
			}

			// Resets all parts and applies every animation state of the block entity
			public void setupBlockEntityAnim(FlagOfBulgariaPeoplesRepublicBlockEntity block, float ageInTicks) {

				// CustomHierarchicalModel.this.animator is the outer field, which is this same object. Every part goes
				// back to its rest pose first, because applying an animation adds to the current
				// pose, and the shared model would otherwise carry the last block's or last
				// frame's offsets.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state's animation is applied in turn at speed 1f with the float ageInTicks
				// from m_6922_, game time plus partialTick (for example 1200 + 0.25 = 1200.25),
				// not the whole tick used when the states were set.
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 drives idle_still_3r5 although its condition procedure is FlagStill1R2.
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From state 15 on, the states follow conditions that don't depend on the block's
				// position, so whether these animations play is decided alike for every block of
				// this type in a frame.
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// State 25 is the last one; a new state needs a line both here and in
				// updateRenderState, or it is either never started or never shown.
				CustomHierarchicalModel.this.animator.m_233385_(block.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

			}

		}

	}

}
