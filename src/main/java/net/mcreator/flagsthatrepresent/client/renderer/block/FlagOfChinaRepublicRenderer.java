/*
 * Draws one flag-and-pole block entity by animating a shared baked model and submitting it with a
 * single fixed texture. Each frame, the render method first sets 26 animation states on the block
 * entity from playback-condition procedures. It then orients the pose stack from the block's
 * facing, applies the matching animations to the model parts, renders, and restores the stack. A
 * static subscriber on the client mod bus registers the renderer's constructor as the factory for
 * this block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChinaRepublicBlockEntity;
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
public class FlagOfChinaRepublicRenderer implements BlockEntityRenderer<FlagOfChinaRepublicBlockEntity> {

	/**
	 * Wraps the baked flag_pole layer so the HierarchicalModel animation calls can pose the same
	 * parts that Modelflag_pole renders.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every flag of this type shares this one texture, whatever animation state it is in.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; only the constructor reference in registerBlockEntityRenderers creates
	 * instances, one per context the game supplies.
	 */
	FlagOfChinaRepublicRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_china_r_taiwan.png");
	}

	/**
	 * Gives each of the block entity's 26 animation states its condition for this frame; render
	 * calls it before the model is posed, so the animate calls read current states.
	 */
	private void updateRenderState(FlagOfChinaRepublicBlockEntity blockEntity) {
		// The game time is narrowed to int because the m_246184_ calls take an int tick; render
		// separately uses the full value plus partialTicks as a float.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 depend on the level and this block's x, y and z, so two flags of this
		// type can show different poses.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 take only the local client player and no block position, so at any
		// moment they resolve the same way for every flag of this type. Procedure numbering skips
		// 13 here, so states 17 to 25 pair with FlagAnim14 to FlagAnim22.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure
						.execute(Minecraft.m_91087_().f_91074_),
						tickCount);
	}

	/**
	 * Extends the flag_pole model to render it, and keeps an inner HierarchicalModel over the same
	 * root only to run keyframe animations on those parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same ModelPart passed to super, so poses the inner animator writes show up when the
		 * outer model renders.
		 */
		private final ModelPart root;
		/**
		 * Created per CustomHierarchicalModel; as a non-static inner class it reads this
		 * instance's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity animations first, then the superclass m_6973_, so any pose that
		 * call sets is layered on top of the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfChinaRepublicBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// No entity exists for a block, so null is passed with zero limb and head values; only
			// ageInTicks carries information.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Adapter whose only job is to expose the animate helpers of HierarchicalModel for a block
		 * entity, which is not an Entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returning the shared root makes every animation act on the parts the outer model
			 * draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose in effect: posing comes only from setupBlockEntityAnim, not
			 * from the entity-based setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs m_233569_ on every part under the shared root, then applies 26 animations in
			 * fixed order, each at speed 1 and keyed to the matching state.
			 */
			public void setupBlockEntityAnim(FlagOfChinaRepublicBlockEntity blockEntity, float ageInTicks) {
				// Here animator is the outer field, which refers to this same instance, so
				// m_142109_ returns the shared root. This step precedes all animate calls so that
				// each frame's keyframes start from the same base instead of stacking on the
				// previous frame's pose.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 is the one driven by FlagStill1R2 and pairs with idle_still_2r3.
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				// From here on, state N pairs with idle(N minus 4); for example state 25 uses
				// idle21.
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

	/**
	 * Order matters: states are updated, the stack is pushed and transformed, the model is posed
	 * and drawn, then the stack is popped so later renderers see an unchanged pose.
	 */
	@Override
	public void m_6922_(FlagOfChinaRepublicBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flips X and Y. Because the translate below happens after this scale, its offsets are
		// mirrored too.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// With the flip, model origin lands at block coordinates (0.5, 0.5, 0.5): x = -(0 - 0.5) =
		// 0.5, y = -(0 - 0.5) = 0.5, z = 0 + 0.5 = 0.5, the block's center.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.m_58900_();
		// Reads the FACING property, so the block state must define it or this lookup fails.
		Direction facing = state.m_61143_(FlagOfChinaRepublicBlock.FACING);

		// The turn happens inside the mirrored frame, so in world space each angle acts as the
		// opposite Y rotation. NORTH and any other value keep the model's unrotated orientation.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
			default -> {
			}
		}

		// Also in the flipped frame, so this raises the model: origin y becomes -(-1 - 0.5) = 1.5,
		// one and a half blocks above the block's base.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// One buffer for the fixed texture is requested per call; all parts are drawn into it.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTicks gives a fractional tick, so keyframes move smoothly between
		// ticks rather than stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// White color and full alpha leave the texture's own colors unchanged; light and overlay
		// come straight from the caller.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Balances the push at the start of render; skipping it would leave this block's scale,
		// rotation and offset applied to whatever renders next.
		poseStack.m_85849_();
	}

	/**
	 * Only on the client mod bus, per the class annotation, so this registration never runs on a
	 * dedicated server.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Ties the FLAG_OF_CHINA_REPUBLIC block entity type to this renderer; the game calls the
		// constructor with a context whenever it builds renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_REPUBLIC.get(), FlagOfChinaRepublicRenderer::new);
	}

}
