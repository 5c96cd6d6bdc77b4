/*
 * Draws the Sussex flag-pole block entity on the client and animates its model. A static handler
 * registers the renderer for the FLAG_OF_SUSSEX block entity type. Each frame, m_6922_ first calls
 * updateRenderState, which writes 26 animation states stored on the block entity from condition
 * procedures. It then orients the pose stack by the block's FACING value. The shared
 * CustomHierarchicalModel reads those same states to pose its parts and draws them with the fixed
 * texture, so the states must be updated before the model is set up.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSussexBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSussexBlockEntity;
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
 * The static method below is the only member that uses this subscription, and the class is limited
 * to the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSussexRenderer implements BlockEntityRenderer<FlagOfSussexBlockEntity> {

	/**
	 * One model instance serves every block entity this renderer draws, so it is posed and drawn
	 * within a single render call and keeps no per-block state between calls.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached through the FlagOfSussexRenderer::new reference in
	 * registerBlockEntityRenderers; the ModelPart built here for Modelflag_pole.LAYER_LOCATION
	 * becomes the root that the model both animates and draws.
	 */
	FlagOfSussexRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sussex.png");
	}

	/**
	 * Rewrites all 26 states from animationState0 to animationState25 on the block entity, each
	 * from one condition procedure and the same tickCount. Fields 0 to 14 take the level and the
	 * block's x, y and z; fields 15 to 25 take an argument that does not depend on the block.
	 */
	private void updateRenderState(FlagOfSussexBlockEntity blockEntity) {
		// The long from m_46467_ is narrowed to int, so a value past Integer.MAX_VALUE wraps to a
		// negative number.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// Position values are read again for each call rather than cached; all fifteen
		// position-based calls receive the same level and coordinates.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tickCount);
		// These eleven procedures receive Minecraft.m_91087_().f_91074_ and no block data.
		// FlagAnim13 is not in the list, so procedure numbers and field numbers drift apart:
		// FlagAnim14 drives animationState17.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Runs once per frame for each visible block entity. updateRenderState must come first because
	 * the model setup below reads the states it writes.
	 */
	@Override
	public void m_6922_(FlagOfSussexBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
		updateRenderState(blockEntity);

		// Every transform up to m_85849_ at the end stays inside this bracket, so scaling, offsets
		// and rotation do not leak into later block entities drawn on the same stack.
		matrixStack.m_85836_();
		// m_85841_ receives -1 on x and y and 1 on z, and the following offset of -0.5, -0.5, 0.5
		// uses the same signs. Changing either one alone moves the model relative to its block.
		matrixStack.m_85841_(-1, -1, 1);
		matrixStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfSussexBlock.FACING);
		// Only three facings get a rotation about Axis.f_252436_: EAST by 90, WEST by -90 and
		// SOUTH by 180. Any other value, including NORTH, keeps the unrotated orientation. For
		// example, a SOUTH-facing flag is turned half a circle before being drawn.
		switch (direction) {
			case EAST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// This shift happens after the rotation, so it acts in the rotated frame. Its only
		// non-zero component is on y, which the Axis.f_252436_ rotations above do not change.
		matrixStack.m_252880_(0, -1, 0);

		// The texture is the same fixed file for every block entity, set once in the constructor.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Animation time adds the fractional partialTick to the whole-tick level time, so a time
		// of 100 with a partialTick of 0.5 gives 100.5. The sum is a float, so very large times
		// lose sub-tick precision.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four trailing arguments are 1, so no extra tint or transparency is applied on top of
		// the texture.
		this.model.m_7695_(matrixStack, vertexConsumer, combinedLight, combinedOverlay, 1, 1, 1, 1);

		// This closes the bracket opened by m_85836_ at the start of the method.
		matrixStack.m_85849_();
	}

	/**
	 * Links the FLAG_OF_SUSSEX block entity type to this renderer through the constructor
	 * reference. The type's get() is called when the event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SUSSEX.get(), FlagOfSussexRenderer::new);
	}

	/**
	 * Joins Modelflag_pole's own setup and drawing to the block entity's animation states, which
	 * it applies through the inner animator that shares the same root ModelPart.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		/**
		 * This field is initialised after super(root) but before this.root is assigned. That order
		 * works only because the animator reads root through m_142109_ on each call, not while it
		 * is being built.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator poses the parts from the block entity's states first, then the parent
		 * class's m_6973_ runs on top of that result with the same ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfSussexBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes null as the entity and 0 for every argument except ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * An inner, non-static class, so it can reach the outer model's root; it exists to give
		 * the HierarchicalModel animation helpers a root to work on.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the very ModelPart that the outer model draws, so poses applied here show up
			 * in m_7695_.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so the only posing comes from setupBlockEntityAnim, which is given the
			 * block entity instead of an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * m_233569_ runs on every part from m_171331_ of the root before any clip is applied.
			 * Then each of the 26 states is paired with one flag_poleAnimation clip, all at the
			 * same ageInTicks and a factor of 1f.
			 */
			public void setupBlockEntityAnim(FlagOfSussexBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach((m) -> m.m_233569_());

				// The first four fields map to clips named idle, idle_side, idle_top and
				// idle_still_3r5. From animationState4 onward, field n maps to clip idle(n - 4),
				// so animationState4 maps to idle0.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// The pairing follows the field number, not the procedure name: FlagAnim11 feeds
				// animationState15 and idle11, while FlagAnim14 feeds animationState17 and idle13.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// animationState25 gets its value from FlagAnim22 in updateRenderState and plays
				// idle21, the last clip in the list.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}

	}

}
