/*
 * Draws the light-blue flag block entity as an animated flag-pole model. On every frame the render
 * method first updates 26 animation states held on the block entity from playback-condition
 * procedures, then moves and turns the pose stack to match the block's FACING value, then lets the
 * nested model play every started animation on the shared part tree before drawing it with the
 * light_blue_flag texture. Because the states live on the block entity, each placed flag keeps its
 * own start ticks, while one renderer instance shares its model and texture across all flags it
 * draws. The state update has to come before the animation step so that the parts reflect this
 * frame's conditions.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightBlueFlagBlockEntity;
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
 * Subscribes to the client-side mod event bus so that the static registration method below runs
 * when renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LightBlueFlagRenderer implements BlockEntityRenderer<LightBlueFlagBlockEntity> {
	/**
	 * Built once per renderer. It carries the baked flag_pole geometry and the animator that moves
	 * its parts.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private constructor whose shape matches BlockEntityRendererProvider, so it can be
	 * passed as a method reference during registration.
	 */
	LightBlueFlagRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag_pole layer into a part tree. The same tree is drawn by the parent model
		// and moved by the animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/light_blue_flag.png");
	}

	/**
	 * Starts or stops each animation state from its condition. With animateWhen, a true condition
	 * starts the state at currentTick only if it is stopped, so a state that stays true keeps its
	 * first start tick. A false condition stops the state. For example, a state that starts at
	 * tick 1000 and is still true at tick 1040 has played 40 ticks.
	 */
	private void updateRenderState(LightBlueFlagBlockEntity blockEntity) {
		// Game time is a long and is narrowed here because animateWhen takes an int tick.
		int currentTick = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 decide their playback from the world and this block's x, y and z
		// position.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		// States 15 to 25 decide their playback from the local client player, not from the block's
		// position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
	}

	@Override
	public void m_6922_(LightBlueFlagBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Update rendering variables
		this.updateRenderState(blockEntity);

		// Actual rendering
		poseStack.m_85836_();
		// Flips X and Y so that the model, whose coordinates run downward, draws the right way up.
		// The translate that follows runs in the flipped space, so (-0.5, -0.5, 0.5) moves the
		// origin to the block centre at (0.5, 0.5, 0.5).
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(LightBlueFlagBlock.FACING);

		// Turns the model about the vertical axis through the block centre. NORTH and any other
		// facing fall through to default and keep the unrotated orientation.
		switch (facing) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
				break;
			default :
				break;
		}

		// In the flipped space, -1 moves the origin one block up, to 1.5 blocks above the block
		// corner. A model point 24 pixels down (1.5 blocks) then lands on the block's floor.
		poseStack.m_252880_(0, -1, 0);

		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Uses game time plus the partial tick as a float age, so animations move smoothly between
		// ticks. For example, tick 200 with partialTicks 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// All four colour components are 1.0, so the texture is drawn without tinting.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		// Pops the pose pushed above, so the scale, translations and rotation do not leak into
		// later rendering.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Ties the LIGHT_BLUE_FLAG block entity type to this renderer. The game calls the
		// constructor with a context whenever it builds the renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_BLUE_FLAG.get(), LightBlueFlagRenderer::new);
	}

	/**
	 * Extends the generated flag_pole model to reuse its geometry and drawing, and keeps the root
	 * so the inner animator can reach the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Field initializers run before the constructor body assigns root. This is harmless
		 * because the animator reads root only when its root accessor is called, not when it is
		 * created.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Plays the keyframe animations first, then runs the parent model's own setupAnim with
		 * ticks as the age argument and a null entity.
		 */
		public void setupBlockEntityAnim(LightBlueFlagBlockEntity blockEntity, float ticks) {
			this.animator.setupBlockEntityAnim(blockEntity, ticks);

			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * HierarchicalModel supplies the keyframe animate helper. This subclass points it at the
		 * outer model's root so that its offsets move the parts the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because all posing happens in setupBlockEntityAnim. This override only
			 * satisfies the abstract method.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each state index pairs with the same position in updateRenderState and in this list:
			 * animationState0 with idle, animationState4 with idle0, and so on up to
			 * animationState25 with idle21.
			 */
			public void setupBlockEntityAnim(LightBlueFlagBlockEntity blockEntity, float ticks) {
				// Resets every part to its default pose before animating. Keyframe offsets add to
				// the current pose, so without this reset the offsets from earlier frames would
				// pile up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Only states that were started contribute. When several are started at once,
				// their offsets add together on the same parts, in this order, at speed 1.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
