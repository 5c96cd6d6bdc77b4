/*
 * Renders one block entity type as an animated pole-and-flag model, turned to match the block's
 * facing. On each render call, the renderer first feeds the block entity's twenty-six animation
 * states from condition procedures. Fifteen of these read the block's level and position, and
 * eleven read the local client player. It then places the pose stack on the block and passes the
 * states to a nested model, which resets its parts, plays the running keyframe animations and
 * draws them. The animation states live on the block entity, so the renderer itself holds only the
 * baked model and the texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSwedenNorwaySwedenBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSwedenNorwaySwedenBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSwedenNorwaySwedenRenderer implements BlockEntityRenderer<FlagOfSwedenNorwaySwedenBlockEntity> {
	/**
	 * One model instance is shared by every block entity of this type. That works because each
	 * block entity keeps its own animation states and the part poses are reset before every draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfSwedenNorwaySwedenRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the pole layer from the context's model set, giving the ModelPart tree that both
		// the drawing and the animator work on.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

		// Namespace and path resolve under the mod's assets, and this single texture is bound for
		// the whole model.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_swnw_sweden.png");

	}

	/**
	 * For each state, animateWhen starts the animation at the current tick when its condition is
	 * true and not already running. It stops the animation when the condition is false, and a
	 * running state keeps its first start tick. This must run before setupBlockEntityAnim, which
	 * only plays states that are already started.
	 */
	private void updateRenderState(FlagOfSwedenNorwaySwedenBlockEntity entity) {
		// Update AnimationStates
		int time = (int) (entity.m_58904_().m_46467_());

		// The first fifteen conditions get the level and the block's x, y and z coordinates. A
		// flag at (10, 64, -3), for example, is judged by its own surroundings.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), time);

		// From here on, the conditions get only the local client player. Every flag of this type
		// in view therefore receives the same answer in the same frame.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);

	}

	/**
	 * Order matters: update the states, transform the pose, fetch the buffer, animate, draw, then
	 * restore the pose.
	 */
	@Override
	public void m_6922_(FlagOfSwedenNorwaySwedenBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight,
			int combinedOverlay) {
		updateRenderState(tile);

		// Pushes a pose so the scale, rotation and translations below stay local to this block and
		// are undone by the matching pop at the end.
		poseStack.m_85836_();

		// Flip the model and move it onto the block
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// After the flip, this offset lands at world (0.5, 0.5, 0.5) relative to the block,
		// because x -0.5 times -1 gives 0.5 and y -0.5 times -1 gives 0.5. That is the block's
		// centre, which the facing rotation then turns around.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// Get the direction the block is facing
		BlockState blockState = tile.m_58900_();
		// Reads the facing value from the tile's current block state, which must carry this
		// property for the lookup to succeed.
		Direction direction = blockState.m_61143_(FlagOfSwedenNorwaySwedenBlock.FACING);

		// Apply rotation based on the facing direction
		switch (direction) {
			// South, west and east each turn the model about the vertical axis by a fixed angle of
			// 180, -90 and 90 degrees.
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case NORTH:
			// North and any other value, such as a vertical direction if the property allowed one,
			// leave the model unrotated.
			default:
				// No rotation needed for north (default position)
				break;
		}
		// In the flipped space, -1 on y moves the model one block up in the world. This puts its
		// origin about 1.5 blocks above the block's floor, matching models whose y runs downward
		// from that height.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// Fetches the vertex buffer for a render type made from the texture; all parts are written
		// into this one consumer.
		VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110452_(texture));

		// Uses game time plus the frame fraction, so animations move smoothly between ticks. At
		// game time 1000 with partialTicks 0.25, ageInTicks is 1000.25, and a state started at
		// tick 990 plays 10.25 ticks in.
		model.setupBlockEntityAnim(tile, ((tile.m_58904_().m_46467_()) + partialTicks));

		// Passes white tint and full alpha, so the texture colours show unchanged, lit by the
		// block's packed light.
		model.m_7695_(poseStack, consumer, combinedLight, combinedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider: the game calls it with a context to
		// build the renderer for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SWEDEN_NORWAY_SWEDEN.get(), FlagOfSwedenNorwaySwedenRenderer::new);
	}

	/**
	 * Extends the pole model so it draws the usual part tree and adds a step that drives keyframe
	 * animations from block entity state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The inner animator shares this root, so keyframes it applies move the same parts the
		 * outer model later renders.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupBlockEntityAnim(FlagOfSwedenNorwaySwedenBlockEntity tile, float ageInTicks) {

			this.animator.setupBlockEntityAnim(tile, ageInTicks);

			// Runs the pole model's own setupAnim after the keyframes, so its changes apply on top
			// of theirs. It receives a null entity and zeros for the unused inputs.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static inner class, so it can reach the outer model's root. HierarchicalModel
		 * supplies the animate helper that finds parts by name under that root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			public ModelPart m_142109_() {

				// Returns the shared root, which is the tree animate searches and modifies.
				return root;
			}

			/**
			 * Left empty because animation comes from setupBlockEntityAnim, not from the
			 * entity-based setup call.
			 */
			@Override
			public void m_6973_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			}

			public void setupBlockEntityAnim(FlagOfSwedenNorwaySwedenBlockEntity tile, float ageInTicks) {

				// Resets every part to its default pose first. Keyframe values are added onto the
				// current pose, so without this they would pile up across frames and a stopped
				// animation would leave its last offset behind.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each animate call applies its definition only while the matching state is
				// started, at speed 1.0. States are paired by index with the updates in
				// updateRenderState.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);

				// States fifteen to twenty-five are the ones driven by the client-player
				// conditions, so these animations switch together for all such flags.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);

				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);

			}
		}
	}
}
