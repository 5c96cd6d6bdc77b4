/*
 * Draws a flag-pole block entity with one fixed texture, turned to the block's facing and posed by
 * up to 26 animation clips. For each frame, the render method first gives each of the block
 * entity's 26 animation states a condition result and the current game tick, then builds a
 * flipped, offset and rotated pose, and hands the block entity and the game time plus frame
 * fraction to the model. The model's inner animator walks the same 26 states in the same index
 * order and plays the clip paired with each on the shared part tree. After that, the base
 * flag-pole model's own setup runs. A static handler on the client-side mod bus registers the
 * renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCharlotteVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCharlotteVarBlockEntity;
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
 * Client-only subscription to the mod event bus, so registerBlockEntityRenderers below is found
 * and called without being wired up by hand.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCharlotteVarRenderer implements BlockEntityRenderer<FlagOfCharlotteVarBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses carry
	 * whatever the previous draw left until setupBlockEntityAnim rebuilds them.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Matches the provider shape expected at registration, so FlagOfCharlotteVarRenderer::new can
	 * be passed there directly.
	 */
	FlagOfCharlotteVarRenderer(BlockEntityRendererProvider.Context context) {
		// The baked part tree for the flag-pole layer becomes the root that both the base model
		// and the inner animator work on.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_charlotte_a.png");
	}

	/**
	 * Must run before the model reads the states in m_6922_, because the clips played there depend
	 * on what is written here on the same frame.
	 */
	private void updateRenderState(FlagOfCharlotteVarBlockEntity tile) {
		// The level's long game time is narrowed to int by this cast, and the same value is handed
		// to every state below.
		int globalTick = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 get a condition computed from this block's level and x, y, z position, so
		// two flags in the same frame can differ.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), globalTick);
		// States 15 to 25 get a condition computed only from Minecraft.m_91087_().f_91074_, with
		// nothing about this block passed in.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		// States are linked to clips by index, not by the number in the procedure name: state 17
		// takes FlagAnim14's result and later drives clip idle13.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), globalTick);
	}

	@Override
	public void m_6922_(FlagOfCharlotteVarBlockEntity tileEntityIn, float partialTicks, PoseStack ms, MultiBufferSource buffer, int packedLightIn, int packedOverlayIn) {
		updateRenderState(tileEntityIn);
		// Opens a pose level that m_85849_ closes at the end, so none of the transforms below leak
		// into later draws.
		ms.m_85836_();
		// These transforms compose in order, so each later call works in the frame left by the
		// earlier ones; reordering them would move or mirror the model differently.
		ms.m_85841_(-1, -1, 1);
		// Because it comes after the flip above, this offset is expressed in the flipped axes
		// rather than in the block's own coordinates.
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tileEntityIn.m_58900_();
		// Reads the block's facing property; the block entity must sit in a block whose state has
		// FlagOfCharlotteVarBlock.FACING, or this lookup fails.
		Direction direction = state.m_61143_(FlagOfCharlotteVarBlock.FACING);
		switch (direction) {
			// East and west are quarter turns with opposite signs about the same axis, and south
			// is a half turn.
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
			// NORTH, and any other value the property could hold, gets no turn, so the model's
			// built-in orientation is the north one.
			default -> {
			}
	
		}
		// Comes after the turn, so this shift is along the turned frame's axis, which the flip and
		// turn leave unchanged for any facing.
		ms.m_252880_(0, -1, 0);
		// Every flag of this type uses the single texture set in the constructor, whatever its
		// position or animation state.
		VertexConsumer buffer2 = buffer.m_6299_(RenderType.m_110452_(texture));
		// This value is absolute game time plus the frame fraction.
		// Above 16777216 ticks a float can no longer keep that fraction.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// Draws with the pose, light and overlay passed in, after the animation setup above has
		// posed the parts.
		model.m_7695_(ms, buffer2, packedLightIn, packedOverlayIn, 1, 1, 1, 1);
		ms.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer to the FLAG_OF_CHARLOTTE_VAR block entity type; the game then builds
		// it through the constructor with its context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHARLOTTE_VAR.get(), FlagOfCharlotteVarRenderer::new);
	}

	/**
	 * Wraps the base flag-pole model so block entity animation states can drive it, since the
	 * animation calls live on a separate inner model.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here so the inner animator can return it as its root and reach the same parts the
		 * base model draws.
		 */
		private final ModelPart root;
		/**
		 * Non-static inner instance, so it can read root from this outer model; each outer model
		 * owns exactly one.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;

		}

		/**
		 * Applies the state-driven clips first, then the base model's m_6973_ with a null entity,
		 * zero for every other input, and ageInTicks; anything the base setup sets is written
		 * after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfCharlotteVarBlockEntity tileEntityIn, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntityIn, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to borrow the clip-playing calls of HierarchicalModel on a tree it does not
		 * own; it is never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty so this inner model adds no per-entity setup of its own; all posing comes
			 * from setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfCharlotteVarBlockEntity tileEntityIn, float ageInTicks) {
				// CustomHierarchicalModel.this.animator is this same object. This pass over every
				// part under the shared root comes before any clip call, because those parts keep
				// what the last draw left on them.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one clip at the same ageInTicks and factor 1f;
				// all 26 calls run every frame, and the states set in updateRenderState decide
				// which of them take effect.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 takes the FlagStill1R2 condition and drives the idle_still_3r5 clip.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From here on the clip number is the state index minus 4, so state 15 drives
				// idle11 and state 25 drives idle21.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntityIn.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}

	}

}
