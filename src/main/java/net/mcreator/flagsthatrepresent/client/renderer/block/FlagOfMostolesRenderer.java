/*
 * Draws the flag-of-Mostoles block entity on the client with the shared flag pole model and a
 * fixed texture, animated from twenty-six animation states stored on the block entity. On each
 * render call the renderer first starts or stops every state from its own condition procedure. It
 * then moves and turns the pose stack to the block's centre and facing. Next, an inner animator
 * resets and animates the shared model parts, and the outer model draws them. The inner animator
 * and the outer model hold the same root part, which is how keyframes reach the drawn geometry.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMostolesBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMostolesBlockEntity;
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
 * Subscribing on the mod bus and only for the client dist lets registerBlockEntityRenderers
 * receive the renderer registration event, while a dedicated server skips this subscriber.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMostolesRenderer implements BlockEntityRenderer<FlagOfMostolesBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, so its part poses
	 * are overwritten per draw and have to be reset before each animation pass.
	 */
	private final FlagOfMostolesRenderer.CustomHierarchicalModel model;
	/**
	 * This texture is handed to the render type on every draw, so changing the flag's image means
	 * changing only this path.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the flag pole layer from the context once per renderer and wraps it in
	 * CustomHierarchicalModel so the block entity's animation states can drive its parts.
	 */
	FlagOfMostolesRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfMostolesRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mostoles.png");
	}

	/**
	 * The constructor reference works as the provider because the constructor takes exactly the
	 * provider context, so the game builds the renderer when it needs it.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MOSTOLES.get(), FlagOfMostolesRenderer::new);
	}

	/**
	 * Runs at the start of every render call and sets each of the 26 states from its condition,
	 * with the game time cut to an int as the start tick. A state already running keeps its first
	 * start tick while its condition holds and stops when it turns false. States 0 to 14 ask about
	 * this block's level and position, and states 15 to 25 ask only about the local client player.
	 * State 17 is driven by FlagAnim14 yet plays idle13, so the state-to-animation pairing here
	 * and in setupBlockEntityAnim must change together.
	 */
	private void updateRenderState(FlagOfMostolesBlockEntity blockEntity) {
		// Get the current tick as an int
		int tick = (int) blockEntity.m_58904_().m_46467_();

		// Update animationState0
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState1
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState2
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState3
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState4
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState5
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState6
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState7
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState8
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState9
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState10
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState11
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState12
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState13
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState14
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);

		// Update animationState15
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState16
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState17
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState18
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState19
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState20
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState21
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState22
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState23
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState24
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

		// Update animationState25
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfMostolesBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlayLight) {
		// Toggling the states before anything is set up means this frame's animation already
		// reflects a condition that changed since the last frame.
		updateRenderState(blockEntity);

		// Transformações específicas para alinhar com a raiz (invertendo escala e ajustando posição)
		poseStack.m_85836_();
		// Flipping X and Y together is a half turn about Z, which puts the model's Y-down parts
		// upright. Because it comes first, every later translate and rotation is read in this
		// flipped space.
		poseStack.m_85841_(-1, -1, 1); // Inverte X e Y
		// Read in block space after the flip, (-0.5, -0.5, 0.5) becomes (0.5, 0.5, 0.5), the
		// block's centre, so the rotation below turns the model in place instead of swinging it
		// around a corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5); // Ajusta posição para centralizar o modelo na raiz

		// Rotation based on block orientation
		BlockState state = blockEntity.m_58900_();
		// Reading FACING throws if the state lacks that property, so this renderer relies on the
		// block entity sitting only on FlagOfMostolesBlock states.
		Direction facing = state.m_61143_(FlagOfMostolesBlock.FACING);

		// Angles are about the local Y axis, which the scale has flipped, so each angle turns the
		// model the opposite way in world space from an unflipped stack. EAST and WEST would swap
		// if the flip were removed.
		switch(facing) {
			// NORTH leaves the model as it is in model space, the reference the other three cases
			// turn from.
			case NORTH -> {
				// No rotation needed
			}
			// A quarter turn one way about the flipped Y axis.
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			// A half turn comes out the same in either direction, so SOUTH is the one side the
			// flipped axis does not affect.
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			}
			// The opposite quarter turn to EAST, so the two sides face away from each other.
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			// Any other facing value renders unrotated, the same as NORTH.
			default -> {
			}
		}

		// With Y flipped, -1 here moves the origin one block up in world space, so it ends 1.5
		// above the block's base, the height the Y-down model is built down from.
		poseStack.m_252880_(0, -1, 0);

		// Configuração do buffer de vértices
		VertexConsumer vertexBuilder = multiBufferSource.m_6299_(RenderType.m_110452_(texture));

		// Configuração da animação e renderização
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The animation was just set up with game time plus partialTick, so parts move smoothly
		// between game ticks. Drawing then uses a white tint and full alpha, so the texture's own
		// colours show, with light and overlay passed straight through from the caller.
		this.model.m_7695_(poseStack, vertexBuilder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

		// Pops the pose pushed at the start so the flip, rotation and offsets do not leak into
		// whatever is drawn after this block entity.
		poseStack.m_85849_();
	}

	/**
	 * Keeps drawing in Modelflag_pole while an inner HierarchicalModel, built on the same root
	 * part, supplies the keyframe animation and part-reset helpers.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * This is the same ModelPart tree the superclass draws, which the inner animator hands out
		 * as its root so animated poses land on the drawn parts.
		 */
		private final ModelPart root;
		/**
		 * As an inner-class instance it reaches root through this enclosing model, so each wrapper
		 * animates only its own part tree.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Creating the animator before root is assigned causes no problem because the animator
			// reads root only when m_142109_ is called during animation, long after construction.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the keyframes first and then the superclass setup with a null entity and the
		 * same age, so whatever that setup does to the parts comes after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfMostolesBlockEntity blockEntity, float pAgeInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, pAgeInTicks);
			super.m_6973_(null, 0.0F, 0.0F, pAgeInTicks, 0.0F, 0.0F);
		}

		/**
		 * Used only for its animate and part-reset helpers; in this code it is never rendered
		 * itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the enclosing model's root makes the part walk and every animation act
				// on exactly the parts the outer model renders.
				return root;
			}

			/**
			 * Left empty because the pose here comes from setupBlockEntityAnim and the block
			 * entity's states, not from entity movement values.
			 */
			public void m_6973_(Entity pentity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
			}

			/**
			 * Applies each of the 26 animations for its state at the given time with speed 1. An
			 * animation moves parts only while its state is running, and later calls act on the
			 * same parts after earlier ones.
			 */
			public void setupBlockEntityAnim(FlagOfMostolesBlockEntity blockEntity, float ticks) {
				// Returns every part to its initial pose first; otherwise the shared model would
				// keep the last draw's offsets, so a stopped animation or another block's frame
				// would linger.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());

				// Atualizar cada animationState com sua respectiva animação usando ticks
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				// State 3 is driven by FlagStill1R2 in updateRenderState, though it plays
				// idle_still_2r3 here.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				// From here on the states follow conditions on the local client player, so these
				// animations can look different from one client to another.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				// This is the last of the 26 pairs. Adding one means a new state field on the
				// block entity, a condition call in updateRenderState and a matching line here.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
