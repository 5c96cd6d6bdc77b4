/*
 * Draws the flag-on-pole block entity model with its flag texture, turned to match the block's
 * facing, and registers that renderer on the client mod event bus. On each render call it first
 * refreshes the block entity's twenty-six animation states from condition procedures, then sets up
 * the pose stack, poses the model and draws it. The nested model and its inner animator share one
 * root part, so keyframes applied through the animator move the same parts the outer model
 * renders. The block entity owns the animation states; this renderer only switches them on or off
 * and reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPolandKingdomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPolandKingdomBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPolandKingdomRenderer
		implements
			BlockEntityRenderer<FlagOfPolandKingdomBlockEntity> {
	/**
	 * Model built once per renderer and reused for every block entity of this type, so its parts
	 * are re-posed on each render call rather than keeping per-block state.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for every instance of this block.
	 */
	private final ResourceLocation texture;
	/**
	 * Package-private, but still reachable through the method reference passed at registration,
	 * which the game calls with the provider context.
	 */
	FlagOfPolandKingdomRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer into the part tree that both the outer model and its inner
		// animator will use.
		this.model = new FlagOfPolandKingdomRenderer.CustomHierarchicalModel(
				context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation(
				"flags_that_represent:textures/block/flag_of_poland_kingdom.png");
	}

	/**
	 * Syncs every animation state with its condition before the model is posed, so the first frame
	 * after a condition changes already shows the new animation.
	 */
	private void updateRenderState(FlagOfPolandKingdomBlockEntity blockEntity) {
		// Game time is narrowed to int because the state call takes an int tick as the start time
		// of a newly started animation.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// The state is started at tickCount when the condition becomes true, stopped when it is
		// false, and left alone while it stays true, so an ongoing animation is not restarted
		// every frame.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		// States 4 to 14 follow the same pattern, each procedure judging from the level and the
		// block's x, y and z.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
						blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tickCount);
		// From state 15 on, the conditions take only the local client player, so they can differ
		// between clients looking at the same block.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure
				.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Render entry point; the push here and the pop at the end must stay paired or every later
	 * draw in the frame inherits this transform.
	 */
	@Override
	public void m_6922_(FlagOfPolandKingdomBlockEntity blockEntity,
			float partialTicks, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before posing, since the animator reads the states set here.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Flips x and y to match the upside-down convention of entity-style models.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied in the flipped frame, this moves the origin to the block centre: -0.5 scaled by
		// -1 gives +0.5 on x and y, and +0.5 on z stays +0.5, so the origin lands at (0.5, 0.5,
		// 0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// Rotates about the vertical axis through the block centre; NORTH adds no rotation, so it
		// is the model's unrotated direction.
		switch (blockstate
				.m_61143_(FlagOfPolandKingdomBlock.FACING)) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case NORTH :
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
		}
		// In the flipped frame -1 on y is one block up, lifting the origin to y 1.5 so the model's
		// feet, 1.5 blocks below its origin in this convention, rest on the block floor.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Buffer keyed by this renderer's texture.
		VertexConsumer vb = bufferSource.m_6299_(RenderType
				.m_110452_(this.texture));
		// Game time plus the partial tick gives a fractional time, for example 1200 + 0.25, so the
		// animation advances smoothly between ticks rather than in whole-tick steps.
		this.model.setupBlockEntityAnim(blockEntity,
				blockEntity.m_58904_().m_46467_() + partialTicks);
		// Colour multipliers of 1 leave the texture untinted and fully opaque.
		this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1.0F,
				1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}
	/**
	 * Runs on the mod bus and only on the client, as the class annotation sets.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(
			EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer to the block entity type, with the constructor used as the factory.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_POLAND_KINGDOM
				.get(), FlagOfPolandKingdomRenderer::new);
	}
	/**
	 * Flag pole model that also owns an animator, so keyframe animations can drive it from block
	 * entity states rather than from an entity.
	 */
	private static final class CustomHierarchicalModel
			extends
				Modelflag_pole {
		/**
		 * Same root part the superclass was built from; the animator returns it as its own root.
		 */
		private final ModelPart root;
		/**
		 * Inner helper that applies keyframe animations to the shared root.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			// The animator is created before root is assigned, which works because it reads root
			// only later, when asked for its root part.
			this.root = root;
		}

		/**
		 * Animates first, then lets the base model run its own setup; the time value is passed as
		 * the age in ticks with no entity, so base setup code must not read the entity.
		 */
		public void setupBlockEntityAnim(
				FlagOfPolandKingdomBlockEntity blockEntity, float limbSwing) {
			// Applies all started animations at this time value.
			this.animator.setupBlockEntityAnim(blockEntity, limbSwing);
			// The base model's setup runs after the keyframes, so any pose it sets is applied on
			// top of them.
			super.m_6973_(null, 0.0F, 0.0F, limbSwing, 0.0F, 0.0F);
		}

		// Drives the keyframe animations on the shared root of the block model
		private class BlockEntityHierarchicalModel
				extends
					HierarchicalModel<Entity> {
			/**
			 * Makes the animator's keyframes act on the outer model's parts, not on a separate
			 * tree.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: posing is driven from setupBlockEntityAnim, not from entity setup.
			 */
			public void m_6973_(Entity entity, float limbSwing,
					float limbSwingAmount, float ageInTicks, float netHeadYaw,
					float headPitch) {
			}

			/**
			 * Resets, then layers every animation whose state is running; stopped states add
			 * nothing, so only the animations switched on in updateRenderState show.
			 */
			public void setupBlockEntityAnim(
					FlagOfPolandKingdomBlockEntity blockEntity,
					float limbSwing) {
				// Every part goes back to its default pose first, because keyframe values are
				// added to the current pose and would otherwise pile up from one frame to the
				// next.
				animator.m_142109_()
						.m_171331_().forEach(ModelPart::m_233569_);
				// For a running state, the clip position is the time elapsed since the state's
				// start tick at speed 1; for example, started at tick 1000 and rendered at 1010.5,
				// the clip is sampled 10.5 ticks in.
				animator.m_233385_(blockEntity.animationState0,
						flag_poleAnimation.idle, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState1,
						flag_poleAnimation.idle_side, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState2,
						flag_poleAnimation.idle_top, limbSwing, 1.0F);
				// This state uses a clip from the separate extra-ratios animation set, unlike the
				// others.
				animator.m_233385_(blockEntity.animationState3,
						flag_pole_extraratiosAnimation.idle_still_3r4,
						limbSwing, 1.0F);
				// States 4 onward each play a numbered idle clip; all apply at the same time value
				// and speed, so several running states blend additively on the same parts.
				animator.m_233385_(blockEntity.animationState4,
						flag_poleAnimation.idle0, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState5,
						flag_poleAnimation.idle1, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState6,
						flag_poleAnimation.idle2, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState7,
						flag_poleAnimation.idle3, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState8,
						flag_poleAnimation.idle4, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState9,
						flag_poleAnimation.idle5, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState10,
						flag_poleAnimation.idle6, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState11,
						flag_poleAnimation.idle7, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState12,
						flag_poleAnimation.idle8, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState13,
						flag_poleAnimation.idle9, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState14,
						flag_poleAnimation.idle10, limbSwing, 1.0F);
				// From here the states set from the player-based conditions are animated the same
				// way.
				animator.m_233385_(blockEntity.animationState15,
						flag_poleAnimation.idle11, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState16,
						flag_poleAnimation.idle12, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState17,
						flag_poleAnimation.idle13, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState18,
						flag_poleAnimation.idle14, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState19,
						flag_poleAnimation.idle15, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState20,
						flag_poleAnimation.idle16, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState21,
						flag_poleAnimation.idle17, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState22,
						flag_poleAnimation.idle18, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState23,
						flag_poleAnimation.idle19, limbSwing, 1.0F);
				animator.m_233385_(blockEntity.animationState24,
						flag_poleAnimation.idle20, limbSwing, 1.0F);
				// Last layer; its offsets are added after all earlier clips, and since each layer
				// adds to the pose, the order of these calls does not change the summed pose.
				animator.m_233385_(blockEntity.animationState25,
						flag_poleAnimation.idle21, limbSwing, 1.0F);
			}
		}
	}
}
