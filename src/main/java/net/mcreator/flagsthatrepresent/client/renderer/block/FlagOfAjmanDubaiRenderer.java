/*
 * Draws the block entity of FlagOfAjmanDubaiBlock as an animated Modelflag_pole model with one
 * fixed texture. For each frame, m_6922_ first runs updateRenderState, which sets twenty-six
 * animation states on the block entity from playback condition procedures. It then turns the pose
 * by the block's FACING value and has CustomHierarchicalModel apply the matching
 * flag_poleAnimation definitions before drawing. CustomHierarchicalModel and its inner
 * BlockEntityHierarchicalModel share one ModelPart root, so the poses the inner animator sets are
 * the ones the outer model draws. The renderer is registered on the MOD event bus, on the client
 * only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAjmanDubaiBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAjmanDubaiBlockEntity;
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
 * The annotation makes the static registerBlockEntityRenderers method an event listener on the MOD
 * bus, and only on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAjmanDubaiRenderer implements BlockEntityRenderer<FlagOfAjmanDubaiBlockEntity> {
	/**
	 * One model per renderer instance, reused for every block entity it draws; its parts are set
	 * up anew for each call to m_6922_.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Holds the fixed texture path, so every flag drawn by this renderer uses the same image
	 * whatever state its block is in.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the FlagOfAjmanDubaiRenderer::new reference passed at
	 * registration, which matches a provider taking a Context.
	 */
	FlagOfAjmanDubaiRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart built from Modelflag_pole.LAYER_LOCATION becomes the single root shared by
		// the outer model and its inner animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ajman_dubai.png");
	}

	/**
	 * Must run before setupBlockEntityAnim in each frame, because that method reads the states set
	 * here.
	 */
	private void updateRenderState(FlagOfAjmanDubaiBlockEntity blockEntity) {
		// The (int) cast keeps only the low 32 bits of the long value. The float passed to the
		// model in m_6922_ is computed separately from the same call plus tickDelta.
		var time = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are each fed a procedure given the level and the block's x, y, z. Each
		// result is passed with time to m_246184_, so the condition is checked again on every
		// frame.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		// From here on, animationStateN is driven by FlagAnimProcedure number N minus 4, e.g.
		// animationState4 uses FlagAnim0 and animationState14 uses FlagAnim10.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		// States 15 to 25 are fed the client's f_91074_ cast to Entity instead of the block
		// position. The result therefore depends on that entity rather than on which block is
		// drawn, so all blocks of this type get the same value for these states in a frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		// From animationState17 the procedure number is N minus 3: FlagAnim13 is not used, so
		// animationState17 takes FlagAnim14 and animationState25 takes FlagAnim22.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute((Entity) (Minecraft.m_91087_().f_91074_)), time);
	}

	/**
	 * Every pose change made between m_85836_ and m_85849_ stays local to this draw. The two calls
	 * must stay paired, or the changes leak into later rendering.
	 */
	@Override
	public void m_6922_(FlagOfAjmanDubaiBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int combinedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The -1, -1, 1 factors flip the x and y axes before the half-block offset is applied.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// Example: FACING EAST turns the pose 90 degrees about Axis.f_252436_, WEST turns it -90
		// and SOUTH 180. NORTH, and any other value, matches no case, so no turn is applied.
		Direction direction = state.m_61143_(FlagOfAjmanDubaiBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		}
		// Applied after the turn, so this shift is made in the turned frame, just before the
		// vertices are written.
		poseStack.m_252880_(0f, -1f, 0f);
		// A fresh consumer is taken from the buffer source for each draw, using the render type
		// built from this renderer's texture.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Passes the same source value as updateRenderState, plus tickDelta, so animation can move
		// between whole ticks. The states must already be updated at this point.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
		// The four 1 arguments leave the colour and alpha of the drawn model unchanged.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, combinedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AJMAN_DUBAI.get(), FlagOfAjmanDubaiRenderer::new);
	}

	/**
	 * Adds a block-entity animation step on top of Modelflag_pole, whose own setup is still called
	 * afterwards.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here so that the inner animator can return it as its root; both classes then work
		 * on the same parts.
		 */
		private final ModelPart root;
		/**
		 * Needs the enclosing instance, since its root comes from this class's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first, and super.m_6973_ runs after it, so any pose change made in
		 * Modelflag_pole's setup is applied on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfAjmanDubaiBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Called with a null entity and zero for every argument except ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Lets the block entity's animation states drive the parts of the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so m_233385_ on this animator moves the parts the
			 * outer model draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so no entity-based setup runs through this model; only
			 * setupBlockEntityAnim moves its parts.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every part under the shared root first goes through m_233569_, and only then are the
			 * twenty-six definitions applied, each at speed 1. They run in index order, so a later
			 * definition that touches the same part as an earlier one comes after it.
			 */
			public void setupBlockEntityAnim(FlagOfAjmanDubaiBlockEntity blockEntity, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 3 pair with idle, idle_side, idle_top and idle_still_1r2. From state
				// 4 on, animationStateN pairs with idle numbered N minus 4, e.g. animationState25
				// with idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
