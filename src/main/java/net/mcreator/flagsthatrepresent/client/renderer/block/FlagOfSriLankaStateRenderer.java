/*
 * Draws a flag pole block entity as an animated model with one fixed texture, on the client only.
 * Each frame the render method first refreshes twenty-six animation states on the block entity
 * from condition procedures. It then turns the pose to match the block's FACING property and has
 * the nested model reset its parts and replay every state's keyframe animation before drawing. The
 * inner HierarchicalModel only runs those animations against the same ModelPart tree that the
 * outer flag pole model draws, so both must keep referring to one root. The renderer is bound to
 * its block entity type during the mod bus renderer registration event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSriLankaStateBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, so
 * registerBlockEntityRenderers is found without a manual listener and only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSriLankaStateRenderer implements BlockEntityRenderer<FlagOfSriLankaStateBlockEntity> {

	/**
	 * One instance serves every block entity this renderer draws; its part poses are reset and
	 * rebuilt in each render call, so no per-block pose carries over between blocks.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Reached through the constructor reference in registerBlockEntityRenderers; the model is
	 * built from the part tree the context returns for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfSriLankaStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sri_lanka_state.png");
	}

	/**
	 * Feeds each animation state on the block entity the result of its condition procedure plus
	 * the tick value t; the nested animator later reads these same states, so this must run before
	 * setupBlockEntityAnim in the same frame.
	 */
	private void updateRenderState(FlagOfSriLankaStateBlockEntity blockentity) {
		// The long game time is narrowed to int, so once it passes Integer.MAX_VALUE the value
		// wraps to a negative number.
		int t = (int) blockentity.m_58904_().m_46467_();
		// States 0 to 14 take conditions computed from the block's level and its three position
		// coordinates, so they can differ from block to block.
		blockentity.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(),
				blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(),
				blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		blockentity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(),
						blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), t);
		// States 15 to 25 take only a field of the Minecraft client instance, so every block of
		// this type gets the same result from them in one frame.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		// Procedure numbers and state numbers drift apart here: FlagAnim13 is never called, so
		// FlagAnim14 drives animationState17, which the animator pairs with idle13.
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
	}

	/**
	 * Runs once per frame for each block entity: update states, transform the pose, pick the
	 * buffer, pose the model, draw, then restore the pose.
	 */
	@Override
	public void m_6922_(FlagOfSriLankaStateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		// Done before any posing so the animator below sees states updated for this frame rather
		// than the previous one.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The (-1,-1,1) call mirrors X and Y. The next offset is given in that mirrored space, so
		// (-0.5,-0.5,0.5) lands at (+0.5,+0.5,+0.5) in block space, the block centre.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction dir = state.m_61143_(FlagOfSriLankaStateBlock.FACING);
		// Turns about the vertical axis by the block's facing: EAST 90, WEST -90, SOUTH 180
		// degrees.
		switch (dir) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			// NORTH and any other value keep the model's unrotated orientation.
			default -> {
			}
		}
		// Because Y is mirrored, this -1 moves the model up by one block, putting its origin at
		// (0.5, 1.5, 0.5) relative to the block corner.
		poseStack.m_252880_(0, -1, 0);
		// The buffer is fetched once per call from a render type built from the fixed texture.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Partial tick is added to the game time so animations advance smoothly between ticks. For
		// example, tick 200 with partialTick 0.25 gives an age of 200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1 values are full red, green, blue and alpha, so the texture is drawn
		// untinted.
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
		// Pops the entry pushed at the start; without it the caller's pose stack would keep this
		// block's transforms.
		poseStack.m_85849_();
	}

	/**
	 * The constructor reference acts as the provider, so the renderer is built only when the
	 * client creates renderers, with that context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SRI_LANKA_STATE.get(), FlagOfSriLankaStateRenderer::new);
	}

	/**
	 * Wraps the flag pole model so that keyframe animations can be applied to its parts before it
	 * is drawn; it keeps its own reference to the root for the animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		/**
		 * Built once with the model and bound to this outer instance's root, so animations change
		 * the very parts that m_7695_ draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first and the parent's own setup second, so anything Modelflag_pole
		 * sets there lands on top of the keyframe poses.
		 */
		public void setupBlockEntityAnim(FlagOfSriLankaStateBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// A null entity and zeroed limb and head values are passed because a block has no
			// entity; only ageInTicks carries information.
			this.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A HierarchicalModel subclass used purely for its animation helper; it never draws
		 * anything itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returning the outer root rather than a copy is what lets animations reach the
				// drawn model.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim, not by entity data.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSriLankaStateBlockEntity blockEntity, float ageInTicks) {
				// Every part in the tree is reset first so transforms from the previous frame or
				// another block entity do not pile up under this frame's animations.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// All twenty-six states are applied in fixed order at speed 1, each paired with
				// one animation from flag_poleAnimation.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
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
				// From here the state index runs four ahead of the animation index, so
				// animationState15 plays idle11 and animationState25 plays idle21.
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
