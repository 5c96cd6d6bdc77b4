/*
 * Draws the flag-of-trinity block entity on the client as an animated flag-pole model. Each frame,
 * render first switches twenty-six animation states on the block entity on or off from condition
 * procedures. It then moves the model onto the block and turns it to match the block's FACING
 * property. Finally it plays each state's keyframe animation on the model parts and draws them
 * with one texture. One model instance serves every block entity of this type, so its pose is
 * reset and rebuilt on every call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTrinityBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTrinityBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes to the mod event bus on the client only, so registerBlockEntityRenderers runs during
 * renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTrinityRenderer implements BlockEntityRenderer<FlagOfTrinityBlockEntity> {
	/**
	 * One instance is shared by every block entity this renderer draws, so no pose may be kept
	 * between calls; setupBlockEntityAnim rebuilds it from scratch each time.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Called through the FlagOfTrinityRenderer::new provider given at registration, once per
	 * renderer and not per block entity; the flag-pole layer is baked here once and reused.
	 */
	FlagOfTrinityRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_trinity_je.png");
	}

	/**
	 * Starts or stops each of the block entity's animation states from its condition procedure,
	 * with the current game time as the tick a newly started animation counts from; the states
	 * persist on the block entity, so a running animation keeps its start tick across frames.
	 */
	private void updateRenderState(FlagOfTrinityBlockEntity blockentity) {
		// The world's long game time is narrowed to int because the state calls take an int tick.
		int tickCount = (int) blockentity.m_58904_().m_46467_();
		// States 0 to 14 ask their procedures about the world and this block's x, y and z, so each
		// flag can differ by its position.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tickCount);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
				tickCount);
		// States 15 to 25 ask only about the local client player, so they give the same answer for
		// every flag in view. The procedure numbers skip 13, so states 15 and 16 use procedure n−4
		// while states 17 to 25 use procedure n−3, for example state 17 uses FlagAnim14.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Per-frame draw: refresh the states, place and orient the model, pose it, then draw it
	 * between a push and pop of the pose stack.
	 */
	@Override
	public void m_6922_(FlagOfTrinityBlockEntity blockentity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int packedOverlay) {
		// Must come before setupBlockEntityAnim so the animations read this frame's started or
		// stopped states.
		updateRenderState(blockentity);
		poseStack.m_85836_();
		// Mirrors x and y, flipping the model upright in the block's space while z keeps its sign.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the scale is already applied, this moves by (+0.5, +0.5, +0.5) in block space,
		// so the origin sits at the block's centre and the turn below pivots there.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockentity.m_58900_();
		Direction direction = blockstate.m_61143_((Property<Direction>) FlagOfTrinityBlock.FACING);
		// NORTH and any other value have no case and keep the model's unrotated orientation; the
		// other three turn it about the vertical axis by the given degrees.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// In the flipped space this is one block up in block space, putting the origin at 1.5
		// blocks above the block's floor before the model is drawn.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// All parts draw into one buffer chosen by a render type built from this renderer's single
		// texture.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTick to game time gives a fractional tick, e.g. 1200 + 0.25 = 1200.25, so
		// animations move smoothly between game ticks.
		this.model.setupBlockEntityAnim(blockentity, blockentity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F values are red, green, blue and alpha, so the texture is drawn untinted
		// and opaque with the block's light and overlay.
		this.model.m_7695_(poseStack, vertexconsumer, light, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the entry pushed above so the transforms do not leak into later draws.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links the FLAG_OF_TRINITY block entity type to this renderer; the constructor reference
		// is the provider the game calls with its context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TRINITY.get(), FlagOfTrinityRenderer::new);
	}

	/**
	 * Wraps the flag-pole model so the same parts it draws can be posed by keyframe animations
	 * driven from a block entity rather than a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can pose the same part tree this model draws.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframes are applied first and the base model's setupAnim second, so anything the
		 * base setup sets on a part is applied over the animation result. The base setup gets no
		 * entity, zero for the other angles and the tick value as age.
		 */
		public void setupBlockEntityAnim(FlagOfTrinityBlockEntity blockentity, float ticks) {
			this.animator.setupBlockEntityAnim(blockentity, ticks);
			super.m_6973_(null, 0.0F, 0.0F, ticks, 0.0F, 0.0F);
		}

		// Drives the keyframe animations on the shared model parts without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the enclosing model's root, so every animation written through this animator
			 * moves parts of the model that is rendered.
			 */
			public ModelPart m_142109_() {
				return FlagOfTrinityRenderer.CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: the animator is only used through setupBlockEntityAnim, and there is no
			 * entity to read.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfTrinityBlockEntity blockentity, float ticks) {
				// Resets every part in the tree to its default pose first. Animation adds onto the
				// current pose, so skipping this would stack one frame's offsets onto the next,
				// and onto other flags sharing the model.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state's animation is applied in order at speed 1.0; states that are not
				// running leave the pose untouched, and running ones add onto what earlier lines
				// set.
				this.m_233385_(blockentity.animationState0, flag_poleAnimation.idle, ticks, 1.0f);
				this.m_233385_(blockentity.animationState1, flag_poleAnimation.idle_side, ticks, 1.0f);
				this.m_233385_(blockentity.animationState2, flag_poleAnimation.idle_top, ticks, 1.0f);
				this.m_233385_(blockentity.animationState3, flag_poleAnimation.idle_still_3r5, ticks, 1.0f);
				this.m_233385_(blockentity.animationState4, flag_poleAnimation.idle0, ticks, 1.0f);
				this.m_233385_(blockentity.animationState5, flag_poleAnimation.idle1, ticks, 1.0f);
				this.m_233385_(blockentity.animationState6, flag_poleAnimation.idle2, ticks, 1.0f);
				this.m_233385_(blockentity.animationState7, flag_poleAnimation.idle3, ticks, 1.0f);
				this.m_233385_(blockentity.animationState8, flag_poleAnimation.idle4, ticks, 1.0f);
				this.m_233385_(blockentity.animationState9, flag_poleAnimation.idle5, ticks, 1.0f);
				this.m_233385_(blockentity.animationState10, flag_poleAnimation.idle6, ticks, 1.0f);
				this.m_233385_(blockentity.animationState11, flag_poleAnimation.idle7, ticks, 1.0f);
				this.m_233385_(blockentity.animationState12, flag_poleAnimation.idle8, ticks, 1.0f);
				this.m_233385_(blockentity.animationState13, flag_poleAnimation.idle9, ticks, 1.0f);
				this.m_233385_(blockentity.animationState14, flag_poleAnimation.idle10, ticks, 1.0f);
				this.m_233385_(blockentity.animationState15, flag_poleAnimation.idle11, ticks, 1.0f);
				this.m_233385_(blockentity.animationState16, flag_poleAnimation.idle12, ticks, 1.0f);
				this.m_233385_(blockentity.animationState17, flag_poleAnimation.idle13, ticks, 1.0f);
				this.m_233385_(blockentity.animationState18, flag_poleAnimation.idle14, ticks, 1.0f);
				this.m_233385_(blockentity.animationState19, flag_poleAnimation.idle15, ticks, 1.0f);
				this.m_233385_(blockentity.animationState20, flag_poleAnimation.idle16, ticks, 1.0f);
				this.m_233385_(blockentity.animationState21, flag_poleAnimation.idle17, ticks, 1.0f);
				this.m_233385_(blockentity.animationState22, flag_poleAnimation.idle18, ticks, 1.0f);
				this.m_233385_(blockentity.animationState23, flag_poleAnimation.idle19, ticks, 1.0f);
				this.m_233385_(blockentity.animationState24, flag_poleAnimation.idle20, ticks, 1.0f);
				this.m_233385_(blockentity.animationState25, flag_poleAnimation.idle21, ticks, 1.0f);
			}
		}
	}
}
