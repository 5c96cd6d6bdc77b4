/*
 * Draws the Hesse flag block entity on the client with the flag_pole model and one fixed texture,
 * registered for the FLAG_OF_HESSE type when the mod bus fires the renderer registration event. On
 * each render call, m_6922_ first runs updateRenderState, which sets each of the 26 animationState
 * fields on the block entity from a matching playback-condition procedure. It then orients the
 * pose by the block's FACING value, applies all 26 states to the model through
 * CustomHierarchicalModel, and draws it. The nested BlockEntityHierarchicalModel returns the outer
 * model's root part as its own, so the animations it applies land on the same parts that are
 * drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHesseBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHesseBlockEntity;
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
 * Subscribed on the mod event bus and only for the client distribution, so the static registration
 * method below is found through this annotation rather than through an explicit listener call.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHesseRenderer implements BlockEntityRenderer<FlagOfHesseBlockEntity> {
	/**
	 * One instance per renderer, shared by every Hesse flag it draws; each render call applies
	 * that block entity's own states to it before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every facing and every animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfHesseRenderer::new reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfHesseRenderer(BlockEntityRendererProvider.Context context) {
		// The root part comes from the context for Modelflag_pole.LAYER_LOCATION, and
		// CustomHierarchicalModel keeps that same part for its animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hesse.png");
	}

	/**
	 * Sets all 26 states, each from one procedure result together with the same integer tick.
	 * States 0 to 14 get procedures that receive the block's level and its x, y and z, so their
	 * inputs differ per block. States 15 to 25 get procedures that receive only the value read
	 * from Minecraft.m_91087_(), which is the same for every Hesse flag in a frame.
	 */
	private void updateRenderState(FlagOfHesseBlockEntity blockEntity) {
		// The cast narrows the value to int; the fractional progress the model needs is computed
		// separately in m_6922_ from the same source plus partialTick.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 3 use the pole and still-flag procedures; from state 4 to state 14, state n
		// uses FlagAnim(n minus 4), e.g. state 14 uses FlagAnim10.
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
		// States 15 and 16 keep the offset of 4 (FlagAnim11, FlagAnim12), but states 17 to 25 use
		// FlagAnim(n minus 3), e.g. state 17 uses FlagAnim14 and state 25 uses FlagAnim22; no
		// FlagAnim13 procedure is called in this file.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tick);
	}

	/**
	 * Order matters here: updateRenderState runs before setupBlockEntityAnim, so the model reads
	 * states set during this same call and not those from the previous frame.
	 */
	@Override
	public void m_6922_(FlagOfHesseBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// These two calls, the facing rotation and the later offset of -1 on the second axis all
		// change the pose in sequence, so reordering them changes where the model ends up in the
		// block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// The block state is read on every call, so a change of facing shows up on the next frame
		// without any cached value.
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfHesseBlock.FACING);
		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 about Axis.f_252436_; NORTH and any
		// other value fall through with no rotation, so the model's unrotated pose is the
		// north-facing one.
		switch (direction) {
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
		// Applied after the facing rotation and before the buffer is fetched, so it affects every
		// part drawn below.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// One render type built from the fixed texture; every part of the model goes into this
		// single buffer.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Progress is the long value plus partialTick as a float, e.g. 1200 with partialTick 0.25
		// gives 1200.25, so the animations can advance between whole ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Drawing uses the parts just set up by setupBlockEntityAnim, so this must come after that
		// call.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Static, so the mod-bus subscription can call it without an instance; it binds the
	 * FLAG_OF_HESSE type to the constructor, which then receives the context needed to bake the
	 * model.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HESSE.get(), FlagOfHesseRenderer::new);
	}

	/**
	 * Adds block-entity animation to Modelflag_pole: the outer class is what gets drawn, while the
	 * nested animator applies the states to the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same part passed to super, kept so the nested animator can return it as its root.
		 */
		private final ModelPart root;
		/**
		 * An inner-class instance, so its root lookup always resolves to this model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first; super.m_6973_ then gets a null entity, zeros, and the progress
		 * as its fourth argument, so whatever Modelflag_pole does there comes after the block
		 * entity states.
		 */
		public void setupBlockEntityAnim(FlagOfHesseBlockEntity blockEntity, float animationProgress) {
			animator.setupBlockEntityAnim(blockEntity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * HierarchicalModel subclass used only for its state-driven animation calls; nothing in
		 * this file draws it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the enclosing model's root makes every call below act on the parts the
			 * outer model renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: this model is driven only through setupBlockEntityAnim, never through an
			 * entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Before any state is applied, every part listed by m_171331_ under the shared root is
			 * passed to m_233569_; this happens on every call, ahead of all 26 pairs.
			 */
			public void setupBlockEntityAnim(FlagOfHesseBlockEntity blockEntity, float animationProgress) {
				// animator here resolves to the outer model's field, which is this same object, so
				// the walk covers the shared root.
				animator.m_142109_().m_171331_()
						.forEach(ModelPart::m_233569_);
				// Each state is paired with one animation definition at speed 1f; states 0 to 3
				// play idle, idle_side, idle_top and idle_still_3r5, and from state 4 on state n
				// plays idle(n minus 4), e.g. state 17 plays idle13.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				// Last pair, state 25 with idle21; the calls run in the order written, so where
				// two animations touch the same part, the later call is applied after the earlier
				// one.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
