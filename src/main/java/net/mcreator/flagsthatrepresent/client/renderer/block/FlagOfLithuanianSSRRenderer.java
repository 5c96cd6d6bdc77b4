/*
 * Draws an animated flag-pole model for one block entity type on the client. Each frame the
 * renderer reads 26 playback conditions, 15 taken from the world at the block's position and 11
 * from the local player. It starts or stops the block entity's matching animation states with the
 * current game tick. It then places the model in block space, turns it to the block's facing and
 * hands the block entity to the nested model, which resets every part and replays each started
 * animation at the interpolated tick before drawing with a single texture. The static handler
 * registers the renderer on the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLithuanianSSRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLithuanianSSRBlockEntity;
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
 * Subscribed only on the client distribution and on the mod bus, which is where the renderer
 * registration event is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfLithuanianSSRRenderer implements BlockEntityRenderer<FlagOfLithuanianSSRBlockEntity> {
	// One model instance serves every block entity of this type; the per-block animation progress
	// lives in the block entity's states, so the model's parts are reset and re-posed on each
	// draw.
	private final CustomHierarchicalModel model;
	// Resolved as a namespaced path inside the mod's resources; the same texture is bound for
	// every flag drawn by this renderer.
	private final ResourceLocation texture;

	FlagOfLithuanianSSRRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer geometry from the layer registry supplied by the context.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lithuanian_ssr.png");
	}

	// Must run before the model is animated, because each animate call only applies a state that
	// is started at that moment.
	private void updateRenderState(FlagOfLithuanianSSRBlockEntity blockEntity) {

		int posX = blockEntity.m_58899_().m_123341_();
		int posY = blockEntity.m_58899_().m_123342_();
		int posZ = blockEntity.m_58899_().m_123343_();
		long gameTime = blockEntity.m_58904_().m_46467_();
		// The cast keeps only the low 32 bits of the world time, so this tick value wraps after
		// about 2.1 billion ticks.
		int tick = (int) gameTime;

		// Each call starts the state at the given tick if its condition is true and it is not yet
		// running, and stops it when the condition is false; a state that keeps a true condition
		// keeps its original start tick.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), posX, posY, posZ), tick);
		// States 15 to 25 depend only on the local client player, not on the block position, so
		// for a given player they switch on and off together on every flag of this type.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// Procedure numbering skips 13 here, so from this line on the state index and the
		// procedure number differ, for example state 17 is driven by the FlagAnim14 condition.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfLithuanianSSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity);

		// Pushed so that every transform below is undone by the matching pop at the end and does
		// not leak into the next block entity drawn.
		poseStack.m_85836_();
		// Flips X and Y so the model, whose Y axis points down, is drawn upright.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Applied after the flip, so in world terms this moves the origin by (+0.5, +0.5, +0.5),
		// to the centre of the block.
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);

		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfLithuanianSSRBlock.FACING);
		// Rotates about the vertical axis around the block centre; since Y is flipped, the
		// on-screen turn for a given angle is mirrored compared with an unflipped frame.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			// NORTH, and any other value the FACING property may hold, keeps the unrotated pose.
			default -> {
			}
		}

		// Because Y is flipped, moving by -1 here raises the origin one block, to 1.5 blocks above
		// the block's base.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the whole game time gives a fractional age, for example time 1000
		// and partialTick 0.25 give 1000.25, so keyframes are sampled between ticks and the motion
		// looks smooth.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1.0, so the texture is drawn without tint and fully opaque.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the renderer provider, and the game calls it with a
		// fresh context to build the renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LITHUANIAN_SSR.get(), FlagOfLithuanianSSRRenderer::new);
	}

	// Adds keyframe playback to the flag-pole model by pairing it with a hierarchical animator
	// that shares the same root part.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Each model instance owns one animator, so the keyframe offsets it writes land on this
		 * model's parts.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: keyframes are applied first, then the parent's setup step runs on the
		 * already animated parts.
		 */
		public void setupBlockEntityAnim(FlagOfLithuanianSSRBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The parent's setup is given null in place of an entity and zero for every input
			// except the age.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reuse the hierarchical model's keyframe playback, which needs a root part
		 * to find bones by name.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				// Returns the outer model's root, so animations move the very parts that the outer
				// model renders.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is done through setupBlockEntityAnim, which receives the
			 * block entity rather than an entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfLithuanianSSRBlockEntity blockEntity, float ageInTicks) {
				// Every part is reset to its default pose before any animation is applied; without
				// this, offsets from the previous frame would remain on the parts.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each animate call applies its animation only if the state is started, at speed
				// 1.0, so several started states are applied one after another onto the same reset
				// parts.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle10, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle12, ageInTicks, 1.0F);
				// From here the animation index is four below the state index, for example state
				// 17 plays idle13.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
