/*
 * Draws the Aberdeen flag block entity as the shared flag-pole model, client side only, and
 * animates it from game conditions. Each frame, the draw method first re-evaluates 26 playback
 * conditions and stores the results in the block entity's 26 animation states. It then builds the
 * pose from the block's FACING value and poses the model from those states. Finally it draws the
 * model with the flag texture. The nested model classes let a block entity, not a living entity,
 * drive the model's animations, by layering every state's animation onto one shared root part.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAberdeenBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAberdeenBlockEntity;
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
 * Subscribes the static handler below to the mod event bus, only on the client distribution, so
 * server code never loads this renderer.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAberdeenRenderer implements BlockEntityRenderer<FlagOfAberdeenBlockEntity> {
	/**
	 * One model instance held by this renderer; every block entity it draws reposes this same
	 * instance before drawing.
	 */
	private final FlagOfAberdeenRenderer.CustomHierarchicalModel model;
	/**
	 * Texture path under the mod's namespace, used as the render type for every vertex this
	 * renderer emits.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the FlagOfAberdeenRenderer::new reference passed at
	 * registration, which supplies the context used to bake the flag-pole layer.
	 */
	FlagOfAberdeenRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfAberdeenRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_aberdeen.png");
	}

	/**
	 * Re-evaluates every playback condition on each render call and writes the outcome into the
	 * matching animation state, tagged with the current game time. It must run before the model is
	 * posed, because setupBlockEntityAnim reads these states.
	 */
	private void updateRenderState(FlagOfAberdeenBlockEntity flagOfAberdeen) {
		// The long game time is narrowed to int; past Integer.MAX_VALUE ticks the cast wraps to a
		// negative value.
		int ticks = (int) (flagOfAberdeen.m_58904_().m_46467_());
		// States 0 to 14 take their condition from the level and the block's x, y, z coordinates,
		// so different flags can react to their own surroundings.
		flagOfAberdeen.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		flagOfAberdeen.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flagOfAberdeen.m_58904_(), flagOfAberdeen.m_58899_().m_123341_(), flagOfAberdeen.m_58899_().m_123342_(), flagOfAberdeen.m_58899_().m_123343_()), ticks);
		// States 15 to 25 take their condition from the client's player only, so every flag seen
		// by that player gets the same result. From state 17 on, the condition number runs one
		// ahead of the state number. For example, state 17 uses FlagAnim14 and the model pairs it
		// with idle13.
		flagOfAberdeen.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		flagOfAberdeen.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	@Override
	public void m_6922_(FlagOfAberdeenBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlayLight) {
		// Runs first so the states read by setupBlockEntityAnim reflect this frame's conditions.
		updateRenderState(tile);
		ms.m_85836_();
		// With the (-1, -1, 1) factors applied first, the (-0.5, -0.5, 0.5) offset on the next
		// line lands at (0.5, 0.5, 0.5) of the block, its centre. The facing rotation then turns
		// the model about that centre.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = tile.m_58900_();
		// The state must carry FlagOfAberdeenBlock.FACING.
		Direction facing = state.m_61143_(FlagOfAberdeenBlock.FACING);
		// Rotates about the vertical axis: EAST 90 degrees, WEST -90, SOUTH 180. NORTH, and any
		// other value FACING may hold, falls to default and keeps the unrotated pose.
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
		// Applied after the rotation, so this one-unit shift on Y is in the flipped, rotated frame
		// and works the same for every facing.
		ms.m_252880_(0, -1, 0);
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Uses game time plus the partial tick as a float age. For example, time 1000 with partial
		// 0.25 gives 1000.25, so animations move smoothly between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Colour factors of 1.0 draw the texture untinted and fully opaque.
		model.m_7695_(ms, vb, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
		// Closes the pose opened at the start of this method, so the caller's pose stack is left
		// as it was.
		ms.m_85849_();
	}

	/**
	 * Registers the constructor reference for this block entity type when the client fires the
	 * renderer registration event.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FLAG_OF_ABERDEEN must be registered before this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ABERDEEN.get(), FlagOfAberdeenRenderer::new);
	}

	/**
	 * Keeps the base flag-pole model for drawing and adds an inner animator that poses the same
	 * root part from block-entity animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same root part handed to the base model, kept here so the inner animator can expose
		 * it as its own root.
		 */
		private final ModelPart root;
		private final FlagOfAberdeenRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new FlagOfAberdeenRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the block-entity animations first, then calls the base model's setup with a null
		 * entity and the same age. Anything that setup changes lands on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfAberdeenBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Extends HierarchicalModel only to reuse its animation helper; it has no geometry of its
		 * own, and its root is the outer model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returns the outer root, so animations applied here move the very parts the outer
				// model draws.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: this animator is driven only through setupBlockEntityAnim, with no
			 * entity input.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Layers all 26 animations in a fixed order onto the same parts, each gated by its own
			 * state, at speed 1. Where two active animations touch the same part, the order of
			 * these calls decides the result.
			 */
			public void setupBlockEntityAnim(FlagOfAberdeenBlockEntity tile, float ageInTicks) {
				// Each part of the shared root goes through m_233569_ before any animation is
				// applied, so the pose left by the block entity drawn before this one does not
				// carry over. Here animator is the enclosing model's field, which refers to this
				// same object.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3, set from FlagStill1R2's condition, drives the idle_still_3r5 animation.
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}
	}

}
