/*
 * Draws an animated flag-pole model with the flag_of_andalusia texture for each block entity of
 * the FLAG_OF_ANDALUSIA type. On every render call the renderer first refreshes twenty-six
 * animation states stored on the block entity, each from its own playback-condition procedure at
 * the current game tick. It then places the pose stack for the block's facing and draws the model.
 * The nested model wraps Modelflag_pole and owns a HierarchicalModel that shares the same root
 * part, so keyframes applied through it move the very parts Modelflag_pole draws. A static
 * subscriber registers the renderer on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAndalusiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAndalusiaBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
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
 * Registered on the mod event bus with Dist.CLIENT, so registerBlockEntityRenderers is only
 * subscribed on client distributions.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfAndalusiaRenderer implements BlockEntityRenderer<FlagOfAndalusiaBlockEntity> {
	// One model per renderer, reused for every block entity of this type, so part poses are reset
	// and re-applied on each draw rather than kept per block.
	private final CustomHierarchicalModel model;
	// One texture for the whole model; every flag block of this type draws with it.
	private final ResourceLocation texture;

	// Created through the constructor reference given in registerBlockEntityRenderers; the part
	// tree for Modelflag_pole.LAYER_LOCATION comes from the context, so that layer must already be
	// known to it.
	FlagOfAndalusiaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_andalusia.png");
	}
	
	// Pushes this frame's start or stop decision into each of the block entity's animation states,
	// with the tick count as the time; it runs before setupBlockEntityAnim so the animator reads
	// current states.
	private void updateRenderState(FlagOfAndalusiaBlockEntity blockEntity) {
	 // The long game time is narrowed to int, so it wraps past Integer.MAX_VALUE; every state in
	 // this call gets the same value.
	 int tickTime = (int) blockEntity.m_58904_().m_46467_();
// The conditions for states 0 to 14 take the level and this block's x, y and z, so different
// blocks can switch these states independently.
blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
 blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);

blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()), tickTime);
// From here on the conditions take only the client's local player, so states 15 to 25 switch the
// same way for every flag of this type in view.
blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);
blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickTime);





	
	}

	// Called per frame for each visible block entity: refreshes the animation states, builds the
	// transform for the block, fetches the vertex buffer, poses the model and draws it.
	@Override
	public void m_6922_(FlagOfAndalusiaBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(blockEntity);
		// Everything pushed here is popped at the end, so the transforms below do not leak into
		// later renderers sharing this pose stack.
		poseStack.m_85836_();
		// Mirrors X and Y, as entity-style models with a downward Y axis expect; later
		// translations are read in this mirrored frame.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because of the mirror this offset lands at (0.5, 0.5, 0.5) in block space, the block
		// centre, so the facing rotation below turns the model about its own centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfAndalusiaBlock.FACING);
		// NORTH is the model's own heading and needs no turn; EAST, WEST and SOUTH turn it by 90,
		// -90 and 180 degrees about the vertical axis. Any other value, such as UP or DOWN, falls
		// to default and is drawn like NORTH.
		switch (facing) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case NORTH:
			default:
				break;
		}
		// With Y mirrored, -1 moves one block upward, so the model origin sits at (0.5, 1.5, 0.5)
		// in block space and the parts extend downward from there.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// All vertices of the model go into one buffer taken from bufferSource for the render type
		// built from texture.
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTick gives fractional progress, for example 1200 with partialTick
		// 0.25 gives 1200.25, so keyframes move smoothly between ticks instead of stepping once
		// per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1.0, so the texture is drawn without tint or extra
		// transparency.
		this.model.m_7695_(poseStack, buffer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		// Restores the pose pushed at the start of this method.
		poseStack.m_85849_();
	}
	
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Maps the FLAG_OF_ANDALUSIA block entity type to this renderer's constructor, from which
		// renderer instances are then created.
		event.registerBlockEntityRenderer(
				FlagsThatRepresentModBlockEntities.FLAG_OF_ANDALUSIA.get(),
				FlagOfAndalusiaRenderer::new);
	}

	// Flag pole model driven by the block entity's animation states.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return the same root that Modelflag_pole draws.
		 */
		private final ModelPart root;
		/**
		 * An inner class instance, so it can read root; each CustomHierarchicalModel has its own.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * The same root goes to Modelflag_pole and into this field, so both models work on one
		 * part tree.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe animations first, then Modelflag_pole's own setup with
		 * animationProgress as the age value; the second call runs last and acts on the poses the
		 * keyframes left.
		 */
		public void setupBlockEntityAnim(FlagOfAndalusiaBlockEntity blockEntity, float animationProgress) {
			animator.setupBlockEntityAnim(blockEntity, animationProgress);
			// The entity argument is null, so Modelflag_pole's setup must not rely on it; the limb
			// and head arguments are all 0.
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Used only to reach HierarchicalModel's keyframe animation support; nothing in this class
		 * draws it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the shared root, so the animation helpers look up and move the parts
			 * Modelflag_pole draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing comes from setupBlockEntityAnim, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}
			
			
		
			
			/**
			 * Resets the shared part tree and applies all twenty-six keyframe animations for one
			 * block entity at the given progress.
			 */
			public void setupBlockEntityAnim(FlagOfAndalusiaBlockEntity blockEntity, float animationProgress) {
				// Every part under the root goes back to its default pose first; without this the
				// shared model would carry the previous block's or frame's pose into this one.
				// Here animator is the enclosing field, the same object as this.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

// Each state plays its own animation at speed 1 against the same progress; only started states
// contribute, and later calls apply on top of earlier ones where they touch the same parts.
animator.m_233385_(blockEntity.animationState0,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState1,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_side, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState2,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_top, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState3,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
 
 // State 3 plays idle_still_2r3, while states 4 to 25 play idle0 to idle21 in order.
 animator.m_233385_(blockEntity.animationState4,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle0, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState5,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle1, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState6,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle2, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState7,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle3, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState8,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle4
, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState9,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle5, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState10,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle6, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState11,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle7, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState12,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle8, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState13,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle9, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState14,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle10, animationProgress, 1f);
// States 15 to 25, whose conditions depend on the local player, drive idle11 to idle21, so these
// parts move alike on every flag of this type.
animator.m_233385_(blockEntity.animationState15,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle11, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState16,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle12, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState17,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle13, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState18,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle14, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState19,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle15, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState20,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle16, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState21,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle17, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState22,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle18, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState23,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle19, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState24,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle20, animationProgress, 1f);
animator.m_233385_(blockEntity.animationState25,
 net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle21, animationProgress, 1f);



			}
		}

	}

}
