/*
 * Draws the Belarus flag block entity on the client as a flag-pole model whose parts are posed by
 * keyframe animations. On each render call the renderer first re-evaluates twenty-six playback
 * conditions and switches the block entity's matching animation states on or off. It then places
 * the model at the block, turns it to the block's facing, and has the nested model apply every
 * running animation before drawing it with the flag texture. The animation states live on the
 * block entity, so they persist between frames and each placed flag keeps its own timing. The
 * renderer is registered on the mod event bus, on the client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBelarusBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBelarusBlockEntity;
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
 * Subscribes the static registration method to mod-bus events, and only on the client
 * distribution, where renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBelarusRenderer implements BlockEntityRenderer<FlagOfBelarusBlockEntity> {
	/**
	 * One model instance serves every flag of this type that this renderer draws; its parts are
	 * reposed on each render call, so it carries no per-block pose from one call to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfBelarusRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into a part tree, and that one tree is both what gets drawn
		// and the root the inner animator poses.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_belarus.png");
	}

	/**
	 * Must run before setupBlockEntityAnim in the render method, because the animator reads these
	 * states to decide which animations play and from which start tick.
	 */
	private void updateRenderState(FlagOfBelarusBlockEntity blockEntity) {
		// Game time, read as an int, becomes the start tick when a state switches on; the same
		// clock feeds ageInTicks later, so elapsed animation time is measured against it.
		int ticks = (int) (blockEntity.m_58904_().m_46467_());
		// These first fifteen conditions receive the level and this block's coordinates, so their
		// results can depend on this particular block; each result switches its state on,
		// recording ticks as its start, or off.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// From here the conditions receive only the local client player, not the block, so these
		// eleven states follow the player and switch for every flag of this type together; pairing
		// is by position, e.g. animationState17 takes FlagAnim14's result.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called each frame per visible block entity; refreshes the animation states, builds the
	 * transform, poses the model and draws it, all inside one push/pop pair.
	 */
	@Override
	public void m_6922_(FlagOfBelarusBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);
		// Every transform until the matching pop stays local to this draw.
		poseStack.m_85836_();
		// Flips X and Y, because entity-style models are built with Y pointing down.
		poseStack.m_85841_(-1.00F, -1.00F, 1.00F);
		// Applied after the flip, this offset lands on the block centre: local (-0.5, -0.5, 0.5)
		// scaled by (-1, -1, 1) is (0.5, 0.5, 0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfBelarusBlock.FACING);
		// Rotates about the vertical axis; NORTH is the unrotated model, and any value without a
		// case, NORTH included, gets no rotation.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Worked through the whole chain, the model origin (0, 0, 0) becomes (0, -1, 0), is
		// unchanged by the Y rotation, becomes (-0.5, -1.5, 0.5) and then is scaled to (0.5, 1.5,
		// 0.5) relative to the block corner.
		poseStack.m_252880_(0.0F, -1, 0.0F);
		VertexConsumer cons = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Adding tickDelta moves animations smoothly between game ticks; game time 200 with
		// tickDelta 0.25 gives ageInTicks 200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
		// The four 1s are full red, green, blue and alpha, so the texture is drawn untinted and
		// opaque, with light and overlay passed through.
		model.m_7695_(poseStack, cons, light, overlayLight, 1, 1, 1, 1);
		// Pops the pose pushed at the start so the stack is left as the caller gave it.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider; the game calls it with a context,
		// which the constructor uses to bake the model layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BELARUS.get(), FlagOfBelarusRenderer::new);
	}

	/**
	 * Flag-pole model extended with a block-entity animation step, since the plain model's setup
	 * takes an entity rather than a block entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Exists to reach HierarchicalModel's keyframe helper while posing the same parts this
		 * model draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first, then the parent's setup runs with a null entity and zero
		 * limb and head values, carrying only ageInTicks, so whatever it sets lands on top of the
		 * keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfBelarusBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root so keyframes move the very parts the outer model
			 * renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: nothing in this renderer draws this model or poses it through this
			 * entity path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBelarusBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first; keyframe application adds to the
				// current values, so without this each frame would build on the last.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays its animation at speed 1 only while its state is started, with
				// time measured from that state's start tick; later calls add their offsets on top
				// of earlier ones that touch the same parts.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
				// From here state n plays idle(n − 4), e.g. animationState4 plays idle0 and
				// animationState25 plays idle21.
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
