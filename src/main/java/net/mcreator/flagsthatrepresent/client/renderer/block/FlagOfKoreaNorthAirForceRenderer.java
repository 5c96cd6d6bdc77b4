/*
 * Draws the flag-pole model for one block entity type each frame and picks which of its twenty-six
 * animation clips play from condition procedures. On every render call the renderer first writes
 * each procedure's result into the matching animation state held on the block entity. It then
 * places the model in the block with a flip, a centring offset and a Y rotation from the FACING
 * property. Finally it samples the clips at level time plus the partial tick and draws the model
 * with one fixed texture. The nested animator shares the model's root part tree, so clip poses
 * land on the parts the base model receives. A static handler on the client mod bus registers the
 * constructor as this renderer's factory.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthAirForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKoreaNorthAirForceBlockEntity;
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
 * Class definition for a BlockEntityRenderer.
 * This class handles the rendering of a BlockEntity in the game world.
 */
@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfKoreaNorthAirForceRenderer implements BlockEntityRenderer<FlagOfKoreaNorthAirForceBlockEntity> {

	/**
	 * Define a custom hierarchical model class that can be animated.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same part tree handed to the base model through super, kept here so the nested
		 * animator can return it as its root and pose those very parts.
		 */
		private final ModelPart root;
		/**
		 * Built with this model as its enclosing instance; it owns no parts of its own and reaches
		 * the geometry only through root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Receives the tree baked in the renderer constructor, so there is one model, and one
		 * root, per renderer instance.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Apply the block entity's animations, then the model's own setup.
		 */
		public void setupBlockEntityAnim(FlagOfKoreaNorthAirForceBlockEntity blockEntity, float ageInTicks) {
			// The clips must be applied before the base setup call below, so whatever that call
			// sets goes on top of the clip poses instead of being overwritten by them.
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// A block has no entity, so null and zeros are passed for the entity arguments and
			// only ageInTicks carries a real value.
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Define an animator class that can animate the model.
		 * This class also extends HierarchicalModel to support animation.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Get the root model part.
			 */
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root makes the per-part step and the clip sampling below act
				// on the shared tree, not on a separate copy.
				return root;
			}

			/**
			 * Entity-based animation setup.
			 * Since this class handles animations based on the current state of the block entity, this method is not used.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Set up the model's animation based on the current state of the block entity.
			 * @param blockEntity The block entity to animate.
			 * @param ageInTicks The current age of the block entity, in ticks.
			 */
			public void setupBlockEntityAnim(FlagOfKoreaNorthAirForceBlockEntity blockEntity, float ageInTicks) {
				// Inside this inner class, animator resolves to the enclosing model's field, which
				// is this same object. m_233569_ runs on every part before any clip is sampled,
				// and the clip calls below then write into those same parts, so this line has to
				// stay first.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one clip at the same ageInTicks. States 0 to 3
				// take idle, idle_side, idle_top and idle_still_3r5; from state 4 on, state n
				// takes clip idle(n-4), e.g. state 10 takes idle6. The calls run in index order,
				// so where two active clips touch the same part, the later one is applied last.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}

	}

	// Built once in the constructor and reused for every block entity this renderer draws, so its
	// part poses are rewritten on every render call.
	private final CustomHierarchicalModel model;
	// The only texture used, the same for every facing and every animation state.
	private final ResourceLocation texture;

	// Constructor
	FlagOfKoreaNorthAirForceRenderer(BlockEntityRendererProvider.Context context) {
		super();
		// Bakes the flag_pole layer from the renderer context; the resulting tree becomes the root
		// of both the base model and the animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_north_korea_air_force.png");
	}
	
	/**
	* Perform necessary rendering updates.
	*/
	private void updateRenderState(FlagOfKoreaNorthAirForceBlockEntity blockEntity) {
		// The level time is narrowed to int and that one value is shared by every state update in
		// this call; the cast keeps only the low 32 bits of the value.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are driven by procedures given the level and this block's x, y and z, so
		// their results can differ from block to block. Procedure numbering is offset from state
		// numbering: state 3 takes FlagStill1R2, state 4 takes FlagAnim0 and state 14 takes
		// FlagAnim10.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 instead take the player field read from Minecraft.m_91087_(), so within
		// one frame they give the same result for every block of this type. States 15 and 16 take
		// FlagAnim11 and FlagAnim12; from state 17 on, the procedure number is the state number
		// minus 3, e.g. state 17 takes FlagAnim14, and FlagAnim13 is not used here.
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
	* Render the block entity.
	*/
	@Override
	public void m_6922_(FlagOfKoreaNorthAirForceBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// The condition results must be stored in the states before setupBlockEntityAnim samples
		// the clips further down; otherwise the model would show the previous call's choice of
		// clips. Here ageInTicks is level time plus partialTick, e.g. 1200 + 0.25 = 1200.25, so
		// clip sampling can fall between whole ticks.
		updateRenderState(blockEntity);

		// Push the current matrix to the stack to save its state.
		poseStack.m_85836_();
		
		// Scale the pose stack.
		poseStack.m_85841_(-1, -1, 1);
		
		// Set the position of the model.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Rotate the model according to the block entity's rotation.
		BlockState blockState = blockEntity.m_58900_();
		// The turn below happens about the pivot set by the flip and the translation above.
		// Translating by (-0.5, -0.5, 0.5) after flipping X and Y moves +0.5 along each block
		// axis, so the Y turn spins the model about the block's centre.
		Direction direction = blockState.m_61143_(FlagOfKoreaNorthAirForceBlock.FACING);

		// Only the horizontal turn depends on FACING; the flip, the centring and the final offset
		// are the same for every direction.
		switch (direction) {		
			// EAST is a quarter turn one way and WEST the same turn the other way, so the two
			// sides mirror each other.
			case EAST:
				// Rotate the model 90 degrees around the Y-axis.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				// Rotate the model -90 degrees around the Y-axis.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			// A 180 degree turn is the same as a -180 degree one, so the sign chosen here makes no
			// difference to the result.
			case SOUTH:
				// Rotate the model 180 degrees around the Y-axis.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			// NORTH, and any other value the property could hold, falls through here with no turn.
			// After the switch, the (0, -1, 0) step runs in flipped space, so it raises the origin
			// by one block, which puts it at (0.5, 1.5, 0.5) from the block corner for every
			// facing.
			default:
				break;
		}

		// Translate the model to its final position.
		poseStack.m_252880_(0, -1, 0);
		
		// Get the VertexConsumer for the model's texture.
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		
		// Set up the model's animation based on its state.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		
		// Render the model to the pose stack.
		model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1f, 1f, 1f, 1f);
		
		// Pop the matrix from the stack to restore its state.
		poseStack.m_85849_();
	}

	// Subscribe to the RegisterRenderers event to register the renderer.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Register the renderer for the FLAG_OF_KOREA_NORTH_AIR_FORCE block entity.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KOREA_NORTH_AIR_FORCE.get(), FlagOfKoreaNorthAirForceRenderer::new);
	}

}
