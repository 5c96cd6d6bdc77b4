/*
 * Draws one flag-pole block entity with a fixed texture and keyframe animations. The static event
 * handler registers the renderer, and the game then calls the render method for each block entity.
 * That method first sets the block entity's 26 animation states from condition procedures. It then
 * mirrors, centres and turns the pose to match the block's FACING value, and passes the current
 * time to the nested model. The model's inner animator resets and animates the same ModelPart tree
 * that the outer model then draws, so states must be set before the animation pass and the
 * animation pass must run before drawing.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNormandyVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNormandyVarBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNormandyVarRenderer implements BlockEntityRenderer<FlagOfNormandyVarBlockEntity> {
	/**
	 * Built once per renderer and shared by every block entity this renderer draws, so per-block
	 * animation data lives in the block entity's animation states, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The single fixed texture used for every block of this type, whatever its state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor; the registration below reaches it through the
	 * FlagOfNormandyVarRenderer::new constructor reference, whose shape matches the provider's
	 * Context argument.
	 */
	FlagOfNormandyVarRenderer(BlockEntityRendererProvider.Context context) {
		// The model part tree is baked from Modelflag_pole's layer, so this renderer draws that
		// model's geometry.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_normandy_a.png");
	}

	/**
	 * Called at the start of every render call, so each state is re-checked every frame, not every
	 * tick. Each state is given a procedure result and the current game tick.
	 */
	private void updateRenderState(FlagOfNormandyVarBlockEntity flagOfNormandyVarBlockEntity) {
		// The explicit int cast narrows the level time. The render method reads the same clock as
		// a float, so both passes agree on the time.
		int gameTick = (int) flagOfNormandyVarBlockEntity.m_58904_().m_46467_();
		// States 0 to 14 take conditions computed from the level and this block's own x, y and z,
		// so two blocks of this type can show different states.
		flagOfNormandyVarBlockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		flagOfNormandyVarBlockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flagOfNormandyVarBlockEntity.m_58904_(), flagOfNormandyVarBlockEntity.m_58899_().m_123341_(), flagOfNormandyVarBlockEntity.m_58899_().m_123342_(), flagOfNormandyVarBlockEntity.m_58899_().m_123343_()), gameTick);
		// States 15 to 25 take conditions computed from one value read from the client's Minecraft
		// instance, not from this block. Every block of this type therefore gets the same result
		// for these states in a given frame.
		flagOfNormandyVarBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		flagOfNormandyVarBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	@Override
	public void m_6922_(FlagOfNormandyVarBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Opens a pose entry that the m_85849_ call at the end closes, so these transforms do not
		// leak into whatever is rendered next.
		poseStack.m_85836_();
		// The (-1, -1, 1) factors mirror X and Y. The translation that follows is therefore
		// applied in the mirrored frame.
		poseStack.m_85841_(-1, -1, 1);
		// Because X and Y are mirrored, (-0.5, -0.5, 0.5) moves the origin to (+0.5, +0.5, +0.5)
		// in block space, which is the block's centre. The rotation below then turns about that
		// centre instead of a corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.m_58900_();
		// Reads FACING from the live block state, so placing or turning the block changes the
		// drawn orientation without any extra state in the block entity.
		Direction blockFacing = blockState.m_61143_(FlagOfNormandyVarBlock.FACING);

		// Turns the model about one fixed axis by an angle chosen from the facing. For example,
		// EAST gives 90 and SOUTH gives 180. Any value not listed, including NORTH, falls to the
		// default case with no turn.
		switch (blockFacing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
				// North needs no rotation
			}
		}

		// Applied after the rotation, so this one-unit shift moves along the rotated frame's Y
		// axis, which the earlier -1 factor has mirrored.
		poseStack.m_252880_(0, -1, 0);

		// Takes the vertex buffer for a render type built from this renderer's texture, so all
		// geometry below is drawn with that one image.
		VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(texture));

		// Adds partialTicks to whole ticks so animations move smoothly between ticks. For example,
		// level time 1000 with partialTicks 0.25 gives 1000.25.
		float animationTick = (float) blockEntity.m_58904_().m_46467_() + partialTicks;
		// Must come before the draw call. It writes the animated poses into the shared part tree
		// that the next line renders.
		this.model.setupBlockEntityAnim(blockEntity, animationTick);
		// The four trailing 1.0f values are passed through unchanged to the model's draw call.
		this.model.m_7695_(poseStack, vertexBuilder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	/**
	 * Annotated handler on the client-side mod event bus. It binds the FLAG_OF_NORMANDY_VAR block
	 * entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORMANDY_VAR.get(), FlagOfNormandyVarRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole and keeps its root part so that the inner animator can drive the same
	 * parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart instance given to the parent constructor. The inner animator returns
		 * it as its root, which is how animations reach the drawn geometry.
		 */
		private final ModelPart root;
		/**
		 * Created once with the model and reused every frame. It is an inner class, so it reads
		 * this instance's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe pass first, then the parent's own setup method with a null entity and
		 * ageInTicks as the age.
		 */
		public void setupBlockEntityAnim(FlagOfNormandyVarBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Used only for its animation helper, m_233385_. It extends HierarchicalModel so that this
		 * helper can be reached, and it owns no parts of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer model's root makes every keyframe applied through this animator
			 * change the parts that CustomHierarchicalModel draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because poses here are driven by setupBlockEntityAnim instead of entity
			 * data.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each call starts from the reset pose, then adds the effect of every state in the
			 * fixed order below onto the shared parts.
			 */
			public void setupBlockEntityAnim(FlagOfNormandyVarBlockEntity blockEntity, float ageInTicks) {
				// Returns every part under the root to its pose before the states are applied, so
				// offsets from the previous frame do not stack.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state is paired with one keyframe definition and played at speed 1f against
				// the same time value. States 0 to 3 use the named idle variants.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				// From state 4 onward, state n pairs with idle(n - 4). For example, state 4 uses
				// idle0, state 15 uses idle11 and state 25 uses idle21.
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
