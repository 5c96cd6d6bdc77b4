/*
 * Draws a flag-pole block entity with keyframe animations and registers that renderer on the
 * client. Each frame the render method first sets 26 animation states on the block entity from
 * condition procedures, then positions the model for the block's facing, then poses and draws it.
 * The first 15 conditions use the level and block coordinates and the other 11 use the local
 * player. Posing goes through an inner model that shares the baked root parts with the drawn
 * model, so keyframes written by the animator show up when the model is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCostaRicaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCostaRicaCivilBlockEntity;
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
 * The subscription is on the mod bus and only on the client, so the registration method below runs
 * during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfCostaRicaCivilRenderer implements BlockEntityRenderer<FlagOfCostaRicaCivilBlockEntity> {

	// Built once per renderer and reused for every block entity of this type, so its part poses
	// are reset and rewritten on each draw rather than kept per block.
	private final CustomHierarchicalModel model;

	// A single texture for all instances of this flag.
	private final ResourceLocation texture;

	// Package-private; it is created only through the constructor reference passed at
	// registration, which supplies the context used to bake the flag-pole layer.
	FlagOfCostaRicaCivilRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_costa_rica_civil.png");
	}

	// Must run before the model is posed in the render method, because the animator reads these
	// states to choose which keyframe animations to apply.
	private void updateRenderState(FlagOfCostaRicaCivilBlockEntity blockEntity) {
		// The state calls take an int tick, so the level's long time is narrowed by a cast here,
		// while the pose time in the render method stays a float with the partial tick added.
		int time = (int) blockEntity.m_58904_().m_46467_(); 
		// Each call feeds a boolean condition and the tick into one state; the state index, not
		// the procedure's number, decides which animation it drives in the animator, e.g. state 3
		// pairs with idle_still_3r5.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),time);
		// The remaining conditions depend on the local player rather than on the block position
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		// The pairing shifts by one from state 17 on: state 17 takes FlagAnim14 and drives idle13,
		// and state 25 takes FlagAnim22 and drives idle21; no FlagAnim13 condition is used.
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),time);
	}

	// Called by the game for each visible block entity of this type; partialTick is the fraction
	// of the way to the next tick, used only for smooth posing.
	@Override
	public void m_6922_(FlagOfCostaRicaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Conditions are evaluated on every draw, so a change in a condition shows on the next
		// frame without any block update.
		updateRenderState(blockEntity);
		// Saves the pose so the scale, rotation and translations below stay local to this block;
		// the restore at the end must stay paired with it or later block entities inherit these
		// transforms.
		poseStack.m_85836_();
		// Flip the entity-style model upright and center it on the block
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// With X and Y already negated, this local offset lands at world (0.5, 0.5, 0.5), the
		// block center, so the facing rotation turns the model about that center instead of a
		// corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// The facing property must exist on the block state; reading it from a block lacking it
		// would fail.
		Direction direction = state.m_61143_(FlagOfCostaRicaCivilBlock.FACING);
		// EAST, WEST and SOUTH turn by 90, -90 and 180 degrees; NORTH and any other value fall to
		// the default and keep the model as built.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
				break;
			default:
				break;
		}
		// In the flipped space a local -1 on Y is +1 in the world, so the model origin ends up at
		// world height 1.5; a part placed 24 pixels down in model space then sits at the bottom of
		// the block.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is fetched per draw from the shared source using a render type built from
		// this renderer's texture.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Time here is the level time plus partialTick, e.g. tick 1000 at partialTick 0.25 gives
		// 1000.25, so keyframes move between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1.0, so the texture is drawn without tint and at full alpha.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	// Binds the renderer factory to the registered flag block entity type; the constructor
	// reference matches the factory's context parameter.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_COSTA_RICA_CIVIL.get(), FlagOfCostaRicaCivilRenderer::new);
	}

	// Adds block-entity animation to the flag-pole model; it keeps its own reference to the root
	// so the inner animator can act on the same parts that the superclass draws.
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		/**
		 * Created in the field initializer, before the constructor body stores root, but its root
		 * accessor reads that field only when called, by which time it is set.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the superclass's setup is called after, so anything that
		 * setup writes to the parts lands on top of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfCostaRicaCivilBlockEntity blockEntityToAnimate, float animationProgressInTicks) {
			animator.setupBlockEntityAnim(blockEntityToAnimate, animationProgressInTicks);
			// The entity argument is null here, so the superclass's setup runs with no entity and
			// only the tick value carries meaning.
			super.m_6973_(null, 0, 0, animationProgressInTicks, 0, 0);
		}

		// Wraps the shared root so block entity animation states can be applied through HierarchicalModel
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, so the animator's part lookups resolve to the parts
			 * that are later drawn.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Nothing happens here; all posing for this model goes through setupBlockEntityAnim
			 * below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch) {
			}

			/**
			 * Reached through the outer setupBlockEntityAnim, which passes the same float time
			 * used for drawing.
			 */
			public void setupBlockEntityAnim(FlagOfCostaRicaCivilBlockEntity tile, float ticks) {
				// Every part goes back to its default pose first; keyframe offsets are added onto
				// the current pose, so skipping this would let offsets pile up on the shared model
				// from frame to frame and from one block to the next.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its animation at speed 1.0 and only while its state is
				// running; when several running states move the same part, their offsets add
				// together.
				this.m_233385_(tile.animationState0, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle, ticks, 1.0f);
				this.m_233385_(tile.animationState1, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_side, ticks, 1.0f);
				this.m_233385_(tile.animationState2, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_top, ticks, 1.0f);
				this.m_233385_(tile.animationState3, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle_still_3r5, ticks, 1.0f);
				this.m_233385_(tile.animationState4, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle0, ticks, 1.0f);
				this.m_233385_(tile.animationState5, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle1, ticks, 1.0f);
				this.m_233385_(tile.animationState6, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle2, ticks, 1.0f);
				this.m_233385_(tile.animationState7, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle3, ticks, 1.0f);
				this.m_233385_(tile.animationState8, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle4, ticks, 1.0f);
				this.m_233385_(tile.animationState9, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle5, ticks, 1.0f);
				this.m_233385_(tile.animationState10, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle6, ticks, 1.0f);
				this.m_233385_(tile.animationState11, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle7, ticks, 1.0f);
				this.m_233385_(tile.animationState12, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle8, ticks, 1.0f);
				this.m_233385_(tile.animationState13, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle9, ticks, 1.0f);
				this.m_233385_(tile.animationState14, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle10, ticks, 1.0f);
				this.m_233385_(tile.animationState15, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle11, ticks, 1.0f);
				this.m_233385_(tile.animationState16, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle12, ticks, 1.0f);
				this.m_233385_(tile.animationState17, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle13, ticks, 1.0f);
				this.m_233385_(tile.animationState18, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle14, ticks, 1.0f);
				this.m_233385_(tile.animationState19, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle15, ticks, 1.0f);
				this.m_233385_(tile.animationState20, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle16, ticks, 1.0f);
				this.m_233385_(tile.animationState21, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle17, ticks, 1.0f);
				this.m_233385_(tile.animationState22, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle18, ticks, 1.0f);
				this.m_233385_(tile.animationState23, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle19, ticks, 1.0f);
				this.m_233385_(tile.animationState24, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle20, ticks, 1.0f);
				// The last state drives idle21, so the 26 states, 0 to 25, line up with the
				// animations through this list.
				this.m_233385_(tile.animationState25, net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation.idle21, ticks, 1.0f);
			}

		}

	}

}
