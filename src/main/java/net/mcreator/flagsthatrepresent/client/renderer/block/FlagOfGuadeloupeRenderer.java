/*
 * Draws the Guadeloupe flag block entity on the client, using the shared flag-pole model, one
 * fixed texture and a set of keyframe animations picked at render time. The static registrar runs
 * on the mod bus, client side only, and passes this class's constructor in for the
 * FLAG_OF_GUADELOUPE block entity type. On each render call, updateRenderState first gives every
 * animationState field on the block entity the result of its playback-condition procedure. Then
 * the pose is flipped, turned to the block's FACING and shifted, and the nested animator applies
 * all the states to the shared part tree before the geometry is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGuadeloupeBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGuadeloupeBlockEntity;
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
 * Listens on the mod event bus for the client distribution only, so registerBlockEntityRenderers
 * below is called when renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGuadeloupeRenderer implements BlockEntityRenderer<FlagOfGuadeloupeBlockEntity> {
	/**
	 * One model per renderer, shared by every block entity it draws; the animations of one block
	 * entity are written into its parts just before that block entity is drawn.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * The same image is used for every instance; render wraps it in a RenderType, so every part of
	 * the pole and flag draws from this texture.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfGuadeloupeRenderer::new
	 * reference in the registrar; it builds the model from the Modelflag_pole.LAYER_LOCATION layer
	 * that the context supplies.
	 */
	FlagOfGuadeloupeRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_guadeloupe_a.png");
	}

	/**
	 * Each call passes a condition result and the tick count into one animationState field on the
	 * block entity. The field index and the procedure stay paired here and in
	 * setupBlockEntityAnim, so adding or reordering a state means editing both lists.
	 */
	private void updateRenderState(FlagOfGuadeloupeBlockEntity blockEntity) {
		// The world time is cast to whole ticks for the state updates, while the model later
		// samples at the fractional time built in render.
		int ageInTicks = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 2 take the iron-pole conditions, state 3 the still-flag condition and states
		// 4 to 14 the FlagAnim0 to FlagAnim10 conditions, each given the world and this block's x,
		// y, z.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);

		// From here on the conditions receive only Minecraft.m_91087_().f_91074_ and not the block
		// position. States 15 and 16 take FlagAnim11 and FlagAnim12, then states 17 to 25 take
		// FlagAnim14 to FlagAnim22.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

		// State 25 is the last field filled, which matches the last clip applied in
		// setupBlockEntityAnim.
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);

	}

	/**
	 * The order matters: the states are updated before setupBlockEntityAnim reads them, and all
	 * transforms sit between m_85836_ and the closing m_85849_, so they stay within this draw.
	 */
	@Override
	public void m_6922_(FlagOfGuadeloupeBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		
		updateRenderState(blockEntity);

		poseStack.m_85836_();
		// The -1 factors on X and Y flip the model, so the offset (-0.5, -0.5, 0.5) that follows
		// lands at (0.5, 0.5, 0.5) in block space, the centre of the block.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotate the model to match the block's facing
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfGuadeloupeBlock.FACING);
		// NORTH and the vertical directions match no case and keep the model unturned; EAST turns
		// 90 degrees, WEST -90 and SOUTH 180, all about Axis.f_252436_.
		switch (direction) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			}
		}

		// The shift is along the same axis as the facing turn, so it is the same for every facing;
		// in the flipped frame the -1 raises the origin from y 0.5 to y 1.5 in block space.
		poseStack.m_252880_(0, -1, 0);
		// Every part drawn through vb uses the render type built from the fixed texture.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The model gets the full world time plus partialTicks, so with time 1200 and partialTicks
		// 0.25 the clips are sampled at 1200.25, between two ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1.0 factors draw the model white and fully opaque, lit by packedLight and
		// packedOverlay.
		this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		poseStack.m_85849_();
	}

	/**
	 * Links the FLAG_OF_GUADELOUPE block entity type to this renderer; the registry calls the
	 * constructor with its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GUADELOUPE.get(), FlagOfGuadeloupeRenderer::new);
	}

	/**
	 * Keeps the Modelflag_pole geometry and adds a block-entity animation path; it stores the same
	 * root that the nested animator reports, so the keyframes land on the parts that this model
	 * draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The animator is created with the model and reads the outer root through
		 * CustomHierarchicalModel.this, so it needs no root of its own.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframes run first, then the parent's m_6973_ gets a null entity and ticks as its
		 * age argument, so any pose code in Modelflag_pole writes after the keyframes and must
		 * cope with a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfGuadeloupeBlockEntity entity, float ticks) {
			this.animator.setupBlockEntityAnim(entity, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * Entity only fills the generic type parameter; returning the outer root from m_142109_
		 * makes m_233385_ act on the parts shared with CustomHierarchicalModel.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because setupBlockEntityAnim drives this animator directly and the render
			 * path here never calls it.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfGuadeloupeBlockEntity entity, float ticks) {

				// Every part under the root goes through m_233569_ before any clip is applied; the
				// part tree is shared by all flags this renderer draws, so this step must stay
				// ahead of the clips below.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Every clip plays at speed 1 and reads the state field with the same index that
				// updateRenderState filled, so state 0, driven by the iron-pole condition, plays
				// idle.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);

				// State 3 follows the still-flag condition and state 4 begins the run of numbered
				// idle clips.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ticks, 1f);

				// The player-driven states start here. idle11 goes with FlagAnim11 and idle12 with
				// FlagAnim12. From state 17 the procedure numbers run one ahead of the clip
				// numbers: state 17 uses FlagAnim14 and plays idle13.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ticks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ticks, 1f);

				// The last clip, idle21, plays from state 25 and so follows FlagAnim22.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ticks, 1f);

			}
		}
	}

}
