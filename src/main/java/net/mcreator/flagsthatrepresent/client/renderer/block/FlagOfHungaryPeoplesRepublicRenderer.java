/*
 * Renders one block entity type on the client as an animated flag pole model drawn with a single
 * texture. Each frame, the render method first switches the block entity's twenty-six animation
 * states on or off from condition procedures. It then places and turns the pose by the block's
 * FACING value, has the nested model pose itself, and draws it. The model keeps no per-block
 * state: running animations live in the block entity, and the shared part tree is reset and
 * re-posed on every call, so one model instance serves every block of this type. The static
 * subscriber registers the constructor as the renderer factory during client renderer
 * registration.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHungaryPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHungaryPeoplesRepublicBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, so the registration below
 * never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHungaryPeoplesRepublicRenderer implements BlockEntityRenderer<FlagOfHungaryPeoplesRepublicBlockEntity> {
	/**
	 * Built once per renderer and shared by every block entity it draws; all per-block animation
	 * progress is read from the block entity's own state fields.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture used for every draw, resolved inside the flags_that_represent namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference handed to the
	 * registration event, which supplies the context used to bake the model layer.
	 */
	FlagOfHungaryPeoplesRepublicRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer into a part tree; that same tree becomes the root both for
		// drawing and for the nested animator.
		this.model = new FlagOfHungaryPeoplesRepublicRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hungary_peoples_republic.png");
	}

	/**
	 * Switches each of the block entity's animation states on or off from its condition, passing
	 * the current whole game tick so that a state switched on here records it as its start, while
	 * a state already running keeps its earlier start. States 0 to 14 are decided from the level
	 * and the block's x, y and z, and states 15 to 25 from the client's local player. Several
	 * states may be on at once; this method only decides which run, not how they combine.
	 */
	private void updateRenderState(FlagOfHungaryPeoplesRepublicBlockEntity blockEntity) {
		// Game time is a long and the cast keeps its int value; the fractional partial tick is
		// added later, in the render method, not here.
		int animationTick = (int) blockEntity.m_58904_().m_46467_();

		// Animation 0
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 1
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 2
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 3
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 4
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 5
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 6
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 7
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 8
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 9
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 10
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 11
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 12
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 13
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 14
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), animationTick);
		// Animation 15
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 16
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 17
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 18
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 19
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 20
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 21
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 22
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 23
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 24
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
		// Animation 25
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), animationTick);
	}

	/**
	 * Called for each visible block entity of this type; the states must be updated before the
	 * model is posed, because posing reads which states are running.
	 */
	@Override
	public void m_6922_(FlagOfHungaryPeoplesRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Update animation states
		this.updateRenderState(blockEntity);

		// Pushes a pose so every transform below stays local to this block and is undone by the
		// matching pop at the end.
		poseStack.m_85836_();
		// Flips X and Y into model space, where Y points down; two flips together are a half turn
		// about Z, so the geometry is not mirrored.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		// Applied after the flip, so this offset is flipped as well: in block space it moves the
		// origin to the block centre, (0.5, 0.5, 0.5).
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState blockstate = blockEntity.m_58900_();
		// The switch has cases for EAST, WEST and SOUTH only; NORTH or any other value leaves the
		// model unturned.
		Direction direction = blockstate.m_61143_(FlagOfHungaryPeoplesRepublicBlock.FACING);
		switch (direction) {
			// Rotations are about the Y axis of the already flipped space, so the model turns
			// about the vertical line through the block centre.
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			// NORTH is the model's unrotated direction.
			case NORTH -> {

			}
		}

		// In flipped space, minus one on Y is one block up, so the origin ends 0.5 + 1 = 1.5
		// blocks above the block's base, still at its horizontal centre.
		poseStack.m_252880_(0, -1, 0);

		// Fetches the vertex buffer for this texture's render type from the shared buffer source
		// on every call; the model writes its vertices into it below.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Setup animations and render
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Posing above used game time plus the partial tick, so keyframes advance smoothly between
		// whole ticks. The four trailing arguments are red, green, blue and alpha, all 1, so
		// vertex colour leaves the texture untinted.
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);

		// Pops the pose pushed at the start; without it, this block's transforms would stay on the
		// stack for whatever renders next.
		poseStack.m_85849_();
	}

	/**
	 * Invoked by the mod event bus while block entity renderers are being registered on the
	 * client.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game calls it with a context when
		// it builds block entity renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HUNGARY_PEOPLES_REPUBLIC.get(), FlagOfHungaryPeoplesRepublicRenderer::new);
	}

	// Custom hierarchical model handling blockentity animations
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the nested animator can return this very part tree; its posing therefore changes
		 * what this model draws.
		 */
		private final ModelPart root;
		/**
		 * An inner instance bound to this model, which is how it reaches the root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Stored here as well as passed to the parent, because the nested animator reads it
			// through this outer instance.
			this.root = root;
		}

		/**
		 * Order matters: the animator first resets the parts and applies keyframes, and only then
		 * does the parent's setup run, so anything the parent's setup changes lands on the
		 * keyframed pose instead of being cleared by the reset.
		 */
		public void setupBlockEntityAnim(FlagOfHungaryPeoplesRepublicBlockEntity blockEntity, float animationTick) {
			this.animator.setupBlockEntityAnim(blockEntity, animationTick);
			// A block has no entity, so null is passed, the tick goes in as the age argument and
			// the other motion inputs are zero.
			super.m_6973_(null, 0, 0f, animationTick, 0, 0);
		}

		// Custom hierarchical model that plays an AnimationState directly
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer model's root is what makes the inherited animation helper move
			 * the parts the outer model renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float animationTick, float netHeadYaw, float headPitch) {
				// Animations are applied through setupBlockEntityAnim instead
			}

			/**
			 * Every part is reset to its initial pose first, because applying a keyframe animation
			 * adds offsets to a part's current values; without the reset, offsets from earlier
			 * frames would pile up on each render. The model is shared, so this also clears the
			 * pose left by the previous block drawn.
			 */
			public void setupBlockEntityAnim(FlagOfHungaryPeoplesRepublicBlockEntity blockEntity, float animationTick) {

				// Reset all parts before applying any animations
				root.m_171331_().forEach(ModelPart::m_233569_);

				// Animations 0-25
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationTick, 1);
				// Each call plays its definition only while its state is running, at speed 1. All
				// running states are applied in this order to the same parts, so later offsets add
				// to earlier ones.
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationTick, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationTick, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, animationTick, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationTick, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationTick, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationTick, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationTick, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationTick, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationTick, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationTick, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationTick, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationTick, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationTick, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationTick, 1);
				// States 15 to 25, the ones switched from the local player, are applied after all
				// the ones decided from block position.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationTick, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationTick, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationTick, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationTick, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationTick, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationTick, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationTick, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationTick, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationTick, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationTick, 1);
				// Adding a state takes a new field on the block entity, a matching line in the
				// render-state update and a call here.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationTick, 1);
			}
		}
	}
}
