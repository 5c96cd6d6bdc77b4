/*
 * Draws the Edmonton flag block entity on the client as an animated flag-pole model. Each frame,
 * the renderer first switches the block entity's 26 animation states on or off from condition
 * procedures. It then moves the model to the block, turns it to the block's facing, applies every
 * running keyframe clip and draws it with one fixed texture. The animation states live on the
 * block entity and link the two steps, so updateRenderState must run before setupBlockEntityAnim.
 * Registration happens once, through a client-side mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEdmontonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEdmontonBlockEntity;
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
 * Subscribed on the mod event bus for the client only, so registerBlockEntityRenderers is picked
 * up by the annotation and never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfEdmontonRenderer implements BlockEntityRenderer<FlagOfEdmontonBlockEntity> {

	/**
	 * Built once per renderer and reused for every block entity it draws; part poses are reset and
	 * reapplied each frame, so no pose carries over from one block to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Constructor for the TileEntityRenderer.
	 */
	FlagOfEdmontonRenderer(BlockEntityRendererProvider.Context context) {
		// The parts come from the baked layer registered under Modelflag_pole.LAYER_LOCATION, so
		// that layer has to be registered before renderers are built.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_edmonton.png");
	}

	/**
	 * A state whose procedure returns true is started at gameTicks if it is not already running,
	 * and otherwise keeps its start time; false stops it, so each clip is timed from the tick its
	 * condition first held.
	 */
	private void updateRenderState(FlagOfEdmontonBlockEntity entity) {
		// Whole-tick world time, narrowed from long to int because the state's start tick takes an
		// int.
		int gameTicks = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 are decided from the world and this block's integer coordinates, so flags
		// in different spots can differ.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), gameTicks);
			
		// States 15 to 25 are decided from the local client player rather than the block, so every
		// flag of this kind on screen reacts alike to that one player.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		
		// The procedure numbering skips 13 here: from this state on, state N is gated by FlagAnim
		// procedure N minus 3, while states 4 to 16 use N minus 4.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
			
	}

	/**
	 * Called by the game for each visible block entity every frame; ticks is the partial tick,
	 * used only to smooth animation time.
	 */
	@Override
	public void m_6922_(FlagOfEdmontonBlockEntity tile, float ticks, PoseStack poseStack,
			MultiBufferSource bufferSource, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim below, which reads the states set here.
		this.updateRenderState(tile);
		// Push the current matrix onto the stack to isolate transformations
		poseStack.m_85836_();

		// Flip the model upside down
		poseStack.m_85841_(-1, -1, 1);
		// The scale above already negated x and y, so this lands at +0.5 on every axis in block
		// space (x = -1 * -0.5, y = -1 * -0.5, z = 1 * 0.5), which is the block's centre, so the
		// facing rotation turns the model in place.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockstate = tile.m_58900_();
		// Reads the facing property; the block state must define FlagOfEdmontonBlock.FACING, or
		// this lookup throws.
		Direction facing = blockstate.m_61143_(FlagOfEdmontonBlock.FACING);
		// NORTH, and any other value the property allows, matches no case and leaves the model
		// unrotated; the other three give quarter or half turns about the vertical axis.
		switch (facing) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			}
		}

		// Still in flipped space, so -1 moves the model one block up; with the earlier -0.5, the
		// origin ends 1.5 blocks above the block's floor.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110452_(texture));

		// Whole-tick game time plus the partial tick, e.g. game time 1200 with ticks 0.25 gives
		// 1200.25, so clips advance smoothly between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + ticks);

		// The four 1f colour values leave the texture untinted and fully opaque.
		model.m_7695_(poseStack, vc, light, overlayLight, 1f, 1f, 1f, 1f);

		// Pop the matrix to restore the previous state
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
		// Passes a factory, not an instance; the game calls the constructor with its own context
		// whenever it builds renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EDMONTON.get(), FlagOfEdmontonRenderer::new);
	}

	/**
	 * Lets block entities, which have no Entity to hand to setupAnim, drive keyframe clips on
	 * Modelflag_pole; it keeps its own root reference so the inner animator moves exactly the
	 * parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Clips are applied first, then the base model's setupAnim runs on the already animated
		 * parts.
		 */
		public void setupBlockEntityAnim(FlagOfEdmontonBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			// The base setupAnim gets a null entity and zero limb and head values; only ageInTicks
			// is passed through.
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Used only for HierarchicalModel's animate helper; it is an inner class so it can share
		 * the outer model's root instead of owning parts of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Empty because setupBlockEntityAnim drives this animator, not the usual per-entity
			 * hook.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfEdmontonBlockEntity entity, float ageInTicks) {
				// Puts every part back to its default pose first; each clip adds onto the pose a
				// part already holds, so without this the offsets from earlier frames would pile
				// up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call does nothing unless its state was started in updateRenderState; a
				// running clip is sampled at the time since its start at speed 1, and several
				// running clips combine on the same parts in this order.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// Throughout, the clip number is the state number minus four, so from idle13
				// onward each clip is gated by the procedure numbered one above it.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
