/*
 * Draws the Scotland royal banner block entity as a flag-pole model whose parts are moved by up to
 * 26 keyframe animations. Each frame, m_6922_ first calls updateRenderState, which sets the
 * entity's animationState0 to animationState25 from condition procedures. It then places and turns
 * the pose by the block's FACING and hands the entity to CustomHierarchicalModel, which resets the
 * model parts and runs all 26 animate calls against those states before drawing with one fixed
 * texture. The animation states live on each block entity, but the model is one instance per
 * renderer, so the reset at the start of each pass keeps one banner's pose from leaking into the
 * next. registerBlockEntityRenderers binds this renderer to the block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfScotlandRoyalBannerBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfScotlandRoyalBannerBlockEntity;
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
 * Subscribed on the mod event bus and only on the client dist, so registerBlockEntityRenderers
 * runs when the client fires the renderer registration event, and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfScotlandRoyalBannerRenderer implements BlockEntityRenderer<FlagOfScotlandRoyalBannerBlockEntity> {

	/**
	 * One model per renderer instance, shared by every banner this renderer draws; per-block
	 * animation progress is kept on the block entities, not here.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; reached through the FlagOfScotlandRoyalBannerRenderer::new reference in
	 * registerBlockEntityRenderers. The geometry comes from the Modelflag_pole.LAYER_LOCATION
	 * layer and the texture path is fixed.
	 */
	FlagOfScotlandRoyalBannerRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_scottish_kingdom.png");
	}

	/**
	 * Turns the current conditions into the entity's 26 animation states before the model reads
	 * them. Each state gets a boolean from its procedure and the same whole-tick clock. States 0
	 * to 14 are decided from the level and the block's x, y and z. States 15 to 25 get only
	 * Minecraft.m_91087_().f_91074_, so they receive the same argument for every banner drawn in a
	 * frame.
	 */
	private void updateRenderState(FlagOfScotlandRoyalBannerBlockEntity entity) {
		// The game time is cut to int here, while m_6922_ passes the same time plus partialTick as
		// ageInTicks. For example, time 200 and partialTick 0.25 give tickCount 200 and ageInTicks
		// 200.25.
		int tickCount = (int) entity.m_58904_().m_46467_();
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		// State 3 pairs FlagStill1R2 with the idle_still_2r3 animation; states 4 to 14 then line
		// up FlagAnimN with idleN.
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// There is no FlagAnim13 call. State 17 uses FlagAnim14 and plays idle13, so from here on
		// the procedure number is one above the idle index; for example, FlagAnim22 drives idle21.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called each frame for each banner drawn. The states are updated first, so the model animates
	 * from this frame's conditions. All pose changes sit between m_85836_ and the matching
	 * m_85849_, so they stay local to this banner.
	 */
	@Override
	public void m_6922_(FlagOfScotlandRoyalBannerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The -1, -1, 1 call and the -0.5, -0.5, 0.5 offset come before the facing turn, so the
		// turn acts in the frame these two set up; reordering them changes where the model ends
		// up.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfScotlandRoyalBannerBlock.FACING);
		// FACING picks a turn about Axis.f_252436_: 90 degrees for EAST, -90 for WEST and 180 for
		// SOUTH.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		// NORTH and any other value land here and get no turn.
		default -> {
		}
		}
		// This -1 step is applied after the facing turn, so it moves along the turned frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Every banner of this type draws with the single texture set in the constructor.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The argument is game time plus partialTick. It is the animation clock, so keyframes
		// advance smoothly between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Drawn with all four color and alpha factors at 1, and with the light and overlay values
		// passed into m_6922_.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Binds the block entity type from FlagsThatRepresentModBlockEntities to this renderer's
	 * constructor, which then receives its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SCOTLAND_ROYAL_BANNER.get(), FlagOfScotlandRoyalBannerRenderer::new);
	}

	/**
	 * Modelflag_pole with a second model attached to the same root, used only to run the keyframe
	 * animation calls that HierarchicalModel offers.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Built along with the outer instance, so this inner-class object reaches root through
		 * this model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Animates first, then calls Modelflag_pole's own m_6973_ with a null entity and only
		 * ageInTicks set. Because that call runs after the keyframes, whatever it changes lands on
		 * top of them.
		 */
		public void setupBlockEntityAnim(FlagOfScotlandRoyalBannerBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static, so m_142109_ can return the enclosing model's root. It never draws anything;
		 * it only moves the parts of that root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, because the animation is driven by setupBlockEntityAnim with a block
			 * entity rather than through this entity-based hook.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Inside this inner class, animator names the enclosing model's field, which is this
			 * same object, so every call acts on the shared root.
			 */
			public void setupBlockEntityAnim(FlagOfScotlandRoyalBannerBlockEntity entity, float ageInTicks) {
				// Every part under root goes through m_233569_ before any animation, and this step
				// must stay first. The parts are shared by all banners this renderer draws, so
				// without it the previous banner's pose would carry into this one.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one animation at speed 1f and the same ageInTicks.
				// Several states can be on at once, and their animations act on the same parts in
				// this listed order.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25 play idle11 to idle21, the animations chosen by the
				// position-free procedures.
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

}
