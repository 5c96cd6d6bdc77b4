/*
 * Renders a flag-pole block entity on the client with keyframe animations. On the mod event bus
 * the renderer is registered for its block entity type. On each frame, render re-evaluates the
 * condition procedures to start or stop the 26 animation states held on the block entity, using
 * the world's game time as the tick. It then moves the pose stack to the block and turns it by the
 * block's facing. It poses a shared model by applying every started state to the one ModelPart
 * tree, and draws that tree with a fixed texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIsraelCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIsraelCivilBlockEntity;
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
 * Registered on the MOD bus and only on the client distribution, so the static subscriber below
 * runs during client renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class FlagOfIsraelCivilRenderer implements BlockEntityRenderer<FlagOfIsraelCivilBlockEntity> {
	/**
	 * One baked model per renderer, shared by every block of this type, which is why its pose is
	 * reset before each block is animated.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture, so every placed block draws with the same image whatever its state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration. The
	 * context bakes the layer registered under Modelflag_pole.LAYER_LOCATION into the ModelPart
	 * tree.
	 */
	FlagOfIsraelCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_israel_civil.png");
	}

	/**
	 * Syncs each animation state on the block entity with its condition, so a state starts at the
	 * current tick when its condition turns true and stops when it turns false.
	 */
	private void updateRenderState(FlagOfIsraelCivilBlockEntity blockentity) {
		// The long game time is narrowed to int here, so the tick wraps only after 2^31 ticks.
		int tick = (int) blockentity.m_58904_().m_46467_();
		// The first fifteen conditions get the level and the block's x, y and z, so they can
		// depend on the block's surroundings.
		blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
		// From here the conditions receive only the local client player, so the same block can
		// animate differently on different clients.
		blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfIsraelCivilBlockEntity blockentity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// The states must be refreshed before the model is posed, because the keyframe step reads
		// them to decide what to apply.
		updateRenderState(blockentity);
		// Pushed here and popped at the end, so the transforms below affect only this block.
		poseStack.m_85836_();
		// Flips X and Y, putting the model's downward Y axis into world space.
		poseStack.m_85841_(-1f, -1f, 1f);
		// In the flipped space this moves the origin to the block centre. For example, x -0.5
		// times -1 gives +0.5 and y gives +0.5, while z stays +0.5.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockentity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfIsraelCivilBlock.FACING);
		// NORTH, and any other facing such as UP or DOWN, falls through with no rotation. EAST
		// turns the model 90 degrees about Y, WEST -90 and SOUTH 180.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		}
		// Because Y is flipped, -1 here moves the model up one block. Together with the earlier
		// +0.5 this gives world y = 1.5 - model y, so a model point at 1.5 (24 pixels) lands on
		// the block's floor.
		poseStack.m_252880_(0f, -1f, 0f);
		// The buffer is fetched for a render type built from the texture, so all blocks of this
		// type batch into one buffer.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTicks gives smooth motion between ticks. For example, at game time
		// 200 with partialTicks 0.25, the animation age is 200.25.
		model.setupBlockEntityAnim(blockentity, blockentity.m_58904_().m_46467_() + partialTicks);
		// The four 1s are the red, green, blue and alpha multipliers, so the texture is drawn
		// unchanged.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Fires once during client setup; the constructor reference is the provider that builds a
	 * renderer from each context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ISRAEL_CIVIL.get(), FlagOfIsraelCivilRenderer::new);
	}

	/**
	 * Wraps the generated flag-pole model so that HierarchicalModel's keyframe helpers can drive
	 * its parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner helper can expose the same tree the outer model renders.
		 */
		private final ModelPart root;
		/**
		 * The helper is an inner, non-static class, so it reads this instance's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first, then the base model's own setup runs with a null entity and
		 * zero limb and head values; only ageInTicks carries data.
		 */
		public void setupBlockEntityAnim(FlagOfIsraelCivilBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to borrow HierarchicalModel's animation code. Because root returns the
		 * shared tree, its changes land on the parts the outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim with the block entity's
			 * states rather than by an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every part is reset to its default pose first. Otherwise transforms left from the
			 * previous block or frame would add up on the shared tree.
			 */
			public void setupBlockEntityAnim(FlagOfIsraelCivilBlockEntity entity, float ageInTicks) {
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each animate call advances its state's elapsed time to ageInTicks at speed 1 and
				// applies the keyframes only if that state has been started. A stopped state
				// leaves the reset pose untouched.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// States apply in order onto the same parts, so where two started animations key
				// the same part, both sets of keyframe values are applied to it.
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
