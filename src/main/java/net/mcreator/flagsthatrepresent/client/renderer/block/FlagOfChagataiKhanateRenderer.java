/*
 * Draws the Chagatai Khanate flag block entity using the shared flag_pole model and this flag's
 * texture, posed from 26 animation states stored on the block entity. On each frame the render
 * callback first runs updateRenderState, which asks one playback-condition procedure per state
 * whether that state should run. It then orients the pose stack by the block's FACING value.
 * Finally CustomHierarchicalModel applies every state's animation before drawing.
 * registerBlockEntityRenderers links the renderer to its block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChagataiKhanateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChagataiKhanateBlockEntity;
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
 * Subscribes the static method below on the MOD bus, client side only, so renderer registration
 * happens only in a client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfChagataiKhanateRenderer implements BlockEntityRenderer<FlagOfChagataiKhanateBlockEntity> {

	/**
	 * One model instance is reused for every block entity this renderer draws, so its part poses
	 * have to be reset on each frame before animating.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A fixed texture path, so every block of this type shows the same image and differs only in
	 * animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the constructor reference in
	 * registerBlockEntityRenderers, which fits the BlockEntityRendererProvider shape.
	 */
	FlagOfChagataiKhanateRenderer(BlockEntityRendererProvider.Context context) {
		// Builds CustomHierarchicalModel from the part that context.m_173582_ returns for
		// Modelflag_pole.LAYER_LOCATION.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_chagatai_khanate.png");
	}

	/**
	 * Refreshes the 26 AnimationState fields on the block entity before setupBlockEntityAnim reads
	 * them. Each m_246184_ call gets the boolean from one procedure plus tickCount as the tick
	 * value.
	 */
	private void updateRenderState(FlagOfChagataiKhanateBlockEntity blockEntity) {
		// Narrowing cast: the long from m_46467_ keeps only its low 32 bits, so a value of
		// 2,147,483,648 would become -2,147,483,648.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 each call a procedure with the level and the block's x, y and z, so their
		// result can differ from one flag block to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// From here on the procedures receive only Minecraft.m_91087_().f_91074_, the same
		// argument for every block, with no block position. The numbering skips FlagAnim13, so
		// state 16 uses FlagAnim12 and state 17 uses FlagAnim14.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfChagataiKhanateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Has to run before setupBlockEntityAnim below, which reads the states this sets.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The factors -1, -1, 1 mirror X and Y, so the offset of (-0.5, -0.5, 0.5) that follows is
		// given in that mirrored space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfChagataiKhanateBlock.FACING);
		// NORTH and the vertical directions fall to default and get no turn. EAST, WEST and SOUTH
		// turn by 90, -90 and 180 degrees about Axis.f_252436_.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}
		// Applied after the turn, so this -1 shift in Y happens in the rotated, mirrored frame.
		poseStack.m_252880_(0F, -1F, 0F);
		// The vertex consumer is bound to this renderer's texture through RenderType.m_110452_.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// ageInTicks keeps the partial tick: a tick of 1200 with partialTick 0.25 gives 1200.25.
		// updateRenderState passed only a whole tick, so the keyframes advance smoothly between
		// ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1s are the red, green, blue and alpha multipliers, which leave the texture
		// colours unchanged.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Runs on the client mod bus. The constructor reference serves as the provider that creates
	 * the renderer from its context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHAGATAI_KHANATE.get(), FlagOfChagataiKhanateRenderer::new);
	}

	/**
	 * Keeps its own reference to the root so the inner animator can move the very parts that
	 * Modelflag_pole renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per outer instance. As an inner class it reads root through
		 * CustomHierarchicalModel.this.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters here. The animator resets and keyframes the parts first. Then the parent's
		 * m_6973_ runs with a null entity and only ageInTicks, so anything it sets lands on top of
		 * the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfChagataiKhanateBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Used only to apply animations: its m_6973_ is empty and it is never rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so the animations land on the shared parts.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because all posing happens in setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Pairs each state with one definition, and a state that has not started adds nothing.
			 * The pairing is offset: state 3 plays idle_still_2r3, and states 4 to 25 play idle0
			 * to idle21, so state n uses idle(n-4). Any change here has to stay in step with
			 * updateRenderState.
			 */
			public void setupBlockEntityAnim(FlagOfChagataiKhanateBlockEntity blockEntity, float ageInTicks) {
				// Returns every part to its default pose first. Without this, offsets left from
				// the previous frame, or from another block drawn with this same model, would add
				// up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Speed 1f plays each definition at its normal rate against ageInTicks.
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
				// States 15 to 25, driven by the f_91074_ procedures, begin here with idle11.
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
