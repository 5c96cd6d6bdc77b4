/*
 * Draws the Palau flag block entity on the client as an animated flag-pole model. On each frame
 * the renderer first starts or stops the block entity's twenty-six animation states, using
 * playback-condition procedures. It then places the pose stack according to the block's facing,
 * samples every state into the model's parts at the current game time, and draws the result with
 * the Palau texture. The model wrapper pairs the flag-pole model with a hidden hierarchical model
 * that shares the same root part, so the keyframes it applies move the parts that get drawn. A
 * client-only mod-bus listener registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPalauBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPalauBlockEntity;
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
 * Subscribed only on the client, on the mod bus, so registerBlockEntityRenderers runs during the
 * client's renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPalauRenderer implements BlockEntityRenderer<FlagOfPalauBlockEntity> {

	/**
	 * Flag-pole model that is posed from a block entity instead of an entity; drawing still uses
	 * the inherited model, and only the posing goes through the inner animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return it as its root, which makes both models act on one
		 * shared part tree.
		 */
		private final ModelPart root;
		/**
		 * Created before the constructor assigns root. This is harmless because the animator reads
		 * root only when its root method is called, which happens after construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: keyframes are applied to the shared parts first, and only then is the
		 * base model's setup called. That setup must accept a null entity, since it receives one
		 * with every argument zero except ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfPalauBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Used only for the keyframe helper of the hierarchical model and never rendered itself.
		 * Its root is the outer model's root, so sampled clips move the parts that are drawn.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing comes only from setupBlockEntityAnim; nothing here depends
			 * on an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part to its default pose first, so that offsets from the previous
			 * frame's keyframes do not pile up. It then samples each state against its clip at
			 * ageInTicks with speed 1.0. A state that has not started adds nothing, and clips
			 * whose states are running all apply to the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfPalauBlockEntity blockEntity, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Pairing is fixed by position: each state drives exactly one clip. For example,
				// state 3 drives idle_still_3r5 and state 4 drives idle0, so updateRenderState
				// must start the state with the matching index.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}

	/**
	 * A single model instance serves every Palau block entity this renderer draws; its part poses
	 * are rewritten on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfPalauRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_palau.png");
	}

	/**
	 * Starts or stops each state according to its condition, stamping a start with the level's
	 * game time truncated to int. A state that is already running keeps its original start tick,
	 * so its clip keeps playing from where it began instead of restarting every frame. A false
	 * condition stops the state, so its clip plays from zero the next time it starts.
	 */
	private void updateRenderState(FlagOfPalauBlockEntity blockEntity) {
		// Example: game time 12000 gives 12000. The partial tick is left out here, unlike the time
		// used for sampling in the render method.
		int accumulatedTime = (int) (blockEntity.m_58904_().m_46467_());
		// States 0 to 14 are decided from the level and this block's x, y and z, so their outcome
		// can differ from flag to flag.
		blockEntity.animationState0.m_246184_((IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState1.m_246184_((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState2.m_246184_((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState3.m_246184_((FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState4.m_246184_((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState5.m_246184_((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState6.m_246184_((FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState7.m_246184_((FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState8.m_246184_((FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState9.m_246184_((FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState10.m_246184_((FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState11.m_246184_((FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState12.m_246184_((FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState13.m_246184_((FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		blockEntity.animationState14.m_246184_((FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_())), accumulatedTime);
		// States 15 to 25 are decided from the client's local player alone, so every Palau flag
		// rendered in a frame passes the same input to these procedures.
		blockEntity.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
		blockEntity.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), accumulatedTime);
	}

	/**
	 * Runs for each block entity on each frame: update the states, transform the pose, pose the
	 * model, then draw. All of it happens inside one push and pop, so the transforms do not leak
	 * to other renderers.
	 */
	@Override
	public void m_6922_(FlagOfPalauBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flips X and Y, the orientation used by entity-style models whose Y axis points down.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because of the flip, this moves the origin to block-space (0.5, 0.5, 0.5), the centre of
		// the block, so the facing rotation turns the model about its centre column.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		Direction facing = blockstate.m_61143_(FlagOfPalauBlock.FACING);

		// Rotates about +Y according to facing. NORTH and any other value fall to default with no
		// rotation, so the unrotated model is the north-facing one.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}

		// With Y flipped, -1 here raises the origin by one block: 0.5 from the earlier step plus 1
		// gives block-space y 1.5.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Samples at game time plus partialTicks. For example, tick 12000 and partialTicks 0.25
		// give 12000.25, so motion stays smooth between ticks while state start times stay on
		// whole ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Drawn with full colour and opacity; light and overlay values pass through unchanged from
		// the caller.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Restores the stack pushed at the start of the method; this call must stay paired with
		// that push.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, so the game builds the renderer with
		// its context, and the model layer is baked at that point.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PALAU.get(), FlagOfPalauRenderer::new);
	}
}
