/*
 * Draws a flag-pole block entity with a baked pole model and a Serbian-flag texture, animating it
 * through 26 animation states held on the block entity. On each render call it first starts or
 * stops every state from a condition procedure, then places the model on the block according to
 * the block's FACING, then plays the keyframes of each running state onto the model's parts and
 * draws them. The nested model class shares one root part between the pole model and an inner
 * hierarchical animator, so the keyframes land on the same parts that get drawn. The renderer is
 * registered on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSerbiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSerbiaBlockEntity;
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
 * Client-only mod-bus subscriber, so the static registration method below runs during renderer
 * registration; each renderer instance is built through the constructor reference passed there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSerbiaRenderer implements BlockEntityRenderer<FlagOfSerbiaBlockEntity> {

	/**
	 * Built once per renderer from the baked pole layer and reused for every block entity this
	 * renderer draws, so its part poses are rewritten on every call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture bound for every vertex the model emits; one texture covers both the pole and the
	 * flag.
	 */
	private final ResourceLocation texture;

	/**
	 * Invoked through the method reference at registration; the context bakes the pole layer into
	 * the part tree the model wraps.
	 */
	FlagOfSerbiaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_serbia.png");
	}

	/**
	 * Runs on every render call, so the states follow their conditions frame by frame; a state
	 * whose condition stays true keeps its original start tick, which is what lets a looping clip
	 * continue rather than restart each frame.
	 */
	private void updateRenderState(FlagOfSerbiaBlockEntity blockEntity) {
		// The level's long game time narrowed to int; it is recorded as the start tick of any
		// state that switches on now, and the same clock plus the partial tick is the age passed
		// to the animator later, so elapsed time is their difference.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z, so what
		// they show depends on where this block is.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 take their condition from the client's local player instead of the block
		// position, so every flag of this type seen by that player switches together.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The pairing skips FlagAnim13: from this state on, the procedure number is the state
		// index minus 3, while states 4 to 16 use the index minus 4.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Entry point for drawing one block entity per frame; partialTick is the fraction of the
	 * current tick used to smooth the animation clock.
	 */
	@Override
	public void m_6922_(FlagOfSerbiaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		
		// Must precede setupBlockEntityAnim, since the animator reads which states are started and
		// their start ticks.
		updateRenderState(blockEntity);
		// Pushed here and popped at the end, so the scale, translations and rotation below do not
		// carry over to whatever is drawn next with this stack.
		poseStack.m_85836_();
		// Flips X and Y, which turns the model right side up; the flip is a half turn about Z, so
		// the stack's Y axis now points down.
		poseStack.m_85841_(-1f, -1f, 1f);
		// In the flipped space this offset lands at world (0.5, 0.5, 0.5) relative to the block
		// corner: -1 times -0.5, -1 times -0.5, 1 times 0.5, i.e. the block centre, so the
		// rotation below pivots there.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfSerbiaBlock.FACING);
		// Because Y is flipped, a positive angle here turns the model the other way in world
		// terms. No case matches NORTH or any other value, so those keep the model's unrotated
		// orientation.
		switch (direction) {
		  case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		  case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		  case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		
		// Because Y is flipped, this -1 moves the model one block up in world space, to y 1.5
		// above the block corner.
		poseStack.m_252880_(0, -1, 0);
		// One buffer per call for this texture's render type; everything drawn below goes into it.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partial tick gives a fractional age; for example, at tick 1000 with
		// partial 0.25 the age is 1000.25, and a state started at tick 990 is 10.25 ticks into its
		// clip.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1s are red, green, blue and alpha multipliers, which leave the texture
		// untinted and opaque.
		model.m_7695_(poseStack, vertexConsumer, light, overlay, 1, 1, 1, 1);

		// Restores the pose saved at the start of this method.
		poseStack.m_85849_();
	}

	/**
	 * Binds this renderer to the FLAG_OF_SERBIA block entity type; the registry object must
	 * already be registered when this event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SERBIA.get(), FlagOfSerbiaRenderer::new);
	}

		/**
		 * Adds block-entity-driven animation to the pole model, which otherwise expects an entity.
		 */
		private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Inner hierarchical model used only for its keyframe playback; it has no parts of its own
		 * and works on the shared root.
		 */
		private final BlockEntityHierarchicalModel animator;
		/**
		 * The baked root, kept here because the inner animator is not an inner class of the base
		 * model and must reach the root through this field.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		public void setupBlockEntityAnim(FlagOfSerbiaBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Runs after the keyframes with a null entity and only the age set, so any pose the
			// base model's setup writes overrides the keyframes on those parts.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static, so it can return the enclosing model's root; all playback happens in its own
		 * setupBlockEntityAnim.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because playback is driven from setupBlockEntityAnim with a block entity,
			 * not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}
			
			/**
			 * Applies each of the 26 states' clips to the shared parts in a fixed order at speed
			 * 1.
			 */
			public void setupBlockEntityAnim(FlagOfSerbiaBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first; without this, offsets from the
				// previous frame would pile up on the parts.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_); 
	
				// States that are not started leave the parts untouched, so only the clips whose
				// conditions held this frame shape the pose.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1,flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2,flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 pairs with idle_still_2r3; from state 4 on, each state plays the clip
				// numbered at its index minus 4, ending with state 25 on idle21.
				animator.m_233385_(blockEntity.animationState3,flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState4,flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5,flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6,flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7,flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8,flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9,flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10,flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11,flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12,flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13,flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14,flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState15,flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16,flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17,flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18,flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19,flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20,flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21,flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22,flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23,flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24,flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState25,flag_poleAnimation.idle21, ageInTicks, 1f);
		
		
		  }
	  }
	}
}
