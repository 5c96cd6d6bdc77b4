/*
 * Draws the Yukon flag block entity by placing the shared flag_pole model inside the block and
 * playing keyframe clips on it. On each frame, render first calls updateRenderState, which starts
 * or stops 26 AnimationStates kept on the block entity according to playback-condition procedures.
 * It then orients the pose to the block's FACING and hands the interpolated game time to the model
 * wrapper, which resets the part tree and applies every clip whose state is running. A static
 * handler on the client mod event bus registers the renderer for the FLAG_OF_YUKON block entity
 * type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfYukonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfYukonBlockEntity;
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
 * One renderer instance serves every block entity of this type, so per-block animation progress
 * lives in the entity's animationState fields and not here; the annotation lets the static
 * register method below receive client-side mod bus events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfYukonRenderer implements BlockEntityRenderer<FlagOfYukonBlockEntity> {
	/**
	 * Holds one baked part tree that all blocks share; each render call resets and re-poses it
	 * before drawing, so no pose carries over from one block to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Bakes the flag_pole layer from the provider context once per renderer, and fixes the texture
	 * path used for every block of this type.
	 */
	FlagOfYukonRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_yukon.png");
	}

	/**
	 * Runs once per frame before the model is posed, so clips start or stop in the same frame
	 * their condition changes; animateWhen starts a state at the given tick when its condition
	 * becomes true and stops it when the condition is false.
	 */
	@SuppressWarnings("deprecation")
	private void updateRenderState(FlagOfYukonBlockEntity entity) {
		// Game time is cast to int here because animateWhen takes an int start tick; the float
		// time passed to the model later comes from the same clock, so elapsed time is measured
		// against it.
		int ticks = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 are driven by procedures that receive the level and this block's x, y and
		// z, so their result can differ from block to block.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 are driven by procedures that receive only the local client player, so
		// they are evaluated the same way for every flag of this type on this client.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// The condition procedures skip the number 13, so from state 17 onward the procedure's
		// number is one above the number of the idle clip that state plays in the model.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called per block entity per frame with the partial tick f; the pose changes are bracketed by
	 * a push and pop so the caller's matrix is unchanged afterwards.
	 */
	@Override
	public void m_6922_(FlagOfYukonBlockEntity tile, float f, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		ms.m_85836_();
		// Flips X and Y, giving the Y-down, X-mirrored space that entity-style models are authored
		// in.
		ms.m_85841_(-1, -1, 1);
		// Because the scale is already applied, this offset lands at local (0.5, 0.5, 0.5), the
		// block centre, which becomes the pivot for the facing rotation.
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = tile.m_58900_();
		// Rotates about Y by the block's FACING: EAST 90, WEST -90, SOUTH 180 degrees.
		Direction direction = blockstate.m_61143_(FlagOfYukonBlock.FACING);
		switch (direction) {
			case EAST ->
				ms.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST ->
				ms.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH ->
				ms.m_252781_(Axis.f_252436_.m_252977_(180F));
			// NORTH and any other value keep the model's unrotated orientation.
			default -> {
			}
		}
		// With Y flipped, -1 raises the origin one block, so it ends 1.5 blocks above the block's
		// lower corner with model Y counting downward.
		ms.m_252880_(0F, -1F, 0F);
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adding the partial tick f to game time gives fractional frame time, so keyframes advance
		// smoothly between ticks; for example, game time 200 with f = 0.25 gives 200.25.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + f);
		// Color and alpha multipliers of 1 draw the texture unchanged, lit with the packed light
		// and overlay passed in.
		model.m_7695_(ms, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		ms.m_85849_();
	}
	/**
	 * Passes the constructor reference as the provider, so the game builds the renderer with its
	 * context when renderers are created.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YUKON.get(), FlagOfYukonRenderer::new);
	}

	/**
	 * Extends the flag_pole model for its geometry and drawing, and pairs it with a
	 * HierarchicalModel helper that applies keyframe clips to the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created after the outer fields are set, so its root() returns the same ModelPart tree
		 * that this model renders.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator poses the parts first; the base model's setupAnim then runs with the same
		 * age, after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfYukonBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			// No entity is available for a block, so null and zero limb and head values are
			// passed, leaving only ageInTicks as input.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Subclasses HierarchicalModel only to reach its keyframe animate helper; it draws nothing
		 * itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root makes every animate call below change the parts the outer
			 * model draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing is done in setupBlockEntityAnim from the block entity's
			 * states, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each of the 26 states to its clip at speed 1; a clip whose state is not
			 * running leaves the parts as reset, so several running clips add their changes onto
			 * the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfYukonBlockEntity entity, float ageInTicks) {
				// Resets every part to its default pose first; without this, offsets from the
				// previous frame or another block would pile up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				super.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				super.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				super.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				super.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				super.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				super.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				super.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				super.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				super.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				super.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				super.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				super.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				super.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				super.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				super.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				super.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				super.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				super.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				super.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				super.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				super.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				super.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				super.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				super.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				super.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				super.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
