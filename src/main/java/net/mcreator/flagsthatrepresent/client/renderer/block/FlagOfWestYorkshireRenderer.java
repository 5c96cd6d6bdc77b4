/*
 * Draws the West Yorkshire flag block entity with the flag-pole model and animates it. A
 * client-side mod-bus subscriber registers the renderer for the block entity type. Each render
 * call first gives all 26 animation state fields on the block entity a fresh condition result and
 * time. It then pushes a pose, mirrors, centres and rotates it by the block's FACING, and has the
 * nested model apply the matching animations before drawing with one texture. That first step must
 * come first, because the animation setup reads those states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfWestYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfWestYorkshireBlockEntity;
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
 * With this Forge annotation, the static registration method below is subscribed to the mod event
 * bus, and only on the client distribution, so it never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfWestYorkshireRenderer implements BlockEntityRenderer<FlagOfWestYorkshireBlockEntity> {
	/**
	 * Wraps the baked pole parts and owns both the animation setup and the drawing of those parts.
	 */
	private final FlagOfWestYorkshireRenderer.CustomHierarchicalModel model;
	/**
	 * A single texture serves the whole model; every part is drawn into one buffer built from it.
	 */
	private final ResourceLocation texture;
	/**
	 * Package-private. It is reached through the FlagOfWestYorkshireRenderer::new provider given
	 * at registration. The root part it gets from the context for Modelflag_pole.LAYER_LOCATION is
	 * shared by the outer and inner models.
	 */
	FlagOfWestYorkshireRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfWestYorkshireRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_west_yorkshire.png");
	}

	/**
	 * Gives each animationStateN the result of one condition procedure together with the same int
	 * age. Since every state gets a value on every call, a state whose condition turns false is
	 * told so on the very next frame instead of keeping its old value.
	 */
	private void updateRenderState(FlagOfWestYorkshireBlockEntity blockEntity) {
		// The level's m_46467_ value, cast to int. render later adds partialTicks to this same
		// value to get the animation time, so the time a state is updated with and the time it is
		// sampled at match.
		int age = (int) blockEntity.m_58904_().m_46467_();
				// States 0 to 14 have conditions that take the level and the block position's
				// three coordinates, so flags at different positions can differ in these.
				blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),(blockEntity.m_58899_().m_123341_()),(blockEntity.m_58899_().m_123342_()),(blockEntity.m_58899_().m_123343_())),age);
		// States 15 to 25 have conditions whose only input is the local client player, so within
		// one frame they get the same input for every flag block this client renders.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),age);
	}

	/**
	 * Updates the animation states before any pose or animation work, so the setupBlockEntityAnim
	 * call further down samples states refreshed in this same frame.
	 */
	@Override
	public void m_6922_(FlagOfWestYorkshireBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light,
			int overlayLight) {
		updateRenderState(blockEntity);
		// Opens a pose level that the closing m_85849_ call ends. Without that pair, the flip,
		// offset and rotation below would carry into whatever is drawn next.
		poseStack.m_85836_();
		// Mirrors X and Y. Because the offset that follows is applied inside the mirrored frame,
		// (-0.5, -0.5, 0.5) moves the origin by +0.5 on every world axis, for example to (0.5,
		// 0.5, 0.5), the block's centre, so the rotation below turns the model about the middle of
		// the block.
		poseStack.m_85841_(-1F, -1F, 1F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// Only SOUTH (180), WEST (-90) and EAST (90) rotate about Axis.f_252436_. NORTH, and any
		// other value, matches no case and keeps the model's own orientation, because the switch
		// has no default.
		Direction direction = blockState.m_61143_(FlagOfWestYorkshireBlock.FACING);
		switch (direction) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		// This shift comes after the rotation and inside the mirrored frame, so it is measured
		// along the model's flipped Y axis and not the world's.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		{
			// One buffer for the texture-based render type takes every part of the model.
			VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
			// Animation time is the level's m_46467_ value plus partialTicks. Between ticks this
			// gives fractional times such as 1200.25, so motion runs smoothly instead of stepping
			// once per tick.
			this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTicks));
			// Draws the already animated parts with the current pose, light and overlay. The four
			// trailing arguments are passed as fixed 1.0f values.
			model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
		}
		poseStack.m_85849_();
	}

	/**
	 * Called once during renderer registration. It binds the FLAG_OF_WEST_YORKSHIRE block entity
	 * type to the constructor, which then receives each BlockEntityRendererProvider.Context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WEST_YORKSHIRE.get(), FlagOfWestYorkshireRenderer::new);
	}

	/**
	 * Draws through Modelflag_pole's parts, but borrows HierarchicalModel's animation support
	 * through an inner model whose root is the very same ModelPart. That is why animations applied
	 * by the inner model show up when the outer model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here so the inner model can hand back exactly this root as its own.
		 */
		private final ModelPart root;
		/**
		 * Created during field initialisation, before the constructor assigns root. This works
		 * only because the inner model reads root when its methods are called, not when it is
		 * built.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Animations go in first. The parent's m_6973_ runs afterwards with a null entity, zeros
		 * and only ageInTicks, so anything it sets on the parts lands on top of the animated
		 * values.
		 */
		public void setupBlockEntityAnim(FlagOfWestYorkshireBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
		}

			/**
			 * Exists only for the inherited m_233385_ helper. It has no parts of its own, and its
			 * root is the outer model's root.
			 */
			private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, because all posing here goes through setupBlockEntityAnim and not
			 * through the entity-based path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfWestYorkshireBlockEntity blockEntity, float ageInTicks) {
				// Before any animation is applied, m_233569_ runs on every part listed by the
				// shared root's m_171331_. Each frame therefore starts from the same part state,
				// whatever the previous frame's animations did.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Pairs animationState0 to 25, in order, with the idle, idle_side, idle_top and
				// idle_still_3r5 definitions and then idle0 to idle21. All calls use the same
				// ageInTicks and a speed of 1f. Parts touched by several active animations get
				// them applied in this order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
					}
				}
			}
}
