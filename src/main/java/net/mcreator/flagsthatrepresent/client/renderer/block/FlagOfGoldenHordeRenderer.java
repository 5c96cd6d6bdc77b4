/*
 * Draws the Golden Horde flag block entity with the flag_pole model and its own texture, animated
 * by 26 animation states kept on each block entity. Each frame the render method first runs one
 * condition procedure per state and passes its result, with the integer world time, to that
 * state's m_246184_. The model then applies all 26 animation clips from those states at the
 * fractional time and draws. Before drawing, the pose is turned according to the block's FACING
 * value. The renderer is built through a constructor reference registered on the client-only mod
 * event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGoldenHordeBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGoldenHordeBlockEntity;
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
 * Forge subscribes this class's static event handlers on the mod bus, and only on the client
 * distribution, so registration never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGoldenHordeRenderer implements BlockEntityRenderer<FlagOfGoldenHordeBlockEntity> {
	/**
	 * Wraps Modelflag_pole so it can be animated from a block entity rather than an entity, using
	 * a private HierarchicalModel as the animator over the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The animator's m_142109_ returns this same root, so clips it applies move the very parts
		 * that Modelflag_pole draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator applies the block entity's states first, then the parent's
		 * m_6973_ runs with no entity and animationPosition in its fourth argument, with the other
		 * values zero.
		 */
		public void setupBlockEntityAnim(FlagOfGoldenHordeBlockEntity blockEntity, float animationPosition) {
			animator.setupBlockEntityAnim(blockEntity, animationPosition);
			super.m_6973_(null, 0, 0, animationPosition, 0, 0);
		}

		/**
		 * Exists only to reach HierarchicalModel's clip-applying method m_233385_; it is never
		 * drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so a call to this m_6973_ through the animator changes nothing; all
			 * posing comes from setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfGoldenHordeBlockEntity blockEntity, float animationPosition) {
				// Reaches the shared root through the outer class's animator field, which is this
				// same object, and calls m_233569_ on every part from m_171331_ before any clip is
				// applied.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// All 26 calls use the same position and a factor of 1f; each one reads a separate
				// state field, so several clips can act on the parts in one frame.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationPosition, 1f);
				// From here the numbering is offset by four: animationState4 pairs with idle0, and
				// so on up to animationState25 with idle21.
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationPosition, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationPosition, 1f);
			}
		}
	}

	/**
	 * One model and one texture per renderer instance, shared by every Golden Horde flag it draws;
	 * the per-flag data lives in the block entity's animation states.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfGoldenHordeRenderer::new reference
	 * handed to the registration event below.
	 */
	FlagOfGoldenHordeRenderer(BlockEntityRendererProvider.Context context) {
		// Builds the model from the part tree the context returns for
		// Modelflag_pole.LAYER_LOCATION.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_golden_horde.png");
	}

	/**
	 * Recomputes all 26 play conditions every time the block entity is drawn, so a state follows
	 * its procedure's answer from frame to frame without any stored flag of its own.
	 */
	private void updateRenderState(FlagOfGoldenHordeBlockEntity blockEntity) {
		// The (int) cast turns the level's m_46467_ value into a whole number; the fractional
		// partialTick is added only later, for the model.
		int animationPosition = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 get procedures that take the level and this block's x, y and z from
		// m_58899_, so their result can differ between flags at different positions.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationPosition);
		// States 15 to 25 get procedures that take only Minecraft.m_91087_().f_91074_, so they
		// ignore this block's level and position and give the same answer for every flag in view.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		// Procedure numbering skips 13 here, so animationState17 pairs with FlagAnim14 and
		// animationState25 ends up with FlagAnim22.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationPosition);
	}

	@Override
	public void m_6922_(FlagOfGoldenHordeBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource source, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim on the model, which reads the states this call has
		// just updated.
		updateRenderState(blockEntity);

		// Every pose change from here through the draw is enclosed by m_85836_ and the m_85849_ at
		// the end of the method.
		poseStack.m_85836_();
		// Factors -1, -1 and 1 are given before the (-0.5, -0.5, 0.5) offset, so that offset is
		// expressed in the flipped space: -0.5 on X and Y becomes +0.5, and the later turn happens
		// about the block's centre (0.5, 0.5, 0.5).
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// Reads the FACING property, so the block state must carry it or this lookup fails.
		Direction direction = state.m_61143_(FlagOfGoldenHordeBlock.FACING);

		// EAST passes 90, WEST -90 and SOUTH 180 degrees to m_252977_ about Axis.f_252436_; NORTH
		// and any other value fall to default and leave the pose as it is.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		}

		// Applied after the turn, and with Y still flipped, so -1 here moves the model one block
		// the other way along the original Y axis whatever the facing.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex buffer is keyed to this flag's texture, so only the texture file differs from
		// other renderers built on the same model.
		VertexConsumer vertexconsumer = source.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTick to the level time so clips move smoothly between ticks; for example a
		// time of 1200 with partialTick 0.25 gives position 1200.25, while the states above were
		// updated with 1200.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four trailing colour values are 1, so the texture is drawn with no tint.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		// Pairs with the m_85836_ at the top, so the transforms made here do not carry over to
		// whatever is drawn next.
		poseStack.m_85849_();
	}

	/**
	 * Forge calls this once during client setup with the renderer registration event.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the FLAG_OF_GOLDEN_HORDE block entity type to this renderer; each renderer
		// instance gets its own model built from the context it is handed.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GOLDEN_HORDE.get(), FlagOfGoldenHordeRenderer::new);
	}
}
