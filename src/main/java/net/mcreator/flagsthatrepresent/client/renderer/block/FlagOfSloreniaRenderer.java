/*
 * Draws one flag-pole block entity type on the client and animates it from conditions checked
 * every frame. Each render call first starts or stops the block entity's twenty-six animation
 * states against the current game time. It then places the pose stack by the block's FACING value,
 * applies every running animation to a model part tree, and draws that tree with one texture. One
 * model instance serves every block entity of this type, so its parts are reset to their default
 * pose before each frame's animations are applied.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSloreniaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSloreniaBlockEntity;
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
 * Listens on the client-only mod event bus so that the static registration method below runs
 * during renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSloreniaRenderer implements BlockEntityRenderer<FlagOfSloreniaBlockEntity> {

	/**
	 * Built once per renderer, and so shared by every block entity it draws; per-block state lives
	 * in the block entity's animation states, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path, used for the render type of every draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the flag-pole layer from the provider context; its signature lets the registration
	 * method pass it as a constructor reference.
	 */
	FlagOfSloreniaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_slorenia.png");
	}

	/**
	 * Must run before the model is posed, because animate() reads these states; when a condition
	 * is true the state starts at this tick if it was stopped, and when it is false the state
	 * stops.
	 */
	private void updateRenderState(FlagOfSloreniaBlockEntity blockEntity) {
		// Game time is a long, but the start/stop call takes an int tick, so it is narrowed here;
		// for example, a game time of 500 gives tick 500.
		int tick = (int) blockEntity.m_58904_().m_46467_();

		// The first fifteen conditions take the level and the block's x, y and z, so they can vary
		// per block position.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// The remaining conditions take only the client's local player, so every flag of this type
		// reacts the same way to that player within a frame.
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
	 * Render entry point, called each frame for each visible block entity; it refreshes the
	 * animation states, sets up the transform, poses the model and draws it.
	 */
	@Override
    public void m_6922_(FlagOfSloreniaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
    	updateRenderState(blockEntity);

		// Pushes a pose so that the flips, rotation and offsets below stay local to this block and
		// are popped at the end.
		poseStack.m_85836_();
		// Mirrors the X and Y axes, since the model's Y axis points downward.
		poseStack.m_85841_(-1, -1, 1);
		// Because the scale is already applied, this moves the origin by +0.5 on each world axis,
		// to the block centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// Chooses a rotation about the Y axis from the FACING property.
		Direction direction = state.m_61143_(FlagOfSloreniaBlock.FACING);
		// NORTH, and any other value, matches no case and leaves the model unrotated; EAST turns
		// it 90 degrees, WEST -90 and SOUTH 180.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Under the flipped Y this raises the model by one world unit, so together with the
		// earlier half unit the model origin sits 1.5 units above the block's corner.
		poseStack.m_252880_(0, -1f, 0);
		// Gets a vertex buffer for a render type built from this renderer's texture.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adds the partial tick to the game time for smooth motion between ticks; for example,
		// game time 1200 with partialTick 0.25 gives 1200.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with the packed light and overlay values and a colour multiplier of 1 for red,
		// green, blue and alpha, so the texture's colours are unchanged.
		model.m_7695_(poseStack, builder, light, overlayLight, 1 ,1 ,1, 1);
		// Pops the pose pushed above so that later renderers don't inherit this block's transform.
		poseStack.m_85849_();
    }

	/**
	 * Called once by the mod event bus to register the renderer for this block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, and the game calls it with a context
		// when it creates the renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SLORENIA.get(), FlagOfSloreniaRenderer::new);
	}

	/**
	 * Extends the flag-pole model so that it can keep a handle on the root part it was built with
	 * and drive that part tree through a separate animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		// Copy of Modelflag_pole#root
		private final ModelPart root;
		/**
		 * Inner model whose only job is to run the animation helpers on this model's root part
		 * tree.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Keeps the same root part that is passed to the superclass, so the animator and the
		 * parent model act on one tree.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Poses the shared part tree for one block entity just before it is drawn.
		 */
		public void setupBlockEntityAnim(FlagOfSloreniaBlockEntity blockEntity, float animationProgress) {
			this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
			// Runs the parent's own animation setup after the animator, with no entity and the
			// progress passed as the age argument, so any changes it makes are applied last.
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Needed because animate() and the part reset are offered by HierarchicalModel; this
		 * subclass gives that machinery the outer model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, so the resets and animations below change the same
			 * parts the outer model draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because animation is driven through setupBlockEntityAnim, not through the
			 * entity-based setup path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets the parts, then layers every running animation onto them at the given
			 * progress.
			 */
			public void setupBlockEntityAnim(FlagOfSloreniaBlockEntity blockEntity, float animationProgress) {
				// Returns every part to its default pose first; without this, transforms from the
				// previous block entity or frame would build up on the shared tree.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its animation only while the matching state is started, at
				// speed 1, so several animations can add to the same pose in one frame.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				// The last state pairs with idle21, so state index n maps to idle(n-4) from state
				// 4 onward, while states 0 to 3 use the named idle variants above.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}

		}
	}

}
