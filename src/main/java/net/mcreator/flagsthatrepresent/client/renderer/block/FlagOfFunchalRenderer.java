/*
 * Draws one block entity type with a flag-pole model and a single texture, deciding each frame
 * which of 26 animations play. Each frame the render method first asks 26 condition procedures for
 * a result and feeds each one, with an integer age, into the matching animation state on the block
 * entity. It then rotates the block by its FACING value and builds a fractional age from
 * partialTick. An inner animator applies every state's animation to the model's shared part tree,
 * and the model is drawn. The animation states live on the block entity, so they persist between
 * frames; the renderer holds only the model and texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFunchalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFunchalBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFunchalRenderer implements BlockEntityRenderer<FlagOfFunchalBlockEntity> {

	/**
	 * One model instance serves every block entity of this type, so per-block animation progress
	 * is kept in the block entity's states rather than here.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Reached through the FlagOfFunchalRenderer::new reference in registerBlockEntityRenderers;
	 * the model root is looked up from the context by Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfFunchalRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_funchal.png");
	}

	/**
	 * Gives each of the 26 animation states one condition result plus the same integer age. State
	 * N here must stay paired with the animation applied to state N in setupBlockEntityAnim,
	 * because the two lists are linked only by the field name. The age is the long value from
	 * entity.m_58904_().m_46467_() cast to int, while rendering later uses the uncast value plus
	 * partialTick.
	 */
	private void updateRenderState(FlagOfFunchalBlockEntity entity) {
		int age = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 take a condition computed from entity.m_58904_() and the block's three
		// position coordinates, so the result can differ from block to block.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), age);
		// States 15 to 25 take a condition computed only from the f_91074_ field of
		// Minecraft.m_91087_(), so every block of this type gets the same result in a given frame.
		// No FlagAnim13 is called, so states 4 to 16 use FlagAnim(N-4) and states 17 to 25 use
		// FlagAnim(N-3); for example state 17 uses FlagAnim14.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * The state update runs before setupBlockEntityAnim so that the animations read this frame's
	 * condition results rather than the previous frame's.
	 */
	@Override
	public void m_6922_(FlagOfFunchalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity);
		// Paired with the m_85849_ call at the end of the method, so the transforms in between
		// apply only to this block's model.
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfFunchalBlock.FACING);
		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees around Axis.f_252436_.
		// NORTH and any other value fall through with no rotation, so NORTH shows the model in its
		// own orientation. For example, a block facing WEST is turned -90 degrees before drawing.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
		}
		// Applied after the rotation, so this offset is expressed in the rotated frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer comes from the render type built from this renderer's texture, and the model
		// is drawn into it with all four trailing float arguments at 1.0F.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adding the float partialTick to the long value gives a float, a fractional age between
		// ticks, unlike the whole-number age used in updateRenderState.
		this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_FUNCHAL block entity type to this renderer. The constructor reference
	 * serves as the provider, so a renderer is built from each context the event supplies.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FUNCHAL.get(), FlagOfFunchalRenderer::new);
	}

	/**
	 * Keeps its own reference to root so that the inner animator can expose the same part tree
	 * that this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		/**
		 * This is a non-static inner class, so it reads this object's root through
		 * CustomHierarchicalModel.this.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the animator first, then the parent's m_6973_ with a null entity, zeros and the
		 * same ageInTicks. Both work on the one shared part tree, so the parent's setup runs after
		 * the animations have been applied.
		 */
		public void setupBlockEntityAnim(FlagOfFunchalBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Used only for HierarchicalModel's animation support. Its m_142109_ returns the outer
		 * model's root, so the animations it applies change the parts the outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so the entity-driven setup does nothing here; animation reaches the
			 * parts only through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfFunchalBlockEntity entity, float ageInTicks) {
				// Runs m_233569_ on each part that root.m_171331_() yields, and must stay ahead of
				// all 26 m_233385_ calls below.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The states are applied in field order at speed 1.0F. Later calls act on parts
				// that earlier calls may already have changed, so reordering them can change the
				// final pose.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				// State 3 pairs with idle_still_2r3, and states 4 to 25 pair with idle0 to idle21,
				// so state N uses idle(N-4); for example, state 25 uses idle21.
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}

		}

	}

}
