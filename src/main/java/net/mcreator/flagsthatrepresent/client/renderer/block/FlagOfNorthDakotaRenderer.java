/*
 * Draws the North Dakota flag block entity on the client as an animated flag-pole model. On each
 * render call the renderer first updates twenty-six animation states held on the block entity from
 * condition procedures. It then orients the model by the block's FACING value and draws it with
 * one fixed texture. CustomHierarchicalModel pairs the pole model with an inner animator that
 * shares the same root part, so the animations the animator plays move the parts the pole model
 * renders. A static subscriber registers the renderer for the block entity type, and the client
 * then builds it from a provider context.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNorthDakotaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNorthDakotaBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static registration method on the mod event bus, and only on the client
 * distribution.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfNorthDakotaRenderer implements BlockEntityRenderer<FlagOfNorthDakotaBlockEntity> {
	/**
	 * One model instance is shared by every flag of this type that this renderer draws. Its part
	 * poses are rewritten on each render call, so it keeps no per-block state between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture, used for every draw made by this renderer.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the registration method below reaches it through a constructor reference.
	 * The context supplies the baked part tree for the pole model's layer location.
	 */
	FlagOfNorthDakotaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_north_dakota.png");
	}

		/**
		 * Refreshes every animation state on the block entity before the model samples them. Each
		 * state gets one boolean condition result plus the current tick.
		 */
		private void updateRenderState(FlagOfNorthDakotaBlockEntity blockEntity) {
		// Level game time is narrowed to int, so a level time of 24000 gives a tick of 24000. This
		// same tick value goes to all twenty-six states.
		int tick = (int) blockEntity.m_58904_().m_46467_();
			// States 0 to 14 evaluate their conditions from the block entity's level and its own
			// x, y and z coordinates. Their results can therefore depend on where the flag stands.
			blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
			// States 15 to 25 instead take a single field read from the client Minecraft instance.
			// Neither the block entity nor its position is part of these inputs.
			blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
			blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
			// No FlagAnim13 condition is used here. Up to FlagAnim12, procedure K drives state
			// K+4, which plays idleK. From here on, procedure K drives state K+3, which plays
			// idle(K-1); for example, FlagAnim14 drives state 17 and idle13.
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

	/**
	 * Runs once per frame for each visible flag. It updates the states, brackets the transforms on
	 * the pose stack, animates the shared model and then draws it.
	 */
	public void m_6922_(FlagOfNorthDakotaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource source, int packedLight, int packedOverlay) {
		// Called before any animation is sampled, so setupBlockEntityAnim reads states that
		// reflect this frame's conditions.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The first transform takes factors -1, -1, 1 and the offset after it takes -0.5, -0.5,
		// 0.5. Both come before the facing rotation in the stack, so they act on vertices after
		// the rotation and the later offset.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// Reads FACING from the block state. The lookup fails if the state lacks this property.
		Direction direction = blockstate.m_61143_(FlagOfNorthDakotaBlock.FACING);
		// NORTH, UP and DOWN match no case and get no rotation. SOUTH turns 180 degrees, WEST
		// turns -90 and EAST turns 90, all about the same axis.
		switch (direction) {

			case SOUTH -> {

				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));

			}

			case WEST -> {

				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));

			}

			case EAST -> {

				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));

			}
		}
		// Applied after the facing rotation, so this offset of -1 is taken in the turned frame.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexconsumer = source.m_6299_(RenderType.m_110452_(texture));
		// Animation time is game time plus the partial tick as a float; for example, 1000 + 0.25
		// gives 1000.25. This time advances between whole ticks, unlike the int tick used when the
		// states are updated.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Draws into the consumer obtained above, using the passed light and overlay values. The
		// four trailing 1f arguments go unchanged to the model's draw call.
		model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Closes the bracket opened at the start of the method, so the transforms made here do not
		// carry over to later draws on this pose stack.
		poseStack.m_85849_();
	}

	/**
	 * Binds the renderer factory to the FLAG_OF_NORTH_DAKOTA block entity type when the renderer
	 * registration event fires. The registry entry is resolved through get() at that point.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTH_DAKOTA.get(), FlagOfNorthDakotaRenderer::new);
	}

	/**
	 * Extends the pole model and holds an animator that works on the same part tree. The pole
	 * model's own setup then runs after the animations have been applied.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same part tree passed to the superclass, kept here so the animator can return it as
		 * its root.
		 */
		private final ModelPart root;
		/**
		 * Created once per model, and so once per renderer, then reused for every block entity
		 * that renderer draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupBlockEntityAnim(FlagOfNorthDakotaBlockEntity blockEntity, float animTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, animTicks);
			// The pole model's own setup runs after the animator, with a null entity, zero for the
			// other arguments and animTicks as the age. Anything it sets therefore lands on top of
			// the animation poses.
			super.m_6973_(null, 0, 0, animTicks, 0, 0);
		}

		/**
		 * Declared as an inner, non-static class so it can reach the outer model's root field.
		 * That link is how its animations move the parts that Modelflag_pole renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animation channels resolve parts of the same tree
			 * that the pole model draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, so poses are set only through setupBlockEntityAnim and a call to this
			 * entry point moves nothing.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfNorthDakotaBlockEntity blockEntity, float animTicks) {
				// Runs a per-part call over the part collection from the shared root before any
				// animation is applied. Each frame's animation therefore starts from the state
				// that call leaves rather than from the previous frame's result.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each line pairs one block-entity state with one animation definition at speed
				// 1f. The state decides whether its definition applies and from what time, so the
				// condition procedures choose which motions show.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animTicks, 1f);
				// State 3 is the only entry taken from flag_pole_extraratiosAnimation. It pairs
				// the FlagStill1R2 condition with idle_still_3r4.
				this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, animTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animTicks, 1f);
				// States 15 to 25 play idle11 to idle21 and are driven by the client-side
				// conditions rather than the block position.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animTicks, 1f);
			}
		}
	}

}
