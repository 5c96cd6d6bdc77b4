/*
 * Draws the Cardiff flag block entity on the client, using the shared flag-pole model and one
 * fixed texture. On each frame, m_6922_ first calls updateRenderState. That method sets each of
 * twenty-six animation states stored on the block entity from one condition procedure and the
 * integer game time. m_6922_ then orients the pose stack by the block's FACING property, and the
 * nested animator applies the keyframe animation paired with each state before the model is drawn.
 * The block entity's animationState fields are the shared state: updateRenderState writes them and
 * the animator reads them, so the update has to run first.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCardiffBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCardiffBlockEntity;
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
 * Subscribing on the mod event bus with value CLIENT means the static registration method below is
 * picked up only on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCardiffRenderer implements BlockEntityRenderer<FlagOfCardiffBlockEntity> {
	/**
	 * Built once per renderer from the flag-pole layer; it holds both the base model and the
	 * keyframe animator, which share one root part.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path in the flags_that_represent namespace, bound to a render type on every
	 * draw call.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor, reached through the method reference in
	 * registerBlockEntityRenderers; the context supplies the model part baked for
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfCardiffRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cardiff.png");
	}

	/**
	 * Sets every animation state from its condition once per rendered frame. Only these lines fix
	 * which procedure drives which state field; the procedure numbers skip 13 and do not match the
	 * state indexes, so match entries by field name when editing.
	 */
	private void updateRenderState(FlagOfCardiffBlockEntity blockEntity) {
		// The long game time is narrowed to int for these calls: a game time of 24005 stays 24005,
		// but values above 2,147,483,647 ticks wrap to negative numbers.
		var gameTime = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions receive the level and the block's x, y and z, so their
		// results can differ from one block position to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
		// The remaining eleven conditions receive only a value read through the Minecraft client
		// class and no position, so their results do not depend on which block is being drawn.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * The condition update runs before any posing, so the animator further down reads states set
	 * in this same frame.
	 */
	@Override
	public void m_6922_(FlagOfCardiffBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// FACING is read from the current block state. EAST turns the model by 90 degrees, WEST by
		// -90 and SOUTH by 180; NORTH and any other value reach default and leave it unrotated.
		Direction direction = state.m_61143_(FlagOfCardiffBlock.FACING);
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
				break;
			case NORTH:
			default:
				break;
		}
		poseStack.m_252880_(0, -1, 0);
		// The buffer for this texture's render type is fetched on each frame, and the model writes
		// its vertices into it below.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Animation time is game time plus partialTick as a float, so keyframes move smoothly
		// between ticks: at tick 100 with partialTick 0.25 the parts are posed for 100.25, while
		// the states above were set with the whole tick 100.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Drawn only after the setup call above, so the parts already carry this frame's keyframe
		// poses.
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Forge calls this on the mod bus when block entity renderers are registered; it binds the
	 * Cardiff block entity type from the mod's registry to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CARDIFF.get(), FlagOfCardiffRenderer::new);
	}

	/**
	 * Extends the flag-pole model and keeps its root part, so that a second,
	 * HierarchicalModel-based animator can pose the same parts; both objects work on one shared
	 * part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created during construction before root is assigned, which causes no problem because the
		 * animator reads root only when its methods run, not when it is built.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart part) {
			super(part);
			// Keeps the same part passed to super, so the animator's root and the base model's
			// parts are one tree.
			this.root = part;
		}

		/**
		 * Applies the keyframes first, then the base model's own setup with a null entity and zero
		 * limb and head values. Anything that setup does to the parts therefore happens after the
		 * animations and on top of them.
		 */
		public void setupBlockEntityAnim(FlagOfCardiffBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives keyframe animations on the shared model root for a block entity instead of a living entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Hands the animator the enclosing model's root, so every keyframe call below edits
			 * the parts that m_7695_ later draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: posing comes only through setupBlockEntityAnim, never through
			 * this entity-based hook.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies the matching flag_poleAnimation definition for every state of the given
			 * block entity at ageInTicks with scale 1. Several states may be active at once, and
			 * their calls run in this fixed order over the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfCardiffBlockEntity entity, float ageInTicks) {
				// Runs m_233569_ on each part listed by the root's m_171331_ before any keyframe
				// is applied; keep it first, because the calls below write onto these same parts.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// State 0 plays idle, 1 plays idle_side, 2 plays idle_top and 3 plays
				// idle_still_3r5. From state 4 onward, state N plays idle(N-4), so state 4 plays
				// idle0 and state 25 plays idle21.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
