/*
 * Draws the Ulster flag block entity as an animated flag pole, taking its pose from which of the
 * entity's twenty-six animation states are running. Each frame, render first refreshes every state
 * from a playback-condition procedure, then moves and rotates the pose stack to the block's
 * facing. It then applies all running animations to the shared part tree and draws it with the
 * flag texture. The states live on the block entity, so each placed flag keeps its own timing
 * while one model instance is reused for all of them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUlsterBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUlsterBlockEntity;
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
 * Subscribes the class's static handler to the mod event bus, on the client side only, so renderer
 * registration never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfUlsterRenderer implements BlockEntityRenderer<FlagOfUlsterBlockEntity> {
	/**
	 * Flag pole model whose parts are animated through an inner hierarchical model sharing the same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same part tree the outer model was built from; the inner animator returns it as its
		 * root, so both act on one set of parts.
		 */
		private final ModelPart root;
		/**
		 * Holds only the animation logic; its own setup method is empty, and it draws nothing
		 * itself.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			// The parent model receives the same root that is stored next, so parts it renders are
			// the ones the animator moves.
			super(root);
			this.root = root;
		}

		/**
		 * The parameter named ageInTicks receives absolute game time plus the partial tick (see
		 * render), e.g. tick 1200 plus 0.25 gives 1200.25. The animations are applied first, then
		 * the outer model's own call runs with a null entity, so that override must accept null.
		 */
		public void setupBlockEntityAnim(FlagOfUlsterBlockEntity tileEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Inner, not static, so it can read the enclosing model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the shared root is what makes the animation calls below reach the
				// parts the outer model renders.
				return root;
			}

			/**
			 * Left empty because the block entity path drives animation through
			 * setupBlockEntityAnim, not through an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfUlsterBlockEntity tileEntity, float ageInTicks) {
				// Resets every part to its default pose first; without this, each frame's
				// animation offsets would build on the last frame's.
				root.m_171331_().forEach(ModelPart::m_233569_);
				// Each call advances the given animation only while its state is running, at speed
				// 1f, timed against the same game-time clock used to start it. If several states
				// run at once, each writes to the same parts in this listed order.
				m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_11r6, ageInTicks, 1f);
				m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

	// One model instance is shared by every Ulster flag drawn, so it carries no per-block state;
	// all timing sits on the block entity.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Package-private, reached through the constructor reference passed at registration.
	FlagOfUlsterRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer from the context; the texture path below must match that
		// model's UV layout.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ulster.png");
	}

	// Called at the start of every render, so conditions are re-checked each frame on the client
	// rather than stored.
	private void updateRenderState(FlagOfUlsterBlockEntity tileEntity) {
		// Narrows the level's game time to int for use as the start tick of any state that begins
		// now.
		int tick = (int) tileEntity.m_58904_().m_46467_();
		// The first fifteen states read their condition from the level and the block's x, y and z,
		// so they can differ per placed flag. Each call starts or stops its state from the
		// boolean, with tick as the start time.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tick);
		// The remaining eleven states take the client's local player instead of the block
		// position, so their result does not depend on which flag is drawn.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfUlsterBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// Runs before the model is animated, so animations use states that reflect this frame's
		// conditions.
		this.updateRenderState(tileEntity);
		// Paired with the pop at the end, so the caller's pose stack is unchanged after this
		// method returns.
		poseStack.m_85836_();
		// Negates X and Y so the model, built with Y pointing down, is drawn upright in the world.
		poseStack.m_85841_(-1f, -1f, 1f);
		// Because X and Y are negated, this lands at world offset (0.5, 0.5, 0.5): the centre of
		// the block, so the rotation below turns the model about its middle.
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);

		BlockState state = tileEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfUlsterBlock.FACING);
		// EAST turns by 90, WEST by -90 and SOUTH by 180 degrees; NORTH, and any other value the
		// property holds, has no case and is drawn unrotated.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		}

		// With Y negated, -1 here moves the model one block up in world terms, after the rotation,
		// which leaves the vertical unchanged.
		poseStack.m_252880_(0, -1f, 0);

		// Takes a vertex buffer for a render type built from this flag's texture.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Passes game time plus partial tick, e.g. tick 1200 and 0.25 give 1200.25; a state
		// started at tick 1000 is then 200.25 ticks into its animation, which keeps motion smooth
		// between ticks.
		this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// The four 1f arguments leave the colour untinted and fully opaque, with the block's light
		// and overlay passed through.
		this.model.m_7695_(poseStack, vertexconsumer, combinedLight, combinedOverlay, 1f, 1f, 1f, 1f);
		// Undoes all the transforms above.
		poseStack.m_85849_();
	}

	// Binds the flag's block entity type to this renderer, with the constructor reference as the
	// provider, so one renderer is built from the context Forge supplies.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ULSTER.get(), FlagOfUlsterRenderer::new);
	}
}
