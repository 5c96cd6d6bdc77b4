/*
 * Renders the Azania flag block entity with the flag pole model and a single flag texture,
 * animating it from the block entity's own animation states. On each render call,
 * updateRenderState asks one condition procedure per state whether that state should run, passing
 * the block's level and position for the first fifteen and the local player for the other eleven.
 * The render method then positions the model by the block's FACING and resets and re-poses all
 * parts through the nested animator. Finally it draws the model. A static handler on the client
 * mod event bus registers the renderer for the FLAG_OF_AZANIA block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAzaniaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAzaniaBlockEntity;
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
 * Subscribed to the mod bus for the client side only, so the static registration handler runs on
 * clients and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAzaniaRenderer implements BlockEntityRenderer<FlagOfAzaniaBlockEntity> {
	/**
	 * One model instance serves every block entity of this type; because each render resets all
	 * parts before animating, a pose left by one block is cleared before the next one is drawn.
	 */
	private final FlagOfAzaniaRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the FlagOfAzaniaRenderer::new reference passed at
	 * registration, which supplies the context.
	 */
	FlagOfAzaniaRenderer(BlockEntityRendererProvider.Context context) {
		// Gets the part tree for the layer named by Modelflag_pole.LAYER_LOCATION from the
		// context, and the model and its animator share that one tree.
		this.model = new FlagOfAzaniaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_azania.png");
	}

	/**
	 * Runs on every render call rather than once per tick, so each condition procedure is
	 * evaluated once per frame for each visible block entity.
	 */
	private void updateRenderState(FlagOfAzaniaBlockEntity blockEntity) {
		// Whole game ticks are used here for starting and stopping states, while the smooth age
		// used for posing adds partial ticks in the render method.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// Each state gets its condition result together with the current tick, so the block
		// entity's state records when it starts or stops; animationStateN must stay paired with
		// the animation at the same position in the animator below.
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
		// the remaining conditions depend on the local player rather than the block position
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// FlagAnim13 is not used, so from animationState17 onward the procedure number runs one
		// ahead of the animation index (animationState17 takes FlagAnim14 and plays idle13).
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
	 * Draws one block entity per call: update the states, transform into block space, pose the
	 * model, then draw it and restore the pose stack.
	 */
	@Override
	public void m_6922_(FlagOfAzaniaBlockEntity tileEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		// The states must be updated before the animator reads them, otherwise this frame would
		// pose the model from last frame's conditions.
		this.updateRenderState(tileEntity);
		poseStack.m_85836_();
		// flip the entity-style model upright and center it in the block
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the axes were just scaled by (-1, -1, 1), this local move of (-0.5, -0.5, 0.5)
		// lands at (+0.5, +0.5, +0.5) in block space, the block's center, so the turn below pivots
		// about the middle of the block.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = tileEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfAzaniaBlock.FACING);
		// EAST turns 90 degrees about the vertical axis, WEST -90 and SOUTH 180; NORTH, or any
		// other value, matches no case and keeps the model's default facing.
		switch (direction) {
		case EAST:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			break;
		case WEST:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			break;
		case SOUTH:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}

		// With y flipped, a local move of -1 raises the origin one block, to 1.5 blocks above the
		// block's base, and the model's y values then run downward from there.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is fetched for this renderer's texture, and every part of the model is drawn
		// with it.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTicks to the game time gives a fractional age, e.g. tick 1200 at
		// partialTicks 0.25 poses at 1200.25, so keyframes move smoothly between ticks.
		this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1.0 factors leave the texture's colour and alpha unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the pose pushed at the start, so the transforms above do not carry into other
		// renderers sharing this stack.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The renderer is constructed by the registry with its context, and one instance is used
		// for all block entities of this type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZANIA.get(), FlagOfAzaniaRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so rendering uses that model's parts, while a separate
	 * HierarchicalModel instance supplies the keyframe animation support over the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model, and it animates the same root this model draws.
		 */
		private final FlagOfAzaniaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new FlagOfAzaniaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The animator resets and animates the parts first, and the parent's setup then runs with
		 * the same age on top of that pose.
		 */
		public void setupBlockEntityAnim(FlagOfAzaniaBlockEntity blockEntity, float age) {
			this.animator.setupBlockEntityAnim(blockEntity, age);
			// No entity exists for a block, so null is passed along with zero limb and head
			// values.
			super.m_6973_(null, 0.0F, 0.0F, age, 0.0F, 0.0F);
		}

		// drives the shared model parts with keyframe animations using block entity animation states
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer model's root makes every reset and animation here change the
			 * very parts the outer model renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: posing for block entities goes only through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs all twenty-six state and animation pairs in a fixed order at speed 1.0, and
			 * several states can be running at once, each applied in turn to the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfAzaniaBlockEntity blockEntity, float age) {
				// reset every part before applying this frame's animations
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Keyframe animations add offsets to part poses, which is why the reset above must
				// come first; without it offsets would pile up from frame to frame.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1.0F);
				// animationState3 is driven by FlagStill1R2PlaybackConditionProcedure, even though
				// the names of the two differ.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, age, 1.0F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, age, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, age, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, age, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, age, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, age, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, age, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, age, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, age, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, age, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, age, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, age, 1.0F);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, age, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, age, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, age, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, age, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, age, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, age, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, age, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, age, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, age, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, age, 1.0F);
				// animationState25, fed by FlagAnim22, is the last pair, so
				// flag_poleAnimation.idle21 is the highest animation index used.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, age, 1.0F);
			}
		}
	}
}
