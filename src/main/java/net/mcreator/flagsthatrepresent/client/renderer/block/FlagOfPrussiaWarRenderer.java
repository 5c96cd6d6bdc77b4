/*
 * Draws an animated flag-pole block entity by posing a shared flag_pole model with one fixed
 * texture. Each frame the render method first sets the block entity's twenty-six animation states
 * from condition procedures, then rotates the pose by the block's FACING value, then lets the
 * nested model classes reset the parts, apply every clip whose state is active and draw. The
 * animation states live on the block entity, so each placed block keeps its own playback, while
 * the model and texture are shared by every block this renderer draws. A static handler on the
 * client mod bus registers the renderer against the block-entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaWarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPrussiaWarBlockEntity;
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
 * Only the static registration method below reacts to events; the annotation makes it run on the
 * mod bus and only on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPrussiaWarRenderer implements BlockEntityRenderer<FlagOfPrussiaWarBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity of this type, so its part poses
	 * are overwritten on each frame rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed path, so every block of this type uses the same texture whatever its state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, because it is reached only through the FlagOfPrussiaWarRenderer::new
	 * reference passed at registration. The model is built from the baked layer named by
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfPrussiaWarRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_prussia_war.png");
	}

	/**
	 * Sets each of the block entity's animation states from the boolean its condition procedure
	 * returns, stamped with the same tick count. It must run before setupBlockEntityAnim in the
	 * same frame, because that method only reads these states.
	 */
	private void updateRenderState(FlagOfPrussiaWarBlockEntity blockEntity) {
		// The long time value is cast to int, so at game time 1000 every state gets 1000; a value
		// above Integer.MAX_VALUE keeps only its low 32 bits and can turn negative.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 through 14 get conditions that receive the level and this block's x, y and z,
		// so their result can differ between placed flags.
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
		// States 15 through 25 get conditions that receive only the field read from the Minecraft
		// client instance and not this block's position. The numbers skip FlagAnim13, so for
		// example state 17 is set by FlagAnim14.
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
	 * Called for each visible block entity, with partialTick as the fraction of a tick since the
	 * last game tick. The steps are: update the states, transform the pose, pick the buffer, pose
	 * the model, draw, and then restore the pose stack.
	 */
	public void m_6922_(FlagOfPrussiaWarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Done first, so the clips applied further down see this frame's conditions and not the
		// ones from the previous frame.
		updateRenderState(blockEntity);
		VertexConsumer vertexConsumer;
		// Opens a pose scope that the call at the end of the method closes. Every transform below
		// therefore stays local to this block, and leaving either call out would shift every later
		// block entity.
		poseStack.m_85836_();
		// These transforms run before the facing rotation, so the rotation below happens about the
		// point they set up.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// NORTH has no case in the switch and gets no rotation, and neither does any other value.
		// The model's own orientation is therefore the north-facing one.
		Direction facing = blockstate.m_61143_(FlagOfPrussiaWarBlock.FACING);
		switch (facing) {
			case EAST -> {
				// EAST and WEST turn by opposite quarter turns and SOUTH by a half turn, all about
				// the same axis.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			}
		}
		// Applied after the rotation, so this offset is along the second axis of the already
		// rotated frame.
		poseStack.m_252880_(0.0F, -1, 0.0F);
		// The render type is built from this renderer's single texture, so all parts of the model
		// are drawn with that one image.
		vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));
		// Unlike the tick count used for the states, this time keeps the partial tick, so at game
		// time 1000 and partialTick 0.25 the clips are sampled at 1000.25, which gives smooth
		// motion between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws the posed parts with the light and overlay values the caller passed and all four
		// trailing factors at 1.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so a renderer, along with its model, is
		// created from whatever context the event supplies.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PRUSSIA_WAR.get(), FlagOfPrussiaWarRenderer::new);
	}

	/**
	 * Subclass of the flag_pole model that adds the block-entity animation step. It keeps its own
	 * reference to the root part so the inner animator can pose the very same parts this model
	 * draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Made per model instance; as an inner class it reads this model's root field directly.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Lets the animator set the parts from the clips first and then calls the parent's own
		 * setup with a null entity. Whatever the parent setup changes will therefore override the
		 * clip pose for those parts.
		 */
		public void setupBlockEntityAnim(FlagOfPrussiaWarBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reuse HierarchicalModel's clip playback on the shared root, so it never
		 * draws anything itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this class never poses anything through entity setup; all posing
			 * goes through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part under the root first, so poses from an earlier frame or another
			 * block entity don't build up, then applies each clip at speed 1 when its state is
			 * active. Each state is matched to a clip by its field number, not by the number in
			 * the procedure name.
			 */
			public void setupBlockEntityAnim(FlagOfPrussiaWarBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 3 pair with the pole and still clips, and state n from 4 upward
				// pairs with clip idle(n - 4), so state 25 drives idle21.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
