/*
 * Draws the black-orange flag block entity through a flag-pole model driven by 26 keyframe
 * animations. The render method first refreshes the entity's animationState0 to animationState25
 * from playback-condition procedures. It then transforms the pose by the block's FACING value, and
 * the nested model applies those states at level time plus partialTick before drawing with one
 * fixed texture. States 0 to 14 are decided from the level and the block position, and states 15
 * to 25 from a single value read off Minecraft.m_91087_(). A static subscriber registers the
 * renderer for the BLACK_ORANGE_FLAG block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.BlackOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.BlackOrangeFlagBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BlackOrangeFlagRenderer implements BlockEntityRenderer<BlackOrangeFlagBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so per-entity animation is
	 * applied to it right before each draw in m_6922_, and setup and draw must stay back to back.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Built once per renderer and shared by all flags; the namespace and path must match a texture
	 * shipped under flags_that_represent.
	 */
	private final ResourceLocation texture;

	BlackOrangeFlagRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart for Modelflag_pole's layer is looked up once here and kept by the wrapper
		// model for the renderer's lifetime.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/black-orange_flag.png");
	}

	/**
	 * Sets all 26 animation states on the entity from their condition procedures, with the level
	 * time as tickCount, and must run before setupBlockEntityAnim reads the same fields. Each
	 * animationStateN is paired with the animation on the line in setupBlockEntityAnim that names
	 * the same field; the field index, not the procedure or animation number, links them, so
	 * animationState17 is set by FlagAnim14 and plays idle13.
	 */
	private void updateRenderState(BlackOrangeFlagBlockEntity animatable) {
		// The time is narrowed with an int cast here, while m_6922_ adds partialTick to the uncast
		// value, so both come from the same clock but in different types.
		int tickCount = (int) animatable.m_58904_().m_46467_();
		// These first 15 conditions receive the level and the block's three coordinates, so two
		// flags at different positions can end up in different states.
		animatable.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		animatable.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tickCount);
		// From here on the conditions receive only Minecraft.m_91087_().f_91074_, the same value
		// for every flag, so states 15 to 25 do not depend on which block is drawn.
		animatable.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		animatable.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Order matters: states are refreshed, the pose is opened and turned to the block's facing,
	 * and the model is set up and drawn. The pose is closed last, so new transforms belong between
	 * m_85836_ and the m_85849_ at the end.
	 */
	@Override
	public void m_6922_(BlackOrangeFlagBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tileEntity);
		poseStack.m_85836_();
		// The (-1, -1, 1) and (-0.5, -0.5, 0.5) steps come before the facing rotation and the (0,
		// -1, 0) step after it, so reordering them moves where the model ends up.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = tileEntity.m_58900_();
		Direction facing = state.m_61143_(BlackOrangeFlagBlock.FACING);
		// Only EAST, SOUTH and WEST rotate, by 90, 180 and -90 about Axis.f_252436_; NORTH and any
		// other value match no case and leave the model unrotated, so the model's own orientation
		// is the north-facing one.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		// This step comes after the facing rotation and so acts in the rotated frame.
		poseStack.m_252880_(0, -1, 0);

		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Progress is level time plus partialTick as a float: time 1200 with partialTick 0.25
		// gives 1200.25. Above 8,388,608 the float spacing reaches 1, so the fraction is rounded
		// away and progress moves in whole ticks.
		this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// Drawn directly after setup so the parts reflect this entity's states; the four trailing
		// 1 arguments are passed through unchanged.
		this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * The constructor reference serves as the BlockEntityRendererProvider that receives the
	 * Context when Forge creates the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The package-private constructor is reached only through this constructor reference.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BLACK_ORANGE_FLAG.get(), BlackOrangeFlagRenderer::new);
	}

	/**
	 * Wraps the flag-pole model so block entities, which are not Entity instances, can drive its
	 * animations, keeping its own handle on the root part for the inner animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created with this.new, so the animator belongs to this wrapper. The initialiser runs
		 * before the constructor assigns root, which works only because the animator reads root
		 * through m_142109_ at call time rather than copying it.
		 */
		private final BlockEntityHierarchicalModel animator = this.new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe animations go first, then Modelflag_pole's own m_6973_ runs with a null entity
		 * and zero for every argument but the progress, so that method must accept a null entity.
		 */
		public void setupBlockEntityAnim(BlackOrangeFlagBlockEntity entity, float animationProgress) {
			this.animator.setupBlockEntityAnim(entity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Borrows HierarchicalModel's animation support; its root is the wrapper's root, so
		 * animating it moves the very parts the wrapper draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty to satisfy the abstract method; per-entity data arrives through
			 * setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs before the 26 animation calls for each entity so they start from what
			 * ModelPart::m_233569_ leaves rather than from the previous entity's pose on the
			 * shared parts. CustomHierarchicalModel.this.animator is this same object, so the
			 * parts come from this model's root.
			 */
			public void setupBlockEntityAnim(BlackOrangeFlagBlockEntity entity, float animationProgress) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Calls run in field order from animationState0 to animationState25, each with the
				// same progress and 1f; when several states are on at once, later lines apply
				// after earlier ones.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, animationProgress, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);

			}
		}
	}
}
