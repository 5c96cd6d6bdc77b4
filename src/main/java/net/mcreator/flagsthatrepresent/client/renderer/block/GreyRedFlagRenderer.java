/*
 * Draws the grey-red flag block entity with the flag-pole model and its animations. On each render
 * call, updateRenderState passes the results of twenty-six condition procedures to the block
 * entity's animationState0 to animationState25, using the current game time. Next, m_6922_ sets up
 * the pose from the block's FACING value. CustomHierarchicalModel then plays each state's
 * animation from flag_poleAnimation on the model's root part and draws it with the flag texture.
 * The static handler registers the renderer for the GREY_RED_FLAG block entity type on the client
 * mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GreyRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GreyRedFlagBlockEntity;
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
 * Subscribes the static registerBlockEntityRenderers method to the mod event bus, only on the
 * client distribution.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GreyRedFlagRenderer implements BlockEntityRenderer<GreyRedFlagBlockEntity> {

	/**
	 * Built once per renderer and shared by every grey-red flag block it draws, so each render
	 * call sets up its animation again before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture in the flags_that_represent namespace; it is the only texture this renderer
	 * binds.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the GreyRedFlagRenderer::new reference passed at
	 * registration.
	 */
	GreyRedFlagRenderer(BlockEntityRendererProvider.Context context) {
		// The model's parts come from the context for Modelflag_pole.LAYER_LOCATION, so the
		// geometry matches that layer's definition.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

		this.texture = new ResourceLocation("flags_that_represent:textures/block/grey-red_flag.png");
	}

	/**
	 * Every call writes all twenty-six animation states. Each state gets the result of its own
	 * condition procedure, and all of them get the same idleStart value. The index of each state
	 * here must match the pairing in setupBlockEntityAnim, or a condition would drive the wrong
	 * animation.
	 */
	private void updateRenderState(GreyRedFlagBlockEntity blockEntity) {
		// The long value from the level is cast to int, which wraps once it passes
		// Integer.MAX_VALUE. At 118 the same time base is used as a float, without the cast.
		int idleStart = (int) blockEntity.m_58904_().m_46467_();

		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), idleStart);
		// From here to the end, the procedures take only a value read from the Minecraft client
		// instance. No level or position reaches them, so nothing about this particular block
		// affects their result.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), idleStart);
	}

	/**
	 * Runs once for each drawn frame and each block entity. It updates the states, builds the
	 * pose, animates the model and draws it, in that order.
	 */
	@Override
	public void m_6922_(GreyRedFlagBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Must come before setupBlockEntityAnim at 118, so the animations this frame use the
		// states decided this frame.
		updateRenderState(tileEntityIn);
		// Every pose change below is undone by the m_85849_ call at 120, so it does not carry over
		// to whatever is drawn next.
		matrixStackIn.m_85836_();
		matrixStackIn.m_85841_(-1F, -1F, 1F);
		matrixStackIn.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = tileEntityIn.m_58900_();
		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees about the same axis. NORTH,
		// and any other value such as UP or DOWN, matches no case and keeps the model unrotated.
		Direction facing = state.m_61143_(GreyRedFlagBlock.FACING);
		switch (facing) {
			case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180F));
		}

		matrixStackIn.m_252880_(0f, -1f, 0f);

		// The buffer is taken for a render type built from the single texture field, so every part
		// of the model is drawn with that image.
		VertexConsumer vertexBuilder = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// The age adds the fraction of a tick to the game time, so the motion moves smoothly
		// between ticks. For example, at game time 1200 with partialTicks 0.25, the age is
		// 1200.25.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1 arguments are passed unchanged, along with the block's light and
		// overlay values.
		model.m_7695_(matrixStackIn, vertexBuilder, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		matrixStackIn.m_85849_();
	}

	/**
	 * Binds the constructor to the GREY_RED_FLAG block entity type. Each renderer that event
	 * creates gets its own model and texture.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GREY_RED_FLAG.get(), GreyRedFlagRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so it can be drawn the usual way, and adds an inner HierarchicalModel
	 * that works on the same root part. Poses the inner model writes into that shared root are
	 * therefore what the outer model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		/**
		 * The same root goes to the superclass, to the root field and, through m_142109_, to the
		 * animator. The animator is created before root is assigned, which works because it reads
		 * the field only when m_142109_ is called later.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The animation states are applied first. After that, the superclass's m_6973_ runs with a
		 * null entity, age as its fourth argument and zeros for the rest.
		 */
		public void setupBlockEntityAnim(GreyRedFlagBlockEntity blockEntity, float age) {
			this.animator.setupBlockEntityAnim(blockEntity, age);
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		/**
		 * An inner, non-static class, so m_142109_ can return the enclosing model's root. It
		 * extends HierarchicalModel<Entity> only for the animation helpers, and does no drawing of
		 * its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: this class is driven only through setupBlockEntityAnim, never through
			 * the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch) {
			}

			/**
			 * First applies m_233569_ to every part listed by m_171331_() of the shared root, so
			 * no pose from the previous frame carries over. It then applies each of the twenty-six
			 * states to its animation definition at speed 1f, in index order. A state's number
			 * here must stay in step with the procedure assigned to it in updateRenderState.
			 */
			public void setupBlockEntityAnim(GreyRedFlagBlockEntity blockEntity, float age) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, age, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, age, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, age, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, age, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, age, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, age, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, age, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, age, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, age, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, age, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, age, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, age, 1f);
				// From animationState15 onward, each state is paired with a definition numbered
				// four lower, for example state 15 with idle11 and state 25 with idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, age, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, age, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, age, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, age, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, age, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, age, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, age, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, age, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, age, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, age, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, age, 1f);
			}
		}
	}
}
