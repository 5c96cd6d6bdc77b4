/*
 * Draws a flag-on-a-pole block entity with keyframe animations that are switched on and off while
 * the block is drawn. For each frame, the renderer first re-evaluates 26 playback conditions and
 * stores the results in the block entity's animation states, keyed to the current game time. It
 * then sets the pose stack from the block's facing and asks the nested model to apply every
 * state's keyframes to the shared part tree. Finally it draws that tree with the flag texture. The
 * block entity owns the animation states. The renderer only writes and reads them, so the update
 * has to run before the model setup in the same frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLowerAustriaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLowerAustriaBlockEntity;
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
 * Subscribed to the mod event bus on the client side only, so the static registration method below
 * runs there during renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLowerAustriaRenderer implements BlockEntityRenderer<FlagOfLowerAustriaBlockEntity> {
	/**
	 * One model instance shared by every block entity this renderer draws; each draw resets and
	 * re-animates its parts before rendering.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Single texture used for all parts of the pole and flag model.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but reachable through the constructor reference passed at registration; the
	 * context supplies the model part for the flag pole layer.
	 */
	FlagOfLowerAustriaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lower_austria.png");
	}

	/**
	 * Reads only world and player data and writes the results into the tile's 26 animation states;
	 * nothing is drawn here.
	 */
	private void updateRenderState(FlagOfLowerAustriaBlockEntity tile) {
		// Game time narrowed to int for the state calls; e.g. a game time of 1200 gives 1200, but
		// values beyond the int range wrap.
		int tickCount = (int) tile.m_58904_().m_46467_();

		// States 0 to 14 use conditions that take the level and the block position's three
		// coordinates, so they can differ from block to block.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);

		// States 15 to 25 use conditions that take the client's current player rather than the
		// block, so every block of this type sees the same inputs for them.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

	}

	/**
	 * Per-frame draw: updates animation flags, orients the pose, animates the model at a
	 * fractional time and renders it.
	 */
	@Override
	public void m_6922_(FlagOfLowerAustriaBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below, which reads the states written here.
		updateRenderState(tile);
		poseStack.m_85836_();
		// Mirrors X and Y, and the following offset of -0.5 on those axes shifts the origin to
		// line the model up inside the block space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tile.m_58900_();
		Direction facing = blockstate.m_61143_(FlagOfLowerAustriaBlock.FACING);
		// NORTH and any other value fall to the empty default and keep the base orientation; EAST
		// turns 90 degrees, SOUTH 180 and WEST -90 about the same axis.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			default -> {
			}
		}
		// Applied after the rotation, so this vertical shift is not affected by which way the
		// block faces.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is fetched for this texture's render type; every model part below is drawn
		// into this one buffer.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adds the partial tick to the game time so animation runs smoothly between ticks; e.g.
		// time 1200 with partialTick 0.25 gives 1200.25.
		this.model.setupBlockEntityAnim(tile, (tile.m_58904_().m_46467_() + partialTick));
		// All four trailing 1.0 values pass full color and alpha, leaving the texture untinted.
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Wraps the generated pole model so a separate animator can drive the same part tree from
	 * block entity state instead of an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return it as its root and reach every part of this model.
		 */
		private final ModelPart root;
		/**
		 * Non-static inner class, so it shares this model's root and changes to parts are seen by
		 * the draw call.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart part) {
			super(part);
			this.root = part;
		}

		/**
		 * Applies block entity animations first, then lets the parent model's own setup run on the
		 * result with the same progress value.
		 */
		public void setupBlockEntityAnim(FlagOfLowerAustriaBlockEntity tile, float animationProgress) {
			this.animator.setupBlockEntityAnim(tile, animationProgress);
			// The parent setup is given a null entity and zeros, with only animationProgress
			// passed in the age slot.
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Exists only to reuse the keyframe-application logic of HierarchicalModel on the shared
		 * root; it is never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because entity-driven setup is not used; all posing comes from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part to its base pose, then layers each state's keyframes in the order
			 * listed. Several active states can therefore combine on the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfLowerAustriaBlockEntity tile, float animationProgress) {
				// Without this reset, offsets applied in earlier frames or to other blocks sharing
				// this model would remain on the parts.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call pairs one tile state with one keyframe set at speed 1; a state that is
				// not running is expected to leave the parts untouched.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animationProgress, 1f);

				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);

				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);

				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1f);

				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);

				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);

				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);

				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);

				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);

				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);

				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);

				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);

				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);

				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);

				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);

				// From here the states are the ones set from the client player's conditions, so
				// their keyframes show up the same way on every block of this type.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);

				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);

				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);

				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);

				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);

				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);

				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);

				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);

				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);

				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);

				// Last state applied, so where its keyframes touch the same parts as earlier ones
				// it is layered on top of them.
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);

			}
		}
	}

	/**
	 * Called once on the client when renderers are registered; without it the block entity would
	 * have no renderer and would not be drawn.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links the block entity type to the renderer constructor; the game calls it with a
		// context whenever it builds the renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LOWER_AUSTRIA.get(), FlagOfLowerAustriaRenderer::new);
	}
}
