/*
 * Draws a flag-pole block entity with the Midway Atoll texture, posed by keyframe animations. On
 * each render call, the renderer refreshes the block entity's 26 animation states. Each state gets
 * a boolean from its condition procedure and the current game time. The renderer then turns the
 * pose stack to match the block's FACING, and the nested model applies the animations and draws.
 * The nested model and its inner animator share one ModelPart tree, so poses written through the
 * animator are the ones the outer model renders. A static listener on the client mod bus registers
 * the renderer for this block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMidwayAtollBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMidwayAtollBlockEntity;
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
 * Subscribes to the mod event bus on the client side only, so the registration below never runs on
 * a dedicated server. The animation states live on each block entity, not on this renderer,
 * because one renderer and its model draw every flag of this type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMidwayAtollRenderer implements BlockEntityRenderer<FlagOfMidwayAtollBlockEntity> {

	/**
	 * Built once from the baked flag_pole layer; its part tree is reposed on every frame, for
	 * every block this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Resource path shared by every flag of this type; it is wrapped in a render type each time a
	 * frame is drawn.
	 */
	private final ResourceLocation texture;

	/**
	 * Create the model and texture
	 *
	 * @param context model needs the context to be built
	 */
	FlagOfMidwayAtollRenderer(BlockEntityRendererProvider.Context context) {
		// The context looks up the baked part tree registered under Modelflag_pole.LAYER_LOCATION,
		// so that layer has to be registered before renderers are built.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_midway_atoll.png");
	}

	/**
	 * Runs at the start of each render, so the model reads freshly set states. States 0 to 14 take
	 * their condition from the level and the block's x, y and z. States 15 to 25 take a single
	 * value read from the Minecraft client instance, so those eleven get the same input for every
	 * block drawn.
	 */
	private void updateRenderState(FlagOfMidwayAtollBlockEntity blockEntity) {
		// The level's game time is a long and is narrowed to int here for the state calls. The
		// animation pass later uses the un-narrowed time plus partial ticks.
		int age = (int)blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// From here the flag states sit four above their procedure number: animationState4 uses
		// FlagAnim0, and animationState14 uses FlagAnim10.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// The pairing shifts past this point. animationState15 uses FlagAnim11, 16 uses
		// FlagAnim12, and 17 through 25 use FlagAnim14 through FlagAnim22. Keep these indices in
		// step with the states the animator applies.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Render the model
	 *
	 * @param blockEntity the block entity instance
	 * @param partialTicks progress between two ticks
	 * @param poseStack matrix stack used for transformations
	 * @param renderer source of buffers
	 * @param light calculated pixel light of the position
	 * @param overlayLight packed overlay coordinates
	 */
	@Override
	public void m_6922_(FlagOfMidwayAtollBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// update animation state
		updateRenderState(blockEntity);

		// push matrix
		poseStack.m_85836_();

		// flip model
		poseStack.m_85841_(-1, -1, 1);

		// translation for model origin
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// get orientation of placed block
		final BlockState state = blockEntity.m_58900_();
		// The block state must carry FlagOfMidwayAtollBlock.FACING. Its value picks the rotation
		// below, which is applied after the flip and the half-block shift.
		final Direction direction = state.m_61143_(FlagOfMidwayAtollBlock.FACING);

		// rotate depending on block facing
		switch (direction) {
			// Because the rotation comes after the flip and origin shift, it turns the model about
			// that shifted origin. NORTH, or any direction not listed, gets no rotation at all.
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			// Mirrors EAST: -90 degrees about the same axis constant f_252436_.
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			// Half a turn from the unrotated pose that NORTH keeps.
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			}
		}

		// translation for correct pivot position
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);

		// get vertex builder for our texture
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));

		// setup and render the model
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Drawn only after setupBlockEntityAnim, so the posed part tree is what reaches the
		// buffer. The four 1f arguments keep colour and alpha at full, so the texture shows
		// unchanged. The pop that follows keeps these transforms from carrying into the next block
		// drawn.
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);

		// pop matrix
		poseStack.m_85849_();
	}

	/*
	 * Registers this renderer for the block entity type
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider. The game calls it with a context when
		// renderers are built, which creates the model and texture above.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MIDWAY_ATOLL.get(), FlagOfMidwayAtollRenderer::new);
	}

	/**
	 * Custom model that allows animation of block entities.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same tree handed to the superclass. It is kept here so the inner animator can return
		 * it as its root and move exactly the parts the outer model draws.
		 */
		private final ModelPart root;
		/**
		 * A helper with no parts of its own; it only runs keyframe animations against root.
		 */
		private final BlockEntityHierarchicalModel animator;

		/**
		 * The animator is an inner class that reads root through CustomHierarchicalModel.this, and
		 * only when an animation is applied. Creating it before root is assigned therefore has no
		 * effect on the result.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the animation to the model based on the block entity animation.
		 *
		 * @param blockEntity the block entity instance
		 * @param ageInTicks age of the block entity for interpolation
		 */
		public void setupBlockEntityAnim(FlagOfMidwayAtollBlockEntity blockEntity, float ageInTicks) {
			// Order matters here: the animator resets and poses the shared parts before the
			// superclass setup runs.
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Calls the superclass setup with the same ageInTicks but with null as the entity and
			// zeros for every other input. Its code must therefore not depend on an entity.
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Custom hierarchical model over the root of the outer model.
		 * Used as helper for applying the animation.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, so the animation helper inherited from
			 * HierarchicalModel finds and moves the same parts the outer model renders.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the pose comes from setupBlockEntityAnim, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// no default implementation required
			}

			/**
			 * Applies the animation to the model.
			 *
			 * @param blockEntity the block entity instance
			 * @param ageInTicks age of the block entity for interpolation
			 */
			public void setupBlockEntityAnim(FlagOfMidwayAtollBlockEntity blockEntity, float ageInTicks) {
				// Visits every part under root through m_171331_ and calls m_233569_ on each
				// before any animation is applied. This must stay first, because one part tree is
				// reused for every block and frame, and each pass should start from the stored
				// pose rather than the last one drawn.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call hands one state and one keyframe definition from flag_poleAnimation to
				// the inherited helper, together with ageInTicks and a speed of 1.0.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				// From here idleN is driven by animationState N+4, the same offset the first flag
				// procedures use in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// animationState15 pairs with idle11, and its condition comes from FlagAnim11.
				// From state 17 onward, state N applies idle N-4 while its condition comes from
				// FlagAnim N-3. For example, state 20 applies idle16 and is conditioned by
				// FlagAnim17.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// The last of the 26 states. A new state has to appear in this list, in
				// updateRenderState and among the block entity's fields, all with matching
				// indices.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}

	}

}
