/*
 * Draws a flag-on-pole block entity on the client, using the shared flag_pole model with this
 * block's own texture. On each draw, render first calls updateRenderState, which starts or stops
 * twenty-six animation states held on the block entity according to playback-condition procedures.
 * It then orients the pose by the block's FACING value and passes the interpolated game time to
 * the nested model. That model resets every part and applies the keyframe animation paired with
 * each state before drawing. The static subscriber registers the renderer for the block entity
 * type on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCentrocaspianDictatorshipBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCentrocaspianDictatorshipBlockEntity;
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
 * Loaded only on the client distribution. The subscriber method below is found through this
 * annotation on the mod bus, so the renderer reaches the game without a manual registration call.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCentrocaspianDictatorshipRenderer implements BlockEntityRenderer<FlagOfCentrocaspianDictatorshipBlockEntity> {

	/**
	 * Built once per renderer instance from the baked flag_pole layer. Its parts keep the pose
	 * from the last frame drawn, so every draw resets them before animating.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Texture shared by all blocks of this type. The model geometry is the common flag_pole layer,
	 * so this path is what sets this renderer's look apart.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and reached through the method reference in registerBlockEntityRenderers.
	 * The context bakes the layer, so the geometry comes from the registered layer definition.
	 */
	FlagOfCentrocaspianDictatorshipRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_centrocaspian_dictatorship.png");
	}

	/**
	 * Syncs each AnimationState with its condition at the current game tick. A true result starts
	 * a stopped state at this tick, and a false result stops it. A state that stays true keeps its
	 * start tick, so its animation runs on from there. Because this runs on every draw, a change
	 * in a condition shows on the next frame.
	 */
	private void updateRenderState(FlagOfCentrocaspianDictatorshipBlockEntity entity) {
		// Game time is a long; the cast matches the int tick parameter the states take.
		int ticks = (int) entity.m_58904_().m_46467_();

		// States 0 to 14 take their conditions from the block's level and its x, y, z block
		// coordinates, so they can differ from block to block.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 instead pass the client's local player, so they get the same input for
		// every block of this type on a given frame. Each state is paired with the procedure on
		// its own row, and setupBlockEntityAnim relies on that pairing by state number.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	@Override
	public void m_6922_(FlagOfCentrocaspianDictatorshipBlockEntity tile, float partialTick, PoseStack stack, MultiBufferSource renderer, int light, int overlay) {
		// Must come before animating, so that states started on this frame already have a start
		// tick when the keyframes are sampled.
		updateRenderState(tile);
		// The pose is pushed here and popped at the end, so the flips, rotation and shifts below
		// affect only this block.
		stack.m_85836_();
		// Flipping x and y and then translating in the flipped space puts the origin at the block
		// centre. The point (-0.5, -0.5, 0.5) times the scale (-1, -1, 1) lands at (0.5, 0.5,
		// 0.5).
		stack.m_85841_(-1.0f, -1.0f, 1.0f);
		stack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfCentrocaspianDictatorshipBlock.FACING);
		// Rotation is about the vertical axis around that centre. NORTH and any other value get no
		// rotation, so NORTH shows the model's unrotated layout.
		switch (direction) {
			case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
		}
		// Because y is flipped, this minus one moves the model up one block in world terms,
		// leaving the origin at (0.5, 1.5, 0.5). The y-axis rotation before it does not change
		// this shift.
		stack.m_252880_(0, -1, 0);
		VertexConsumer consumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTick to the game time gives a fractional age, so keyframes advance
		// smoothly between ticks. For example, tick 200 at partialTick 0.25 samples at 200.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1, so the texture is drawn untinted at full alpha, with the
		// block's light and overlay passed through.
		this.model.m_7695_(stack, consumer, light, overlay, 1f, 1f, 1f, 1f);
		stack.m_85849_();
	}

	/**
	 * Fires on the client mod bus. The method reference makes the game build a renderer from the
	 * context it supplies.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CENTROCASPIAN_DICTATORSHIP.get(), FlagOfCentrocaspianDictatorshipRenderer::new);
	}

	/**
	 * Wraps the flag_pole model and keeps its own handle on the root, so an inner
	 * HierarchicalModel can run keyframe animations on the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner, non-static class, so it can reach the outer root. It never draws; it only
		 * writes poses into the shared parts.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first, and then the base model's setup runs with a null entity and
		 * ageInTicks. Whatever that setup changes on the parts is therefore applied on top of the
		 * animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfCentrocaspianDictatorshipBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Used only for its animate helper. Its root is the outer model's root, so the poses it
		 * sets are the ones the outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Animation is applied through setupBlockEntityAnim
			}

			/**
			 * The time argument is the fractional age from render. Each call samples every started
			 * state's animation at that time, relative to the state's start tick, and stopped
			 * states add nothing.
			 */
			public void setupBlockEntityAnim(FlagOfCentrocaspianDictatorshipBlockEntity tile, float time) {
				// Every part must be reset first because animations add offsets to the part poses.
				// Without the reset, the previous frame's offsets would stack onto this frame's.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// A speed of 1 plays each animation at its authored rate. States pair with
				// animations by position, from state 0 with idle to state 25 with idle21. When
				// several states run at once, their offsets add together.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, time, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, time, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, time, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, time, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, time, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, time, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, time, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, time, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, time, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, time, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, time, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, time, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, time, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, time, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, time, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, time, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, time, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, time, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, time, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, time, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, time, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, time, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, time, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, time, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, time, 1f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, time, 1f);
			}
		}
	}
}
