/*
 * Draws the Germany flag block entity with the flag-pole model, animating its parts from 26
 * animation states kept on each block entity. On each render call, the condition procedures first
 * decide which states play; they are given either the block's level and position or a field read
 * from the client Minecraft instance. The pose stack is then oriented by the block's FACING
 * property, every state's keyframes are applied to the model, and the model is drawn with one
 * fixed texture. The model is a single instance per renderer while the states belong to each tile,
 * so the animation is reapplied before every draw. Registration happens on the mod event bus, for
 * the client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGermanyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGermanyBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class FlagOfGermanyRenderer implements BlockEntityRenderer<FlagOfGermanyBlockEntity> {

	// One model instance serves every tile this renderer draws, so its part poses hold whatever
	// the last rendered tile left in them until they are reset and reapplied.
	private final CustomHierarchicalModel model;
	// Fixed texture path; every block of this type is drawn with the same image, whatever its
	// animation state.
	private final ResourceLocation texture;

	// Package-private, but reachable as FlagOfGermanyRenderer::new in
	// registerBlockEntityRenderers, where the context supplies the model part for
	// Modelflag_pole.LAYER_LOCATION.
	FlagOfGermanyRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_germany_civil.png");
	}

	// Must run before setupBlockEntityAnim in the same render call, because the model reads these
	// states to pick which keyframes apply. Each of the 26 states gets its procedure's boolean
	// together with the current tick.
	private void updateRenderState(FlagOfGermanyBlockEntity tile) {
		// Game time is a long, and the int cast keeps only its low 32 bits. At game time 1200 the
		// tick passed on is 1200; a time beyond Integer.MAX_VALUE would wrap to a negative number.
		int tick = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		// States 0 to 14 depend on the block's own level and coordinates, so blocks at different
		// positions can play different clips at the same moment.
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		// From state 15 on, the condition takes the f_91074_ field of the instance returned by
		// Minecraft.m_91087_() instead of the block position. Every block of this type therefore
		// gets the same answer for these states in a given frame.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfGermanyBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLightIn, int packedOverlayIn) {
		this.updateRenderState(tile);
		ms.m_85836_();
		// The factors (-1, -1, 1) flip the X and Y axes, and the offset after it recentres the
		// model within the block space.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		// Reads the facing stored in the block state. Block states without FACING are not expected
		// here, since this renderer is only registered for this block entity type.
		Direction direction = state.m_61143_(FlagOfGermanyBlock.FACING);
		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees about the Axis field
		// f_252436_. NORTH, and any other value, leaves the model at its modelled orientation.
		switch (direction) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Shifts by -1 on Y after the rotation, so the shift happens in the rotated frame.
		ms.m_252880_(0, -1, 0);
		// The vertex consumer comes from a render type built from this renderer's texture, so all
		// model faces share one buffer.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time uses the partial tick, so motion stays smooth between ticks. For example,
		// game time 1200 with partialTick = 0.25 samples the keyframes at 1200.25, while the states above
		// were started at tick 1200.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1.0F values leave colour and alpha unscaled. Light and overlay are passed
		// through unchanged from the caller.
		this.model.m_7695_(ms, vertexConsumer, packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
		ms.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the FLAG_OF_GERMANY block entity type to this renderer. The constructor reference
		// takes the provider context, which is why the constructor accepts exactly that argument.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GERMANY.get(), FlagOfGermanyRenderer::new);
	}

	// Adds an animation step on top of Modelflag_pole and shares its root part with an inner
	// HierarchicalModel, so keyframes move the same parts that Modelflag_pole draws.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created together with the outer model and reading the outer root field, so it is bound
		 * to exactly one CustomHierarchicalModel.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the parent's m_6973_ runs after them. Anything that
		 * method sets on the parts therefore takes effect over the animated poses.
		 */
		public void setupBlockEntityAnim(FlagOfGermanyBlockEntity tile, float animationPosition) {
			this.animator.setupBlockEntityAnim(tile, animationPosition);
			// The entity argument is null and the animation position is passed in the ageInTicks
			// slot, so the parent method has to work without an entity.
			super.m_6973_(null, 0, 0, animationPosition, 0, 0);
		}

		/**
		 * The inner model exists only to use HierarchicalModel's keyframe helper on the shared
		 * root. It is never drawn on its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, since all posing for block entities goes through setupBlockEntityAnim
			 * rather than the entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfGermanyBlockEntity tile, float animationPosition) {
				// Every part under the root gets m_233569_ before any state is applied. Without
				// this step, poses left by the previously rendered tile would carry over into this
				// one.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is applied at speed 1 in a fixed order, so when several active states
				// move the same part, the later clips act after the earlier ones. A state only
				// adds its keyframes if updateRenderState marked it to play.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animationPosition, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animationPosition, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animationPosition, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, animationPosition, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animationPosition, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animationPosition, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animationPosition, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animationPosition, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animationPosition, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animationPosition, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animationPosition, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animationPosition, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animationPosition, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animationPosition, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animationPosition, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animationPosition, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animationPosition, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animationPosition, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animationPosition, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animationPosition, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animationPosition, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animationPosition, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animationPosition, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animationPosition, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animationPosition, 1f);
				// The last pairing ends at animationState25 with idle21, so the state numbers and
				// the clip numbers are offset from each other throughout this list.
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animationPosition, 1f);
			}
		}
	}

}
