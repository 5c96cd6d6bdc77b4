/*
 * Draws the Denver flag block entity as an animated flag pole model, one render call per frame per
 * block entity. Each render first sets the block entity's twenty-six animation states from
 * condition procedures, then positions the pose stack from the block's FACING value, resets the
 * model parts and applies every active animation before drawing with the flag texture. The
 * animation states live on the block entity, while the model and texture are shared by all flags
 * this renderer draws. A client-side mod bus listener registers the renderer for the
 * FLAG_OF_DENVER block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDenverBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDenverBlockEntity;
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
 * Subscribed on the mod event bus and loaded only on the client, so the static registration method
 * below runs when renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDenverRenderer implements BlockEntityRenderer<FlagOfDenverBlockEntity> {

	/**
	 * One model instance shared by every flag this renderer draws, so its part poses are rewritten
	 * before each draw rather than kept per block.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Texture used for every flag this renderer draws.
	 */
	private final ResourceLocation texture;

	FlagOfDenverRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree registered under the flag pole layer location and wraps it so block
		// entity animations can be applied to it.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_denver.png");
	}

	/**
	 * Runs once per rendered frame, before the model is animated, so the states reflect the
	 * current conditions on every draw.
	 */
	private void updateRenderState(FlagOfDenverBlockEntity blockEntity) {
		// World game time in ticks, narrowed to int; each state change below is stamped with this
		// value.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// Each line switches one animation state on or off from the boolean its condition
		// procedure returns; the first fifteen conditions are checked against the level and this
		// block's x, y and z.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// These last eleven conditions take the local client player instead of the block's
		// position, so they can differ between clients viewing the same flag.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// State index, not the procedure name, sets the pairing with an animation: this state is
		// driven by FlagAnim14 and, in setupBlockEntityAnim, plays idle13, since there is no
		// FlagAnim13 line.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	@Override
	public void m_6922_(FlagOfDenverBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// States are refreshed before any drawing so the animations applied below match this
		// frame's conditions.
		updateRenderState(blockEntity);
		// Pushes a pose that the pop at the end of this method removes; everything in between must
		// stay balanced or later block entities render with this flag's transforms.
		poseStack.m_85836_();
		// Flips X and Y so a model built with Y pointing down renders upright.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// With the axes flipped, this moves the origin half a block along +X, +Y and +Z in block
		// space, to the block's centre, so the facing rotation turns the model about its own
		// vertical axis.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// NORTH, and any other value not listed, keeps the model unrotated; EAST, WEST and SOUTH
		// turn it 90, -90 and 180 degrees about Y. With Y flipped, the later -1 offset lifts the
		// origin one block upward in world space.
		Direction direction = blockState.m_61143_(FlagOfDenverBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Block Model Offset
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus the partial tick gives a fractional age, so the flag moves smoothly
		// between ticks instead of stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, ((blockEntity.m_58904_().m_46467_()) + partialTick));
		// Colour multipliers of 1 draw the texture unchanged and fully opaque.
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the renderer provider, since the constructor takes
		// the provider context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DENVER.get(), FlagOfDenverRenderer::new);
	}

	/**
	 * Pairs the flag pole model with an inner animator that shares the same part tree, so
	 * animations computed by the animator move the parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Same part tree handed to the superclass; the inner animator returns it as its root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		// Applies the block entity's animations, then the model's own animation setup.
		public void setupBlockEntityAnim(FlagOfDenverBlockEntity blockEntity, float ageInTicks) {
			// Block entity animations must run first, because the animator resets every part
			// before applying them; running them after the call below would erase that call's
			// changes.
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The entity argument is null and only ageInTicks carries a value; the other arguments
			// are zero.
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Exists to use HierarchicalModel's keyframe animation helper on a block entity, which has
		 * no Entity to pass through the normal entity animation path.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's part tree, so the animation helper writes into the
				// parts that are drawn.
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// We don't use this method in the class, to animate our BlockEntities.
			}

			public void setupBlockEntityAnim(FlagOfDenverBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first, because applied animations add onto
				// the current pose; without this, offsets from earlier frames would pile up each
				// frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(part -> part.m_233569_());
				// Each call plays its definition only while the matching state is running, at
				// speed 1.0; when several states are running at once, their changes to shared
				// parts combine.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				// State 3 plays idle_still_3r5, paired by position with the FlagStill1R2 condition
				// set in updateRenderState.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				// From here on, each state N plays idle(N-4), matching the order of the
				// player-based conditions in updateRenderState.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}

		}

	}

}
