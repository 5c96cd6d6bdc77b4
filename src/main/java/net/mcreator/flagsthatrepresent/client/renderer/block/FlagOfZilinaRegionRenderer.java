/*
 * Renders a block entity as a pole-and-flag model with one fixed texture, and registers that
 * renderer on the client mod event bus. On each render call, updateRenderState first evaluates 26
 * playback conditions and stores the results in the block entity's 26 animation states. The render
 * method then places and rotates the pose by the block's facing. CustomHierarchicalModel resets
 * the model parts, applies one animation per state at a fractional time, and draws. The animation
 * states on the block entity are the only data shared between these steps, so updating them must
 * come before the animation setup within the same call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfZilinaRegionBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfZilinaRegionBlockEntity;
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
 * Subscribes only on the client side and on the mod bus, which is where
 * EntityRenderersEvent.RegisterRenderers is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfZilinaRegionRenderer implements BlockEntityRenderer<FlagOfZilinaRegionBlockEntity> {
	/**
	 * Built once per renderer instance and reused for every block entity of this type, so all
	 * posing is redone before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed to the
	 * registration event.
	 */
	FlagOfZilinaRegionRenderer(BlockEntityRendererProvider.Context context) {
		// Builds the model parts from the Modelflag_pole layer through the renderer context, so
		// the part tree is shared by the outer model and its animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_zilina_region.png");
	}

	/**
	 * Runs every frame before drawing, so the states follow the conditions frame by frame and not
	 * only once per tick.
	 */
	private void updateRenderState(FlagOfZilinaRegionBlockEntity blockEntity) {
		// The long game time is cut to an int here, while the animation setup later uses the float
		// time plus tickDelta. At time 1000 with tickDelta 0.25, the states get 1000 and the
		// animations are sampled at 1000.25.
		int gameTick = (int) blockEntity.m_58904_().m_46467_();
		// The conditions for states 0 through 14 take the level and the block's x, y and z, so
		// their results can differ from one block position to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		// The conditions for states 15 through 25 take only a value read from the client Minecraft
		// instance, so every block of this type receives the same result for them in a given
		// frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	/**
	 * Each call pushes one pose level at the start and pops it at the end, so transforms never
	 * leak into the next block entity drawn.
	 */
	@Override
	public void m_6922_(FlagOfZilinaRegionBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Mirrors X and Y, then moves by (-0.5, -0.5, 0.5) in that mirrored space. In block space
		// this lands on (0.5, 0.5, 0.5), the block centre, so the following Y rotation turns the
		// model about the middle of the block.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfZilinaRegionBlock.FACING);
		// Perform custom rotation or offset if necessary.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
		}

		// Y is still mirrored here, so -1 raises the origin by one block, to 1.5 above the block's
		// base.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// The render type is chosen from the one texture field, so every block of this type draws
		// with the same image.
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Animation setup must come after updateRenderState in this call, because it reads the
		// animation states that method just stored.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	/**
	 * Registers the constructor reference against the block entity type held in
	 * FlagsThatRepresentModBlockEntities; the type must be registered before this event runs.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ZILINA_REGION.get(), FlagOfZilinaRegionRenderer::new);
	}

	/**
	 * Keeps the root part passed to the Modelflag_pole constructor, so an inner HierarchicalModel
	 * can animate the very parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created together with the outer instance because it is an inner class bound to this
		 * model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator's keyframes are applied first. The Modelflag_pole setup then runs with a
		 * null entity, zero limb and head values, and animationProgress as the age, so any
		 * entity-based logic in that setup cannot depend on an entity.
		 */
		public void setupBlockEntityAnim(FlagOfZilinaRegionBlockEntity entity, float animationProgress) {
			this.animator.setupBlockEntityAnim(entity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Exists only to use HierarchicalModel's keyframe application on the shared root; it is
		 * never drawn by itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the animations are driven only through setupBlockEntityAnim with
			 * a block entity, not through the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfZilinaRegionBlockEntity entity, float animationProgress) {
				// Resets every part to its default pose before the animations are applied, so
				// offsets from the previous frame do not carry over into this one.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one animation at speed 1, in state order from 0 to 25.
				// States that are not currently running add no offsets, so the pose is the sum of
				// the active animations only.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1);
			}
		}
	}
}
