/*
 * Renders the Cocos (Keeling) Islands flag block entity using the Modelflag_pole geometry and this
 * flag's texture. For each frame, m_6922_ first refreshes the entity's 26 animation states from
 * playback-condition procedures. It then orients the pose stack by the block's FACING, has the
 * nested model classes apply the matching flag_poleAnimation clips to the shared model parts, and
 * draws them. One model instance serves every entity, so per-block animation data lives only in
 * the entity's animationState fields. A static handler on the client-side mod bus registers the
 * constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCocosKeelingIslandsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCocosKeelingIslandsBlockEntity;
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
 * Subscribes only on the client distribution and the mod bus, which is where the RegisterRenderers
 * event handled below is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCocosKeelingIslandsRenderer implements BlockEntityRenderer<FlagOfCocosKeelingIslandsBlockEntity> {
	/**
	 * Shared by every block entity this renderer draws. Its part poses are overwritten on each
	 * render call, so nothing about one block carries over to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Resolved once here. Every flag of this type uses the same image regardless of facing or
	 * animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, because it is reached only through the
	 * FlagOfCocosKeelingIslandsRenderer::new reference passed at registration. The context
	 * supplies the baked part tree for Modelflag_pole's layer.
	 */
	FlagOfCocosKeelingIslandsRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cocos_keeling_islands.png");
	}

	/**
	 * Feeds each of the entity's 26 animation states a boolean condition plus the current tick.
	 * setupBlockEntityAnim later reads these same states, so it must run before that call. State N
	 * is paired by line, not by number. For example, animationState17 takes FlagAnim14's result
	 * here and drives idle13 below, so a pairing changed here must also be changed there.
	 */
	private void updateRenderState(FlagOfCocosKeelingIslandsBlockEntity entity) {
		// Game time is a long. The cast keeps only the low 32 bits, so this tick and the float
		// tick built in m_6922_ are not the same number type.
		int mTick = (int) entity.m_58904_().m_46467_();
		// The first fifteen conditions are evaluated from the entity's level and its block x, y,
		// z, so they can differ between placed flags.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), mTick);
		// From here on, conditions take a field of the object returned by Minecraft.m_91087_()
		// rather than the block's level and position. Every flag of this type therefore gets the
		// same result for these eleven states within a frame.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), mTick);
	}

	@Override
	public void m_6922_(FlagOfCocosKeelingIslandsBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int combinedOverlay) {
		updateRenderState(tileEntity);
		poseStack.m_85836_();
		// The negative factors and the half-block offsets on the next line are applied before the
		// facing rotation. The rotation therefore turns the model about the adjusted origin, and
		// reordering these steps moves the pivot.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tileEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfCocosKeelingIslandsBlock.FACING);
		// NORTH and any other facing fall to the empty default branch, leaving the model in its
		// base orientation. EAST turns it 90 degrees, WEST turns it -90, and SOUTH turns it 180,
		// all about the same axis.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}

		// This shift comes after the rotation, so it acts in the already rotated frame.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// The buffer is requested for this renderer's texture only, so all parts of the model draw
		// with that one image.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The animation time includes the fraction of a tick. For example, game time 1200 with
		// partialTick 0.25 gives 1200.25, which keeps motion smooth between ticks.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F factors pass the model's colour and alpha through unchanged, while light
		// and overlay come straight from the caller.
		model.m_7695_(poseStack, vertexconsumer, light, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the registered block entity type to this renderer. The constructor reference fits
		// the provider because it takes exactly one Context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_COCOS_KEELING_ISLANDS.get(), FlagOfCocosKeelingIslandsRenderer::new);
	}

	/**
	 * Keeps its own reference to the root part so the inner animator can report that same root.
	 * Clips applied by the animator then move the very parts that the outer Modelflag_pole draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model. Because it is an inner class, it reaches the enclosing
		 * instance's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * First applies the entity's clips through the animator. It then calls the parent's
		 * m_6973_ with a null entity and the animation time as the age argument, leaving all other
		 * arguments at zero.
		 */
		public void setupBlockEntityAnim(FlagOfCocosKeelingIslandsBlockEntity entity, float animationTick) {
			animator.setupBlockEntityAnim(entity, animationTick);
			super.m_6973_(null, 0.0F, 0.0F, animationTick, 0.0F, 0.0F);
		}

		/**
		 * Exists only to use HierarchicalModel's animation helpers on a part tree owned by the
		 * enclosing model.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the enclosing model's root, not a copy, so every pose change made here
				// is visible when the outer model renders.
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Consumes the 26 states set by updateRenderState, one clip per state, each at speed
			 * 1. The clip index trails the state index from animationState4 onward. For example,
			 * animationState5 drives idle1 and animationState25 drives idle21.
			 */
			public void setupBlockEntityAnim(FlagOfCocosKeelingIslandsBlockEntity entity, float animationTick) {
				// Here `animator` is the enclosing model's field, which is this same object.
				// ModelPart::m_233569_ runs on every part under the shared root before any clip is
				// applied, so each frame starts from the same base rather than building on the
				// previous frame's pose.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The clips are applied one after another to the same parts. Where two active
				// states touch the same part, the later line's effect is applied last.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationTick, 1f);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationTick, 1f);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationTick, 1f);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, animationTick, 1f);
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationTick, 1f);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationTick, 1f);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationTick, 1f);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationTick, 1f);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationTick, 1f);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationTick, 1f);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationTick, 1f);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationTick, 1f);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationTick, 1f);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationTick, 1f);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationTick, 1f);
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationTick, 1f);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationTick, 1f);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationTick, 1f);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationTick, 1f);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationTick, 1f);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationTick, 1f);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationTick, 1f);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationTick, 1f);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationTick, 1f);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationTick, 1f);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationTick, 1f);
			}
		}
	}
}
