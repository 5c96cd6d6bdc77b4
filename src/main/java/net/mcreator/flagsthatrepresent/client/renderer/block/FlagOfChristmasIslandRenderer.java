/*
 * Draws the Christmas Island flag block entity with a baked flag-pole model, animated from 26
 * animation states held on the block entity. Each frame the render method first switches every
 * state on or off from its playback condition: the first fifteen are checked against the block's
 * level and position, the remaining eleven against the local player. It then places the pose stack
 * from the block's FACING property. The shared model resets its parts, applies each started
 * animation at the interpolated game time and draws with the flag texture, and a client-only
 * mod-bus subscriber registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChristmasIslandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChristmasIslandBlockEntity;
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
 * Subscribes to the mod event bus on the client only, so the static registration method below runs
 * during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfChristmasIslandRenderer implements BlockEntityRenderer<FlagOfChristmasIslandBlockEntity> {
	// One model instance serves every block entity this renderer draws, so part poses left by one
	// flag would carry into the next unless reset; setupBlockEntityAnim resets them before
	// applying any animation.
	private final CustomHierarchicalModel model;
	// The same texture is bound for every flag of this type through the buffer fetched in the
	// render method.
	private final ResourceLocation texture;

	FlagOfChristmasIslandRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the registered layer into a ModelPart tree; the same tree is used by both the base
		// model and its inner animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_christmas_islands.png");
	}

	// update each animation state from its playback condition
	private void updateRenderState(FlagOfChristmasIslandBlockEntity entity) {
		// Game time is a long, cast here to the int tick that m_246184_ takes: when the condition
		// is true and the state is not running it starts at this tick, and when false the state is
		// stopped.
		int tick = (int) entity.m_58904_().m_46467_();
		// The first fifteen conditions receive only the level and the block's x, y and z, so their
		// result depends on where this flag stands.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		// From here the conditions receive the client's local player instead of the block, so
		// every flag rendered in the same frame gets the same input for these eleven states.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfChristmasIslandBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int packedOverlay) {
		// States must be updated before setupBlockEntityAnim below so that an animation switched
		// on or off this frame takes effect in the same frame.
		updateRenderState(entity);
		// Pushed here and popped at the end so the flips, offsets and rotation do not leak into
		// whatever is rendered after this block.
		poseStack.m_85836_();
		// Flipping X and Y puts the model into entity-model orientation, where model Y points
		// downward.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because of the flip, this offset lands at block-local (0.5, 0.5, 0.5), the block centre,
        // so the facing rotation below turns the model about the middle of the block instead of a
        // corner.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = entity.m_58900_();
        // Reading FACING requires the block state to carry that property; m_61143_ throws if it
        // does not.
        Direction direction = blockState.m_61143_(FlagOfChristmasIslandBlock.FACING);
		// NORTH, and any facing not listed, applies no rotation, so the model's unrotated pose is
		// the north-facing one.
		switch (direction) {
			case EAST ->
		      poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST ->
		      poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH ->
		      poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// With Y flipped, -1 moves up one block, leaving the origin at block-local (0.5, 1.5,
		// 0.5); a model point 24 pixels (1.5 blocks) down in model space then lands at height 1.5
		// - 1.5 = 0, the block's floor.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Every vertex of the model is written into this consumer with the flag texture bound.
		VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick keeps the animation smooth between ticks. For example, game
		// time 1200 with partialTick = 0.5 gives age 1200.5.
		model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_()+partialTick);
		// Colour and alpha multipliers of 1 draw the texture unchanged; the block's packed light
		// and overlay are passed straight through.
		model.m_7695_(poseStack, vertexBuilder, light, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	// define the actual model class here
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return this same tree as its root, making its keyframes
		 * move exactly the parts the base model draws.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		// keep the root model part so the animator can reach it
		public CustomHierarchicalModel(ModelPart part) {
			super(part);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = part;
		}

		/**
		 * The animator applies keyframes first; the base model's own setupAnim then runs with a
		 * null entity and the same age, so anything it sets is applied after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfChristmasIslandBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// applies the block entity's animation states to the shared root part
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the shared root so HierarchicalModel's animation helpers operate on the
			 * flag-pole parts rather than a separate tree.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfChristmasIslandBlockEntity entity, float age) {
				// Resets every part to its baked pose first, since the model is shared between
				// flags and animation offsets would otherwise pile up from earlier frames and
				// other blocks.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call uses speed 1.0 and age in ticks; a stopped state applies nothing, and
				// every started state applies its keyframes onto the same reset parts in this
				// order.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, age, 1.0F);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, age, 1.0F);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, age, 1.0F);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, age, 1.0F);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, age, 1.0F);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, age, 1.0F);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, age, 1.0F);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, age, 1.0F);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, age, 1.0F);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, age, 1.0F);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, age, 1.0F);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, age, 1.0F);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, age, 1.0F);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, age, 1.0F);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, age, 1.0F);
				// States 15 to 25 are the ones driven by the local player's conditions in
				// updateRenderState.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, age, 1.0F);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, age, 1.0F);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, age, 1.0F);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, age, 1.0F);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, age, 1.0F);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, age, 1.0F);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, age, 1.0F);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, age, 1.0F);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, age, 1.0F);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, age, 1.0F);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, age, 1.0F);
			}
		}
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game builds the renderer with its
		// context and the model layer is baked then, not per frame.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHRISTMAS_ISLAND.get(), FlagOfChristmasIslandRenderer::new);
	}
}
