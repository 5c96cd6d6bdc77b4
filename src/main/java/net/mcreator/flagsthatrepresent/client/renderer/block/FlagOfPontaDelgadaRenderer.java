/*
 * Draws one animated flag-pole block entity, with the animations chosen again each frame. A
 * client-only registration on the mod event bus ties the renderer to the FLAG_OF_PONTA_DELGADA
 * block-entity type, and each renderer builds one model from Modelflag_pole.LAYER_LOCATION and one
 * fixed texture. Each m_6922_ call first feeds 26 condition results into the block entity's
 * animationState0 to animationState25 fields. It then orients the pose from the block's FACING
 * value and has an inner HierarchicalModel apply the matching flag_poleAnimation keyframes to the
 * shared part tree before drawing. The animation states live on the block entity, so each placed
 * block keeps its own timing while the renderer's model and texture are reused.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPontaDelgadaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPontaDelgadaBlockEntity;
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
 * Dist.CLIENT keeps this subscriber off dedicated servers, and Bus.MOD routes the static
 * registration method below to the mod's own event bus, where renderer registration is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPontaDelgadaRenderer implements BlockEntityRenderer<FlagOfPontaDelgadaBlockEntity> {
	/**
	 * Built once per renderer from the baked layer; its part tree is also the root that the inner
	 * animator writes poses into.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed path under the mod's namespace, used for every block this renderer draws regardless of
	 * facing or animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfPontaDelgadaRenderer::new
	 * reference given as the provider at registration.
	 */
	FlagOfPontaDelgadaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ponta_delgada.png");
	}

	/**
	 * Binds the block-entity type to this renderer's constructor; without it, blocks of this type
	 * have no renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PONTA_DELGADA.get(), FlagOfPontaDelgadaRenderer::new);
	}

	/**
	 * Refreshes all 26 animation states on the block entity from their playback conditions, using
	 * the level's game time as the timestamp. It runs once per render call, so a condition that
	 * changes takes effect on the next frame drawn.
	 */
	private void updateRenderState(FlagOfPontaDelgadaBlockEntity entity) {
		// The cast keeps only the low 32 bits of the level's time, so the value equals the time
		// itself up to 2147483647. For example, a time of 1200 gives 1200.
		int gameTime = (int) ((entity.m_58904_()).m_46467_());
		// States 0 to 14 get conditions that take the level and the block's three coordinates, so
		// their outcome can depend on this block's position.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTime);
		// States 15 to 25 get conditions that take only Minecraft.m_91087_().f_91074_ rather than
		// the block's position, so their result is the same for every block drawn in the same
		// frame.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * Called per block entity per frame; partialTicks is the fraction of a tick since the last one
	 * and is added to game time so keyframes advance smoothly between ticks.
	 */
	@Override
	public void m_6922_(FlagOfPontaDelgadaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads the states this call updates.
		updateRenderState(blockEntity);

		// Every transform from here to m_85849_ is undone at the end, so the caller's pose stack
		// is left as it was received.
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// EAST turns by 90, WEST by -90 and SOUTH by 180 about Axis.f_252436_. Any other FACING
		// value, NORTH included, matches no case and gets no turn.
		switch (blockState.m_61143_(FlagOfPontaDelgadaBlock.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		poseStack.m_252880_(0, -1, 0);
		// The render type is built from this renderer's single texture, so the model draws with
		// the same image whichever animations play.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// ageInTicks is the level time plus partialTicks as a float. For example, a time of 1200
		// with partialTicks 0.25 gives 1200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1 arguments are passed unchanged for every block, and packedLight and
		// packedOverlay pass through as given by the caller.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Wraps Modelflag_pole so a block entity, not an Entity, can drive its animation. It keeps the
	 * root part so the inner animator can pose the same tree that Modelflag_pole draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created per model instance; it is a non-static inner class, so it reads this wrapper's
		 * root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's animation states first, then calls the parent's m_6973_ with
		 * only ageInTicks set and null for the entity.
		 */
		public void setupBlockEntityAnim(FlagOfPontaDelgadaBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reuse HierarchicalModel's keyframe playback. Its root is the wrapper's
		 * root, so the poses it writes land on the parts that Modelflag_pole renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: the parent's entity-driven path is never used here, and animation
			 * arrives only through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfPontaDelgadaBlockEntity entity, float pAgeInTicks) {
				// Every part under root gets m_233569_ before any keyframes are applied, so the
				// poses left from the previous frame are not carried into this one.
				this.m_142109_().m_171331_().forEach(part -> part.m_233569_());
				// Each animation state index is paired with one flag_poleAnimation entry, and all
				// entries play at speed 1f against the same pAgeInTicks.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, pAgeInTicks, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, pAgeInTicks, 1f);
			}
		}
	}
}
