/*
 * Draws a flag-pole block entity on the client with one fixed texture, posing the pole model from
 * a set of animations that the game state switches on and off. Each render call first runs
 * updateRenderState, which starts or stops each of the block entity's twenty-six animation states
 * from a condition procedure. It then orients the pose stack to the block's facing and has the
 * nested model reset every part and apply the keyframes of each running state before drawing. The
 * animation states live on the block entity, so they persist between frames. The nested animator
 * shares the model's root part, so its posing is what gets drawn, and the static subscriber
 * registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRussiaOppositionBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRussiaOppositionBlockEntity;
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
 * Subscribed on the mod event bus and only on the client, so registration runs once during client
 * setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRussiaOppositionRenderer implements BlockEntityRenderer<FlagOfRussiaOppositionBlockEntity> {
	/**
	 * Built once per renderer and shared by every block entity of this type, so its part poses are
	 * overwritten on every render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture used for every instance regardless of block state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed at
	 * registration; it bakes the model layer named by Modelflag_pole.LAYER_LOCATION from the
	 * context.
	 */
	FlagOfRussiaOppositionRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_russia_free.png");
	}

	/**
	 * Syncs each animation state with its condition at the current whole game tick: a true
	 * condition starts a stopped state at this tick, and a false one stops it. A state that stays
	 * true keeps its original start tick, so its animation runs on rather than restarting.
	 */
	private void updateRenderState(FlagOfRussiaOppositionBlockEntity blockEntity) {
		// The long game time is narrowed to int here, whereas render passes the full value plus
		// partialTick as the animation age.
		int time = (int) blockEntity.m_58904_().m_46467_();

		// The first fifteen conditions are evaluated from the block's own level and x, y, z
		// coordinates, so they depend on the world around the block.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), time);
		// From here on the conditions take the local client player instead of the block position,
		// so the same block can animate differently for each viewer. The pairing is by state
		// index: condition FlagAnim13 is not used, so from animationState17 onward the procedure
		// number is one above the state's number minus four.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), time);
	}

	/**
	 * Runs every frame the block entity is drawn; the state update must come before the model
	 * setup so the animator sees this frame's started and stopped states.
	 */
	@Override
	public void m_6922_(FlagOfRussiaOppositionBlockEntity blockEntity, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);

		// Saves the pose so every transform below is undone by the matching call at the end and
		// does not leak into the next block drawn.
		poseStack.m_85836_();
		// Flips X and Y (a 180° turn about Z), matching entity-model space where Y grows downward.
		poseStack.m_85841_(-1f, -1f, 1f);
		// In the flipped space this lands on the block centre: world offset (+0.5, +0.5, +0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// NORTH has no case and any other value falls through too, so the model keeps its
		// unrotated orientation for them.
		switch (state.m_61143_(FlagOfRussiaOppositionBlock.FACING)) {
			case EAST -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(90.0f));
			case SOUTH -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180.0f));
			case WEST -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(-90.0f));
		}
		// With Y flipped, -1 here moves the origin one block up, to 1.5 blocks above the block's
		// floor. A model point 24 pixels (1.5 blocks) below its origin therefore sits on the
		// floor.
		poseStack.m_252880_(0.0f, -1f, 0.0f);

		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));

		// The age is game time plus the fraction of the current tick, so keyframes interpolate
		// smoothly between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Drawn with full white tint and alpha 1, so the texture colours are used unchanged.
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1);

		poseStack.m_85849_();
	}

	/**
	 * Links the block entity type to this renderer's constructor; the registry object must already
	 * be registered when this event fires, since get() is called here.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_RUSSIA_OPPOSITION.get(), FlagOfRussiaOppositionRenderer::new);
	}

	/**
	 * Extends the flag pole model so its own rendering draws the parts, while the inner animator,
	 * which reports the same root, applies keyframe animations to those parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final net.minecraft.client.model.geom.ModelPart root;
		/**
		 * Created after super(root), so it exists only once the parent model has taken the root.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The keyframe animations are applied first, and the parent's setupAnim runs after them on
		 * the already animated parts. Only ageInTicks carries a value; the entity is null and the
		 * other arguments are zero.
		 */
		public void setupBlockEntityAnim(FlagOfRussiaOppositionBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Inner (non-static) so root() can return the enclosing model's root, giving the animation
		 * helper access to the same parts that get drawn.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public net.minecraft.client.model.geom.ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; posing happens in setupBlockEntityAnim, and this override exists only to
			 * satisfy the abstract model.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfRussiaOppositionBlockEntity blockEntity, float ageInTicks) {
				// Every part is put back to its default pose first, because keyframe animation
				// adds offsets to the current pose; without this reset the offsets from earlier
				// frames would pile up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call plays its definition only when the matching state is started, at speed
				// 1. Several started states all add their offsets onto the same parts, in the
				// order listed.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
				// The last state pairs with idle21; each state index N from 4 upward maps to
				// animation idle(N-4).
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
