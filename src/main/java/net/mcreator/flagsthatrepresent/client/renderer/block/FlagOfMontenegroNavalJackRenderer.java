/*
 * Draws one flag block on the client: a shared pole-and-flag model is textured with this flag's
 * image and animated from twenty-six animation states kept on the block entity. Each frame, the
 * render method first re-evaluates every state's playback condition at the current game tick, then
 * centres and turns the pose stack by the block's facing, then resets the model's parts and
 * re-applies the keyframe animations before drawing. The nested model pairs the pole model with a
 * HierarchicalModel helper that shares its root part, so keyframe animation can move the pole
 * model's parts. The renderer registers itself through the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMontenegroNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMontenegroNavalJackBlockEntity;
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
public class FlagOfMontenegroNavalJackRenderer implements BlockEntityRenderer<FlagOfMontenegroNavalJackBlockEntity> {
	/**
	 * Built once per renderer from the baked pole layer and reused for every block of this type,
	 * so its part poses are reset and re-posed on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture bound for every draw of this flag; only this path differs from renderers that share
	 * the same pole model.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_montenegro_naval_jack.png");

	FlagOfMontenegroNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Switches each of the block entity's animation states on or off by the result of its playback
	 * condition, stamped with the current game tick. States 0 to 14 are judged from the level and
	 * the block's x, y, z. States 15 to 25 are judged from the local client player instead, so on
	 * each client they depend on that client's player, not on the block.
	 */
	private void updateRenderState(FlagOfMontenegroNavalJackBlockEntity blockEntity) {
		// Game time is a long and is cut to int here because the states take an int tick; for
		// example a game time of 1000 becomes tick 1000.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		// From here on the condition receives the current client player rather than a level and
		// position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// State 17 pairs with condition FlagAnim14 and, in the animator, with idle13; the
		// numbering of conditions and animations runs one apart from here to state 25.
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

	@Override
	public void m_6922_(FlagOfMontenegroNavalJackBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
			int packedOverlay) {
		// The states must be updated before the animator runs below, because the animator reads
		// them to decide which keyframe animations to apply this frame.
		this.updateRenderState(blockEntity);
		// Every transform below is undone by the matching pop at the end, so other renderers see
		// an unchanged pose stack.
		poseStack.m_85836_();

		// Flipping x and y together equals a half turn about the z axis, so the model is turned
		// upside down to match entity-style model space without being mirrored.
		poseStack.m_85841_(-1, -1, 1);
		// Inside the flipped space this offset lands on the block's centre; for example (-0.5,
		// -0.5, 0.5) becomes (0.5, 0.5, 0.5) in block space, so the facing rotation below turns
		// the model about the centre instead of a corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.m_58900_();
		// Reads the block's FACING property; the block state must carry that property or this
		// lookup fails.
		Direction facing = blockState.m_61143_(FlagOfMontenegroNavalJackBlock.FACING);

		// Each case turns the model about the vertical axis to follow the facing, with NORTH as
		// the unrotated pose.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
				// NORTH or UP/DOWN (no rotation needed)
			}
		}

		// Because y is flipped, moving -1 here raises the origin by one block in world terms, from
		// y 0.5 to y 1.5 of the block, so the model's upside-down y axis starts above the block.
		poseStack.m_252880_(0, -1, 0);

		// Fetches a vertex buffer for a render type built from this flag's texture, so all of the
		// model's faces are drawn with that one image.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));

		// The timer is game time plus the frame's partial tick, such as 1000 plus 0.25 giving
		// 1000.25, so animations move smoothly between ticks instead of stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1f values are red, green, blue and alpha multipliers, leaving the texture
		// colours and opacity unchanged.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Static handler picked up through the class's EventBusSubscriber annotation; the constructor
	 * reference serves as the provider that builds a renderer from the renderer context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MONTENEGRO_NAVAL_JACK.get(), FlagOfMontenegroNavalJackRenderer::new);
	}

	/**
	 * Wraps the pole model so keyframe animations can be applied to it while keeping the pole
	 * model's own setup and drawing.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same root part given to the pole model, kept here so the inner animator can hand it back
		 * as its root.
		 */
		private final ModelPart root;
		/**
		 * Inner helper rather than a subclass chain, because it needs HierarchicalModel's animate
		 * support while the outer class extends the pole model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe pass first and then the pole model's own setupAnim with a null entity
		 * and the timer as age, so anything the pole model sets lands on top of the keyframe pose;
		 * the pole model must accept a null entity here.
		 */
		public void setupBlockEntityAnim(FlagOfMontenegroNavalJackBlockEntity blockEntity, float timer) {
			animator.setupBlockEntityAnim(blockEntity, timer);
			super.m_6973_(null, 0, 0, timer, 0, 0);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animations applied by this helper move the very
			 * parts the outer model draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the outer model calls setupBlockEntityAnim directly with a block
			 * entity, which this entity-based hook cannot receive.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfMontenegroNavalJackBlockEntity blockEntity, float timer) {
				// Keyframe animation adds its offsets onto each part's current pose, so every part
				// is first reset to its default pose; without this, offsets from earlier frames
				// and from other blocks sharing this model would pile up.
				this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// Each call plays its animation only while the matching state is running, at speed
				// 1, with elapsed time measured from the tick at which that state was started in
				// updateRenderState.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, timer, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, timer, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, timer, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, timer, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, timer, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, timer, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, timer, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, timer, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, timer, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, timer, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, timer, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, timer, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, timer, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, timer, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, timer, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, timer, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, timer, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, timer, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, timer, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, timer, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, timer, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, timer, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, timer, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, timer, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, timer, 1f);
				// The last pairing, state 25 with idle21; several states can run at once and their
				// offsets add together on the same parts.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, timer, 1f);
			}
		}
	}
}
