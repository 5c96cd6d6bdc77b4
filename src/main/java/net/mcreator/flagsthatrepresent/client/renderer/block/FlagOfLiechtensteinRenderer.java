/*
 * Draws one flag-pole block entity each frame as an animated model with a fixed flag texture. The
 * render method first refreshes the block entity's twenty-six animation states from condition
 * procedures. It then builds a transform that centres the model on the block and turns it toward
 * the block's facing, and finally poses and draws the model. Posing goes through two nested models
 * that share one root part: a helper hierarchical model resets every part and layers on each
 * running keyframe animation, and then the flag-pole model's own setup runs. The animation states
 * live on the block entity, so their start times carry over between frames.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLiechtensteinBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLiechtensteinBlockEntity;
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
 * Client-only subscriber on the mod event bus, so the static registration method below runs while
 * block entity renderers are being registered, and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLiechtensteinRenderer implements BlockEntityRenderer<FlagOfLiechtensteinBlockEntity> {

	/**
	 * Baked once per renderer and reused for every block entity this renderer draws, so its part
	 * poses are rewritten on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every flag drawn by this renderer uses this one texture; only the animation differs from
	 * block to block.
	 */
	private final ResourceLocation texture;

	/**
	 * Reached only through the constructor reference given at registration; the engine calls it
	 * with a context that can bake model layers.
	 */
	FlagOfLiechtensteinRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into a part tree owned by this renderer.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_liechtenstein.png");
	}

	/**
	 * Each state is started or stopped by its condition. On true it starts at tickCount if it is
	 * not already running, and a running state keeps its older start time; on false it stops. For
	 * example, a condition that turns true at game time 1000 and stays true keeps its start at
	 * 1000, so when the block is drawn at 1010.5 the animation has run about 10.5 ticks.
	 */
	private void updateRenderState(FlagOfLiechtensteinBlockEntity tileEntity) {
	    // Game time is a long, and the cast keeps only its low 32 bits, so past 2,147,483,647
	    // ticks this value wraps negative.
	    int tickCount = (int) tileEntity.m_58904_().m_46467_();
	    // The first fifteen conditions read the world and this block's x, y and z, so their
	    // results can differ from one flag to the next.
	    tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		// The remaining eleven conditions read only the local client player, so at a given moment
		// they give the same result for every flag of this type.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called for each visible block entity of this type. partialTick is the fraction of the
	 * current tick already elapsed, and light and overlay are packed coordinates that are passed
	 * straight to the draw call.
	 */
	@Override
	public void m_6922_(FlagOfLiechtensteinBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource source, int light, int overlay) {
		// Must run before posing, because the animator reads the states that this call starts or
		// stops.
		updateRenderState(entity);
		// Everything up to the matching pop at the end changes only a pushed copy of the pose, so
		// the caller's transform is left as it was.
		poseStack.m_85836_();
		// Flips X and Y, because entity-style models are built with Y pointing down.
		poseStack.m_85841_(-1, -1, 1);

		// In the flipped space this moves the origin to the block centre: under the -1 scale, the
		// x and y offsets of -0.5 become +0.5 in block space, and z stays +0.5.
		poseStack.m_85837_(-0.5d, -0.5d, 0.5d);
		BlockState blockState = entity.m_58900_();
		// Turns about the vertical axis through the block centre. Any direction other than EAST,
		// WEST or SOUTH, NORTH included, gets no turn.
		Direction direction = blockState.m_61143_(FlagOfLiechtensteinBlock.FACING);
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
		}
		// With Y flipped, -1 here lifts the origin one more block, to 1.5 blocks above the block's
		// bottom. A model point 24 pixels (1.5 blocks) below the model origin therefore lands on
		// the block's floor: 1.5 - 1.5 = 0.
		poseStack.m_252880_(0, -1, 0);
		// All parts of the model are drawn into this one buffer for the flag texture.
		VertexConsumer vertexconsumer = source.m_6299_(RenderType.m_110452_(texture));
		// The long game time plus partialTick gives a float, so motion can move smoothly
		// between ticks. Above 16,777,216 ticks a float can no longer hold the fraction, and the
		// motion then moves in whole-tick steps.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha are all 1, so only the given light and overlay tint the model.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlay, 1, 1, 1, 1);
		// Pops the pose pushed above; without this, this block's transform would stay on the
		// shared stack for the next draw.
		poseStack.m_85849_();
	}

	/**
	 * Passes a constructor reference, so the engine builds the renderer itself and supplies its
	 * context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LIECHTENSTEIN.get(), FlagOfLiechtensteinRenderer::new);
	}

	/**
	 * Flag-pole model that carries a hierarchical-model helper, so the hierarchical model's
	 * keyframe animation code can move the flag-pole parts.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;

		/**
		 * Created per instance, so each baked model has its own helper bound to its own root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe animations are applied first. The flag-pole model's own setup then runs with no
		 * entity, zero limb and head values and only ageInTicks set, so anything it sets on the
		 * parts lands after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfLiechtensteinBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Inner class so it can reach the enclosing model's root; it supplies the hierarchical
		 * model's animation helpers and is never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the enclosing model's part tree, so animations applied through this helper
			 * move the parts that are actually drawn.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Empty; posing goes through setupBlockEntityAnim instead, so a call here changes
			 * nothing.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each state's animation at speed 1f. A stopped state adds nothing, and states
			 * that run together add their offsets on top of one another.
			 */
			public void setupBlockEntityAnim(FlagOfLiechtensteinBlockEntity tileEntity, float ageInTicks) {
				// Resets every part to its default pose first, because the keyframe animations add
				// to the current pose. Without the reset, offsets from earlier frames would pile
				// up. The root reached here is the enclosing model's root.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each animationStateN is paired with the animation named beside it, and its
				// condition is set at the same index in updateRenderState. Changing one side needs
				// the matching change on the other.
				this.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}
	}

}
