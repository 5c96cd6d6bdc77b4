/*
 * Draws the grey and light blue flag block entity using the flag pole model and one fixed texture.
 * Before each draw, the renderer sets 26 animation states that live on the block entity. States 0
 * to 14 come from condition procedures that get the block's level and coordinates. States 15 to 25
 * come from procedures that get one value read from the Minecraft client. A nested model then
 * plays each state against its matching flag_poleAnimation clip, orients the posed model by the
 * block's FACING and draws it, while a static handler on the client mod bus registers the renderer
 * for its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.GreyLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.GreyLightBlueFlagBlockEntity;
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
 * Subscribed on the mod bus with the client dist only, so the static registration handler below
 * runs only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GreyLightBlueFlagRenderer implements BlockEntityRenderer<GreyLightBlueFlagBlockEntity> {
	/**
	 * A single model instance serves every block entity this renderer draws, so its pose must be
	 * rebuilt for each block entity before drawing; otherwise a flag would show whatever pose the
	 * previously drawn flag left behind.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path; every flag drawn by this renderer uses it whatever the block state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	GreyLightBlueFlagRenderer(BlockEntityRendererProvider.Context context) {
		// The root part handed to the model comes from the context for Modelflag_pole's
		// LAYER_LOCATION.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/grey-light_blue_flag.png");
	}

	/**
	 * Writes all 26 animation states on the block entity from their conditions, each stamped with
	 * the same tick value; render calls it first so that setupBlockEntityAnim reads states
	 * matching this frame.
	 */
	private void updateRenderState(GreyLightBlueFlagBlockEntity blockEntity) {
		// Read from the block entity's level and cast to int; this one value is passed to every
		// state below.
		int ticksElapsed = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 depend on this block: each procedure gets the level and the x, y and z of
		// the block's position, so two flags in different places can get different results.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticksElapsed);
		// States 15 to 25 take only the value read from Minecraft.m_91087_(), not this block or
		// its position, so every flag drawn in the same frame gets the same input for them.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		// Procedure numbers skip 13 here. animationState17 is driven by FlagAnim14 and played with
		// idle13 in setupBlockEntityAnim. From here on the state, procedure and clip numbers
		// differ; for example, state 25 pairs FlagAnim22 with idle21.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticksElapsed);
	}

	/**
	 * The draw for one block entity: it refreshes the states, transforms poseStack, poses the
	 * shared model and draws it, all between a matching opening and closing pair of poseStack
	 * calls.
	 */
	@Override
	public void m_6922_(GreyLightBlueFlagBlockEntity blockEntity, float f, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads the states this call writes.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// These two calls come before the FACING rotation, so the rotation acts inside the frame
		// they set up; reordering them changes where the model lands.
		poseStack.m_85841_(-1F, -1F, 1F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// The block's FACING selects a turn about one axis: 90 for EAST, -90 for WEST and 180 for
		// SOUTH.
		Direction direction = blockstate.m_61143_(GreyLightBlueFlagBlock.FACING);
		// Any other direction, NORTH included, matches no case and leaves the model unturned; the
		// arrow-form cases do not fall through.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Comes after the rotation, so this offset is applied in the already rotated frame.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// The buffer is requested once per call for the render type built from this texture.
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The tick is the level value plus the frame fraction f. For example, 200 with f = 0.25
		// plays the clips at 200.25, which gives motion between whole ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + f);
		// Drawn only after setupBlockEntityAnim, so the vertices reflect this block entity's
		// states rather than another flag's.
		this.model.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the GREY_LIGHT_BLUE_FLAG block entity type to this renderer's constructor, which
		// takes the provider context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.GREY_LIGHT_BLUE_FLAG.get(), GreyLightBlueFlagRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so that the root parts it draws can also be posed by the
	 * HierarchicalModel helper held in animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return it; the drawing model and the animator both work
		 * on this one part tree.
		 */
		private final ModelPart root;
		/**
		 * An inner, non-static class instance, so it can reach this model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Used only for its animation helper methods; its per-entity setup is empty because all
		 * posing is driven from the block entity's states.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer root, so the clips played here move the same parts that the
				// outer model draws.
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Plays all 26 states in a fixed order against one shared tick, with each later call
			 * acting on the parts after the earlier ones.
			 */
			public void setupBlockEntityAnim(GreyLightBlueFlagBlockEntity blockEntity, float animationTick) {
				// Applied to every part listed from the root before any clip, so what it leaves is
				// the starting point for all 26 clips on every call.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call passes one state, its clip, the shared tick and a last argument of 1,
				// and this pattern holds for all 26 entries.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationTick, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationTick, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationTick, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationTick, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationTick, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationTick, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationTick, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationTick, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationTick, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationTick, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationTick, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationTick, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationTick, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationTick, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationTick, 1);
				// States 15 to 25 are the client-wide ones set in updateRenderState, so these
				// clips run alike on every flag of this type.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationTick, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationTick, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationTick, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationTick, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationTick, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationTick, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationTick, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationTick, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationTick, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationTick, 1);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationTick, 1);
			}
		}

		/**
		 * The entry point that render uses. The animator poses the parts first, and
		 * Modelflag_pole's own m_6973_ runs after it, so anything that call sets lands on top of
		 * the clips.
		 */
		public void setupBlockEntityAnim(GreyLightBlueFlagBlockEntity blockEntity, float animationTick) {
			this.animator.setupBlockEntityAnim(blockEntity, animationTick);
			// Passes a null entity and zeros for every value except the third, which receives this
			// call's animationTick.
			super.m_6973_(null, 0, 0, animationTick, 0, 0);
		}
	}
}
