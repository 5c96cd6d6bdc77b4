/*
 * Draws the Glamorgan flag block entity on the client, using the shared flag_pole model and one
 * flag texture. On each frame, m_6922_ first refreshes the block entity's 26 animation states from
 * condition procedures. It then turns the pose to match the block's FACING value. Finally the
 * nested model applies the keyframe animation paired with each state to the root parts and draws
 * them. The animation states belong to each block entity and are not held by the renderer, so one
 * renderer instance can serve many flags, each at its own playback point. The static handler
 * registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGlamorganBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGlamorganBlockEntity;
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
 * Subscribes on the mod event bus for the client side only, so registerBlockEntityRenderers runs
 * when block entity renderers are being registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGlamorganRenderer implements BlockEntityRenderer<FlagOfGlamorganBlockEntity> {
	/**
	 * Wraps the flag_pole model so that keyframe animations can be driven from a block entity
	 * rather than from an Entity.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * The same texture is used for every part of the model.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfGlamorganRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_glamorgan.png");
	}

	/**
	 * Sets each animation state from its own condition, using the game time as the start tick. The
	 * states are filled in order 0 to 25, and setupBlockEntityAnim pairs state N with a fixed
	 * animation by the same index. Adding or reordering a condition here therefore needs the
	 * matching change there.
	 */
	private void updateRenderState(FlagOfGlamorganBlockEntity blockentity) {
		// The long game time is cast down to int. Past Integer.MAX_VALUE (2147483647 ticks) the
		// value wraps to a negative number.
		int tickCount = (int) blockentity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z
		// coordinates, so flags at different positions can play different animations.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		// The still-flag condition FlagStill1R2 drives animationState3. That state is later paired
		// with idle_still_3r5, not with one of the numbered idle animations.
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
				blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 take their condition only from Minecraft.m_91087_().f_91074_. These
		// conditions do not depend on the block's position, so each of these states gets the same
		// condition result in every flag.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The condition numbers skip 13 at this point. From here on, state N uses FlagAnim(N-3),
		// and animationState25 ends on FlagAnim22.
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called per frame for each visible flag. The states must be updated before
	 * setupBlockEntityAnim runs, because that step reads them to decide which keyframes apply.
	 */
	@Override
	public void m_6922_(FlagOfGlamorganBlockEntity blockentity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		this.updateRenderState(blockentity);
		// Every pose change from here down is undone by the matching call at the end of the
		// method, so none of them reach other renderers.
		poseStack.m_85836_();
		// The -1, -1, 1 factors, followed by the -0.5, -0.5, 0.5 offset, place the model within
		// the block. The later 0, -1, 0 step completes that placement after the rotation.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockentity.m_58900_();
		// Reads the FACING property. The block state is assumed to carry it, since the value is
		// read without a check.
		Direction direction = blockState.m_61143_(FlagOfGlamorganBlock.FACING);
		// Only EAST, WEST and SOUTH add a turn, of 90, -90 and 180 degrees about the same axis.
		// NORTH, or any other value, falls through with no rotation. For example, a flag placed
		// facing SOUTH is drawn turned half round, while one facing NORTH keeps the model's own
		// orientation.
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
		// This offset comes after the rotation, so it moves the model along the rotated axes
		// rather than the world axes.
		poseStack.m_252880_(0, -1, 0);
		// One vertex consumer, built from the texture, is obtained per draw and used for the whole
		// model.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// partialTick is added to the tick count as a float. Above 16777216 a float cannot
		// hold every integer, so the fractional partialTick is lost and motion can step.
		this.model.setupBlockEntityAnim(blockentity, blockentity.m_58904_().m_46467_() + partialTick);
		// The four 1f values are passed as the colour and alpha arguments, so the texture is drawn
		// unchanged.
		this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_GLAMORGAN block entity type to this renderer. The registry object must
	 * already be registered when this event fires, because get() is called here.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GLAMORGAN.get(), FlagOfGlamorganRenderer::new);
	}

	/**
	 * Keeps its own reference to the root part so that the inner animator can animate the same
	 * parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The animator is an inner class and reads root from this instance only when m_142109_ is
		 * called. This is why it can be built in a field initializer that runs before root is
		 * assigned. Calling it during construction would see null.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The block entity's keyframes are applied first. The parent model's own m_6973_ then runs
		 * on top with the same ageInTicks, zeros for the other values and a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfGlamorganBlockEntity blockentity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockentity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Applies keyframe animations to the shared root parts without needing an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the enclosing model's root, so every animation applied here changes the
			 * parts the enclosing model renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the pose is set through setupBlockEntityAnim, which takes a block
			 * entity instead of an Entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all 26 state and animation pairs, each at speed 1f, against the same
			 * ageInTicks.
			 */
			public void setupBlockEntityAnim(FlagOfGlamorganBlockEntity blockentity, float ageInTicks) {
				// Before any keyframes are applied, ModelPart::m_233569_ runs on each part found
				// from the shared root, so every frame starts from the same base and the previous
				// frame's values do not pile up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockentity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// This is the only pairing that breaks the index pattern. States 4 to 25 map to
				// idle0 through idle21 in order, so state N uses idle(N-4).
				this.m_233385_(blockentity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockentity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
