/*
 * Draws the Sri Lanka flag block entity on the client. On each render call the renderer
 * re-evaluates twenty-six playback conditions to start or stop the matching animation states
 * stored on the block entity. It then places the model in the block by its facing, poses the flag
 * pole model from those states and draws it with the flag texture. The static subscriber registers
 * the renderer for the block entity type on the mod event bus. CustomHierarchicalModel shares one
 * baked root between the pole model and an inner animator, so the animator's keyframes move the
 * same parts the pole model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSriLankaBlockEntity;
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
 * Subscribes only on the client, so the registration below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSriLankaRenderer implements BlockEntityRenderer<FlagOfSriLankaBlockEntity> {
	/**
	 * Wraps the baked pole geometry; it is built once per renderer, so every flag drawn by this
	 * renderer shares it, and its pose is reset and rebuilt on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture used for every vertex this renderer draws; the path is resolved against the mod's
	 * namespace.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sri_lanka.png");

	/**
	 * Package-private and reached through the constructor reference handed to registration; bakes
	 * the geometry registered under the pole model's layer location.
	 */
	FlagOfSriLankaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Each state is started when its condition is true and stopped when it is false, with the
	 * current game tick as the start time; a state already running is not restarted, so a looping
	 * animation keeps a stable phase while its condition stays true.
	 */
	private void updateRenderState(FlagOfSriLankaBlockEntity te) {
		// Game time is a long; it is narrowed to int because the animation state takes an int
		// tick.
		final int tick = (int) te.m_58904_().m_46467_();
		// States 0 to 14 take the level and the block's x, y and z, so their result can differ
		// from one flag block to another.
		te.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		te.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(te.m_58904_(), te.m_58899_().m_123341_(), te.m_58899_().m_123342_(), te.m_58899_().m_123343_()), tick);
		// States 15 to 25 take the local client player instead of the block position, so their
		// result depends on that player and is the same for every flag of this type that the
		// player sees.
		te.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		te.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfSriLankaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before posing, so the states the animator reads already reflect this frame's
		// conditions.
		updateRenderState(blockEntity);
		
		// Every transform below goes on a fresh pose entry that is popped at the end, so none of
		// it leaks into later draws.
		poseStack.m_85836_();
		// Flip the model into block space, then turn it to match the block's facing
		poseStack.m_85841_(-1f, -1f, 1f);
		// Because the scale has already flipped X and Y, this moves by +0.5 on each world axis in
		// effect: a model point at the origin lands on the block centre (0.5, 0.5, 0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// Reads the block's facing; the block state must carry FACING, otherwise the lookup
		// throws.
		Direction facing = blockState.m_61143_(FlagOfSriLankaBlock.FACING);
		// NORTH, and any other value, matches no case and keeps the unrotated pose; the other
		// three cases turn the model about the vertical axis through the block centre, since the
		// origin is already there.
		switch (facing) {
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
		// In flipped space this raises the model origin by one block: a model point at y = 1.5
		// blocks (24 pixels) ends at world height 0.5 - (1.5 - 1) = 0, the block's floor.
		poseStack.m_252880_(0, -1.0f, 0);
		// The render type is built from this renderer's texture for this draw.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTick gives a fractional age, so keyframes interpolate between
		// ticks instead of stepping; for example, tick 1000 with partialTick 0.25 poses at
		// 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_()+partialTick);
		// Draws with white tint and full alpha, leaving colour to the texture and the light
		// values.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Registers the constructor as the provider, so the game creates the renderer with its
		// context whenever block entity renderers are built.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SRI_LANKA.get(), FlagOfSriLankaRenderer::new);
	}
	/**
	 * Keeps the baked root so the inner animator can return the very parts the pole model draws;
	 * animating through the animator therefore moves the drawn geometry.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
			this.animator = new BlockEntityHierarchicalModel();
		}

		/**
		 * Applies keyframe animation first, then the pole model's own setup with no entity and
		 * only the age, so whatever that setup writes lands on top of the keyframed pose.
		 */
		public void setupBlockEntityAnim(FlagOfSriLankaBlockEntity animatable, float ageInTicks) {
			this.animator.setupBlockEntityAnim(animatable, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Non-static so it can reach the outer root; it only lends HierarchicalModel's animate
		 * helper to a root that it does not own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: posing is driven only through setupBlockEntityAnim, never through the
			 * entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSriLankaBlockEntity animatable, float ageInTicks) {
				// Every part is reset to its default pose first, because animate adds keyframe
				// offsets to the current pose; without the reset, offsets from earlier frames
				// would pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state plays its own definition at speed 1; stopped states add nothing, and
				// several running states add their offsets together on any parts they share.
				this.m_233385_(animatable.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(animatable.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(animatable.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(animatable.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(animatable.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(animatable.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(animatable.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(animatable.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(animatable.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(animatable.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(animatable.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(animatable.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(animatable.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(animatable.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(animatable.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(animatable.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(animatable.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(animatable.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(animatable.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(animatable.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(animatable.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(animatable.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(animatable.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(animatable.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(animatable.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(animatable.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
