/*
 * Draws the Slovenia naval jack flag-pole block entity on the client using the shared flag_pole
 * model and one fixed texture. On every frame, m_6922_ first calls updateRenderState, which sets
 * the 26 animation states on the block entity from playback-condition procedures and the world
 * time. It then turns the pose stack by the block's FACING property and hands the same block
 * entity to the model. The model's inner animator applies one keyframe animation per state to the
 * root ModelPart, which it shares with the outer model, before the geometry is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSloveniaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSloveniaNavalJackBlockEntity;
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
 * Forge registers the static subscriber below on the mod event bus, and only on the client side,
 * so the renderer is bound only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSloveniaNavalJackRenderer implements BlockEntityRenderer<FlagOfSloveniaNavalJackBlockEntity> {
	/**
	 * Set once in the constructor, so every block entity this renderer draws uses the same
	 * texture.
	 */
	private final ResourceLocation texture;

	/**
	 * Built from the context's flag_pole layer and reused for every block entity drawn, so its
	 * animated pose is overwritten on each call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SLOVENIA_NAVAL_JACK.get(), FlagOfSloveniaNavalJackRenderer::new);
	}

	FlagOfSloveniaNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart from m_173582_ for Modelflag_pole's layer becomes the root of both the
		// model and its animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_slovenia_naval_jack.png");
	}

	/**
	 * Adds a block-entity animation entry point to Modelflag_pole and keeps the root ModelPart so
	 * the nested animator can reach it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A non-static inner class instance, so it reads this model's root field and animates the
		 * same parts that are later drawn.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframes first and then calls the parent's m_6973_, so the parent's call
		 * always comes after the animated pose is set.
		 */
		public void setupBlockEntityAnim(FlagOfSloveniaNavalJackBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// No entity is available for a block, so null is passed with zero for every input but
			// ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives keyframe animations on the shared model root without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the enclosing model's root, so the animation calls act on the parts that
			 * m_7695_ renders.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, so this animator changes parts only through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * States 0 to 3 pair with idle, idle_side, idle_top and idle_still_1r2, and state n
			 * from 4 to 25 pairs with idle(n-4); for example animationState14 drives idle10. Every
			 * call uses the same ageInTicks and a speed of 1f.
			 */
			public void setupBlockEntityAnim(FlagOfSloveniaNavalJackBlockEntity entity, float ageInTicks) {
				// Runs m_233569_ on each part from m_171331_ once per frame, before all 26
				// keyframe calls below.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

	/**
	 * Sets each of the 26 animation states from its procedure's result and the current world time,
	 * and must run before the model reads those states.
	 */
	private void updateRenderState(FlagOfSloveniaNavalJackBlockEntity blockEntity) {
		// World time is a long and is narrowed to int here, while the draw step uses the full
		// value plus the partial tick as a float.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// The first 15 states, 0 to 14, use procedures that take the level and the block's x, y
		// and z, so they can vary per block position.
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
		// States 15 to 25 use procedures given only Minecraft.m_91087_().f_91074_, so their result
		// is the same for every block of this type in a frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// From here the procedure number runs three above the state index: animationState17 uses
		// FlagAnim14, and animationState25 uses FlagAnim22. Before this, state n uses
		// FlagAnim(n-4), so state 16 uses FlagAnim12.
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

	@Override
	public void m_6922_(FlagOfSloveniaNavalJackBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim, which reads the states set here.
		this.updateRenderState(blockEntity);
		// Opens a pose-stack scope that the matching call at the end closes, so the transforms
		// below apply only to this block's drawing.
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		final BlockState blockState = blockEntity.m_58900_();
		// Reads the FACING property from the block state to choose the rotation below.
		final Direction direction = blockState.m_61143_(FlagOfSloveniaNavalJackBlock.FACING);
		// Only SOUTH, WEST and EAST rotate, by 180, -90 and 90 degrees about Axis.f_252436_.
		// NORTH, and any other value, skips the switch, so the model keeps its unrotated pose.
		switch (direction) {
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
		}
		// Placed after the rotation, so this step comes after the facing turn in the stack.
		poseStack.m_252880_(0.0F, -1F, 0.0F);
		// The vertex buffer is taken from the render type built for this renderer's single
		// texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// For example, at world time 1200 and partialTick 0.25 this gives 1200.25, so animations
		// advance smoothly between ticks.
		float animTick = blockEntity.m_58904_().m_46467_() + partialTick;
		// Poses the shared model for this block entity just before drawing, since the previous
		// block may have left the model in a different pose.
		this.model.setupBlockEntityAnim(blockEntity, animTick);
		// The four trailing 1.0F arguments are passed unchanged, along with the light and overlay
		// values received by m_6922_.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Closes the scope opened at the start, so the next block entity begins from the caller's
		// pose.
		poseStack.m_85849_();
	}
}
