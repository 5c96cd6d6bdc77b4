/*
 * Draws the Queensland flag-pole block entity on the client: each frame it sets twenty-six
 * animation states on the block entity from playback-condition procedures, poses a flag_pole model
 * from those states and draws it with one fixed texture. m_6922_ drives the flow: it calls
 * updateRenderState, then orients the pose stack by the block's FACING, then calls
 * CustomHierarchicalModel.setupBlockEntityAnim and finally m_7695_. The animation states live on
 * the block entity, and the renderer's single model instance is re-posed on every call. A static
 * event handler registers the renderer's constructor for the FLAG_OF_QUEENSLAND block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfQueenslandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfQueenslandBlockEntity;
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
 * Subscribes the class to the mod event bus on the client side only, which is how
 * registerBlockEntityRenderers below gets called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class FlagOfQueenslandRenderer implements BlockEntityRenderer<FlagOfQueenslandBlockEntity> {
	/**
	 * One model per renderer, re-posed from the given block entity's animation states before every
	 * draw, so nothing from one block carries over to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture used for every block this renderer draws, whatever its FACING or animation
	 * state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the FlagOfQueenslandRenderer::new reference passed at
	 * registration.
	 */
	FlagOfQueenslandRenderer(BlockEntityRendererProvider.Context context) {
		// Builds the model from the part tree that the context returns for
		// Modelflag_pole.LAYER_LOCATION.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_queensland.png");
	}

	/**
	 * Sets the block entity's animation states before each draw, giving each state's m_246184_ a
	 * condition and the current tick as an int.
	 */
	private void updateRenderState(FlagOfQueenslandBlockEntity tile) {
		// The level value from m_46467_ is cast to int, so any fractional part of the frame is
		// dropped here; the draw step adds partialTick separately.
		int tickCount = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 take their condition from procedures given the level and the block's x, y
		// and z, so they can differ per block position.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		tile.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tickCount);
		// States 15 to 25 take their condition from procedures given only
		// Minecraft.m_91087_().f_91074_, so every block drawn in the same frame gets the same
		// result for these.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfQueenslandBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(tile);

		// Opens a pose scope closed by m_85849_ at the end, so the transforms below affect only
		// this block's draw.
		poseStack.m_85836_();
		// Flips the x and y signs; the offset on the next line is therefore read in the flipped
		// frame.
		poseStack.m_85841_(-1, -1, 1);
		// Because of the flip, (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in block space, the
		// centre of the block, so the rotation below turns the model about that centre.
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
		BlockState state = tile.m_58900_();
		Direction facing = state.m_61143_(FlagOfQueenslandBlock.FACING);
		// Only EAST (90), WEST (-90) and SOUTH (180) rotate; with no default branch, NORTH or any
		// other value leaves the model unrotated.
		switch (facing) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
				break;
		}
		// This offset is applied in the flipped frame, so its sign is reversed in block space.
		poseStack.m_252880_(0, -1f, 0);

		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Uses game time plus partialTick as a float, so poses move smoothly between ticks while
		// the states themselves were set with the whole tick.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is called with the renderer context each time the game builds
		// renderers for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_QUEENSLAND.get(), FlagOfQueenslandRenderer::new);
	}

	/**
	 * Extends the flag_pole model with a way to pose its parts from a block entity's animation
	 * states rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A helper model that shares root with this model, so animations it applies change the
		 * same parts this model draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the state-driven animations first, then the parent's m_6973_ with a null entity and
		 * animTime in the fourth argument; everything else is passed as zero.
		 */
		public void setupBlockEntityAnim(FlagOfQueenslandBlockEntity tile, float animTime) {
			this.animator.setupBlockEntityAnim(tile, animTime);
			super.m_6973_(null, 0.0F, 0.0F, animTime, 0.0F, 0.0F);
		}

		/**
		 * Gives the animation helpers a model whose root is the outer model's root; its own
		 * m_6973_ is empty because posing is done by setupBlockEntityAnim.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfQueenslandBlockEntity tile, float animTime) {
				// Runs m_233569_ on every part listed by the root before any animation is applied,
				// so each frame starts from the same part state instead of building on the last
				// frame's.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// CustomHierarchicalModel.this.animator is this same object; each state is paired
				// with one flag_pole clip at speed 1, and all twenty-six are applied in order to
				// the same parts.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animTime, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animTime, 1f);
			}
		}
	}
}
