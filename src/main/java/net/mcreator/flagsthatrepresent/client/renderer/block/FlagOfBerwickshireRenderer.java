/*
 * Draws the Berwickshire flag block entity on the client with the shared flag_pole model, choosing
 * which keyframe animations play from condition procedures. On every render call the renderer
 * first refreshes the block entity's 26 animation states: 15 of the conditions look at the level
 * and the block's coordinates, and 11 look at Minecraft.m_91087_().f_91074_. It then turns the
 * pose to match the block's FACING value and samples every state's animation at game time plus
 * partial tick. Last, it draws the model with this flag's texture. Each animationStateN is paired
 * by position with one flag_poleAnimation entry, so the list in updateRenderState and the list in
 * setupBlockEntityAnim have to be changed together.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBerwickshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBerwickshireBlockEntity;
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
 * Registration is limited to the client dist on the mod bus, so the renderer class is only loaded
 * where rendering happens.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBerwickshireRenderer implements BlockEntityRenderer<FlagOfBerwickshireBlockEntity> {
	/**
	 * One model instance serves every Berwickshire block entity this renderer draws. Its parts are
	 * reset and posed again on each render call, so no pose carries over from one block to the
	 * next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The texture is fixed per renderer, so it is the only thing that sets this flag apart from
	 * other renderers that use the same flag_pole geometry.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_berwickshire.png");

	/**
	 * The constructor is package-private. It is reached only through the
	 * FlagOfBerwickshireRenderer::new reference given at registration, which supplies a context
	 * from which the flag_pole layer is baked into the root ModelPart.
	 */
	FlagOfBerwickshireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * The conditions are checked again on every frame for this block entity. A state therefore
	 * follows its procedure's current result, while its start tick stays fixed as long as that
	 * result stays true.
	 */
	private void updateRenderState(FlagOfBerwickshireBlockEntity blockEntity) {
		// This is the level's game time narrowed to int. It becomes the start
		// tick an animation state records when its condition turns true, and it is kept while the
		// condition stays true.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// The first 15 states pass the level and the block's x, y, z coordinates, so their results
		// can differ from one placed flag to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
  	// From here on the conditions take Minecraft.m_91087_().f_91074_ instead of a position. Every
  	// Berwickshire flag drawn in the same frame gets the same result for these 11 states, but each
  	// block entity still keeps its own start tick. Note that state 16 uses FlagAnim12 and state 17
  	// uses FlagAnim14, so procedure numbers do not match state numbers.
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
	 * Called once per frame for each visible block entity, with packedLight and packedOverlay
	 * passed straight through to the draw call.
	 */
	@Override
	public void m_6922_(FlagOfBerwickshireBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This must run before setupBlockEntityAnim below. Otherwise the animations would be
		// sampled against the previous frame's conditions and start ticks.
		updateRenderState(blockEntity);
		// Matches the m_85836_ call near the end of this method. Every transform between the two
		// is undone afterwards, so it cannot leak into later block entities.
		poseStack.m_85836_();
		// The flip factors (-1, -1, 1) and then the half-block offsets (-0.5, -0.5, 0.5) are
		// applied before the facing rotation, so the rotation works in the frame these produce.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// FACING is read from the current block state. Only the four horizontal values are handled
		// by the switch; any other value falls through it with no rotation, the same as NORTH.
		Direction direction = state.m_61143_(FlagOfBerwickshireBlock.FACING);
		switch (direction) {
			case NORTH:
				break;
			case EAST:
				// The rotations are 90, 180 and -90 degrees about the same axis. For example, a
				// flag facing SOUTH is turned half a circle from the NORTH pose.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
		}
		// This one-unit step on Y comes after the rotation, so it is applied in the rotated frame.
		// Moving it above the switch would change where the step lands for EAST, SOUTH and WEST.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is requested with this renderer's texture, so the vertices the model writes
		// next are textured as the Berwickshire flag.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The partial tick is added to game time so keyframes move smoothly between ticks, e.g. tick
		// 1000 with partialTick = 0.25 samples at 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, ((blockEntity.m_58904_()).m_46467_() + partialTick));
		// The four 1.0F values pass each colour component at full value, so the texture is drawn
		// without tint or added transparency.
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * This listener is static because the event bus calls it without a renderer instance. It links
	 * the FLAG_OF_BERWICKSHIRE block entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BERWICKSHIRE.get(), FlagOfBerwickshireRenderer::new);
	}

	/**
	 * This model extends Modelflag_pole and keeps its own reference to the root part. That root is
	 * shared with the inner animator, so the keyframes the animator writes land on the same parts
	 * this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A HierarchicalModel is used only as a helper for the m_233385_ calls. It draws nothing
		 * itself.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first, so the parts are reset and keyframed before Modelflag_pole's
		 * m_6973_ acts on them. That method receives a null entity, with the sampled ticks as its
		 * fourth argument and zeros elsewhere.
		 */
		public void setupBlockEntityAnim(FlagOfBerwickshireBlockEntity blockEntity, float ticks) {
			this.animator.setupBlockEntityAnim(blockEntity, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// The animator returns the outer model's root instead of parts of its own. This is
				// what lets the reset and the animations below affect the drawn model.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * The entity-based setup is left empty because posing is driven by
			 * setupBlockEntityAnim with block entity states, not by an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Here ticks is the fractional game time, such as 1000.25, and every animation is
			 * applied at speed 1f. Each state's recorded start tick together with ticks sets how
			 * far into its animation the pose is taken.
			 */
			public void setupBlockEntityAnim(FlagOfBerwickshireBlockEntity blockEntity, float ticks) {
				// Reset all parts before apply animations
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each line pairs animationStateN with one flag_poleAnimation entry. The pairing
				// must match the state's use in updateRenderState: for example, animationState3 is
				// set by FlagStill1R2PlaybackConditionProcedure and plays idle_still_3r5 here.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ticks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				// From here on the animation numbers follow the state numbers minus four:
				// animationState15 plays idle11, through animationState25, which plays idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
