/*
 * Draws one flag-on-a-pole block entity on the client, using the shared flag_pole model and a
 * fixed texture. Each frame, m_6922_ first asks updateRenderState to feed every one of the
 * entity's 26 animation states a boolean from its condition procedure plus the integer game tick.
 * It then orients the pose by the block's FACING value and hands the same states to
 * CustomHierarchicalModel, which plays them against one part tree before rendering. The renderer
 * is created only through the provider registered in registerBlockEntityRenderers.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomArmyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUnitedKingdomArmyBlockEntity;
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
public class FlagOfUnitedKingdomArmyRenderer implements BlockEntityRenderer<FlagOfUnitedKingdomArmyBlockEntity> {
	/**
	 * Wraps the part tree baked for Modelflag_pole.LAYER_LOCATION; one instance serves every block
	 * entity this renderer draws, so all per-block state lives in the block entity, not here.
	 */
	private final FlagOfUnitedKingdomArmyRenderer.CustomHierarchicalModel model;
	/**
	 * Fixed texture, so every flag of this block type looks the same regardless of position or
	 * state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, so it is reached through the constructor reference passed at registration
	 * rather than called directly.
	 */
	FlagOfUnitedKingdomArmyRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfUnitedKingdomArmyRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_united_kingdom_army.png");
	}

	/**
	 * Runs once per drawn frame, before any animation is applied, so the states reflect the latest
	 * condition results. States 0 to 14 are decided from the level and the block's x, y, z; states
	 * 15 to 25 only from a field of the Minecraft client instance, so those eleven ignore where
	 * the block stands.
	 */
	private void updateRenderState(FlagOfUnitedKingdomArmyBlockEntity blockEntity) {
		// The long game time is narrowed to int by a plain cast; Java keeps only the low 32 bits,
		// so the value wraps once the world time passes Integer.MAX_VALUE.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 2 take the IronPole, IronPoleSide and IronPoleTop conditions, state 3 the
		// FlagStill1R2 condition; from state 4 on, state n takes FlagAnim(n-4), e.g.
		// animationState9 gets FlagAnim5.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// From here each call passes Minecraft.m_91087_().f_91074_ instead of a position; the
		// offset rule still holds for states 15 and 16 (FlagAnim11, FlagAnim12).
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// No FlagAnim13 procedure is called, so the offset shifts by one from here: state 17 takes
		// FlagAnim14, and state 25 takes FlagAnim22.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Order matters: states are updated, the pose is set up, the animation is applied to the
	 * shared model, and only then are vertices written; reordering would draw the previous frame's
	 * pose.
	 */
	@Override
	public void m_6922_(FlagOfUnitedKingdomArmyBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim, which reads the states just updated.
		updateRenderState(blockEntity);

		// Paired with the final poseStack call at the end, so the scale, translation and rotation
		// below stay local to this draw and do not leak into later renders.
		poseStack.m_85836_();

		// The negative factors on the first two axes flip the model on those axes before it is
		// shifted by half a block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Reads FACING from the current block state each frame, so a changed facing takes effect
		// on the next draw without rebuilding anything.
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfUnitedKingdomArmyBlock.FACING);
		// Each case turns the pose by a fixed angle: WEST -90, SOUTH 180, EAST 90 degrees.
		switch (direction) {
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			// NORTH, and any other value FACING can hold, falls through to no rotation, so the
			// model's authored orientation is the north-facing one.
			default:
				break;
		}

		// Applied after the rotation, so the one-block shift on the second axis is unchanged by
		// facing.
		poseStack.m_252880_(0, -1, 0);

		// One vertex consumer per draw, built from this renderer's single texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));

		// Time is the game tick plus the fractional partialTicks, so the keyframes advance between
		// ticks instead of stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1.0F factors are passed unchanged; light and overlay come straight from the
		// caller.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
	}

	/**
	 * Invoked by Forge during renderer registration; no code here calls it.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to the FLAG_OF_UNITED_KINGDOM_ARMY block entity type; Forge builds
		// instances through the constructor reference with each context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_ARMY.get(), FlagOfUnitedKingdomArmyRenderer::new);
	}

	/**
	 * Subclasses Modelflag_pole for its geometry and rendering, and keeps the same root so a
	 * helper can animate those exact parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model; it is an inner class instance, so it reads this object's root.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the block entity's animations first, then runs the superclass setup with a null
		 * entity, zero movement and head values, and the same tick time.
		 */
		public void setupBlockEntityAnim(FlagOfUnitedKingdomArmyBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Runs after the keyframes, so whatever the superclass setup changes on the parts is
			// layered over the animated pose.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reuse HierarchicalModel's animation helper; it is never rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the enclosing model's root, so the helper writes into the parts that
			 * Modelflag_pole draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because animation is driven only through setupBlockEntityAnim with a
			 * block entity, never with an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Inside this inner class, animator resolves to the enclosing model's field, which is
			 * this same instance, so every call acts on the shared root.
			 */
			public void setupBlockEntityAnim(FlagOfUnitedKingdomArmyBlockEntity blockEntity, float ticks) {
				// Every part reachable from root is passed to ModelPart::m_233569_ before any of
				// the 26 animation calls, so it is handled ahead of all keyframes each frame.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state plays its own clip at speed 1; the clip is picked by state index, not
				// by the condition that set it.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				// State 3, set by FlagStill1R2, plays idle_still_11r6; from state 4 on, state n
				// plays idle(n-4), e.g. animationState9 plays idle5.
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_11r6, ticks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				// State 17 plays idle13 even though its condition came from FlagAnim14, because
				// clips follow the state index while procedures skip one number.
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				// Last call: state 25 plays idle21; with several states on at once, a later call
				// here acts on the parts after an earlier one.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
