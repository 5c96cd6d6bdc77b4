/*
 * Draws the New Zealand flag block entity with the flag pole model, its own texture and keyframe
 * animations. Each frame, m_6922_ first calls updateRenderState, which starts or stops twenty-six
 * AnimationState fields on the block entity using playback condition procedures. It then turns the
 * pose to match the block's facing, and CustomHierarchicalModel resets the model parts and applies
 * every started animation before drawing. The block entity holds the animation states; the
 * renderer only updates and reads them. A static event handler registers the renderer so the game
 * can build it from a context.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfNewZealandBlockEntity;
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus and only on the client, so the static registration handler runs
 * while renderers are being registered and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNewZealandRenderer implements BlockEntityRenderer<FlagOfNewZealandBlockEntity> {
	/**
	 * Built once per renderer and used for every New Zealand flag it draws, so its parts are
	 * re-posed for each block in each frame.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Reached through the constructor reference in registerBlockEntityRenderers; it bakes the flag
	 * pole layer and fixes the texture path once.
	 */
	FlagOfNewZealandRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_new_zealand.png");
	}

	/**
	 * Feeds each animation state the boolean from its condition procedure along with the current
	 * tick. A true result starts a stopped state at that tick and leaves a running one alone, so
	 * its start time holds; a false result stops it.
	 */
	private void updateRenderState(FlagOfNewZealandBlockEntity tile) {
		// Game time is narrowed to int for the state calls, while rendering later uses the same
		// clock plus partialTicks, so elapsed animation time is measured from this start tick.
		int time = (int) tile.m_58904_().m_46467_();
		// Update all animation states every frame
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				time);
		// Each animationStateN is paired with the keyframe definition at the same position in
		// setupBlockEntityAnim, so adding or removing a state means editing both lists in step.
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				time);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		// From here the conditions receive only the client's local player, not the block's level
		// or position, so these states change with the viewer rather than with this block.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}

	/**
	 * Runs for each visible block entity every frame in this order: update states, push pose,
	 * transform, animate, draw, pop. The pop must match the push, or later renders would inherit
	 * this block's transform.
	 */
	@Override
	public void m_6922_(FlagOfNewZealandBlockEntity tile, float partialTicks, com.mojang.blaze3d.vertex.PoseStack ms, net.minecraft.client.renderer.MultiBufferSource buffers, int light, int overlayLight) {
		updateRenderState(tile);
		ms.m_85836_();
		// Flipping X and Y matches the upside-down axes that hierarchical models are built in. The
		// translate then runs in flipped space, so (-0.5, -0.5, 0.5) lands on the block's centre
		// (+0.5, +0.5, +0.5).
		ms.m_85841_(-1f, -1f, 1f);
		ms.m_85837_(-0.5f, -0.5f, 0.5f);
		// Rotate based on FACING property
		net.minecraft.world.level.block.state.BlockState blockState = tile.m_58900_();
		// The turn happens about the block centre set above: EAST 90 degrees, WEST -90, SOUTH 180,
		// and any other facing value leaves the model unrotated.
		net.minecraft.core.Direction facing = blockState.m_61143_(net.mcreator.flagsthatrepresent.block.FlagOfNewZealandBlock.FACING);
		switch (facing) {
			case EAST:
				ms.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(90.0f));
				break;
			case WEST:
				ms.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(-90.0f));
				break;
			case SOUTH:
				ms.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180.0f));
				break;
			default:
				// NORTH - no rotation needed
				break;
		}
		// Because Y is still flipped, -1 here raises the model one block, putting its origin 1.5
		// blocks above the block's corner.
		ms.m_252880_(0.0f, -1.0f, 0.0f);
		VertexConsumer vb = buffers.m_6299_(RenderType.m_110452_(texture));
		// Passing game time plus partialTicks, for example tick 200 with 0.25 giving 200.25, lets
		// keyframes move smoothly between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// Colour multipliers of 1 leave the texture untinted and fully opaque.
		model.m_7695_(ms, vb, light, overlayLight, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Binds the renderer constructor to this flag's block entity type, so the game creates one
	 * renderer from a context and uses it for every such block entity.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NEW_ZEALAND.get(), FlagOfNewZealandRenderer::new);
	}

	/**
	 * Wraps the flag pole model so its parts can be driven by a block entity's animation states,
	 * which the stock entity animation path does not take.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator needs the same root that the base model renders.
		 */
		private final net.minecraft.client.model.geom.ModelPart root;
		/**
		 * The inner animator exists so that its animate helper, given the shared root, moves this
		 * model's parts.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first; the base model's setup then runs second, with a null entity
		 * and ticks as the age argument.
		 */
		public void setupBlockEntityAnim(FlagOfNewZealandBlockEntity tile, float ticks) {
			this.animator.setupBlockEntityAnim(tile, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * Extends HierarchicalModel only to reuse its keyframe helper; its root points at the
		 * outer model's parts, so animations it plays move what the outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public net.minecraft.client.model.geom.ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because this helper is never posed as an entity; all posing goes through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfNewZealandBlockEntity tile, float ticks) {
				// Every part is reset to its default pose first, because keyframe offsets are
				// added to the parts and would otherwise pile up from frame to frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(part -> part.m_233569_());
				// Each call applies its definition only while its state is started, with time
				// measured from the state's start tick at speed 1. Offsets from several started
				// states add together, in this order.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ticks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ticks, 1);
			}
		}
	}
}
