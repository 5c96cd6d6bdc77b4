/*
 * Draws each FlagOfHradecKraloveBlockEntity on the client with the Modelflag_pole geometry and one
 * fixed texture, once a static event handler has bound this renderer to the block entity type. On
 * every frame m_6922_ first calls updateRenderState, which passes the results of 26 condition
 * procedures, with the world time, to the 26 animation state fields of the block entity. It then
 * turns the pose stack to match the block's FACING property and draws. The nested
 * CustomHierarchicalModel owns a HierarchicalModel helper that returns the same root part, so
 * poses the helper applies from those states land on the very parts the outer model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHradecKraloveBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHradecKraloveBlockEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static handler below to the mod event bus, and only on the client distribution,
 * so the registration never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHradecKraloveRenderer implements BlockEntityRenderer<FlagOfHradecKraloveBlockEntity> {

	/**
	 * A single model instance serves every block entity this renderer draws, so its pose must be
	 * rebuilt from the current block entity's states each time before it is drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Only this texture path is bound, so this class draws only this flag's image, even though the
	 * model class is generic.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers, once per renderer
	 * instance rather than once per block.
	 */
	FlagOfHradecKraloveRenderer(BlockEntityRendererProvider.Context context) {
		// Builds the model from the part tree the context returns for
		// Modelflag_pole.LAYER_LOCATION; that tree becomes the root shared with the inner
		// animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hradec_kralove.png");
	}

	/**
	 * Runs at the start of every m_6922_ call, so each state is re-evaluated every frame for each
	 * drawn flag, before any pose is applied.
	 */
	private void updateRenderState(FlagOfHradecKraloveBlockEntity blockEntity) {
		Level world = blockEntity.m_58904_();
		// World time is cast from long to int for the state calls, while the pose step later uses
		// the same time as a float plus tickDelta.
		int tick = (int) world.m_46467_();
		int x = blockEntity.m_58899_().m_123341_();
		int y = blockEntity.m_58899_().m_123342_();
		int z = blockEntity.m_58899_().m_123343_();
		// Each state N receives the result of one procedure, paired by position in this list; the
		// order here must match the order of states in setupBlockEntityAnim, or a condition will
		// drive the wrong animation.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(world, x, y, z), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(world, x, y, z), tick);
		// From here on the procedures get only the object Minecraft.m_91087_().f_91074_ on the
		// client instead of the world and block position, so these eleven states depend on that
		// one object and are the same for every flag drawn this frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Called by the game for each visible block entity of the bound type; packedLight and
	 * packedOverlay are passed straight through to the model.
	 */
	@Override
	public void m_6922_(FlagOfHradecKraloveBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States must be updated before setupBlockEntityAnim reads them below, or the pose would
		// lag one frame behind the conditions.
		this.updateRenderState(blockEntity);
		// Opens a pose-stack level that the call at the end of the method closes; every transform
		// between them stays local to this flag.
		poseStack.m_85836_();
		// Scaling by -1 on the first two axes and 1 on the third flips the model on x and y.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Offsets by half a block on each axis after the flip, so for example a model point at the
		// origin ends up at (0.5, 0.5, 0.5) in block space once the scale is applied to the
		// offset.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfHradecKraloveBlock.FACING);
		// Turns the model about the axis given by Axis.f_252436_ according to FACING: 90 degrees
		// for EAST, -90 for WEST, 180 for SOUTH, and no turn for NORTH, which is taken as the
		// model's own facing.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			case NORTH -> {
			}
		}

		// Shifts by -1 on the second axis after the turn; because that axis was flipped earlier,
		// the model's own y offset is reversed in block space.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The animation time is world time plus the partial tick, for example time 1000 with
		// tickDelta 0.25 gives 1000.25, so motion stays smooth between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		// Closes the level opened at the start, undoing the scale, offsets and turn before the
		// next block entity is drawn.
		poseStack.m_85849_();
	}

	/**
	 * Binds FlagOfHradecKraloveRenderer::new to the FLAG_OF_HRADEC_KRALOVE block entity type, so
	 * the game builds the renderer with its context when renderers are set up.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HRADEC_KRALOVE.get(), FlagOfHradecKraloveRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so the drawn geometry is that model, and adds a block-entity-driven
	 * animation step that the entity-based setup path cannot supply.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Kept here because the inner animator must return this exact part tree as its root.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The order matters: the animator writes poses from the block entity's states first, then
		 * the base model's own setup is called with a null entity, zeros for the other arguments
		 * and the same tick.
		 */
		public void setupBlockEntityAnim(FlagOfHradecKraloveBlockEntity blockEntity, float tick) {
			this.animator.setupBlockEntityAnim(blockEntity, tick);
			super.m_6973_(null, 0, 0, tick, 0, 0);
		}

		/**
		 * A non-static inner class, so it reaches the outer model's root and animator fields
		 * through CustomHierarchicalModel.this.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root rather than a root of its own, which is what lets its
			 * animation calls move the parts that Modelflag_pole renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so the entity-based setup of this helper changes nothing; poses come
			 * only from setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfHradecKraloveBlockEntity blockEntity, float tick) {
				// Runs ModelPart::m_233569_ on every part that the root's m_171331_ yields, before
				// any animation is applied, so each frame starts from the same base instead of
				// piling onto the poses written for the previous block entity.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Applies the 26 states in index order, each with the animation at the matching
				// position and a speed factor of 1f; states 0 to 25 here pair with the procedures
				// in updateRenderState by the same index.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, tick, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, tick, 1f);
			}

		}

	}

}
