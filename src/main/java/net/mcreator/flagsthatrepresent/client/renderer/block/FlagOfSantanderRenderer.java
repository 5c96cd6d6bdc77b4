/*
 * Draws the Santander flag block entity with a shared flag-and-pole model whose keyframe
 * animations are switched on or off each frame. Each render call first updates 26 animation states
 * stored on the block entity. The first 15 take their condition from procedures given the level
 * and block coordinates, and the other 11 from procedures given the local client player. It then
 * places the model for the block's facing, resets and animates the model parts, and draws them
 * with the flag texture. The nested model classes share one root part, so the animator and the
 * drawn model act on the same parts.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSantanderBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSantanderBlockEntity;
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
 * Loaded only on the physical client; the annotation subscribes the static registration method to
 * the mod event bus. One renderer instance serves every block entity of this type, so per-block
 * animation data lives on the block entity and not here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSantanderRenderer implements BlockEntityRenderer<FlagOfSantanderBlockEntity> {
	
	/**
	 * Outer model that gets drawn; its root is also the one the nested animator moves.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture shared by every flag this renderer draws.
	 */
	private final ResourceLocation texture;
	
	/**
	 * Called through the provider registered below; bakes the flag_pole layer, which must already
	 * be registered with the game's model layers.
	 */
	FlagOfSantanderRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_santander.png");
	}
	
	/**
	 * Updates every animation state from its condition before drawing. A true condition starts a
	 * stopped state with the current tick as its start, while a started state keeps its first
	 * start tick. A false condition stops the state, so a flag whose condition stays true keeps
	 * playing smoothly.
	 */
	private void updateRenderState(FlagOfSantanderBlockEntity blockEntity) {
		// Game time is a long; the cast keeps its low 32 bits as the start tick.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		// From here on the conditions take the local client player instead of the block position,
		// so every flag of this type on screen gets the same result for these states.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}
	
	/**
	 * Called for each visible block entity every frame, with partialTick as the fraction of the
	 * way to the next tick.
	 */
	@Override
	public void m_6922_(FlagOfSantanderBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim so the animator sees this frame's started and
		// stopped states.
		this.updateRenderState(blockEntity);
		// Pushing here and popping at the end keep the flip, rotation and offsets from leaking
		// into whatever the caller draws next.
		poseStack.m_85836_();
		// Mirrors X and Y because model coordinates grow downward. With the two translations that
		// follow, the model origin lands at (0.5, 1.5, 0.5) in block space: (0,-1,0) is unchanged
		// by the Y rotation, becomes (-0.5,-1.5,0.5) after the first translation, and the flip
		// turns it into (0.5,1.5,0.5).
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, (-0.5), 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// Facing comes from the block state, so this property must exist on this block's states or
		// the lookup throws.
		Direction direction = blockState.m_61143_(FlagOfSantanderBlock.FACING);
		// Rotation is about the Y axis through the block centre, because the centring translation
		// came first; NORTH and any other value leave the model as built.
		switch (direction) {
			case EAST  -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST  -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Done after the rotation and along Y, so it does not depend on facing; because Y is
		// flipped, it raises the model by one block.
		poseStack.m_252880_(0, -1, 0);
		// An entity render type bound to the flag texture, with the buffer taken from the caller's
		// shared source for this frame.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Uses game time plus partialTick so the animation moves smoothly between ticks. For
		// example, game time 1040 and partialTick 0.5 give age 1040.5, so a state started at tick
		// 1000 is 40.5 ticks, or 2025 ms, into its animation.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// White tint and full alpha, so the texture colours are drawn unchanged.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}
	
	/**
	 * Called by the mod bus while renderers are being registered on the client.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Passes the constructor as the provider, so the game builds the renderer with its own
		// context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SANTANDER.get(), FlagOfSantanderRenderer::new);
	}
	
	/**
	 * Model drawn by the renderer; it adds a per-block-entity animation step on top of
	 * Modelflag_pole.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		
		/**
		 * Kept here because the inner animator returns it as its root.
		 */
		private final ModelPart root;
		/**
		 * Created along with the model, so each renderer owns one animator bound to this model's
		 * root.
		 */
		private final FlagOfSantanderRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfSantanderRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
		
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}
		
		/**
		 * Order matters: the animator resets and animates the parts first. Then the base model's
		 * own setup runs with the same age, given a null entity and zeros for the other inputs.
		 */
		public void setupBlockEntityAnim(FlagOfSantanderBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}
		
		/**
		 * An inner class and not static, so it can hand back the enclosing model's root; it serves
		 * to reach HierarchicalModel's keyframe animation helper.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root, not a part of its own, makes every animation move the
				// parts that the outer model draws.
				return FlagOfSantanderRenderer.CustomHierarchicalModel.this.root;
			}
			
			/**
			 * Left empty because setup here goes through setupBlockEntityAnim; the method must
			 * exist because the parent declares it abstract.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}
			
			/**
			 * Each state applies its animation only once it has been started; stopped states leave
			 * the parts as reset. Where several running animations touch the same part, their
			 * offsets add together in this order.
			 */
			public void setupBlockEntityAnim(FlagOfSantanderBlockEntity blockEntity, float ageInTicks) {
				// Resetting every part to its initial pose comes first because keyframe offsets
				// add to the current pose; without it, last frame's offsets would build up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state index is paired with one animation from flag_poleAnimation, so this
				// pairing must stay in step with the order of conditions in updateRenderState.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
			}
		}
	}
	
}
