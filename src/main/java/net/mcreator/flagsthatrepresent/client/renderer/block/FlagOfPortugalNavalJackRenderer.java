/*
 * Draws a flag-pole block entity on the client, using the Modelflag_pole geometry and one fixed
 * texture, and registers that renderer on Forge's mod event bus. On each frame, m_6922_ first
 * refreshes the block entity's fields animationState0 to animationState25 from condition
 * procedures. It then orients the pose stack by the block's FACING value. Last, it hands the block
 * entity to CustomHierarchicalModel, whose inner BlockEntityHierarchicalModel plays one clip per
 * state on the shared root part tree before the model is drawn. The animation states live on the
 * block entity, so the renderer itself holds only the model and the texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPortugalNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPortugalNavalJackBlockEntity;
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
 * Forge scans this class and calls the static registerBlockEntityRenderers during client setup;
 * the CLIENT value keeps it off a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPortugalNavalJackRenderer
		implements
			BlockEntityRenderer<FlagOfPortugalNavalJackBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws; it is re-posed from
	 * each block entity's own states just before each draw, so no pose carries over between
	 * blocks.
	 */
	private final FlagOfPortugalNavalJackRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Package-private because it is only reached through the FlagOfPortugalNavalJackRenderer::new
	 * provider passed at registration.
	 */
	FlagOfPortugalNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree is baked from the layer that Modelflag_pole declares, so the clips in
		// flag_poleAnimation must name parts that exist in that layer.
		ModelPart modelPart = context.m_173582_(Modelflag_pole.LAYER_LOCATION);
		this.model = new FlagOfPortugalNavalJackRenderer.CustomHierarchicalModel(modelPart);
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_portugal_naval_jack.png");
	}
	/**
	 * Feeds each state a condition result plus the current tick; the second group of conditions
	 * takes Minecraft.m_91087_().f_91074_ instead of level and position, so its input is the same
	 * for every block entity drawn in a frame.
	 */
	private void updateRenderState(FlagOfPortugalNavalJackBlockEntity blockEntity) {
		// The long value is narrowed to int, which keeps only its low 32 bits; render passes the
		// full value plus partialTicks to the model, so for example 1000 and 0.25 give 1000 here
		// and 1000.25 there.
		int tick = (int) (blockEntity.m_58904_().m_46467_());
		// States 0 to 3 take the pole and still-flag conditions, each given the level and the
		// three components of m_58899_().
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		// From here, states 4 to 14 pair with FlagAnim0 to FlagAnim10, an offset of four between
		// the state number and the condition number.
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// States 15 and 16 use FlagAnim11 and FlagAnim12; there is no FlagAnim13 condition, so
		// from state 17 on the condition number is three below the state number.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}
	/**
	 * Called by the game once per frame for each visible block entity of this type.
	 */
	@Override
	public void m_6922_(FlagOfPortugalNavalJackBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This must run before setupBlockEntityAnim further down, so the clips are sampled against
		// states that already reflect this frame's conditions.
		updateRenderState(blockEntity);
		// Paired with m_85849_ at the end of the method; the caller shares the stack, so every
		// call here must stay balanced.
		poseStack.m_85836_();
		// The -1 factors on the first two axes mirror the model, and the translation that follows
		// shifts it by half a block on each axis.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfPortugalNavalJackBlock.FACING);
		// NORTH leaves the pose as it is, EAST turns it 90 degrees, SOUTH turns it 180 degrees and
		// WEST turns it -90 degrees; a value with no case falls through with no rotation.
		switch (facing) {
			case NORTH :
				break;
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
		}
		// Applied after the rotation, so this one-unit offset moves along the axis used by
		// m_252977_, whatever way the block faces.
		poseStack.m_252880_(0, -1, 0);
		// The vertex buffer is requested per call for this renderer's texture; only the model draw
		// below writes to it.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The tick here keeps the partialTicks fraction, so clips move smoothly between game ticks
		// rather than stepping once per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1 values are passed unchanged as the colour and alpha factors.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}
	/**
	 * Binds the renderer to the registered FLAG_OF_PORTUGAL_NAVAL_JACK block entity type; the
	 * constructor reference serves as the provider, so Forge builds each instance with its own
	 * context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PORTUGAL_NAVAL_JACK.get(), FlagOfPortugalNavalJackRenderer::new);
	}
	/**
	 * Wraps Modelflag_pole so that the block entity's states can drive it; the inner animator
	 * borrows this model's root, so the poses it sets are the ones m_7695_ draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The animator is a non-static inner class, so its m_142109_ can return this wrapper's
		 * root field.
		 */
		private final FlagOfPortugalNavalJackRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfPortugalNavalJackRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}
		/**
		 * The animator runs first and Modelflag_pole's m_6973_ second, so anything that method
		 * sets on the parts is applied on top of the clips; it is given a null entity and only the
		 * tick as its age argument.
		 */
		public void setupBlockEntityAnim(FlagOfPortugalNavalJackBlockEntity entity, float animationTick) {
			this.animator.setupBlockEntityAnim(entity, animationTick);
			super.m_6973_(null, 0, 0, animationTick, 0, 0);
		}
		/**
		 * The base class supplies the clip-playing method; this subclass supplies the part tree
		 * and keeps its own entity hook empty.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}
			/**
			 * Left empty because all posing goes through setupBlockEntityAnim with a block entity
			 * in place of an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}
			public void setupBlockEntityAnim(FlagOfPortugalNavalJackBlockEntity entity, float animationTick) {
				// m_233569_ runs on every part listed by m_171331_() before any clip is applied,
				// so this step must stay ahead of the clip calls.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// All twenty-six clips are applied in a fixed order at a factor of 1f, and each is
				// played against its own state; when clips touch the same part, the order of these
				// calls can change the result.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationTick, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationTick, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationTick, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r1, animationTick, 1f);
				// States 4 to 14 play clips idle0 to idle10, the same offset of four as their
				// conditions.
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationTick, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationTick, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationTick, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationTick, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationTick, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationTick, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationTick, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationTick, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationTick, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationTick, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationTick, 1f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationTick, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationTick, 1f);
				// From state 17 on, the clip number is four below the state number, while the
				// condition number is three below, so state 17 takes condition FlagAnim14 and clip
				// idle13.
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationTick, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationTick, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationTick, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationTick, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationTick, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationTick, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationTick, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationTick, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationTick, 1f);
			}
		}
	}
}
