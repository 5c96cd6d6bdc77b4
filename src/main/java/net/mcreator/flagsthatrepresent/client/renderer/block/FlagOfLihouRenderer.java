/*
 * Draws the Lihou flag block entity with the flag_pole model, posing the model from the entity's
 * twenty-six animation states. On each render call, updateRenderState sets every animationStateN
 * through m_246184_. It passes the result of one matching condition procedure and the level time
 * from m_46467_ cast to int. m_6922_ then orients the pose stack by the block's FACING and has the
 * model take its pose from those states before drawing it. CustomHierarchicalModel shares its part
 * tree with an inner HierarchicalModel, so animations applied by the inner one land on the parts
 * the outer one draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLihouBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLihouBlockEntity;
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
 * Dist.CLIENT keeps this subscription on the client side, and the MOD bus is where Forge posts
 * EntityRenderersEvent.RegisterRenderers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLihouRenderer implements BlockEntityRenderer<FlagOfLihouBlockEntity> {
	/**
	 * One model instance serves every Lihou flag this renderer draws, so its pose is overwritten
	 * on each call; posing and drawing must stay next to each other in m_6922_.
	 */
	private final FlagOfLihouRenderer.CustomHierarchicalModel model;
	/**
	 * Texture bound for every part of the model; it is fixed for all facings and animation states.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lihou.png");

	/**
	 * Reached only through the FlagOfLihouRenderer::new reference in registerBlockEntityRenderers;
	 * the part tree comes from the context for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfLihouRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfLihouRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Runs before each draw, so the states reflect the procedures' results at that moment rather
	 * than at the last tick; realtick is the level time cast to int.
	 */
	private void updateRenderState(FlagOfLihouBlockEntity entity) {
		int realtick = (int) entity.m_58904_().m_46467_();
		// Each line pairs one animationStateN with one procedure, and N must match the state used
		// in setupBlockEntityAnim, where animationState0 drives flag_poleAnimation.idle. States 0
		// to 14 get the level and this block's x, y and z.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		// Here the procedure number is four less than the state number, so FlagAnim0 sets state 4,
		// which is later played as idle0, and FlagAnim10 sets state 14, played as idle10.
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()), (entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), realtick);
		// States 15 to 25 get only Minecraft.m_91087_().f_91074_, not the block position, so
		// nothing about where this block stands reaches these procedures.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), realtick);
	}

	/**
	 * Steps run in a fixed order: refresh the animation states, build the transform, pose the
	 * shared model, draw it, and then close the pose-stack level. Posing must come after the state
	 * refresh, because the model reads the states it just received.
	 */
	@Override
	public void m_6922_(FlagOfLihouBlockEntity entity, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(entity);
		// Paired with the m_85849_ call at the end; every transform in between must stay inside
		// this pair.
		ms.m_85836_();
		// The -1, -1, 1 call and the -0.5, -0.5, 0.5 offset that follows come before the facing
		// turn, so reordering them changes where the turned model ends up.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = entity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfLihouBlock.FACING);
		// The angle passed to m_252977_ is 90 for EAST, 180 for SOUTH and -90 for WEST. NORTH, and
		// any other value, matches no case and gets no turn, so the model's unturned layout is the
		// NORTH one.
		switch (direction) {
			case EAST -> {
				ms.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			case SOUTH -> {
				ms.m_252781_(Axis.f_252436_.m_252977_(180));
			}
			case WEST -> {
				ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
		}
		// Applied after the facing turn, so it acts in the turned frame.
		ms.m_252880_(0, -1, 0);
		// A single vertex consumer for the render type built from the flag texture receives every
		// part of the model.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Time is the level time plus partialTick, so it can fall between ticks, for example 1000
		// + 0.25 gives 1000.25. The states were set with the whole-tick value, while the clips are
		// sampled at this finer time.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		this.model.m_7695_(ms, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Runs once, when Forge posts the renderer registration event on the mod bus.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is the provider, so Forge builds the renderer by passing in
		// its context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LIHOU.get(), FlagOfLihouRenderer::new);
	}

	/**
	 * Extends the generated flag_pole model and keeps the root so that a second, animation-only
	 * model can work on the same parts.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Applies the keyframe clips; it holds no parts of its own and always reaches them through
		 * root.
		 */
		private final FlagOfLihouRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is built before root is assigned; the inner class's own code reads root
			// only in m_142109_, which is first called from setupBlockEntityAnim.
			this.animator = new FlagOfLihouRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The clips are applied first. After them the parent's m_6973_ is called with a null
		 * entity, ageInTicks and zeros for every other argument, so whatever it changes is layered
		 * on top of the clip results.
		 */
		public void setupBlockEntityAnim(FlagOfLihouBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Its m_142109_ returns the outer model's root, so the m_233385_ calls below act on
		 * exactly the parts the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; all posing for this model goes through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfLihouBlockEntity entity, float ageInTicks) {
				// CustomHierarchicalModel.this.animator is this same object, so this visits every
				// part from m_171331_ of the shared root. It must stay ahead of the m_233385_
				// calls, because the shared model still holds the pose from the previous render.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call passes the state, its clip, the time and 1. The first four states play
				// idle, idle_side, idle_top and idle_still_2r3, and from state 4 on state N plays
				// idle(N-4), so state 25 plays idle21.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
