/*
 * Renders the second substitute flag block entity with the flag_pole model and one fixed texture,
 * driving 26 animation states that live on the block entity. On each render call,
 * updateRenderState passes every state to m_246184_ together with the result of its matching
 * playback-condition procedure and the current time. The pose is then turned to match the block's
 * FACING, and the nested model applies one keyframe definition per state before drawing.
 * CustomHierarchicalModel and its inner BlockEntityHierarchicalModel share one ModelPart root, so
 * keyframes written by the inner animator move the same parts the outer Modelflag_pole draws. The
 * renderer is bound to the SECOND_SUBSTITUTE_FLAG block entity type through the client-side mod
 * event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.SecondSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.SecondSubstituteFlagBlockEntity;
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
 * Subscribes to the mod event bus only on the client distribution, so registerBlockEntityRenderers
 * is found without explicit registration and never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SecondSubstituteFlagRenderer implements BlockEntityRenderer<SecondSubstituteFlagBlockEntity> {
	/**
	 * One model per renderer instance, baked from Modelflag_pole.LAYER_LOCATION and shared by
	 * every block it draws, so each block's animation is reapplied on every render call rather
	 * than kept in the model.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * A single texture covers the whole model, since the render method requests only one
	 * VertexConsumer, built from this location.
	 */
	private final ResourceLocation texture;
    /**
     * Package-private; its shape matches the provider that SecondSubstituteFlagRenderer::new
     * supplies in registerBlockEntityRenderers, and the model part is baked from the context once,
     * here.
     */
    SecondSubstituteFlagRenderer(BlockEntityRendererProvider.Context context)
    {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/second_substitute_flag.png");
    }
	/**
	 * Refreshes all 26 animation states of the given block entity, each from its own condition
	 * procedure, with the same time value. It must run before the model reads those states in
	 * setupBlockEntityAnim.
	 */
	private void updateRenderState(SecondSubstituteFlagBlockEntity tile_entity){
		// The same m_46467_() value, plus f, is the animation time used later in the render
		// method, so the state updates and the keyframes run on one clock; here it is cast to int.
		int animate_time = (int) tile_entity.m_58904_().m_46467_();
		// The first fifteen states take their condition from the level and the block's three
		// position coordinates, so two placed flags can end up in different states.
		tile_entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		tile_entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile_entity.m_58904_(),tile_entity.m_58899_().m_123341_(),tile_entity.m_58899_().m_123342_(),tile_entity.m_58899_().m_123343_()),animate_time);
		// From here the conditions get only Minecraft.m_91087_().f_91074_ and no block position,
		// so nothing passed in tells one flag of this type from another.
		tile_entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		// No FlagAnim13 procedure is used: from animationState17 onward, state N pairs with
		// FlagAnim(N-3), ending with animationState25 and FlagAnim22, while states 4 to 16 pair
		// with FlagAnim(N-4).
		tile_entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
		tile_entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),animate_time);
	}

	/**
	 * Per-frame draw for one block entity. The order is fixed: update states, set up the pose, run
	 * the keyframes at the interpolated time, then draw into the buffer.
	 */
	@Override
    public void m_6922_(SecondSubstituteFlagBlockEntity tile_entity, float f, PoseStack ms, MultiBufferSource buffer, int light, int overlayLight) {
		// Has to come first: setupBlockEntityAnim below reads the states this call writes, and
		// running it later would animate with the previous frame's states.
		this.updateRenderState(tile_entity);
		// Paired with the m_85849_ call at the end; every ms call between them belongs to this one
		// block, and the pair must stay balanced for later renderers that share ms.
		ms.m_85836_();
		// These two calls run before the facing rotation, so the rotation acts in the frame they
		// set up; reordering them moves where the model ends up.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5, -0.5, 0.5);
		
		BlockState state = tile_entity.m_58900_();
        // Read from the block's current state on every frame, so turning the block takes effect on
        // the next render without any stored orientation.
        Direction facing = state.m_61143_(SecondSubstituteFlagBlock.FACING);
        
		// EAST, WEST and SOUTH pass 90, -90 and 180 to m_252977_; NORTH and any other value fall
		// to default with no rotation, so the model's unrotated orientation is the one shown for
		// NORTH.
		switch (facing) {
			case EAST:
				ms.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				ms.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				ms.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			default:
				break;
		}
		
		// Applied after the facing rotation, so this offset is expressed in the rotated frame.
		ms.m_252880_(0.0f, -1.0f, 0.0f);
		// All parts are drawn through this one buffer, using the render type for the renderer's
		// single texture.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));
		// The time is m_46467_() plus f: with 1200 and f = 0.25 the keyframes sample at 1200.25,
		// so motion advances between ticks while updateRenderState used the integer 1200.
		model.setupBlockEntityAnim(tile_entity, tile_entity.m_58904_().m_46467_() + f);
		// Draws with the light and overlayLight given to this call; the four trailing 1.0f
		// arguments are passed unchanged each frame.
		model.m_7695_(ms, builder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
		ms.m_85849_();
    }

    /**
     * Runs when the mod bus fires the renderer registration event; the method reference makes a
     * new renderer from each context the event supplies for this block entity type.
     */
    @SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.SECOND_SUBSTITUTE_FLAG.get(), SecondSubstituteFlagRenderer::new);
    }

	/**
	 * Wraps Modelflag_pole so the block entity's animation states can drive it. The outer class
	 * draws, the inner animator applies keyframes, and both work on the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can hand back exactly the part tree this model was built
		 * with.
		 */
		private final ModelPart root;
		/**
		 * An inner, non-static class, so it reaches root from this enclosing instance; one
		 * animator belongs to each model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframes first, then the outer model's own m_6973_ with a null entity, zeros
		 * and the animation time in the fourth slot. If that second call changes part poses, its
		 * changes win, because it runs last.
		 */
		public void setupBlockEntityAnim(SecondSubstituteFlagBlockEntity blockEntity, float animationTime) {
			this.animator.setupBlockEntityAnim(blockEntity,animationTime);
			this.m_6973_(null,0,0,animationTime,0,0);
		}

		// Drives keyframe animations on the shared model root for a block entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root instead of a part of its own, which ties the keyframe
			 * output to the parts Modelflag_pole renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: this animator is driven only through setupBlockEntityAnim, and the outer
			 * model calls its own m_6973_ instead.
			 */
			@Override
			public void m_6973_(Entity entity, float f, float g, float h, float i, float j) {

			}
			/**
			 * Applies all 26 keyframe definitions in state order at speed 1f with the same
			 * ageInTicks, so what shows depends only on the states updateRenderState set this
			 * frame.
			 */
			public void setupBlockEntityAnim(SecondSubstituteFlagBlockEntity tile_entity, float ageInTicks) {
				// Every frame starts with m_233569_ on each part from m_171331_(), ahead of all
				// the m_233385_ calls, and that order must be kept.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 2 use idle, idle_side and idle_top, state 3 uses idle_still_2r3, and
				// each later state N uses idle(N-4), so animationState25 maps to idle21.
				this.m_233385_(tile_entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tile_entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
