/*
 * Draws the Sokovia flag block entity with the flag pole model and animates it from per-block
 * animation states. On each render call, updateRenderState first switches each of the block
 * entity's twenty-six animation states on or off. States 0 to 14 take their condition from a
 * procedure given the level and the block coordinates, and states 15 to 25 from a procedure given
 * the client's player, all stamped with the level's game time. The pose stack is then placed and
 * turned by the block's FACING, and the model is posed and drawn. CustomHierarchicalModel shares
 * one ModelPart root between the flag pole model and an inner HierarchicalModel that resets every
 * part and replays the states on it, so each placed flag keeps its own timing through its own
 * states.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSokoviaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSokoviaBlockEntity;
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
 * Subscribes on the mod event bus on the client side only, so the static registration method below
 * runs during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSokoviaRenderer implements BlockEntityRenderer<FlagOfSokoviaBlockEntity> {
	/**
	 * Built once per renderer from the baked flag pole layer and reused for every Sokovia flag
	 * drawn, so its part poses are overwritten on each call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture for all Sokovia flags; the model geometry is the shared flag pole layer,
	 * so this location is what sets this renderer apart visually.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is reached only through the constructor reference passed to
	 * registerBlockEntityRenderer, which calls it with the provider context.
	 */
	FlagOfSokoviaRenderer(BlockEntityRendererProvider.Context context) {
		// The layer is baked from the context, so Modelflag_pole.LAYER_LOCATION must already have
		// a registered layer definition by the time renderers are created.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sokovia.png");
	}

	/**
	 * Must run before the model is animated, because the animator reads these same states; a state
	 * whose condition turns true is started at the given tick, and one whose condition is false is
	 * stopped.
	 */
	private void updateRenderState(FlagOfSokoviaBlockEntity blockEntity) {
		// Game time is a long and is narrowed to int here, while the render pass uses the full
		// long plus the partial tick as its animation age.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// Each of the first fifteen conditions gets the block entity's level and its x, y and z,
		// so they can differ between flags placed at different positions.
		blockEntity.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
						(blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), tick);
		// From here on the conditions take the client's player instead of a position, so at a
		// given moment every Sokovia flag in view gets the same answer for states 15 to 25.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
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
	 * The partial tick f smooths the animation age between game ticks; i and j are the packed
	 * light and overlay, passed straight through to the model.
	 */
	@Override
	public void m_6922_(FlagOfSokoviaBlockEntity blockEntity, float f, PoseStack poseStack, MultiBufferSource bufferSource, int i, int j) {
		// Updating the states first lets a condition that just changed take effect in this same
		// frame.
		updateRenderState(blockEntity);
		// Everything pushed below is undone by the pop at the end, so transforms never leak into
		// the next block drawn.
		poseStack.m_85836_();
		// Mirrors X and Y so the model's downward-positive Y axis points up in the world.
		poseStack.m_85841_(-1F, -1F, 1F);
		// Because of the mirror above, this moves the origin to the block's center. Worked through
		// with the later steps, model point (0,0,0) lands at block-relative (0.5, 1.5, 0.5).
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// FACING must be a property of this block's state, or reading it fails.
		Direction direction = blockstate.m_61143_(FlagOfSokoviaBlock.FACING);
		// NORTH has no case and keeps the model's default orientation; EAST, WEST and SOUTH turn
		// it about the vertical axis by 90, -90 and 180 degrees.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Applied after the rotation and in the mirrored frame, so it raises the model by one
		// block in the world whatever the facing.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer;
		// One buffer is fetched for the flag's texture, and the whole model is drawn into it.
		vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Uses game time plus the partial tick as a float age, so keyframes move smoothly between
		// ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + f);
		// The four ones are the red, green, blue and alpha multipliers, so the texture is drawn
		// untinted and fully opaque.
		this.model.m_7695_(poseStack, vertexConsumer, i, j, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Static so the event bus can call it without an instance; it only registers the provider, and
	 * renderers are created later from it.
	 */
	@SubscribeEvent()
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The block entity type is read from its registry object at event time, so that type must
		// already be registered when this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOKOVIA.get(), FlagOfSokoviaRenderer::new);
	}

	/**
	 * Subclasses the flag pole model so it can keep the same root it was built from and hand it to
	 * an inner animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Keeping the root lets the inner animator, which is no Modelflag_pole itself, animate
			// exactly the parts this model draws.
			this.root = root;
		}

		private final ModelPart root;
		/**
		 * Created with this outer instance, since it reads the root through
		 * CustomHierarchicalModel.this.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Order matters here: the keyframe poses are written first, so the parent's own setup runs
		 * on top of them.
		 */
		public void setupBlockEntityAnim(FlagOfSokoviaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Called after the animator has written to the shared parts. It receives null for the
			// entity and zero for every argument but ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Drives keyframe animations on the shared model root without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so every part the animator touches is a part the
			 * outer model draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the animator is driven only through setupBlockEntityAnim; nothing
			 * calls it with an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float v, float v1, float v2, float v3, float v4) {
			}

			/**
			 * Gets its result by resetting, then animating, the shared parts for one block entity
			 * at the given age.
			 */
			public void setupBlockEntityAnim(FlagOfSokoviaBlockEntity blockEntity, float ageInTicks) {
				// Every part goes back to its default pose first, so poses from the previous flag
				// or frame cannot carry over or pile up on the shared model.
				this.m_142109_().m_171331_().forEach((modelPart) -> {
					modelPart.m_233569_();
				});
				// States are applied in this list order, all with the same ageInTicks and a last
				// argument of 1.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				// Each running state adds its keyframes to the same shared parts; a stopped state
				// leaves them as reset.
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From here the states are the ones whose conditions came from the player rather
				// than the block's position.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// The last state maps to idle21, so states 0 to 25 cover the twenty-six
				// definitions named above, one definition per state.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
