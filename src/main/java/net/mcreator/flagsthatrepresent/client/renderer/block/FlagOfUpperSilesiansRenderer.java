/*
 * Draws a flag-pole block entity with an Upper Silesians flag texture, driving its keyframe
 * animations from playback-condition procedures. Each frame, the render method first updates
 * twenty-six animation states held on the block entity. Each state is started or stopped by its
 * procedure's boolean at the integer game tick. It then sets up the pose stack for the block's
 * facing and lets a nested model replay every active state on the shared model parts before
 * drawing. A static, client-only listener on the mod event bus registers this renderer for the
 * block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUpperSilesiansBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUpperSilesiansBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUpperSilesiansRenderer implements BlockEntityRenderer<FlagOfUpperSilesiansBlockEntity> {
	/**
	 * Built once per renderer instance from the baked flag-pole layer and reused for every block
	 * entity of this type, so per-block pose data must come from the block entity and never be
	 * kept here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A single texture for all instances, bound through the render type chosen in the render
	 * method.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but the constructor reference in the registration method can still reach it
	 * because it lives in this same class.
	 */
	FlagOfUpperSilesiansRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into a part tree, which the wrapper keeps as its root so that
		// both model views animate the same parts.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_upper_silesians.png");
	}

	// Update animation states based on the tick count
	private void updateRenderState(FlagOfUpperSilesiansBlockEntity blockEntity) {
		// Game time is read as a long and narrowed to int because the state update takes an int
		// tick; states that start record this tick as their start.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions take the level and the block's integer coordinates. Each
		// state starts when its condition turns true and stops when it turns false. Repeated true
		// results leave an already running state untouched, so its start tick and progress carry
		// over between frames.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tickCount);
		// The remaining conditions take only the local client player, not the block's position, so
		// every flag of this type in view gets the same answer for these states. A null player is
		// passed on to the procedures unchanged.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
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

	@Override
	public void m_6922_(FlagOfUpperSilesiansBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// States must be refreshed before the model reads them below, or a condition change would
		// show one frame late.
		updateRenderState(blockEntity);

		// Every transform below is undone by the matching pop at the end, so none of it leaks into
		// other block entities drawn after this one.
		poseStack.m_85836_();

		// Flip the model and move it to the block's centre
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the scale is already applied, this translation is mirrored on x and y: (-0.5,
		// -0.5, 0.5) ends up as (+0.5, +0.5, +0.5) in block space, the block's centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Apply block rotation
		BlockState state = blockEntity.m_58900_();
		// Reads the facing property from the block state. This assumes the state belongs to the
		// flag block; a state without that property would throw here.
		Direction facing = state.m_61143_(FlagOfUpperSilesiansBlock.FACING);
		// Rotates about the vertical axis only, so the flip and centring above stay intact: east
		// turns 90 degrees, west -90, south 180.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			// North, and any other facing value, keeps the model's unrotated orientation.
			default -> {
			}

		}

		// In the flipped space a -1 on y moves the model up one block, so with the earlier half
		// block its origin sits 1.5 blocks above the block's base, at the horizontal centre.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// Render the model
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The age adds the partial tick to the game time, so keyframes move smoothly between ticks
		// while starts and stops still happen on whole ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing ones pass white at full alpha, so the texture is drawn untinted and
		// opaque.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

		// Restores the matrix pushed at the start; the push and pop must stay paired or later
		// renders inherit this block's transform.
		poseStack.m_85849_();
	}

	// Register the block entity renderer
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game builds a fresh renderer,
		// with its own baked model, each time it creates renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UPPER_SILESIANS.get(), FlagOfUpperSilesiansRenderer::new);
	}

	/**
	 * Wraps the generated pole model and pairs it with an inner hierarchical model over the same
	 * root. The inner model gives access to the keyframe playback helper that the base model alone
	 * does not expose here.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created as an inner instance, so it reads this wrapper's root. That root is only set
		 * after the super constructor returns, so it must not be used during construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first, and only then does the base model's own setup run, so
		 * anything that setup writes to the parts comes after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfUpperSilesiansBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// No entity exists for a block, so null and zero limb and head values are passed; only
			// the age carries information.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Serves only as an animation driver; it is never drawn itself, and its root is the
		 * wrapper's part tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose, since all posing is done through the block-entity method
			 * below rather than through entity setup.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfUpperSilesiansBlockEntity blockEntity, float ageInTicks) {
				// Every part goes back to its default pose before any keyframes are applied, so a
				// state that stopped since the last frame leaves no leftover rotation or offset
				// behind.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Apply animations
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				// Each call only affects parts while its state is started, at speed 1.0, using the
				// start tick recorded on that state. When several states run at once, they are
				// applied in this order onto the same parts.
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// The last state pairs with idle21, because the state and animation indices run
				// one apart from the procedure numbers from state 15 onward.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
