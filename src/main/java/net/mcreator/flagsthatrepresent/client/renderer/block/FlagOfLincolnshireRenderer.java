/*
 * Renders one flag-on-a-pole block entity with a single texture and a keyframe-animated model,
 * choosing each frame which of 26 animations play. Registration on the client mod bus hands the
 * renderer constructor to the game, which bakes the model layer once per renderer. Each render
 * call first switches the 26 animation states stored on the block entity on or off from
 * playback-condition procedures, then orients the pose stack by the block's facing. It then lets
 * an inner animator reset the model parts and apply every running animation before drawing. The
 * animation states live on the block entity, while the model and its parts are shared by all
 * blocks of this type and reposed every frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLincolnshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLincolnshireBlockEntity;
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
 * Subscribes only on the client side of the mod event bus, so the static registration method runs
 * during client renderer setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLincolnshireRenderer implements BlockEntityRenderer<FlagOfLincolnshireBlockEntity> {
	/**
	 * One baked model shared by every block entity this renderer draws; its part poses are
	 * overwritten on each render call, so it carries no per-block state between frames.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Invoked through the constructor reference passed at registration; the context bakes the
	 * model layer into a part tree.
	 */
	FlagOfLincolnshireRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lincolnshire.png");
	}

	/**
	 * Animation states must be updated before the model is animated, because the animate calls
	 * read whether each state is running.
	 */
	public void m_6922_(FlagOfLincolnshireBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		// Pushes a pose that is popped at the end of this method, so the flips and rotations do
		// not leak into the next block's rendering.
		poseStack.m_85836_();
		// Inverts X and Y so the model's coordinate system, in which Y grows downward, draws
		// upright.
		poseStack.m_85841_(-1, -1, 1);
		// The translation runs in the flipped space, so (-0.5, -0.5, 0.5) moves the origin to the
		// block centre (0.5, 0.5, 0.5) in block coordinates, and the facing rotation below turns
		// about that centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		//rotate the model to match the block's facing
		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfLincolnshireBlock.FACING);
		// Any value outside these four cases falls through with no rotation, the same as NORTH.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
				break;
			case NORTH:
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
				break;
		}
		// In the flipped space a Y of -1 moves one block up, leaving the origin at block height
		// 1.5 before the model is drawn.
		poseStack.m_252880_(0, -1, 0);

		// The buffer is keyed by a render type built from the single texture, so every part of the
		// model samples the same image.
		VertexConsumer vertex = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time is game time in ticks plus the partial tick, so keyframes advance
		// smoothly between ticks; at game time 100 with partialTick 0.25 the model is posed at
		// 100.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// A colour of 1, 1, 1 with alpha 1 leaves the texture colours unchanged.
		this.model.m_7695_(poseStack, vertex, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Each state is started when its condition is true and not already running, and stopped when
	 * the condition turns false, so a condition that stays true keeps its animation running from
	 * the tick it first started.
	 */
	private void updateRenderState(FlagOfLincolnshireBlockEntity tile) {
		// Truncates the long game time to int and uses it as the start tick for any state started
		// in this call.
		int age = (int) tile.m_58904_().m_46467_();
		// The first fifteen conditions receive the level and this block's coordinates, so their
		// result can differ from one block to another.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), age);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), age);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), age);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), age);
		tile.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				age);
		tile.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
						tile.m_58899_().m_123343_()), age);
		// The last eleven conditions receive only the local player, so they give the same answer
		// for every block of this type drawn in the same frame.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider shape, taking a context and returning a
		// renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LINCOLNSHIRE.get(), FlagOfLincolnshireRenderer::new);
	}

	/**
	 * Extends the flag pole model so drawing works through the base model's rendering, while
	 * keeping the root part for the inner animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Used for the keyframe animate helper of a hierarchical model; it poses the same part
		 * tree this model renders.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
			animator = new BlockEntityHierarchicalModel();
		}

		/**
		 * The animator resets and applies keyframes first, then the base setup runs with a null
		 * entity, zero for the other inputs and the animation time as the age in ticks.
		 */
		public void setupBlockEntityAnim(FlagOfLincolnshireBlockEntity blockEntity, float animationTime) {
			animator.setupBlockEntityAnim(blockEntity, animationTime);
			super.m_6973_(null, 0, 0, animationTime, 0, 0);
		}

		/**
		 * Declared non-static so that its root can return the enclosing model's part tree instead
		 * of owning one.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim rather than by an
			 * entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfLincolnshireBlockEntity blockEntity, float animationTime) {
				// Resets every part to its default pose first; without this, offsets from earlier
				// frames would remain after an animation stops.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its keyframes only while its state is running, at speed 1; the
				// calls run in the listed order, and those touching the same part add their
				// offsets together.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationTime, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationTime, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationTime, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationTime, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationTime, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationTime, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationTime, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationTime, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationTime, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationTime, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationTime, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationTime, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationTime, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationTime, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationTime, 1f);
				// From here on each state pairs with the idle animation whose number is four
				// lower, ending with state 25 and idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationTime, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationTime, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationTime, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationTime, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationTime, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationTime, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationTime, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationTime, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationTime, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationTime, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationTime, 1f);
			}
		}
	}
}
