/*
 * Renders one block entity type with the flag_pole model and a single texture, posed by per-block
 * animation states. On each render call, updateRenderState first sets 26 animation states on the
 * block entity from playback-condition procedures. The block's FACING then picks a turn, and the
 * nested model resets its parts and runs one animation per state. Last, it draws into the buffer
 * for the texture. The nested animator and the base model share one root ModelPart, so the
 * animated parts are the ones drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasNavalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTheBahamasNavalBlockEntity;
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
public class FlagOfTheBahamasNavalRenderer implements BlockEntityRenderer<FlagOfTheBahamasNavalBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws. Its parts are reset and
	 * posed again on each call, so one block's pose does not carry over to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every part of the model is drawn with this one texture, given as namespace:path.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_the_bahamas_naval.png");
	/**
	 * Package-private, so it is reached only through the constructor reference at 124, which the
	 * registration event calls with a context.
	 */
	FlagOfTheBahamasNavalRenderer(BlockEntityRendererProvider.Context context) {
		// The parts baked for Modelflag_pole's layer go into the subclass, which hands that same
		// root to its animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * For each of the 26 states, it evaluates a condition procedure and passes the result with the
	 * tick value to that state's m_246184_. The animator reads those states later. This runs on
	 * every render call, so conditions are checked again each frame, not once per tick.
	 */
	private void updateRenderState(FlagOfTheBahamasNavalBlockEntity tileEntity) {
		// The same time source is used at 117 with partialTicks added as a float. Here it is cast
		// to int for the state updates.
		int ticks = (int) tileEntity.m_58904_().m_46467_();
		// States 0 to 14 pass the block entity's m_58904_() and its block position, split into
		// three coordinates, to their procedures. Their result can therefore differ from block to
		// block.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 pass only Minecraft.m_91087_().f_91074_ to their procedures. Nothing
		// about this block reaches them, so every block of this type gets the same inputs in a
		// given frame.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		// From here on, the procedure number is three less than the state index, because
		// FlagAnim13 is not used. At 188 onward, the animation number is four less. Conditions and
		// animations match by state index, not by the numbers in their names.
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Called for each block entity of this type drawn in a frame. The order is: update states,
	 * open a pose entry, transform, animate, draw, close.
	 */
	@Override
	public void m_6922_(FlagOfTheBahamasNavalBlockEntity tileEntityIn, float partialTicks, PoseStack ms, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
		// Update the animation states of the block entity before rendering.
		this.updateRenderState(tileEntityIn);
		// Opens the pose entry that 119 closes, so every transform below applies only while this
		// block is drawn.
		ms.m_85836_();
		// These factors and the -0.5, -0.5, 0.5 offsets on the next line work as a pair. Changing
		// one without the other moves the model away from where it now sits in the block.
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		// The block entity's state is read fresh each frame, so a changed FACING shows up on the
		// next render.
		BlockState blockState = tileEntityIn.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfTheBahamasNavalBlock.FACING);
		// EAST passes 90, WEST -90 and SOUTH 180. NORTH, and any other value such as UP or DOWN,
		// matches no case and keeps the unturned pose, without an error.
		switch (direction) {
			case EAST:
				ms.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				ms.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				ms.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
		}
		// Comes after the switch, so it is applied for every facing, including the ones that got
		// no turn.
		ms.m_252880_(0.0F, -1.0F, 0.0F);
		// Vertices written at 118 go into this consumer, which is tied to the texture's render
		// type.
		VertexConsumer vB = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTicks gives a fractional age, so poses change between ticks. For example,
		// a time value of 1200 with partialTicks 0.25 gives 1200.25. This must run after
		// updateRenderState at 98, because the animator reads the states it set.
		this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks); // Apply the animation.
		// Draws the posed parts with the light and overlay values that the caller passed into this
		// method.
		this.model.m_7695_(ms, vB, combinedLight, combinedOverlay, 1f, 1f, 1f, 1f); // Render the model
		// Closes the entry opened at 99, so this block's transforms do not leak into whatever is
		// drawn next.
		ms.m_85849_();
	}

	/**
	 * Runs once while the client registers renderers. It links the block entity type to this
	 * class's constructor, and the game then creates the renderer from it.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_THE_BAHAMAS_NAVAL.get(), FlagOfTheBahamasNavalRenderer::new);
	}

	// Model used only for rendering the block entity, so that the animations
	// applied here don't affect other uses of the base model.
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		// Layer model part animator (direct parent of children model parts)
		private final BlockEntityHierarchicalModel animator;
		// Needed to call the super constructor.
		private final ModelPart root;

		/**
		 * root is the part tree baked at 62. It is kept in a field so the inner animator can
		 * return this exact object rather than its own tree.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// This must be set in the constructor before any animation runs, because the
			// animator's root getter reads the field on each call.
			this.root = root;
			// Initialize the BlockEntityHierarchicalModel.
			this.animator = new BlockEntityHierarchicalModel();
		}

		// Should animate the model each frame.
		public void setupBlockEntityAnim(FlagOfTheBahamasNavalBlockEntity tileEntity, float ageInTicks) {
			// Animate the model parts with the animator.
			this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			// The base model's setup is called with a null entity.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// Class that acts as the base layer ModelPart being animated in the rendering process
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			// Grab the child model part hierarchy from the layer model's root.
			@Override
			public ModelPart m_142109_() {
				// Returning the shared root means the reset and the animations below change the
				// same parts Modelflag_pole draws at 118, with no copying between two trees.
				return CustomHierarchicalModel.this.root;
			}

			// We don't animate through this method, so we'll keep this blank.
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			// This is what is needed to animate the model.
			public void setupBlockEntityAnim(FlagOfTheBahamasNavalBlockEntity tileEntity, float ageInTicks) {
				// First, reset all the ModelParts so that they aren't stuck in positions from
				// the previous state. m_171331_() streams all the model parts and
				// m_233569_() resets each of them.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Now we can finally run the animator.
				// Note the use of CustomHierarchicalModel.this since this is an inner class.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
				// The calls run in list order on the same freshly reset parts, so later entries
				// act after earlier ones. Each passes the same ageInTicks and a factor of 1F.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
				// State 3 gets its condition from FlagStill1R2 at 70 and is the only one paired
				// with idle_still_1r2.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1F);
				// From state 4 onward, the idle0 to idle10 animations go with the position-based
				// conditions set at 71 to 81.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
				// State 15 starts the run whose conditions ignore this block (set at 82). From
				// here on, the animations idle11 to idle21 follow those shared conditions.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
				// State 25 is the last one. It pairs idle21 with the FlagAnim22 condition at 92.
				// Adding a state takes a field on the block entity, a line in updateRenderState
				// and a line here, all with the same index.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
			}
		}
	}
}
