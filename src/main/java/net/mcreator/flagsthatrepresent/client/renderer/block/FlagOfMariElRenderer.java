/*
 * Draws the Mari El flag block entity as an animated flag pole model. On each render call the
 * renderer first recomputes twenty-six animation states on the block entity from
 * playback-condition procedures. It then orients the pose by the block's FACING, lets the nested
 * model reset its parts and play every state's animation at the current time plus partialTicks,
 * and draws the model with one fixed texture. The renderer comes from the provider registered in
 * registerBlockEntityRenderers. The outer model and its inner animator share one root part tree,
 * so what the animator poses is what the outer model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMariElBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMariElBlockEntity;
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
 * Puts the static registration method on the mod event bus for the client dist only, so no
 * renderer is registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMariElRenderer implements BlockEntityRenderer<FlagOfMariElBlockEntity> {

	/**
	 * One model instance serves every block entity of this type. Its parts are set up again on
	 * each render call, so it carries no per-block state from one call to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every flag of this type, resolved inside the
	 * flags_that_represent namespace.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mari_el.png");

	/**
	 * Package-private and handed to Forge as FlagOfMariElRenderer::new; the context supplies the
	 * part tree for the Modelflag_pole layer location.
	 */
	FlagOfMariElRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Writes each animation state of the block entity for this frame by passing it the boolean
	 * result of its own playback-condition procedure together with the current tick count.
	 */
	private void updateRenderState(FlagOfMariElBlockEntity blockEntity) {
		// The long time value is narrowed to int, so these states get whole ticks only. A value
		// past Integer.MAX_VALUE would wrap to a negative number here, while the float time in
		// m_6922_ would not wrap.
		int ticks = (int) blockEntity.m_58904_().m_46467_();

		// States 0 through 14 get the block's world and its x, y, z coordinates, so flags at
		// different positions can get different results.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), ticks);
		// States 15 through 25 receive only the object read from Minecraft.m_91087_().f_91074_ and
		// nothing from this block entity, so their inputs are identical for every flag of this
		// type.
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
	 * States are recomputed before they are sampled because setupBlockEntityAnim reads the same
	 * animationState fields that updateRenderState writes. With the two calls swapped, sampling
	 * would use the states left by the previous call.
	 */
	@Override
	public void m_6922_(FlagOfMariElBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);

		// Opens a pose scope that the m_85849_ call at the end closes, so the transforms in
		// between apply only to this flag.
		poseStack.m_85836_();
		// Scaling by -1 on x and y mirrors the model on those two axes. The translation by (-0.5,
		// -0.5, 0.5) that follows is therefore applied in the mirrored space.
		poseStack.m_85841_(-1F, -1F, 1F);
		poseStack.m_85837_(-0.5F, -0.5F, 0.5F);

		BlockState blockState = blockEntity.m_58900_();
		// The block's FACING value picks the extra turn below.
		Direction blockFacing = blockState.m_61143_(FlagOfMariElBlock.FACING);

		// EAST turns by 90, WEST by -90 and SOUTH by 180 around Axis.f_252436_. NORTH and any
		// other direction hit the empty default and keep the unrotated pose.
		switch (blockFacing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}

		// This shift of -1 on y comes after the facing rotation, so it is taken in the rotated and
		// mirrored frame.
		poseStack.m_252880_(0, -1, 0);

		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));

		// The sampling time is the same long value plus partialTicks, so motion moves between
		// whole ticks. For example, 1000 with partialTicks 0.25 samples at 1000.25 while the
		// states were set with 1000. Above 16,777,216 a float can no longer hold the quarter, so
		// the fraction is lost.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);

		// Draws with the light and overlay values the caller supplied, and passes 1 for each of
		// the four trailing values on every flag.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to the FLAG_OF_MARI_EL block entity type. The constructor reference
		// serves as the provider that receives the context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MARI_EL.get(), FlagOfMariElRenderer::new);
	}

	/**
	 * Draws through Modelflag_pole and hands keyframe playback to an inner HierarchicalModel. Both
	 * use the same root part, so the animator's changes appear in the drawn model.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return the exact part tree that Modelflag_pole draws.
		 */
		private final ModelPart root;
		/**
		 * A non-static inner instance, so its root comes from this enclosing model's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the animator first and then the outer model's own setup with a null entity and
		 * ticks as the fourth argument. Any change that setup makes to the parts therefore comes
		 * after this frame's animations.
		 */
		public void setupBlockEntityAnim(FlagOfMariElBlockEntity blockEntity, float ticks) {
			animator.setupBlockEntityAnim(blockEntity, ticks);
			// also run the model's normal animation setup
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		// custom HierarchicalModel that plays the block entity's animation states
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the shared root, so every part this animator poses is a part the outer model
			 * draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; this animator is driven only through its own setupBlockEntityAnim with
			 * block entity states.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfMariElBlockEntity blockEntity, float ticks) {
				// Applies m_233569_ to every part reached from the root before any animation. Each
				// call thus starts from the same part values rather than from the last call's
				// result.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one flag_poleAnimation entry at speed 1f, all sampled
				// at the same ticks and run in this fixed order over the same parts. From state 4
				// on, the state index and the animation number differ by four. For example, state
				// 4 plays idle0 and state 25 plays idle21.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
