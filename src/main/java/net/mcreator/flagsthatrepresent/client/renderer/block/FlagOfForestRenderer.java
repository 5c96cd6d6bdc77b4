/*
 * Draws the forest flag block entity with the flag_pole model and a fixed texture, animating it
 * each frame from per-block conditions. Each render call first runs updateRenderState, which
 * evaluates 26 condition procedures and passes each result, with the current tick, to m_246184_ on
 * one of the tile's animation states. The render call then orients the pose by the block's FACING
 * value. CustomHierarchicalModel then applies 26 keyframe animations against those states before
 * drawing. The renderer is registered for FLAG_OF_FOREST by a static client-side mod bus listener.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfForestBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfForestBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfForestRenderer implements BlockEntityRenderer<FlagOfForestBlockEntity> {

	/**
	 * Shares its root ModelPart with an inner animator, so keyframes applied by the animator land
	 * on the same parts this model renders.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for every instance; each draw asks bufferSource for its vertex consumer with it.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached through the FlagOfForestRenderer::new provider in
	 * registerBlockEntityRenderers. The model is built from context.m_173582_ applied to
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfForestRenderer(final BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_forest.png");
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, since the animator reads the 26
	 * states set here. animTick is tile.m_58904_().m_46467_() cast to int, with no partial tick,
	 * so every state in one call gets the same whole tick.
	 */
	private void updateRenderState(FlagOfForestBlockEntity tile) {
		int animTick = (int) tile.m_58904_().m_46467_();

		// The first 15 conditions (states 0 to 14) take tile.m_58904_() and the three components
		// of tile.m_58899_(), so their result can depend on the block's own place.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), animTick);

		// States 15 to 25 take only Minecraft.m_91087_().f_91074_, so their inputs do not depend
		// on the block. No FlagAnim13 call exists, so procedure and state numbers drift apart
		// here: state 17 uses FlagAnim14 and state 25 uses FlagAnim22.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);

	}

	/**
	 * Order matters here: the states are updated first, then the pose is set up. Only after that
	 * are the animations applied and the model drawn.
	 */
	@Override
	public void m_6922_(FlagOfForestBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		poseStack.m_85836_();
		// Flip into entity-model space and centre on the block
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// FACING is read from the current block state on every frame, and no direction is cached.
		BlockState blockstate = tile.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfForestBlock.FACING);

		// NORTH keeps the model's own orientation, while EAST, SOUTH and WEST rotate by 90, 180
		// and -90 degrees about Axis.f_252436_. A direction that matches no case gets no rotation,
		// because there is no default branch.
		switch (direction) {
			case NORTH:
				break;
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
				break;
		}

		poseStack.m_252880_(0, -1, 0);

		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// ageInTicks adds partialTick, unlike the whole tick given to the states. For example,
		// with m_46467_() at 1200 and partialTick 0.25, the states get 1200 and the keyframes are
		// sampled at 1200.25.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The model is drawn with packedLight and packedOverlay as passed in and all four colour
		// factors at 1.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The block entity type is fetched from its holder when the event fires. The constructor
		// reference serves as the provider, so each renderer receives its context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FOREST.get(), FlagOfForestRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so keyframe animation can run without an entity. It keeps the root part
	 * the parent was built with and hands it to an inner HierarchicalModel, whose animation
	 * helpers then act on that shared part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first, so the keyframes for this frame are in place. The parent's
		 * m_6973_ is then called with a null entity, zero for every other input and the same
		 * ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfForestBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
		}

		// Applies keyframe animations to the shared root part without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root, not a separate copy, which is what ties the
				// animator to the rendered parts.
				return root;
			}

			/**
			 * Left empty, because the animator is driven only through setupBlockEntityAnim, which
			 * needs the tile rather than an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfForestBlockEntity tile, float ageInTicks) {

				// m_233569_ is applied to every part listed by m_171331_ on the shared root before
				// any of the 26 animation calls, so this step always comes first in a frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call pairs one tile state with one clip from flag_poleAnimation, at the
				// same ageInTicks and a factor of 1f. The calls run in order 0 to 25, so where two
				// clips touch the same part, the later call runs after the earlier one.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);

				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);

				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);

				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);

				// States 0 to 3 use the named clips idle, idle_side, idle_top and idle_still_3r5.
				// From state 4 onward the clip number is the state number minus 4, so state 4
				// plays idle0 and state 25 plays idle21.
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

				// State 15 is the first state whose condition depended only on
				// Minecraft.m_91087_().f_91074_, yet its clip number still follows the minus-4
				// pattern.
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

				// This is the last call; nothing follows it in the frame except the parent's
				// m_6973_ and the draw in m_6922_.
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

			}

		}
	}
}
