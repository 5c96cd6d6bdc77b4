/*
 * Draws the Dunbartonshire flag block entity with the shared flag pole model and its own texture,
 * animating the model from twenty-six animation states kept on the block entity. Each frame, the
 * render method first refreshes every state from a condition procedure. It then orients the pose
 * by the block's facing, lets an inner animator apply each state's animation to the model's parts
 * at the level time plus partial tick, and draws the model. The animator and the model share one
 * root part, so the animations change the same parts that get drawn. A static handler registers
 * the renderer on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDunbartonshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDunbartonshireBlockEntity;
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
 * Instances are made only through the constructor reference in registerBlockEntityRenderers, which
 * hands each one the provider context; the annotation limits that handler to the client side and
 * the mod event bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDunbartonshireRenderer implements BlockEntityRenderer<FlagOfDunbartonshireBlockEntity> {

	// The compiled model.
	private final CustomHierarchicalModel model;
	// The texture.
	private final ResourceLocation texture;

	/**
	 * Builds the model from the part the context returns for Modelflag_pole.LAYER_LOCATION; the
	 * texture path is fixed, so every flag of this type draws the same image.
	 */
	FlagOfDunbartonshireRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_dunbartonshire.png");
	}

	/**
	 * Sets each of the block entity's twenty-six animation states from the result of a condition
	 * procedure, all stamped with one shared tick taken from the level and cast to int, so a value
	 * beyond the int range wraps.
	 */
	private void updateRenderState(FlagOfDunbartonshireBlockEntity blockEntity) {
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 through 14 ask procedures that receive the level and this block's three
		// position coordinates, so their answer can differ from one flag to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// States 15 through 25 ask procedures that receive only the value from
		// Minecraft.m_91087_().f_91074_ and nothing about this block, so every flag of this type
		// gets the same answer in the same frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// No FlagAnim13 procedure is used: from state 17 on, the procedure number is one higher
		// than it would be counting straight from state 15, e.g. state 17 asks FlagAnim14 while
		// state 16 asks FlagAnim12.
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

	@Override
	public void m_6922_(FlagOfDunbartonshireBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int blockLight, int packedOverlay) {
		// States are refreshed before the animator reads them below; calling the animator first
		// would play the previous frame's choices.
		updateRenderState(blockEntity);
		// Paired with m_85849_ at the end of the method, and every transform in between belongs to
		// this block entity only, so any early exit added between them must still reach m_85849_.
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		// Comes after the -1, -1, 1 call, so these offsets act in the space that call set up;
		// changing either call means checking the other.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfDunbartonshireBlock.FACING);
		// Only EAST, WEST and SOUTH turn the pose, by 90, -90 and 180 about f_252436_; NORTH and
		// any other value keep the model as built, so the unturned model is the north-facing one.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Applied after the facing turn, so this offset acts in the turned frame.
		poseStack.m_252880_(0, -1, 0);
		// The buffer is requested each frame for this block's texture through RenderType.m_110452_
		// rather than kept in a field.
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Passes the level value plus partialTick as a float so the pose can move between whole
		// ticks, while the states above were stamped with the whole-number tick; for example a
		// value of 200 with partialTick 0.25 gives 200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with the transformed pose, the given light and overlay, and 1 for each of the last
		// four arguments.
		model.m_7695_(poseStack, buffer, blockLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FlagOfDunbartonshireRenderer::new fits the provider shape, so one renderer is built from
		// each context the game supplies for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DUNBARTONSHIRE.get(), FlagOfDunbartonshireRenderer::new);
	}

	/**
	 * Flag pole model that keeps its own reference to the root part so the inner animator can
	 * drive the same parts Modelflag_pole draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		// Basic model data.
		private final ModelPart root;

		// An animator.
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Stores root besides passing it to the superclass, because the inner animator reads this
		 * field and nothing from Modelflag_pole.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the animator first, then Modelflag_pole's m_6973_ with a null entity, zeros
		 * elsewhere and animTicks in the fourth slot; anything that method sets on the parts lands
		 * on top of the animation, so swapping the two calls changes which one acts last on shared
		 * parts.
		 */
		public void setupBlockEntityAnim(FlagOfDunbartonshireBlockEntity blockEntity, float animTicks) {
			animator.setupBlockEntityAnim(blockEntity, animTicks);
			super.m_6973_(null, 0, 0f, animTicks, 0, 0);
		}

		/**
		 * Non-static inner class, so m_142109_ returns the enclosing model's root; it lets
		 * HierarchicalModel's m_233385_ run for a block entity and is typed on Entity only because
		 * the superclass needs a type.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
				// Required method but shouldn't do anything here.
			}

			/**
			 * Keeps nothing between frames; all timing comes from the states passed in and
			 * animTicks.
			 */
			public void setupBlockEntityAnim(FlagOfDunbartonshireBlockEntity blockEntity, float animTicks) {
				// Runs m_233569_ on each part reached through m_171331_ before any animation call;
				// moving it after the calls would apply it to the animated result instead.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Calls run in state order with speed 1, so when several active states touch the
				// same part the later call acts last. State 3 plays idle_still_3r5 although its
				// procedure is FlagStill1R2.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animTicks, 1f);
				// States 4 through 25 play idle0 through idle21, each the idle animation numbered
				// four below its state index; e.g. state 17 plays idle13 while its procedure is
				// FlagAnim14.
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animTicks, 1f);
				// States 15 to 25 depend only on the value from f_91074_, so these animations
				// start and stop together on every flag of this type.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animTicks, 1f);
			}
		}
	}
}
