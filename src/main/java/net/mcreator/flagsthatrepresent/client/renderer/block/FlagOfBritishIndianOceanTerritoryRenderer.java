/*
 * Draws a flag-pole block entity with the British Indian Ocean Territory flag texture and plays
 * its keyframe animations on every frame. Each render call first refreshes 26 animation states
 * held on the block entity, using playback-condition procedures. It then orients the pose from the
 * block's FACING, applies those states to a shared part tree and draws it. The model wrapper pairs
 * the flag-pole model with an inner HierarchicalModel that returns the same root part, so poses
 * set by the inner model are the ones the outer model draws. A static client-side subscriber
 * registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBritishIndianOceanTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBritishIndianOceanTerritoryBlockEntity;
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
 * Listens on the mod event bus, and only on the client distribution, so the static registration
 * method runs during client renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBritishIndianOceanTerritoryRenderer implements BlockEntityRenderer<FlagOfBritishIndianOceanTerritoryBlockEntity> {
	/**
	 * Created once per renderer and reused for every block entity of this type; its poses are set
	 * again from each block entity's states before each draw, so one instance serves them all.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Resolved once here and passed to the render type on every draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Invoked through the method reference in registerBlockEntityRenderers. The part tree that
	 * context.m_173582_ returns for the flag-pole layer location becomes the root that the outer
	 * and inner models share.
	 */
	FlagOfBritishIndianOceanTerritoryRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_british_indian_ocean_territory.png");
	}

	/**
	 * Sets each of the block entity's 26 animation states from the result of its
	 * playback-condition procedure, together with the level's current tick. Each line touches only
	 * its own state, so their order does not matter. The whole method must still run before the
	 * model reads the states in render.
	 */
	private void updateRenderState(FlagOfBritishIndianOceanTerritoryBlockEntity blockEntity) {
		// The cast narrows the tick to int, so the states are stamped with whole ticks. The model
		// later samples them at the fractional age built in render.
		int currentTick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 pass the procedure the level and the block's x, y and z coordinates.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		// From here on the conditions get no position: every block of this type passes the same
		// argument, read from Minecraft.m_91087_().f_91074_, for these 11 states.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
	}

	/**
	 * Per call the steps are: refresh the states, transform the pose, fetch the buffer, animate
	 * the parts, then draw. Animating before the states are refreshed would apply the previous
	 * frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfBritishIndianOceanTerritoryBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// This call with (-1, -1, 1) comes before the half-block offset, so the offset is applied
		// after it. Swapping the two lines changes where the model lands.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfBritishIndianOceanTerritoryBlock.FACING);
		// Only EAST, SOUTH and WEST add a turn about Axis.f_252436_. NORTH, and any other value,
		// match no case and keep the unturned pose, so the unturned model is the north-facing one.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
		}
		// Comes after the facing turn, so this one-unit shift acts in the turned frame.
		poseStack.m_252880_(0, -1, 0);
		// Fetches the buffer for the render type built from this renderer's texture; the model's
		// parts are drawn into it two lines below.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Age is level time plus the partial tick. For example, tick 1000 with partialTicks 0.25
		// gives 1000.25, so the animations advance between ticks even though the states were
		// stamped with the whole tick 1000.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Packed light and overlay pass through unchanged, followed by four 1f values.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Runs once during client renderer registration. The constructor reference lets the game build
	 * a renderer from its provider context whenever it needs one.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_INDIAN_OCEAN_TERRITORY.get(), FlagOfBritishIndianOceanTerritoryRenderer::new);
	}

	/**
	 * Uses one ModelPart root for two roles: the base Modelflag_pole draws it, and the inner
	 * BlockEntityHierarchicalModel poses it with keyframe animations.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		/**
		 * The same root object goes to super and is also kept here. That is how the inner model's
		 * animations reach the parts the base model draws.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Order matters. The inner animator first poses the parts from the block entity's states.
		 * Then the base model's m_6973_ runs with a null entity, zeros and the same age, so
		 * anything it sets lands on top of the animation.
		 */
		public void setupBlockEntityAnim(FlagOfBritishIndianOceanTerritoryBlockEntity blockEntity, float age) {
			this.animator.setupBlockEntityAnim(blockEntity, age);
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		/**
		 * A non-static inner class, so m_142109_ can return the enclosing instance's root and
		 * HierarchicalModel's m_233385_ can act on the shared parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; this model is driven only through setupBlockEntityAnim, never through
			 * the entity-based path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBritishIndianOceanTerritoryBlockEntity blockEntity, float age) {
				// Reaches this same object through the enclosing model's animator field. It
				// applies m_233569_ to every part under the shared root before any animation call,
				// so each frame's animations start from the result of that step.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one flag_poleAnimation definition, at the same age and
				// a factor of 1f. States 0 to 3 use the idle, side, top and still variants; states
				// 4 to 25 map in order to idle0 through idle21.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, age, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, age, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, age, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, age, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, age, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, age, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, age, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, age, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, age, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, age, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, age, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, age, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, age, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, age, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, age, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, age, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, age, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, age, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, age, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, age, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, age, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, age, 1f);
				// The last pairing. The block entity must declare animationState0 through
				// animationState25 for this list and updateRenderState to compile.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, age, 1f);
			}
		}
	}
}
