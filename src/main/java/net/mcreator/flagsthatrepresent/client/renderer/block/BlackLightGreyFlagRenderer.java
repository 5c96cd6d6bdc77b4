/*
 * Draws an animated flag-pole model for one flag block entity type on the client, with one fixed
 * texture. Each frame the render method first gives each of the tile's twenty-six animation states
 * a condition result and the current tick. It then places the pose stack by the block's facing.
 * Last, the nested model applies the matching flag_poleAnimation clip for each state at
 * partial-tick time and draws. The renderer keeps only the model and texture, so per-block
 * animation state lives in the tile's fields. A static handler on the client mod bus registers the
 * renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.BlackLightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.BlackLightGreyFlagBlockEntity;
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
 * Client-only mod-bus subscription; it is what lets the static registration handler below receive
 * its event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BlackLightGreyFlagRenderer implements BlockEntityRenderer<BlackLightGreyFlagBlockEntity> {
	/**
	 * One model for every tile this renderer draws; its parts are posed again on each render call,
	 * so the pose only ever reflects the tile being drawn now.
	 */
	private final BlackLightGreyFlagRenderer.CustomHierarchicalModel model;
	/**
	 * Built once per renderer instead of per frame, and bound for the whole model.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; reached through the BlackLightGreyFlagRenderer::new reference given at
	 * registration, which bakes the flag-pole layer from the context.
	 */
	BlackLightGreyFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new BlackLightGreyFlagRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/black-light_grey_flag.png");
	}

	/**
	 * The first fifteen states (0 to 14) take procedures given the level and the block's x, y and
	 * z. The last eleven (15 to 25) take procedures given only the local player. Procedure numbers
	 * skip 13, so state 4 pairs with FlagAnim0 but state 17 pairs with FlagAnim14.
	 */
	private void updateRenderState(BlackLightGreyFlagBlockEntity tile) {
		// The level's long counter is narrowed to int here; past 2,147,483,647 it would wrap to a
		// negative value, while the animation time passed later stays a float built from the full
		// long.
		int tick = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tick);
		tile.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tick);
		// These conditions get only the player from the Minecraft instance, not the level or
		// position, so their input is the same for every flag this client draws.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Per-frame entry. Order matters: the states must be refreshed before setupBlockEntityAnim
	 * reads them. The two stack calls that open and close this method bracket every transform, so
	 * nothing here leaks into the next block drawn.
	 */
	public void m_6922_(BlackLightGreyFlagBlockEntity tile, float partialTicks, PoseStack stack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(tile);
		stack.m_85836_();
		// This fixed transform and the offset below run before the facing rotation, so the
		// rotation acts on the already shifted frame; reordering them moves where the model ends
		// up.
		stack.m_85841_(-1.0F, -1.0F, 1.0F);
		stack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = tile.m_58900_();
		// Only three facings rotate: EAST by 90, WEST by -90 and SOUTH by 180 degrees about the
		// same axis. NORTH, or any other value, matches no case and keeps the unrotated pose.
		Direction facing = state.m_61143_(BlackLightGreyFlagBlock.FACING);
		switch (facing) {
			case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}

		// Applied after the rotation, so this -1 offset is in the rotated frame.
		stack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer for this texture's render type is fetched each frame, and the model writes
		// all its vertices into it.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is the level's counter plus partialTicks; for example, 1200 with
		// partialTicks 0.25 gives 1200.25. This lets clips move smoothly between ticks, while
		// updateRenderState used only the whole tick.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// Draws the parts as posed by the setupBlockEntityAnim call just above, with the current
		// stack and light values.
		this.model.m_7695_(stack, builder, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		stack.m_85849_();
	}

	/**
	 * Runs when the client mod bus fires the renderer registration event; get() on the block
	 * entity type is resolved at that moment.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BLACK_LIGHT_GREY_FLAG.get(), BlackLightGreyFlagRenderer::new);
	}

	/**
	 * Subclasses the flag-pole model but keeps its own root and a nested HierarchicalModel, so
	 * keyframe clips can be driven by the tile instead of an Entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created with the outer instance; it returns the same root, so whatever it animates is
		 * exactly what the outer model draws.
		 */
		private final BlackLightGreyFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlackLightGreyFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The argument carries absolute tick time.
		 */
		public void setupBlockEntityAnim(BlackLightGreyFlagBlockEntity tile, float ageInTicks) {
			// Keyframes from the tile's states go first. Then the parent's setup runs with a null
			// entity, zeros for the other inputs and only ageInTicks, so any change it makes lands
			// on top of the keyframes.
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Hands back the outer model's root, which ties this animator to the shared part tree.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: posing goes only through setupBlockEntityAnim, which needs the tile, not
			 * an Entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(BlackLightGreyFlagBlockEntity tile, float ageInTicks) {
				// Runs on every part in the tree before any clip, so the clips start from the same
				// baseline each frame and not from the previous frame's pose.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one clip at speed 1.0F, applied in order 0 to 25;
				// where two running clips touch the same part, the later call is applied after the
				// earlier one.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// From here on the states were set by player-only conditions, so on one client
				// these clips play the same way on every flag of this type.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
