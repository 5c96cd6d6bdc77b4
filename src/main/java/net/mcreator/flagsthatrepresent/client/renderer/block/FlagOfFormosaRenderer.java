/*
 * Draws the Formosa flag block entity with the flag-pole model, its texture and a set of keyframe
 * animations. On each call to m_6922_, updateRenderState first refreshes the tile's 26 animation
 * states from condition procedures. The pose is then turned to match the block's FACING, and the
 * tile plus a fractional tick time go to the wrapped model. That model applies each state's
 * animation to the root part it shares with its inner animator, then draws. The static subscriber,
 * on the client-side mod bus, registers the constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFormosaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFormosaBlockEntity;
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
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation lets the static registerBlockEntityRenderers method below receive mod-bus events,
 * and only on the client dist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFormosaRenderer implements BlockEntityRenderer<FlagOfFormosaBlockEntity> {
	/**
	 * One model instance serves every tile this renderer draws; each tile's animation progress
	 * lives in that tile's animationState fields, not here.
	 */
	private final FlagOfFormosaRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfFormosaRenderer(BlockEntityRendererProvider.Context context) {
		// The part baked for Modelflag_pole's layer location is wrapped, so one root can be both
		// animated and drawn.
		model = new FlagOfFormosaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Fixed texture path, read again at each draw when the vertex consumer is chosen.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_formosa.png");
	}

	/**
	 * Decides whether each of the tile's states should run and passes the same int start tick with
	 * every condition. States 0 to 14 depend on the level and the block's x, y, z. States 15 to 25
	 * depend only on the player object read from Minecraft.m_91087_().f_91074_.
	 */
	private void updateRenderState(FlagOfFormosaBlockEntity tile) {
		// Casting the long game time to int wraps once it passes Integer.MAX_VALUE; for example
		// 2^31 becomes -2^31.
		int tickCount = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// Condition numbers skip 13. State15 uses FlagAnim11 and state16 uses FlagAnim12, but
		// state17 uses FlagAnim14, continuing up to state25 with FlagAnim22.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	@Override
	public void m_6922_(FlagOfFormosaBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States must be refreshed before setupBlockEntityAnim reads them further down in this
		// same call, or the model would pose from the previous frame's flags.
		updateRenderState(tile);
		poseStack.m_85836_();
		// The -1, -1, 1 factors, the -0.5, -0.5, 0.5 offsets, the facing turn and the later -1 on
		// Y are applied in this order, so changing one shifts the effect of the others.
		poseStack.m_85841_(-1F, -1F, 1F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tile.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfFormosaBlock.FACING);
		// Each horizontal facing maps to an angle on the same axis: NORTH 0, SOUTH 180, WEST -90,
		// EAST 90. UP and DOWN fall through with no turn, just like NORTH.
		switch (direction) {
			case NORTH:
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case UP:
				break;
			case DOWN:
				break;
		}
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Unlike the int tick used above, this time is a float with partialTicks added, so game
		// time 1000 and partialTicks 0.25 give 1000.25. Past 2^24 ticks a float can no longer hold
		// that fraction.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Extends Modelflag_pole so drawing stays the base model's, adding a block-entity entry point.
	 * It keeps root so the inner animator can target it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The inner class is non-static, so this helper sees the enclosing root; it is built once
		 * per model.
		 */
		private final FlagOfFormosaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfFormosaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The order matters. The animator first poses root from the tile's states. Then the base
		 * m_6973_ runs with a null entity and zeros except ageInTicks, so anything it sets on the
		 * parts comes after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfFormosaBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Used only to reach HierarchicalModel's animation helpers for a block entity. It is typed
		 * on Entity but never given one.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the enclosing model's root, so animations applied through this object
				// change the same parts the outer model draws.
				return root;
			}

			/**
			 * Left empty so no entity-driven posing happens here; all motion comes through
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Inside this class, animator resolves to the enclosing model's field, which is this
			 * same object. Every part under root first gets m_233569_. Then the 26 states are each
			 * paired with one keyframe definition at speed 1f, in order from state0 to state25.
			 */
			public void setupBlockEntityAnim(FlagOfFormosaBlockEntity tile, float ageInTicks) {
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3 is the only one that takes its animation from
				// flag_pole_extraratiosAnimation; every other state uses flag_poleAnimation.
				animator.m_233385_(tile.animationState3, flag_pole_extraratiosAnimation.idle_still_6r7, ageInTicks, 1f);
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From state15 onward the animation index is the state index minus 4, so state15
				// gets idle11 and state25 gets idle21. This differs from the condition numbering,
				// which skips 13.
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider's one-argument form, since the
		// package-private constructor takes only the Context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FORMOSA.get(), FlagOfFormosaRenderer::new);
	}
}
