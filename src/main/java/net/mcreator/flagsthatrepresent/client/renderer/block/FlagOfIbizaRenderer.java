/*
 * Supplies the block entity renderer for the Ibiza flag, built on the flag_pole model and the
 * flag_of_ibiza texture. On each m_6922_ call, updateRenderState first evaluates one playback
 * condition procedure per animationState field on the block entity and passes each result, with
 * the current tick, to that state. m_6922_ then orients the pose from the block's FACING value,
 * and CustomHierarchicalModel applies the flag_poleAnimation clip linked to each state. Finally
 * the model's m_7695_ receives the pose and vertex buffer. registerBlockEntityRenderers hands the
 * constructor reference to Forge when client renderers are registered.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIbizaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIbizaBlockEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfIbizaRenderer implements BlockEntityRenderer<FlagOfIbizaBlockEntity> {
	/**
	 * Extends the generated Modelflag_pole and keeps its own reference to the same root part so
	 * the inner class can return it from m_142109_; the inner class applies the clips, then the
	 * outer model's m_6973_ runs.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The renderer holds a single model, so every Ibiza flag it renders shares this animator
		 * and the parts it changes; each render therefore sets up animation immediately before the
		 * model is passed to m_7695_.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator changes the shared parts first, then super.m_6973_ gets
		 * ageInTicks with a null entity and zeros for the other arguments, so any override in
		 * Modelflag_pole receives null here.
		 */
		public void setupBlockEntityAnim(FlagOfIbizaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * HierarchicalModel subclass used only for the inherited m_233385_ and for the root it
		 * returns, which is the outer instance's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because no entity is ever passed in this renderer; all movement comes
			 * from setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfIbizaBlockEntity animatable, float ageInTicks) {
				// Calls m_233569_ on each part from the root's m_171331_ before any clip; because
				// the parts are shared by every block entity this renderer handles, this step runs
				// first on every call.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The 26 states each pair with one clip in a fixed order, all at speed 1f. States
				// 0 to 3 take the idle, idle_side, idle_top and idle_still_2r3 clips; from state 4
				// on, state N takes idle(N-4), so state 10 takes idle6 and state 25 takes idle21.
				this.m_233385_(animatable.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(animatable.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(animatable.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(animatable.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(animatable.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(animatable.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(animatable.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(animatable.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(animatable.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(animatable.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(animatable.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(animatable.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(animatable.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(animatable.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(animatable.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(animatable.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(animatable.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(animatable.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(animatable.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(animatable.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(animatable.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(animatable.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(animatable.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(animatable.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(animatable.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(animatable.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

	/**
	 * Built once per renderer from the Modelflag_pole layer and reused for every Ibiza flag this
	 * renderer handles.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The namespace before the colon, flags_that_represent, selects the mod's assets; the rest is
	 * the path within them.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but reachable through the FlagOfIbizaRenderer::new reference given at
	 * registration; the context it receives supplies the part for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfIbizaRenderer(BlockEntityRendererProvider.Context ctx) {
		this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ibiza.png");
	}

	/**
	 * Recomputes all 26 playback flags on every render. The first 15 conditions take the block
	 * entity's level and the block's x, y and z; the other 11 take only
	 * Minecraft.m_91087_().f_91074_, so they do not depend on this block's position.
	 */
	private void updateRenderState(FlagOfIbizaBlockEntity blockEntity) {
		// The long from m_46467_ is narrowed to int, and this one tick value goes to all 26 states
		// in this pass.
		int gameTicks = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		// From here until state 14, the condition number trails the state number by four:
		// FlagAnim0 drives state 4 and FlagAnim10 drives state 14.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		// FlagAnim11 and FlagAnim12 drive states 15 and 16; FlagAnim14 to FlagAnim22 then drive
		// states 17 to 25, an offset of three, and no FlagAnim13 condition is used.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), gameTicks);
	}

	/**
	 * Each call refreshes the states, adjusts the pose and animates the shared model, then passes
	 * it to m_7695_ with 1f for the last four arguments. Every pose change sits between m_85836_
	 * and m_85849_.
	 */
	@Override
	public void m_6922_(FlagOfIbizaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below, which reads the states this call updates.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5d, -0.5d, 0.5d);
		Direction direction = blockEntity.m_58900_().m_61143_(FlagOfIbizaBlock.FACING);
		// Only EAST, WEST and SOUTH add a turn about Axis.f_252436_, by 90, -90 and 180
		// respectively. NORTH and any other value fall to the default and keep the base
		// orientation, so the unrotated model layout is the one used for NORTH.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {/* do nothing */}
		}
		poseStack.m_252880_(0f, -1f, 0f);
		// Gets the buffer for the render type that RenderType.m_110452_ builds from this
		// renderer's texture; it is fetched from bufferSource on every call.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// ageInTicks adds partialTick to the same m_46467_ value used in updateRenderState. For
		// example, tick 1200 with partialTick 0.25 gives 1200.25, which gives the clips a
		// fractional time between whole ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Passes the pose, buffer, packedLight and packedOverlay to m_7695_. Because the model is
		// shared, it must have been set up for this block entity on the previous line.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Registers the constructor reference as the provider for the FLAG_OF_IBIZA block entity
		// type. The get() call reads the registry entry, which must already be registered when
		// this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_IBIZA.get(), FlagOfIbizaRenderer::new);
	}
}
