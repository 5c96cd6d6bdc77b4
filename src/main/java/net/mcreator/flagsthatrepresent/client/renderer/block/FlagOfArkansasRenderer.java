/*
 * Draws an animated flag-pole model for the Arkansas flag block entity on the client, and
 * registers itself as that block entity type's renderer on the mod event bus. On each frame the
 * render method first syncs 26 animation states stored on the block entity with their condition
 * procedures. It then places the model at the block according to its facing, applies every started
 * animation to a shared model tree and draws it with the flag texture. The nested model classes
 * share one root part: the inner HierarchicalModel subclass poses that root with its keyframe
 * helpers, and the outer flag-pole model renders it.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfArkansasBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfArkansasBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscription on the mod bus, so the registration method below is hooked up only in
 * the client distribution.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfArkansasRenderer implements BlockEntityRenderer<FlagOfArkansasBlockEntity> {
	/**
	 * Baked once per renderer and shared by every Arkansas flag block entity it draws; its part
	 * poses are reset and rebuilt on each render call, so no pose carries over from one block to
	 * the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Bound on each draw through the render type built in the render method.
	 */
	private final ResourceLocation texture;

	FlagOfArkansasRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into a part tree and wraps it so the same root can be both
		// animated and drawn.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_arkansas.png");
	}

	/**
	 * animateWhen starts a state at the given tick when its condition is true and the state is not
	 * already running, and stops it when the condition is false, so a running state keeps its
	 * start time across frames while the condition holds.
	 */
	private void updateRenderState(FlagOfArkansasBlockEntity animatable) {
		// Game time narrowed to int is the start tick for any state that starts now; the keyframe
		// step later measures elapsed time from this tick.
		int tick = (int) animatable.m_58904_().m_46467_();

		// The states from here to index 14 are decided by procedures given the level and this
		// block's x, y and z coordinates.
		animatable.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		animatable.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(animatable.m_58904_(), animatable.m_58899_().m_123341_(), animatable.m_58899_().m_123342_(), animatable.m_58899_().m_123343_()), tick);
		// From here on the conditions take only the local client player, with no level or block
		// position passed in.
		animatable.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		animatable.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfArkansasBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// States must be updated before the model is posed, otherwise a state started this frame
		// would only show on the next one.
		updateRenderState(blockEntity);
		// Push so the transforms below stay local to this block; the pop at the end restores the
		// caller's matrix.
		poseStack.m_85836_();
		// Negating X and Y turns the model's Y-down coordinates upright; with a determinant of +1
		// this is a half turn about Z rather than a mirror.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied inside the flipped space, (-0.5, -0.5, 0.5) moves the origin to world (+0.5,
		// +0.5, +0.5), the centre of the block, so the facing rotation spins about the middle.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// NORTH and any other value fall to the default with no rotation. Because X and Y are
		// negated, a Y rotation of θ here turns the model by -θ about the world's vertical axis,
		// so EAST's 90 degrees acts as -90 in world terms.
		switch (blockstate.m_61143_(FlagOfArkansasBlock.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// In the flipped space -1 on Y lifts the model one block up in world terms, from the block
		// centre to 1.5 blocks above the block's lower face.
		poseStack.m_252880_(0, -1f, 0);
		// Fetches a vertex buffer for an entity render type built from the flag texture.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Age is game time plus the partial tick, so keyframes advance smoothly between ticks
		// rather than stepping once per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1, so the texture is drawn untinted and at full alpha; light
		// and overlay are passed through from the caller.
		this.model.m_7695_(poseStack, vertexconsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, building a renderer from each context
		// the game supplies.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARKANSAS.get(), FlagOfArkansasRenderer::new);
	}

	/**
	 * Inherits the flag-pole geometry and rendering, and keeps the root so the nested animator can
	 * pose the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created with this outer instance, so the root it animates is this model's root.
		 */
		private final BlockEntityHierarchicalModel<Entity> animator = new BlockEntityHierarchicalModel<>();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe poses are applied first; the base model's setupAnim then runs with a null
		 * entity and zero for every input except the age, so whatever it sets on the parts lands
		 * after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfArkansasBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Applies the keyframe animations to the shared root part of the block model
		private class BlockEntityHierarchicalModel<T extends Entity> extends HierarchicalModel<T> {
			@Override
			public ModelPart m_142109_() {
				// Points the helper's animations at the outer model's root, so posing here changes
				// the parts the outer model draws.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: the keyframe step below is the only posing this helper does.
			 */
			@Override
			public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each started state adds its animation's offsets to the parts; animate skips states
			 * that are not started, and every animation runs at speed 1.
			 */
			public void setupBlockEntityAnim(FlagOfArkansasBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first; without this the offsets added by
				// the animate calls below would pile up from frame to frame. The animator field
				// reached here is this same instance.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// State n pairs with the n-th animation listed, so states 15 to 25, driven by the
				// player-based conditions, play idle11 to idle21.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
