/*
 * Draws the flag-pole block entity with a keyframed model and one flag texture. The renderer is
 * registered on the client mod event bus. On each render call, updateRenderState asks a
 * playback-condition procedure, one for each of the block entity's 26 animation states, whether
 * that state should run. The first 15 procedures look at the level and block position, and the
 * rest look only at the local player. render then sets up the pose from the block's FACING
 * property, and the nested model resets its parts and applies every started state at game time
 * plus partial tick before drawing. The animation states live on the block entity and are changed
 * here, so updateRenderState must run before setupBlockEntityAnim.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKazakhstanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKazakhstanBlockEntity;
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
 * Subscribing with Dist.CLIENT on the MOD bus means registerBlockEntityRenderers is only wired up
 * on the physical client, where renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKazakhstanRenderer implements BlockEntityRenderer<FlagOfKazakhstanBlockEntity> {
	/**
	 * One model instance serves every block this renderer draws. Its part poses are reset and
	 * rebuilt on each call, so nothing carries over from one block to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every facing and animation shares this single texture.
	 */
	private final ResourceLocation texture;

	/**
	 * Only reached through the FlagOfKazakhstanRenderer::new factory passed at registration. The
	 * parts are baked from the Modelflag_pole layer, so part names used by the animations must
	 * exist in that layer.
	 */
	FlagOfKazakhstanRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kazakhstan.png");
	}

	/**
	 * Re-evaluates every playback condition on each render call and feeds the result, with tickCount as
	 * the time, to the matching animation state.
	 */
	private void updateRenderState(FlagOfKazakhstanBlockEntity blockEntity) {
		// The cast keeps only the low 32 bits of the long, so past the int range tickCount wraps
		// negative. The float time passed to the model on line 110 does not wrap.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// These 15 conditions receive the level and block coordinates, so neighbouring flags can
		// get different results. Through m_246184_, a true result starts the state with tickCount
		// as its start time, and a false one stops it. A state that stays true keeps its first
		// start time, so its animation continues instead of restarting every frame.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// From here on, conditions depend only on the local player, so every flag in view gets the
		// same answer for these 11 states.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called each frame for each visible block entity. tick is the partial tick between game
	 * ticks.
	 */
	@Override
	public void m_6922_(FlagOfKazakhstanBlockEntity blockEntity, float tick, PoseStack pose, MultiBufferSource source, int light, int overlay) {
		// Must come before the model setup, which reads the states this call has just started or
		// stopped.
		this.updateRenderState(blockEntity);
		// Every transform below is bracketed by this push and the pop at the end, so the caller's
		// pose is unchanged afterwards.
		pose.m_85836_();
		// Worked through in reverse call order, a model point at (0, 1.5, 0) becomes (0, 0.5, 0)
		// after the final translate, is unchanged by the Y rotation, becomes (-0.5, 0, 0.5) after
		// the translate below, and then (0.5, 0, 0.5) after this mirror. That is the centre of the
		// block's floor.
		pose.m_85841_(-1, -1, 1);
		// In the mirrored space this offset moves the origin to the block centre (0.5, 0.5, 0.5),
		// so the facing rotation that follows turns about the centre rather than a corner.
		pose.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfKazakhstanBlock.FACING);
		// NORTH, and any facing not listed, gets no rotation. The other horizontal facings turn
		// about the Y axis by the angles below.
		switch (direction) {
			case EAST -> pose.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> pose.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> pose.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Applied after the rotation. Translating along Y is unaffected by a Y rotation, so this
		// only sets height.
		pose.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = source.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus partial tick gives a fractional time, so keyframes move smoothly between
		// ticks. It uses the same clock as the tickCount start times, so elapsed time is their
		// difference.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tick);
		// The four 1s are full red, green, blue and alpha, leaving the texture colours as they
		// are.
		this.model.m_7695_(pose, vertexConsumer, light, overlay, 1, 1, 1, 1);
		pose.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the FLAG_OF_KAZAKHSTAN block entity type to this renderer. The type's registry
		// object must already be registered when this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KAZAKHSTAN.get(), FlagOfKazakhstanRenderer::new);
	}

	/**
	 * Extends Modelflag_pole to keep its geometry and its own setupAnim, and adds keyframe support
	 * through the inner animator. The animator works on the same part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart model) {
			super(model);
			// The baked root is kept so the inner animator can return it as its root and animate
			// the very parts this model draws.
			this.root = model;
		}

		// applies the block entity's animation states, then the model's own animation setup
		public void setupBlockEntityAnim(FlagOfKazakhstanBlockEntity e, float ageInTicks) {
			this.animator.setupBlockEntityAnim(e, ageInTicks);
			// Runs after the keyframes have been applied, so whatever Modelflag_pole's setupAnim
			// sets lands on top of them. It gets a null entity and zeros for every input but
			// ageInTicks, so it must not rely on an entity.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Field initialisers run before the constructor body sets root. That is harmless because
		 * root is only read later, through m_142109_, at render time.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Non-static so it can reach the enclosing model's root. It is used only for
		 * HierarchicalModel's keyframe helper, not for drawing.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because entity-driven posing is unused. All animation enters through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfKazakhstanBlockEntity e, float ageInTicks) {
				// Keyframes are added on top of each part's current pose, so every part is first
				// reset to its default. Without this, offsets would pile up across frames and
				// spill between blocks sharing the model.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Stopped states add nothing. For a started state, elapsed time is counted in
				// milliseconds at 50 per tick, so a state started at tick 100 and drawn at
				// ageInTicks 150.5 sits 2525 ms into its animation at speed 1.
				this.m_233385_(e.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(e.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(e.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(e.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(e.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(e.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(e.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(e.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(e.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(e.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(e.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(e.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(e.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(e.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(e.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25, the player-driven ones, are paired in order with idle11 to
				// idle21. Several states can be active at once, and their offsets add together.
				this.m_233385_(e.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(e.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(e.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(e.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(e.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(e.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(e.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(e.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(e.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(e.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(e.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
