/*
 * Draws a block entity as an animated flag pole model on the client, using one fixed texture for
 * the whole model. On each render call it first switches the block entity's twenty-six animation
 * states on or off using playback condition procedures. It then moves the model into the block's
 * space, turns it to match the block's facing, and has the model apply every running animation
 * before drawing. The nested model class shares one part tree between the pole model and an inner
 * hierarchical model, so the keyframes the inner model writes are what the outer model draws. A
 * static subscriber registers this renderer for the block entity type on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSolomonIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSolomonIslandsCivilBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSolomonIslandsCivilRenderer implements BlockEntityRenderer<FlagOfSolomonIslandsCivilBlockEntity> {
	/**
	 * Built once per renderer from the baked flag pole layer and reused for every block entity of
	 * this type. Its part poses are reset and rebuilt on each render call rather than kept per
	 * block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture covers both the pole and the flag; the image is not chosen per block.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the registration below reaches it through a constructor reference, which
	 * acts as the provider the game calls with its context.
	 */
	FlagOfSolomonIslandsCivilRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_solomon_islands_civil.png");
	}

	/**
	 * Switches each animation state for this block. A state whose condition holds is started at
	 * the current game tick if it was stopped, and a state whose condition fails is stopped. This
	 * must run before the model is animated in the same call, since only started states contribute
	 * keyframes.
	 */
	private void updateRenderState(FlagOfSolomonIslandsCivilBlockEntity tile) {
		// Game time is narrowed to int because the state's start call takes an int tick. The model
		// later measures elapsed time from this start tick against the float game time plus the
		// partial tick.
		int ticks = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 each ask their procedure with the block's level and its x, y and z
		// coordinates, so their results can differ from one block to another.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ticks);
		// States 15 to 25 pass only the local client player to their procedures, with nothing
		// about this block's level or position.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// From here the numbers shift: state 17 is driven by condition 14 but plays idle13, and
		// state 25 by condition 22 with idle21. Condition 13 drives no state in this renderer.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Refreshes the states, then draws inside a pushed pose that is popped at the end. The popped
	 * pose keeps these transforms from leaking into whatever is drawn next from the same stack.
	 */
	@Override
	public void m_6922_(FlagOfSolomonIslandsCivilBlockEntity tile, float tick, PoseStack stack, MultiBufferSource source, int combinedLight, int combinedOverlay) {
		updateRenderState(tile);
		stack.m_85836_();
		// Flipping x and y turns the model's downward-growing y axis upright. The half-block shift
		// after the flip then lands on the block's center, so model x 0 and z 0 sit at the block's
		// middle.
		stack.m_85841_(-1, -1, 1);
		stack.m_85837_(-0.5, -0.5, 0.5);
		BlockState tilestate = tile.m_58900_();
		Direction direction = tilestate.m_61143_(FlagOfSolomonIslandsCivilBlock.FACING);
		// Rotates about the vertical axis by facing: east by 90 degrees, west by -90 and south by
		// 180. North and any other facing keep the model's own orientation.
		switch (direction) {
			case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Trace of the full chain: a model point at y 1.5 (24 model pixels) goes 1.5, then 0.5
		// after this shift, then 0 after the half-block shift, and 0 after the flip, i.e. the
		// block's bottom. Model y 0 ends 1.5 blocks up.
		stack.m_252880_(0.0f, -1.0f, 0.0f);
		VertexConsumer vertexConsumer = source.m_6299_(RenderType.m_110452_(texture));
		// Age is game time plus the partial tick so animations move smoothly between ticks; game
		// time 1000 with a partial tick of 0.25 gives 1000.25.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + tick);
		// Uses the light and overlay the game supplied, with red, green, blue and alpha all 1, so
		// the texture's own colours show unchanged.
		model.m_7695_(stack, vertexConsumer, combinedLight, combinedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		stack.m_85849_();
	}

	/**
	 * Client-only registration on the mod event bus. It binds this block entity type to the
	 * constructor reference, so the game creates the renderer itself with its context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOLOMON_ISLANDS_CIVIL.get(), FlagOfSolomonIslandsCivilRenderer::new);
	}

	/**
	 * Flag pole model whose parts are driven by the block entity's animation states. It keeps the
	 * root part it was built from and hands it to an inner hierarchical model that supplies the
	 * keyframe playback used here.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters. The inner model first resets and animates the shared parts. Then the pole
		 * model's own setup runs with a null entity, zero limb and head values and the same age,
		 * so anything it sets lands on top of the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfSolomonIslandsCivilBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class so it can return the enclosing model's root; both models
		 * therefore edit the very same part objects.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Must be overridden, but does nothing, because animation here runs through
			 * setupBlockEntityAnim rather than the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSolomonIslandsCivilBlockEntity tile, float ageInTicks) {
				// Resets every part in the tree to its initial pose first, because keyframe
				// playback adds onto the current pose. Without this, offsets from the previous
				// frame or from another block of this type would pile up on the shared model.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state plays its keyframe definition at speed 1, timed from when that state
				// was started. Stopped states add nothing, so any number of started states can
				// combine on the same parts.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
