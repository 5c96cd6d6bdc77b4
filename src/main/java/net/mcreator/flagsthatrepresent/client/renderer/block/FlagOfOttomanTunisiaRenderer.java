/*
 * Draws the Ottoman Tunisia flag block entity on the client as an animated flag-pole model. Each
 * frame, render first refreshes the block entity's animation states from playback-condition
 * procedures. It then positions the pose stack by the block's facing and lets a nested animator
 * apply the running keyframe animations to the shared model parts. Last, it draws the model with
 * this flag's texture. The animation states live on the block entity, so each placed flag keeps
 * its own timing while the renderer and its model are shared; a static client-only mod-bus handler
 * registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOttomanTunisiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanTunisiaBlockEntity;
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
 * Listens on the mod event bus on the physical client only, so registerBlockEntityRenderers runs
 * during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOttomanTunisiaRenderer implements BlockEntityRenderer<FlagOfOttomanTunisiaBlockEntity> {
	/**
	 * One model instance serves every flag of this type, and its part poses are rewritten per
	 * block entity just before each draw, so animation setup and drawing must stay back to back
	 * inside render.
	 */
	private final FlagOfOttomanTunisiaRenderer.CustomHierarchicalModel model;
	/**
	 * The geometry comes from the flag_pole layer, so this image alone decides what the rendered
	 * flag looks like.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the flag_pole layer from the renderer context and wraps it so block-entity animations
	 * can be applied; it is reached through the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfOttomanTunisiaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfOttomanTunisiaRenderer.CustomHierarchicalModel(
				context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ottoman_tunisia.png");
	}

	/**
	 * Starts or stops each of the 26 animation states on the block entity according to its
	 * playback condition, passing the current game time as the start tick so a newly started
	 * animation plays from its beginning. States 0 to 14 are decided from the level and the
	 * block's x, y and z; states 15 to 25 are decided from the local client player, so those can
	 * differ between players viewing the same flag.
	 */
	private void updateRenderState(FlagOfOttomanTunisiaBlockEntity tileEntity) {
		// This is a whole-tick start time; render later passes game time plus partialTick as a
		// float, and the elapsed animation time is measured between the two.
		int time = (int) tileEntity.m_58904_().m_46467_();

		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(),
				tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(),
				tileEntity.m_58899_().m_123343_()), time);
		// From this state on, the conditions read the client's own player instead of the block's
		// level and position.
		tileEntity.animationState15.m_246184_(
				FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState16.m_246184_(
				FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState17.m_246184_(
				FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState18.m_246184_(
				FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState19.m_246184_(
				FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState20.m_246184_(
				FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState21.m_246184_(
				FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState22.m_246184_(
				FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState23.m_246184_(
				FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState24.m_246184_(
				FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tileEntity.animationState25.m_246184_(
				FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}

	/**
	 * partialTick is the fraction of a tick since the last game tick and is used only to smooth
	 * the animation clock.
	 */
	@Override
	public void m_6922_(FlagOfOttomanTunisiaBlockEntity tileEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs before setupBlockEntityAnim so the animator sees the states already started or
		// stopped for this frame.
		this.updateRenderState(tileEntity);
		// Pushed here and popped at the end so the flip, offsets and rotation stay local to this
		// one flag.
		poseStack.m_85836_();
		// Mirrors X and Y, matching model coordinates whose Y axis points down.
		poseStack.m_85841_(-1F, -1F, 1F);
		// In the mirrored space this offset moves by +0.5 on every world axis, to the centre of
		// the block, so the facing rotation below turns the model about the block's middle.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tileEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfOttomanTunisiaBlock.FACING);
		// Turns the model about the vertical axis by facing: EAST 90, WEST -90 and SOUTH 180
		// degrees, while NORTH and any other value keep the unrotated pose.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		;
		// Y is still mirrored, so -1 lifts the origin one block; with the earlier +0.5, a model
		// point at y = 24 px (1.5 blocks) lands at world y = 1.5 - 24/16 = 0, the block's floor.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The animation clock is game time plus partialTick; for example, tick 1200 with
		// partialTick 0.25 gives 1200.25, so motion stays smooth between ticks.
		this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// Colour factors 1, 1, 1 and alpha 1 leave the texture untinted and opaque, under the
		// block's packed light and overlay.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Binds the registered block entity type to this renderer; the type is looked up when the
	 * event fires, so it must already be registered by then.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_TUNISIA.get(),
				FlagOfOttomanTunisiaRenderer::new);
	}

	/**
	 * Extends the flag_pole model and holds a separate HierarchicalModel animator built over the
	 * very same root part, so the keyframes the animator writes into the parts are what this model
	 * then renders.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model and shared by every flag this renderer draws; it keeps no
		 * per-flag state, since the states come from each block entity.
		 */
		private final FlagOfOttomanTunisiaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfOttomanTunisiaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies keyframes through the animator first, then calls the parent model's setupAnim
		 * with no entity, the same ageInTicks and zero for the other arguments.
		 */
		public void setupBlockEntityAnim(FlagOfOttomanTunisiaBlockEntity tileEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inner class so it can reach the outer model's root; it exists to use HierarchicalModel's
		 * keyframe animate helper, which finds parts through root().
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this animator is driven only through setupBlockEntityAnim, not
			 * through the entity setupAnim path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each of the 26 states to its matching animation at speed 1; a state that is
			 * not started adds nothing to the pose.
			 */
			public void setupBlockEntityAnim(FlagOfOttomanTunisiaBlockEntity tileEntity, float ageInTicks) {
				// Resets every part to its initial pose first, because keyframe application adds
				// offsets onto the current pose and offsets from earlier frames would otherwise
				// pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
