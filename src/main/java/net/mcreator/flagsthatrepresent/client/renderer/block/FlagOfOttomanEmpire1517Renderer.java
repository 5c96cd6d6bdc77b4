/*
 * Draws a flag-pole block entity on the client. On each render call it re-evaluates twenty-six
 * playback conditions into the block entity's animation states, then moves the pose to the block's
 * centre and turns it to match FACING. It then poses the model parts from those states and draws
 * them with one texture. The order inside a render call matters: states are updated first, then
 * the animator resets every part and applies the running keyframe clips, then Modelflag_pole's own
 * setup runs, and only then is the model drawn. Animation states live on each block entity, while
 * the model holds only the pose of the frame being drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpire1517Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanEmpire1517BlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Subscribes the static registration method below to the mod event bus on the client only, so the
 * renderer is wired up without an explicit call and is not loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOttomanEmpire1517Renderer implements BlockEntityRenderer<FlagOfOttomanEmpire1517BlockEntity> {
	/**
	 * Built from the baked flag_pole layer; every part is reset and re-posed on each render call,
	 * so no per-block pose survives between frames.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * One fixed texture for every part, so all animation variants draw the same image.
	 */
	private final ResourceLocation texture;

	/**
	 * Takes only the provider context so it can serve as the method reference handed to the
	 * registration event below.
	 */
	FlagOfOttomanEmpire1517Renderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ottoman_empire_old.png");
	}

	/**
	 * Draws one block entity per call; the pose pushed first is popped at the end, so the
	 * transforms below never reach the next block drawn.
	 */
	@Override
	public void m_6922_(FlagOfOttomanEmpire1517BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before the animation setup below, because the states it starts or stops are
		// what the animator reads in the same call.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flipping X and Y suits the model's Y-down layout. Tracing the model origin backwards:
		// the later shift gives (0,-1,0), the turn leaves that unchanged, adding (-0.5,-0.5,0.5)
		// gives (-0.5,-1.5,0.5), and this flip yields (0.5,1.5,0.5), which is centred on the block
		// and 1.5 blocks above its corner.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// Turning happens after centring, so the model pivots about the block's centre; NORTH and
		// any value without a case keep the unturned orientation.
		switch (blockEntity.m_58900_().m_61143_(FlagOfOttomanEmpire1517Block.FACING)) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		// This shift is applied in the flipped, turned space, so it raises the model by one block
		// in the world, as traced above.
		poseStack.m_252880_(0, -1, 0);
		// One buffer for this texture's render type is fetched per call and receives every part
		// drawn below.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Uses the same game clock as updateRenderState, plus partialTick, so each state's start tick
		// and this time are measured on one scale.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1s are full red, green, blue and alpha, so the texture is drawn
		// untinted and opaque.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Binds the block entity type to the constructor; the event supplies the context that the
	 * constructor uses to bake the model layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_EMPIRE_1517.get(), FlagOfOttomanEmpire1517Renderer::new);
	}

	/**
	 * Each condition is read once per call and passed with the current tick to its state. A
	 * stopped state starts at that tick when its condition holds, and the state is stopped when
	 * the condition fails. The start tick is where that clip's playback time counts from.
	 */
	private void updateRenderState(FlagOfOttomanEmpire1517BlockEntity blockEntity) {
		// Narrowed to int for the state calls; render passes the same clock as a float with
		// partialTick added.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions take the level and this block's coordinates, so their
		// results can differ between flags placed at different spots.
		boolean condition0 = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState0.m_246184_(condition0, tickCount);
		boolean condition1 = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState1.m_246184_(condition1, tickCount);
		boolean condition2 = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState2.m_246184_(condition2, tickCount);
		boolean condition3 = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState3.m_246184_(condition3, tickCount);
		boolean condition4 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState4.m_246184_(condition4, tickCount);
		boolean condition5 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState5.m_246184_(condition5, tickCount);
		boolean condition6 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState6.m_246184_(condition6, tickCount);
		boolean condition7 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState7.m_246184_(condition7, tickCount);
		boolean condition8 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState8.m_246184_(condition8, tickCount);
		boolean condition9 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState9.m_246184_(condition9, tickCount);
		boolean condition10 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState10.m_246184_(condition10, tickCount);
		boolean condition11 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState11.m_246184_(condition11, tickCount);
		boolean condition12 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState12.m_246184_(condition12, tickCount);
		boolean condition13 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState13.m_246184_(condition13, tickCount);
		boolean condition14 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState14.m_246184_(condition14, tickCount);
		// From here on, conditions take only the local client player, so every flag of this type
		// gets the same result for these eleven states.
		boolean condition15 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState15.m_246184_(condition15, tickCount);
		boolean condition16 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState16.m_246184_(condition16, tickCount);
		// Procedure and clip numbers part ways here because FlagAnim13 is skipped. FlagAnim14
		// drives animationState17, which the animator pairs with idle13, and so on up to
		// FlagAnim22 with idle21.
		boolean condition17 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState17.m_246184_(condition17, tickCount);
		boolean condition18 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState18.m_246184_(condition18, tickCount);
		boolean condition19 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState19.m_246184_(condition19, tickCount);
		boolean condition20 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState20.m_246184_(condition20, tickCount);
		boolean condition21 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState21.m_246184_(condition21, tickCount);
		boolean condition22 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState22.m_246184_(condition22, tickCount);
		boolean condition23 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState23.m_246184_(condition23, tickCount);
		boolean condition24 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState24.m_246184_(condition24, tickCount);
		boolean condition25 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState25.m_246184_(condition25, tickCount);
	}

	// Flag pole model whose parts are animated from the block entity's animation states
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return this same part tree; the poses it writes are the
		 * ones the outer model draws.
		 */
		private final ModelPart root;
		/**
		 * Shares the root above, so its keyframe offsets land directly on the parts that the outer
		 * model renders.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Gives access to HierarchicalModel's keyframe helper for a model that is not tied to an
		 * entity; the Entity type argument is never used.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing for block entities goes through setupBlockEntityAnim
			 * below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfOttomanEmpire1517BlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first. Without this, offsets written on
				// the last call, including those of states that have since stopped, would remain,
				// and new ones would add on top.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call advances its state to ageInTicks at speed 1 and applies that clip only
				// while the state is running. Clips that touch the same parts add their offsets
				// together. For example, with a start tick of 100 and ageInTicks of 140.5, the
				// clip is sampled 40.5 ticks in.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_11r6, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}

		/**
		 * Runs the keyframe pass first, then Modelflag_pole's own setup with a null entity and
		 * zero angles, so only ageInTicks reaches that setup and any change it makes comes after
		 * the animation.
		 */
		public void setupBlockEntityAnim(FlagOfOttomanEmpire1517BlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}
	}
}
