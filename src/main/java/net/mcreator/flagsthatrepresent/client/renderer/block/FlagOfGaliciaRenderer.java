/*
 * Draws the Galicia flag block with the shared flag_pole model and animates it from conditions
 * checked on every frame. A static handler, subscribed on the client mod bus, registers the
 * renderer for the FLAG_OF_GALICIA block entity type. For each frame, m_6922_ first writes 26
 * animation states on the block entity from playback-condition procedures. It then orients the
 * pose by the block's FACING and has the nested models apply the 26 matching flag_poleAnimation
 * clips to one shared part tree before drawing. The animationState fields are the state shared
 * between writer and reader, so the order within m_6922_ matters.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGaliciaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGaliciaBlockEntity;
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
 * The CLIENT dist and MOD bus values make registerBlockEntityRenderers run only in a client game,
 * during the renderer-registration event of the mod's own event bus.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfGaliciaRenderer implements BlockEntityRenderer<FlagOfGaliciaBlockEntity> {
	/**
	 * One model instance serves every Galicia flag block this renderer draws. Per-block animation
	 * progress therefore lives on the block entity, and the model is re-posed from it before each
	 * draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every Galicia flag block uses this single texture; the geometry comes from the shared
	 * Modelflag_pole layer.
	 */
	private final ResourceLocation texture;

	/**
	 * Reached only through the FlagOfGaliciaRenderer::new provider in
	 * registerBlockEntityRenderers. The context supplies the part tree for
	 * Modelflag_pole.LAYER_LOCATION, which becomes the root both nested models pose.
	 */
	FlagOfGaliciaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_galicia.png");
	}

	/**
	 * Feeds each of the 26 animationState fields a procedure result together with the same tick
	 * count. States 0 to 14 pass the block entity's level and its block position as three doubles.
	 * States 15 to 25 pass only the client's local player, so those depend on who is viewing
	 * rather than on where the block stands.
	 */
	private void updateRenderState(FlagOfGaliciaBlockEntity blockEntity) {
		// The level's game time, taken once so all 26 states receive the same tick value in this
		// pass.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle_side
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle_top
		// animationState3 is driven by FlagStill1R2 and, at the animator, is paired with the
		// idle_still_2r3 clip.
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle_still_2r3
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle0
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle1
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle2
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle3
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle4
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle5
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle6
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle7
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle8
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle9
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (double) (blockEntity.m_58899_().m_123341_()), (double) (blockEntity.m_58899_().m_123342_()), (double) (blockEntity.m_58899_().m_123343_())), ticks); // idle10
		// From here on the procedures take Minecraft.m_91087_().f_91074_ instead of level and
		// coordinates. The same player value reaches every block rendered in the frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle11
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle12
		// The procedure numbering skips 13, so from animationState17 onward the FlagAnim number
		// runs one ahead of the clip. For example, FlagAnim14 drives animationState17, which is
		// paired with idle13, and FlagAnim22 drives animationState25, which is paired with idle21.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle13
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle14
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle15
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle16
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle17
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle18
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle19
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle20
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks); // idle21
	}

	/**
	 * Per-frame draw. The states must be written by updateRenderState before setupBlockEntityAnim
	 * reads them, and posing must finish before m_7695_ emits vertices. Otherwise the frame would
	 * show clips chosen from the previous frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfGaliciaBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		this.updateRenderState(tileEntityIn);
		// The pose entered here is left at m_85849_, so the flip, rotation and offsets below apply
		// only to this block's draw and do not leak into later renders.
		matrixStackIn.m_85836_();
		// Each call in this sequence acts in the frame left by the calls before it. Reordering the
		// -1/-1/1 call, the -0.5/-0.5/0.5 call, the facing rotation and the final 0/-1/0 call
		// would place the model differently.
		matrixStackIn.m_85841_(-1f, -1f, 1f);
		matrixStackIn.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tileEntityIn.m_58900_();
		// FACING decides the turn. NORTH, and any value the switch does not list, leaves the model
		// unrotated; EAST turns 90 degrees, WEST turns -90, and SOUTH turns 180, all about
		// Axis.f_252436_.
		Direction direction = state.m_61143_(FlagOfGaliciaBlock.FACING);
		switch (direction) {
			case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		}
		// Applied after the facing rotation, so this offset is taken in the rotated frame.
		matrixStackIn.m_252880_(0, -1f, 0);
		// The vertex sink is fetched for a render type built from this renderer's single texture.
		// All parts of the model are therefore drawn in one texture and one type.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTicks gives a fractional age, so clips move smoothly between
		// ticks. For example, time 1200 with partialTicks 0.25 gives 1200.25. This age differs
		// from the whole-number ticks given to the states in updateRenderState.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// Draws the posed part tree with the light and overlay passed in by the caller, and 1 for
		// each of the four trailing factors.
		model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		matrixStackIn.m_85849_();
	}

	/**
	 * Links the block entity type from FlagsThatRepresentModBlockEntities to this renderer's
	 * constructor. Without this handler, blocks of that type would have no renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GALICIA.get(), FlagOfGaliciaRenderer::new);
	}

	/**
	 * Adapts the flag_pole model to a block entity. It keeps its own handle on the root so the
	 * inner animator can pose exactly the parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same part tree passed to the superclass. It is shared with the animator through
		 * m_142109_.
		 */
		private final ModelPart root;
		/**
		 * A helper built on HierarchicalModel, so its m_233385_ clip helper is available even
		 * though the superclass is Modelflag_pole.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * First applies every active clip through the animator, then calls the superclass m_6973_.
		 * The base setup therefore runs after the clips have posed the shared parts.
		 */
		public void setupBlockEntityAnim(FlagOfGaliciaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// There is no entity for a block, so null is passed. The base setup must not
			// dereference it, and ageInTicks goes in the age slot.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * An inner, non-static class so that m_142109_ can return the outer instance's root. Every
		 * clip it applies changes the same ModelPart objects the outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because no entity exists for a block; all posing of the animator goes
			 * through setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity p_103948_, float p_103949_, float p_103950_, float p_103951_, float p_103952_, float p_103953_) {
			}

			/**
			 * Pairs animationState N with clip N of flag_poleAnimation in a fixed order, all at
			 * speed 1f and the same ageInTicks. Each clip's contribution depends on what
			 * updateRenderState last wrote to its state.
			 */
			public void setupBlockEntityAnim(FlagOfGaliciaBlockEntity blockEntity, float ageInTicks) {
				// Runs m_233569_ on every part under the shared root before any clip is applied.
				// Each frame then starts from the parts' base state rather than from the pose left
				// by the previous block or frame, which matters because one model instance serves
				// all blocks.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The first three clips (idle, idle_side, idle_top) follow the three IronPole
				// conditions, which are checked against the block's level and position.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f); // idle
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f); // idle_side
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f); // idle_top
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f); // idle_still_2r3
				// States 4 to 14 carry clips idle0 to idle10, whose conditions also come from
				// level and position.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f); // idle0
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f); // idle1
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f); // idle2
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f); // idle3
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f); // idle4
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f); // idle5
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f); // idle6
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f); // idle7
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f); // idle8
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f); // idle9
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f); // idle10
				// States 15 to 25 carry idle11 to idle21, whose conditions came from the local
				// player in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f); // idle11
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f); // idle12
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f); // idle13
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f); // idle14
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f); // idle15
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f); // idle16
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f); // idle17
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f); // idle18
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f); // idle19
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f); // idle20
				// The last pairing: state 25, set by FlagAnim22, plays idle21. Adding a clip
				// requires a matching state field, a condition call in updateRenderState and a
				// line here, kept at the same index.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f); // idle21
			}
		}
	}
}
