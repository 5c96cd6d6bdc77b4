/*
 * Draws the Bratislava flag block entity with the flag_pole model, a fixed texture and a set of
 * keyframe animations. On each render call, the block entity's twenty-six animation states are
 * first updated from playback-condition procedures. The pose stack is then turned to match the
 * block's FACING. Next, a nested model applies each state's animation to a part tree it shares
 * with the drawn model, and the model is drawn. The animation states live on the block entity, so
 * each placed flag keeps its own, while the model and texture belong to the renderer. A static
 * MOD-bus listener registers the renderer for the block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBratislavaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBratislavaBlockEntity;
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
public class FlagOfBratislavaRenderer implements BlockEntityRenderer<FlagOfBratislavaBlockEntity> {
	/**
	 * The model that is drawn; it owns the nested animator that poses the same parts.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * One texture for the whole model; all parts sample from this single image.
	 */
	private final ResourceLocation texture;

	FlagOfBratislavaRenderer(BlockEntityRendererProvider.Context context) {
		// Gets the part tree baked for Modelflag_pole's layer location and wraps it, so drawing
		// and animating both work on that one tree.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bratislava.png");
	}

	/**
	 * Sets every animationStateN from its condition procedure, with the level's game time as the
	 * tick. States 0–14 are judged from the block's level and x, y, z. States 15–25 get only a
	 * value read from the client instance, so they come out the same for every flag in view.
	 * States 4–16 pair with a procedure numbered four lower and states 17–25 with one numbered
	 * three lower; for example, animationState17 uses FlagAnim14 and animationState25 uses
	 * FlagAnim22.
	 */
	private void updateRenderState(FlagOfBratislavaBlockEntity blockEntity) {
		// Game time is a long; the cast keeps its low 32 bits, because the animation states take
		// an int tick.
		int ticks = (int) blockEntity.m_58904_().m_46467_();

		// A true result starts the state if it is stopped, recording this tick, and keeps a
		// running state running; false stops it, so its animation is skipped when the model is
		// posed.
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		// From here through state 14, each flag animation uses the same level-and-position
		// arguments as the pole states above.
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);

		// No block position is passed from this point on, so these conditions cannot tell one flag
		// apart from another.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);

		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called for each frame that the block entity is drawn. The push at the start and the pop at
	 * the end leave the pose stack as the caller gave it.
	 */
	@Override
	public void m_6922_(FlagOfBratislavaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before the model is animated, so this frame samples states that already
		// reflect the current conditions.
		this.updateRenderState(blockEntity);

		poseStack.m_85836_();
		// Flips X and Y, so the model's downward Y axis points up in the world.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied inside the flipped space, so (-0.5, -0.5, 0.5) moves the origin to world (0.5,
		// 0.5, 0.5), the block's centre, which is the point the rotation below turns around.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfBratislavaBlock.FACING);

		// NORTH, like any other value not listed, falls to default and gets no rotation. SOUTH
		// turns 180 degrees about Y, and EAST and WEST turn 90 degrees in opposite directions.
		switch (facing) {
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			default :
				break;
		}

		// Y is still flipped, so a local -1 raises the origin one block in the world, to a height
		// of 1.5 above the block's base when added to the earlier 0.5.
		poseStack.m_252880_(0f, -1f, 0f);

		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Adds partialTicks to the whole-tick game time, so keyframes move smoothly between ticks;
		// for example, game time 200 with partialTicks 0.25 samples the animations at 200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);

		// The four 1.0F values are red, green, blue and alpha, so the texture is drawn with no
		// tint or fade.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Matches the push at the start of this method; every path through the switch reaches it.
		poseStack.m_85849_();
	}

	/**
	 * Runs on the mod bus and only on the client, as set by the class annotation.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor takes the provider context, so FlagOfBratislavaRenderer::new serves as
		// the renderer provider for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRATISLAVA.get(), FlagOfBratislavaRenderer::new);
	}

	/**
	 * A flag_pole model that also holds an animator built over its own root part, so animating one
	 * poses the parts the other draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return this same tree as its root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Poses the parts in two steps: the keyframe animations first, then the base model's
		 * setup, which reads the same tick value.
		 */
		public void setupBlockEntityAnim(FlagOfBratislavaBlockEntity blockEntity, float ticks) {
			this.animator.setupBlockEntityAnim(blockEntity, ticks);
			// Runs after the keyframes, with a null entity, ticks passed as the age argument and
			// the remaining arguments set to zero.
			super.m_6973_(null, 0F, 0F, ticks, 0, 0);
		}

		/**
		 * Gives access to HierarchicalModel's animation helper on the outer model's root; it is
		 * never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, because posing is done through setupBlockEntityAnim and not through the
			 * entity hook.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBratislavaBlockEntity blockEntity, float ticks) {
				// Returns every part to its default pose first; animations add offsets to the
				// current pose, so without this reset they would build up frame after frame.
				this.m_142109_().m_171331_().forEach(part -> part.m_233569_());

				// Each call samples its animation only if the matching state is running, at speed
				// 1. Calls are applied in order, so where two running animations move the same
				// part, their offsets add together.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);

				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);

				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);

				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);

				// idle0 to idle21 follow animationState4 to animationState25 in step, so the
				// animation index is always four below the state index.
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);

				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);

				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);

				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);

				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);

				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);

				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);

				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);

				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);

				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);

				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);

				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);

				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);

				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);

				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);

				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);

				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);

				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);

				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);

				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);

				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);

				// animationState25 is the last state set in updateRenderState and is paired here
				// with idle21.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);

			}
		}
	}
}
