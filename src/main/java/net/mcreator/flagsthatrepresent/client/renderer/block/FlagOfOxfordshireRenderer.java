/*
 * Draws the Oxfordshire flag block entity with the flag-pole model and one texture, turned to
 * match the block's FACING property. Each render call first refreshes the block entity's 26
 * animation states from playback-condition procedures. It then has the model apply all 26 clips at
 * game time plus partial tick, and finally draws it. The animation states live on the block
 * entity, while the model and texture are shared by every block this renderer draws. A static
 * client-side handler on the MOD bus registers the renderer for the FLAG_OF_OXFORDSHIRE block
 * entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOxfordshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOxfordshireBlockEntity;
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

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfOxfordshireRenderer implements BlockEntityRenderer<FlagOfOxfordshireBlockEntity> {
	/**
	 * One model instance serves every block drawn, so its part poses are rebuilt by
	 * setupBlockEntityAnim on each render call, and nothing set for one block can be relied on for
	 * the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Reached through the constructor reference in registerBlockEntityRenderers; it builds the
	 * model from the layer at Modelflag_pole.LAYER_LOCATION supplied by the context.
	 */
	FlagOfOxfordshireRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_oxfordshire.png");
	}

	/**
	 * Gives each of the 26 animation states a condition result plus the game time as an int.
	 * States 0 to 14 take their condition from the block's level and its x, y, z position. States
	 * 15 to 25 take it only from Minecraft.m_91087_().f_91074_, so nothing about this block feeds
	 * them. This must run before setupBlockEntityAnim, which reads these states.
	 */
	private void updateRenderState(FlagOfOxfordshireBlockEntity be) {
		// Every state is handed the same tickCount in a single pass, so states that start together
		// stay in step.
		int tickCount = (int) be.m_58904_().m_46467_();
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// Procedure numbers skip 13, so from here on the procedure number is one above the clip
		// for the same state: state 17 is driven by FlagAnim14 but plays idle13 in
		// setupBlockEntityAnim, and state 25 pairs FlagAnim22 with idle21.
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfOxfordshireBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(entity);
		poseStack.m_85836_();
		// These pose calls take effect in the order written, each working in the space left by the
		// one before, so moving or reordering one shifts where every later offset and turn lands.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = entity.m_58900_();
		Direction dir = state.m_61143_(FlagOfOxfordshireBlock.FACING);
		// Only EAST, WEST and SOUTH turn the model, by 90, -90 and 180 degrees. NORTH and any
		// other value fall through the switch with no turn, so the model's unturned orientation is
		// the one used for NORTH.
		switch (dir) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
		}
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Age is game time plus partialTick, the same time base updateRenderState passed to the
		// states, so clips are sampled between whole ticks: at game time 200 with partialTick 0.25
		// the age is 200.25.
		model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OXFORDSHIRE.get(), FlagOfOxfordshireRenderer::new);
	}

	/**
	 * Flag-pole model that also owns an animator sharing its root part, so the clips the animator
	 * applies pose the same parts that Modelflag_pole draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Built in a field initializer, which runs before the constructor assigns root; this still
		 * works because the animator reads root each time its root method is called, not when it
		 * is created.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies all block-entity clips first, then calls Modelflag_pole's own setup with a null
		 * entity and zeros, passing only ageInTicks through, so any part changes made there land
		 * on top of the clips.
		 */
		public void setupBlockEntityAnim(FlagOfOxfordshireBlockEntity be, float ageInTicks) {
			animator.setupBlockEntityAnim(be, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static inner class so it can reach the enclosing model's root; it exists to use
		 * HierarchicalModel's clip-applying method on that shared root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Empty on purpose: all posing for this animator happens in setupBlockEntityAnim,
			 * driven by the block entity's states.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfOxfordshireBlockEntity be, float ageInTicks) {
				// Each call first runs m_233569_ on every part under the shared root. Because one
				// model serves every block of this type, this step must come before the clips so
				// that one block's poses are not carried into the next block.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// All 26 states are applied in fixed order at speed 1 against the same ageInTicks.
				// State N here must match state N in updateRenderState, so adding a clip means
				// adding a state line there and one here.
				this.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
