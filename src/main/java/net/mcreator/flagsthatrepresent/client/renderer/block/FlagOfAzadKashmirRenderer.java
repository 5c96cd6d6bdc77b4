/*
 * Renders each FlagOfAzadKashmirBlockEntity on the client with the baked Modelflag_pole layer and
 * one fixed texture, after registering itself for that block entity type during the mod-bus
 * renderer event. Each render call first runs updateRenderState, which turns 26 AnimationState
 * fields on the block entity on or off from playback condition procedures. It then places the pose
 * by the block's FACING and hands the entity to CustomHierarchicalModel. That model resets its
 * parts, applies each state's keyframe animation through an inner HierarchicalModel sharing the
 * same root parts, and then runs the base model's own setup before drawing. The states live on the
 * block entity and persist across frames, while part poses are rebuilt every frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAzadKashmirBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAzadKashmirBlockEntity;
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
 * Client-only subscriber on the mod event bus, so registerBlockEntityRenderers runs only in a
 * client environment.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAzadKashmirRenderer implements BlockEntityRenderer<FlagOfAzadKashmirBlockEntity> {

	/**
	 * One model instance serves every block entity of this type, so the part poses it holds are
	 * overwritten on each render call and only mean something inside m_6922_.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Used for every part of the model; the render type built from it in m_6922_ draws the whole
	 * model with this one image.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_azad_kashmir.png");

	/**
	 * Reached through the FlagOfAzadKashmirRenderer::new provider in registerBlockEntityRenderers,
	 * which supplies the context.
	 */
	FlagOfAzadKashmirRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree for Modelflag_pole.LAYER_LOCATION; this same root is later shared
		// with the inner animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Re-evaluates every playback condition on each frame, so a state switches the first frame its
	 * condition changes. States are indexed in step with the animation list in
	 * BlockEntityHierarchicalModel: state N here is the state animated with the Nth definition
	 * there.
	 */
	private void updateRenderState(FlagOfAzadKashmirBlockEntity blockentity) {
		// The game time is narrowed to int and recorded as the start tick when a state turns on,
		// while the animation itself reads the float time built in m_6922_.
		int animTick = (int) blockentity.m_58904_().m_46467_();
		// The first fifteen conditions, states 0 to 14, receive the level and this block's x, y
		// and z, so their result can depend on where this flag stands.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), animTick);
		// The remaining eleven conditions, states 15 to 25, receive only the f_91074_ field of
		// Minecraft.m_91087_(), not this block's position.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		// Procedure names jump from FlagAnim12 to FlagAnim14 here while the state index still
		// rises by one; pairing follows the state index, not the number in the procedure name.
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animTick);
	}

	/**
	 * Called per frame for each drawn block entity; every transform pushed below is popped at the
	 * end so the next block starts from the caller's pose.
	 */
	@Override
	public void m_6922_(FlagOfAzadKashmirBlockEntity tileEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, int combinedOverlayIn) {
		// Must run before setupBlockEntityAnim, because the animator reads the states this call
		// has just switched.
		updateRenderState(tileEntityIn);
		poseStack.m_85836_();
		// Mirrors X and Y with the factors -1, -1, 1; every later offset is expressed in this
		// flipped space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Under the flip this offset puts the model origin at the block centre: (-0.5, -0.5, 0.5)
		// times (-1, -1, 1) gives (0.5, 0.5, 0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tileEntityIn.m_58900_();
		// FACING must be a property of this block state; its value picks a turn about the vertical
		// axis so the model turns with the block.
		Direction direction = blockState.m_61143_(FlagOfAzadKashmirBlock.FACING);
		// NORTH is the model's unturned direction; EAST, SOUTH and WEST turn it by 90, 180 and -90
		// degrees about f_252436_, and any other value falls through with no turn, just like
		// NORTH.
		switch (direction) {
			case NORTH:
				break;
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
		}
		// Applied after the turn and in flipped space, so the -1 moves the origin up: the combined
		// transforms place the model origin at block-local (0.5, 1.5, 0.5).
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Buffer for the render type built from the single texture; all parts draw into it.
		VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
		// Adds partialTicks to the game time so animation moves smoothly between ticks, e.g. game
		// time 1200 and partialTicks 0.25 give ageInTicks 1200.25.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// The four 1.0f values leave colour and alpha unchanged, so the texture is drawn as is,
		// lit by packedLightIn.
		model.m_7695_(poseStack, vertexConsumer, packedLightIn, combinedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
		// Restores the pose pushed at the start; without it the flip, turn and offsets would stack
		// onto whatever is drawn next.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer constructor to the FLAG_OF_AZAD_KASHMIR type; the game calls it with
		// a context when it builds block entity renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZAD_KASHMIR.get(), FlagOfAzadKashmirRenderer::new);
	}

	/**
	 * Extends Modelflag_pole with an inner model that plays keyframe animations on the very parts
	 * this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return it as its root; both models therefore move and
		 * draw the same ModelPart objects.
		 */
		private final ModelPart root;
		/**
		 * Created once with the model and reused every frame; it holds no parts of its own.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: keyframe animations are applied first, then Modelflag_pole's own m_6973_
		 * runs on the already-animated parts and can overwrite what the keyframes set.
		 */
		public void setupBlockEntityAnim(FlagOfAzadKashmirBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes null for the entity and zeros for the limb and head inputs; only ageInTicks
			// carries a real value.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Extending off HierarchicalModel so we can reuse vanilla's AnimationState
		// instances.
		// This is possible because HierarchicalModel doesn't define any model parts;
		// we satisfy the abstract accessor with 'root', our own set of model parts.
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * The root that the inherited animation helpers search for the parts each definition
			 * names.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because there is no entity to pose from; all posing happens in
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Inside this inner class, animator names the outer field, which holds this same
			 * instance, so the calls below act on this model and its shared root.
			 */
			public void setupBlockEntityAnim(FlagOfAzadKashmirBlockEntity blockEntity, float ageInTicks) {
				// Resets every part under the shared root before animating, so each frame starts
				// from the base pose and earlier frames' animations do not pile up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call pairs one state with one flag_poleAnimation definition at rate 1f; a
				// state that updateRenderState turned off adds nothing, so only animations whose
				// conditions held this frame shape the parts, applied in this order.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);

				// From state 15 on, the states are the ones driven by the f_91074_-based
				// conditions rather than by block position.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);

				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
