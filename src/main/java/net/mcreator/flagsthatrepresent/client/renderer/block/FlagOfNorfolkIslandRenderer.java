package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNorfolkIslandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNorfolkIslandBlockEntity;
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
 * Client-only and on the MOD bus, so the static registration method below runs during client
 * setup. It never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfNorfolkIslandRenderer implements BlockEntityRenderer<FlagOfNorfolkIslandBlockEntity> {

	/**
	 * One model instance is shared by every block this renderer draws. The shared parts only work
	 * because each render call resets and re-poses them right before drawing. Keep setup and
	 * render paired with nothing in between.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfNorfolkIslandRenderer(BlockEntityRendererProvider.Context context) {
		// Parts are baked once per renderer from the flag pole layer. Every flag that uses this
		// layer gets the same geometry, and this texture tells them apart.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// The texture path is resolved under the flags_that_represent namespace. The file must
		// exist at textures/block/flag_of_norfolk_island.png, or the model draws with the missing
		// texture.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_norfolk_island.png");
	}

	/**
	 * Updates the animation state for the given block entity.
	 *
	 * @param blockEntity the block entity to update the animation state for
	 */
	private void updateRenderState(FlagOfNorfolkIslandBlockEntity blockEntity) {
		// Get the current game time in ticks
		int tickCount = (int) blockEntity.m_58904_().m_46467_();

		// Update the animation states for each index
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		// The first fifteen conditions get the block's level and its x, y and z, so each flag
		// block decides for itself. All of them are evaluated again on every render call.
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);

		// Conditions from here on get only the local player, not the level or this block's
		// position. Every flag rendered in the same frame therefore gets the same start or stop
		// decision for these states. The anonymous object just reads the player field once for
		// each call.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		// FlagAnim13 is not used, so the condition numbers stop matching the clip numbers from
		// this state on. This state still drives idle13 in setupBlockEntityAnim.
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(new Object() {
					Entity entity = Minecraft.m_91087_().f_91074_;
				}.entity), tickCount);

	}

	/**
	 * Renders the given block entity with the given pose stack, buffer source, light and overlay.
	 *
	 * @param blockEntity  the block entity to render
	 * @param partialTick  the progress towards the next tick
	 * @param poseStack    the pose stack to render the model with
	 * @param renderer     the buffer source to render the model with
	 * @param light        the light level to render the model with
	 * @param overlayLight the overlay light level to render the model with
	 */
	@Override
	public void m_6922_(FlagOfNorfolkIslandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {

		// Update the animation state of the block entity
		updateRenderState(blockEntity);

		// Store the current pose stack state before applying transformations
		poseStack.m_85836_();

		// Flip the model both horizontally and vertically to match Minecraft's coordinate system.
		poseStack.m_85841_(-1, -1, 1);

		// Move to the block's center, considering vertical flip.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Get the current block state of the entity
		BlockState state = blockEntity.m_58900_();
		// Get the facing direction from the block state
		Direction facing = state.m_61143_(FlagOfNorfolkIslandBlock.FACING);

		// Apply rotation based on the facing direction
		switch (facing) {
			// The scale above flips y, so angles here turn the opposite way around world up. 90
			// here is -90 about world up; 180 is the same either way. The earlier translate
			// already moved the pivot to the block's centre column. With the later 1-block shift
			// along flipped y, the origin ends at (0.5, 1.5, 0.5) in block space with y pointing
			// down. So model y = 1.5 (24 pixels) lands on the block's floor.
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			// UP or DOWN, if the property ever held them, would also fall through here with no
			// rotation.
			case NORTH -> {
			} // No rotation needed for NORTH (default orientation)
		}

		// Translate the model down, considering the vertical flip.
		poseStack.m_252880_(0, -1.0f, 0);

		// Get a buffer for rendering the model with the given texture
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));

		// Update the animation of the model based on the entity and current time
		model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));

		// Render the model with the current transformation matrix
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);

		// Restore the original pose stack state
		poseStack.m_85849_();
	}

	/**
	 * Registers the block entity renderer.
	 *
	 * @param event the event used to register the block entity renderer
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider because it takes only the Context. The block
		// entity type's registry object must be filled by the time this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORFOLK_ISLAND.get(), FlagOfNorfolkIslandRenderer::new);
	}

	/**
	 * This is the model class used in this BlockEntity renderer.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The inner animator returns this as its root, so the clips move the same parts the base
		 * model renders.
		 */
		private final ModelPart root;
		/**
		 * This HierarchicalModel has no parts of its own. It is used only to apply animation
		 * states to root.
		 */
		private final BlockEntityHierarchicalModel animator;

		/**
		 * The animator is built before root is assigned. That order holds only because the
		 * animator reads root at call time, never in its constructor.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Animates the block entity.
		 *
		 * @param blockEntity the block entity to animate
		 * @param ageInTicks  the time in ticks
		 */
		public void setupBlockEntityAnim(FlagOfNorfolkIslandBlockEntity blockEntity, float ageInTicks) {
			// applies the block entity's animation states to the model parts
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);

			// then runs the base model's own animation setup without an entity
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Animator for the block entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Root model part.
			 *
			 * @return the root model part
			 */
			@Override
			public ModelPart m_142109_() {
				// This returns the outer model's part tree, not a copy, so the posing done here is
				// what gets drawn.
				return root;
			}

			/**
			 * This is left empty on purpose. Posing comes only from setupBlockEntityAnim, which
			 * has a block entity rather than an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Unused; animation is applied through setupBlockEntityAnim instead
			}

			/**
			 * Animates the block entity.
			 *
			 * @param blockEntity the block entity to animate
			 * @param ageInTicks  the time in ticks
			 */
			public void setupBlockEntityAnim(FlagOfNorfolkIslandBlockEntity blockEntity, float ageInTicks) {
				// Resets the model parts to their default pose
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Sets the animation state for the block state animations based on the block entity's animation states
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);

				// Clips are applied in state order onto parts that were reset just above. Any
				// number of states may be active at once.
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);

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

				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);

				// animationState17 plays idle13 while its condition is
				// FlagAnim14PlaybackConditionProcedure. From here on, the condition number runs
				// one ahead of the clip number, up to FlagAnim22 driving idle21. The state field
				// is the only link between the two lists, so keep both lists aligned by state
				// index.
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);

				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

			}

		}

	}

}
