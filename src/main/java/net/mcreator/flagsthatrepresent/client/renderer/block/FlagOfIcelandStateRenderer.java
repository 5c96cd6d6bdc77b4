/*
 * Renders a block entity with the flag pole model and a fixed texture, playing up to twenty-six
 * keyframe clips on it. Each frame, render first calls updateRenderState, which feeds every
 * animation state held on the block entity a condition result and the current game tick. It then
 * orients the pose from the block's FACING property and has the nested model apply the clips
 * before drawing. The animation states live on the block entity, so the renderer keeps no
 * per-block state of its own. A static MOD-bus handler links this renderer to its block entity
 * type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIcelandStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIcelandStateBlockEntity;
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
 * Registered on the MOD bus for the client side only, so the static handler below runs once,
 * during renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfIcelandStateRenderer implements BlockEntityRenderer<FlagOfIcelandStateBlockEntity> {
	/**
	 * One model instance is shared by every block entity of this type, so its pose is rebuilt from
	 * scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfIcelandStateRenderer(BlockEntityRendererProvider.Context context) {
		// The model is built from the layer baked under Modelflag_pole.LAYER_LOCATION, so that
		// layer must already be registered when the context creates this renderer.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_iceland_state.png");
	}

	/**
	 * States 0 to 14 get conditions computed from the level and the block's coordinates, while
	 * states 15 to 25 get conditions computed from Minecraft.m_91087_().f_91074_, so those eleven
	 * depend on client-wide data rather than on this block.
	 */
	private void updateRenderState(FlagOfIcelandStateBlockEntity be) {
		// The long game time is narrowed to int by the cast, whereas the animation pass in render
		// receives the full time plus partialTick as a float.
		int tickCount = (int) be.m_58904_().m_46467_();
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		// From here the procedure numbers and state indices no longer line up by a fixed offset:
		// no FlagAnim13 is called, so state 17 takes FlagAnim14 and state 25 takes FlagAnim22.
		// Match states to procedures by line, not by number.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfIcelandStateBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim below so the clips are applied against this frame's
		// conditions rather than the previous frame's.
		updateRenderState(be);
		poseStack.m_85836_();
		// flip into entity-model space and center on the block
		poseStack.m_85841_(-1, -1, 1);
		// The translation is applied in the flipped space, so (-0.5, -0.5, 0.5) lands the origin
		// at (0.5, 0.5, 0.5) in block space, the block's center, before any rotation.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = be.m_58900_();
		Direction facing = state.m_61143_(FlagOfIcelandStateBlock.FACING);
		// NORTH is the model's unrotated orientation. EAST, SOUTH and WEST turn it by 90, 180 and
		// -90 degrees about the axis f_252436_. Any other value of FACING matches no case and is
		// drawn unrotated. WEST, as the last case, needs no break.
		switch (facing) {
			case NORTH: {
				break;
			}
			case EAST: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			}
			case SOUTH: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			}
			case WEST: {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
		}
		// Because this comes after the facing rotation, the one-block offset is expressed in the
		// rotated, flipped frame.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the game time lets the clips advance smoothly between ticks
		// instead of stepping once per tick.
		model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
		// All four color factors are 1f, so the texture is drawn untinted and fully opaque.
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
		// Pairs with the m_85836_ call at the start of render, so none of the scale, rotation or
		// translation carries over to whatever is drawn next.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is the provider factory; the event calls it with a context
		// whenever renderers are created.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ICELAND_STATE.get(), FlagOfIcelandStateRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so that the keyframe animation and the model's own setup both act on
	 * one shared part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The animator is an inner-class instance, so it reaches this model's root and never holds
		 * a separate copy of the parts.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator's keyframes are applied first, then Modelflag_pole's own m_6973_ runs with
		 * a null entity and zero motion values. Anything that method sets is written on top of the
		 * keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfIcelandStateBlockEntity be, float ageInTicks) {
			animator.setupBlockEntityAnim(be, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Helper model sharing the same root, used only to apply keyframe animations
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the same root that Modelflag_pole draws, so the keyframe poses written
			 * through this helper show up in the rendered model.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose. All motion comes from setupBlockEntityAnim, and the
			 * entity-driven setup lives in the outer model.
			 */
			public void m_6973_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfIcelandStateBlockEntity be, float ageInTicks) {
				// Each part yielded by m_171331_ of the shared root is passed to m_233569_ before
				// any clip is applied, so this step must stay first in the method.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Every state is paired with one clip at speed 1f, and all twenty-six calls run
				// each frame, so several clips can affect the pose at once. From state 4 on, state
				// k plays clip idle(k-4); for example, state 17 plays idle13.
				this.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
