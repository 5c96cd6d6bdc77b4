/*
 * Draws one flag-on-pole block entity on the client with the flag_pole model layer and one fixed
 * texture. Each frame, updateRenderState switches each of the entity's 26 animation states on or
 * off from a playback-condition procedure, then the render method positions the pose by the
 * block's FACING value. The nested model then resets every part, applies each running animation,
 * and draws the result. Renderer registration runs from a client-only mod-bus event handler.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAntarcticaVar2Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAntarcticaVar2BlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, so the renderer registration
 * below runs only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAntarcticaVar2Renderer implements BlockEntityRenderer<FlagOfAntarcticaVar2BlockEntity> {

	/**
	 * Model built once per renderer; it carries its own animator so animations apply to the same
	 * parts that get drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture for every block of this type, whatever its animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, because it is reached only through the method reference passed to the
	 * renderer registration.
	 */
	FlagOfAntarcticaVar2Renderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag_pole layer from the context's model set and wraps its root part in the
		// animating subclass.
		this.model = new FlagOfAntarcticaVar2Renderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_antarctica_b.png");
	}

	/**
	 * Must run before setupBlockEntityAnim each frame, since that method only plays states this
	 * one has switched on. A state whose condition stays true keeps its start tick, so its
	 * animation continues rather than restarting.
	 */
	private void updateRenderState(FlagOfAntarcticaVar2BlockEntity entity) {
		// Game time is a long; the int cast is what the animation-state call takes as the start
		// tick, while rendering uses the float time with partialTick.
		int gameTicks = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 are driven by conditions evaluated from the level and this block's x, y,
		// z position.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
		// States 15 to 25 are driven by conditions on the client's local player instead of the
		// block, so every flag of this type in view switches these together.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	}

	/**
	 * Called per block entity per frame; partialTick is the fraction of the current tick that has
	 * elapsed, used to smooth animation time.
	 */
	@Override
	public void m_6922_(FlagOfAntarcticaVar2BlockEntity blockEntity, float partialTick, PoseStack poseMatrix, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Pushes a pose so the transforms below stay local to this block; the pop at the end must
		// stay paired with it.
		poseMatrix.m_85836_();
		// Flips X and Y, as model layers are authored upside down relative to world space.
		poseMatrix.m_85841_(-1, -1, 1);
		// Under the flip, this offset lands at world (0.5, 0.5, 0.5), the block's center, so the
		// facing rotation turns the model about its middle.
		poseMatrix.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfAntarcticaVar2Block.FACING);
		// Turns the model about Y by the FACING property: EAST 90°, WEST -90°, SOUTH 180°. NORTH,
		// and any other value, falls through to default and keeps the unrotated pose.
		switch (direction) {
			case EAST -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}

		// Y is still flipped, so this moves the model one block up in world terms: the model
		// origin ends at (0.5, 1.5, 0.5) from the block corner. For example, a part at local y = 1
		// sits at world y = 0.5.
		poseMatrix.m_252880_(0, -1.0f, 0);
		// One buffer for the whole model, bound to the fixed texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time is game time plus partialTick, e.g. tick 1000 with partialTick 0.25 gives
		// 1000.25, so motion moves between ticks instead of stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F values are red, green, blue and alpha, so the texture is drawn without
		// tint or transparency.
		model.m_7695_(poseMatrix, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseMatrix.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer to the registered block entity type; the constructor reference is
		// called with the provider context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTARCTICA_VAR_2.get(), FlagOfAntarcticaVar2Renderer::new);
	}

	/**
	 * Extends Modelflag_pole so its drawing is reused, and keeps the root part so the inner
	 * animator can transform the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		/**
		 * Inner instance whose root() returns this model's root, so animations it plays move the
		 * parts Modelflag_pole draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe animations first, then the parent's own setup with the same age.
		 */
		public void setupBlockEntityAnim(FlagOfAntarcticaVar2BlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes null as the entity and zeros for the motion and head values; only ageInTicks
			// carries real data here.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists to reach HierarchicalModel's animate helper, which needs a model whose root is
		 * the flag's part tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose: all posing goes through setupBlockEntityAnim, which receives
			 * the block entity rather than an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Animations layer in the order listed, so a later running state can overwrite parts
			 * an earlier one set.
			 */
			public void setupBlockEntityAnim(FlagOfAntarcticaVar2BlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first; without it, transforms from states
				// that just stopped would persist into this frame.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays the definition only while its state is started, from that
				// state's start tick, at speed 1.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
				// From here the definition index trails the state index by four, e.g. state 15
				// plays idle11, and state 25 plays idle21.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
			}

		}

	}

}
