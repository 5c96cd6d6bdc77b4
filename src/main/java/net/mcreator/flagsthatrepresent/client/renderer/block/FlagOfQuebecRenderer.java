/*
 * Draws the Quebec flag block entity with a shared flag_pole model whose pose is driven by
 * animation state fields held on the block entity. registerBlockEntityRenderers hooks the renderer
 * in on the client side, passing the constructor as the factory. On each call m_6922_ first runs
 * updateRenderState, which feeds 26 condition procedures into animationState0 through
 * animationState25. It then sets up the stack from the block's FACING value and calls
 * setupBlockEntityAnim, which applies each state with its clip from flag_poleAnimation before the
 * model is drawn. The states must be written before the clips read them in the same call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfQuebecBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfQuebecBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfQuebecRenderer implements BlockEntityRenderer<FlagOfQuebecBlockEntity>{
 	/**
 	 * Built once per renderer and used for every Quebec flag block entity it draws. Any per-block
 	 * data therefore has to live on the block entity, and the model is re-posed on every call.
 	 */
 	private final CustomHierarchicalModel model;
  	private final ResourceLocation texture;

 	FlagOfQuebecRenderer(BlockEntityRendererProvider.Context context) {
    	// The constructor takes the provider's Context, which is what lets
    	// FlagOfQuebecRenderer::new act as the factory at registration.
    	model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
    	texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_quebec.png");
  	}
    
    /**
     * Writes one value into each of the block entity's 26 animation states. Each value comes from
     * a condition procedure, with the world tick count as the time argument. States 0 to 14 take
     * the world and the block's x, y and z, while states 15 to 25 take only a field of the
     * Minecraft instance. Procedures are paired with states by their line, not by their number.
     * For example FlagAnim14 feeds animationState17, and no FlagAnim13 is called.
     */
    private void updateRenderState(FlagOfQuebecBlockEntity blockEntityIn) {
		// The long tick count is cast to int, which keeps its low 32 bits. This whole-tick value
		// differs from the fractional time m_6922_ passes to the clips.
		int ageInTicks = (int)blockEntityIn.m_58904_().m_46467_();
		blockEntityIn.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		blockEntityIn.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntityIn.m_58904_(),blockEntityIn.m_58899_().m_123341_(),blockEntityIn.m_58899_().m_123342_(),blockEntityIn.m_58899_().m_123343_()),ageInTicks);
		// From here the condition no longer depends on the block's position, so every Quebec flag
		// block entity drawn in the same frame gets the same inputs for these eleven states.
		blockEntityIn.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
		blockEntityIn.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),ageInTicks);
	
	}

  	/**
  	 * Runs updateRenderState before any stack work, so the states already hold this frame's values
  	 * when setupBlockEntityAnim reads them.
  	 */
  	@Override
  	public void m_6922_(FlagOfQuebecBlockEntity blockEntity, float partialTick, PoseStack stack, MultiBufferSource source, int light, int overlay) {
		updateRenderState(blockEntity);
		// This call is paired with the m_85849_ call at the end of the method. The stack calls
		// between them stay inside the pair, so they are undone before the caller uses the stack
		// again.
		stack.m_85836_();
		stack.m_85841_(-1, -1, 1);
		stack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// FACING is read from the block state on every call, so the drawn direction follows the
		// state without any caching.
		Direction direction = blockstate.m_61143_(FlagOfQuebecBlock.FACING);
		// The switch has no default. NORTH, and any other value with no case, adds no rotation, so
		// the model is drawn in its base direction. EAST gets 90F about Axis.f_252436_, WEST gets
		// -90F and SOUTH gets 180F.
		switch (direction) {
			case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180F));
		}
		stack.m_252880_(0, -1, 0);
		// The buffer is taken for this renderer's single texture path, so every part of the model
		// is drawn with the Quebec flag image.
		VertexConsumer vb = source.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTick to the whole-tick clock, so the playback time moves between ticks rather
		// than in whole steps.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_()+partialTick);
		// The four trailing 1f arguments are passed unchanged on every call.
		model.m_7695_(stack, vb, light, overlay, 1f, 1f, 1f, 1f);
		stack.m_85849_();
	}

  /**
   * Runs on the mod event bus and only on the client, as the class annotation sets. It links the
   * FLAG_OF_QUEBEC block entity type to this renderer.
   */
  @SubscribeEvent
  	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    	event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_QUEBEC.get(), FlagOfQuebecRenderer::new);
  	}
  
  	/**
  	 * Wraps Modelflag_pole so the clips can be applied. It pairs the model with an inner
  	 * HierarchicalModel that returns the same root part, so clip changes made through that helper
  	 * move the very parts m_7695_ draws.
  	 */
  	private static final class CustomHierarchicalModel extends Modelflag_pole {
    	/**
    	 * Holds a second reference to the root passed to super, so the inner helper can return it.
    	 */
    	private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}
		/**
		 * Field initializers run after super(root) but before this.root is assigned. The helper
		 * reads root only later, when m_142109_ is called, so it sees the assigned value.
		 */
		private final BlockEntityHierarchicalModel animator = new FlagOfQuebecRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
		
    	/**
    	 * A non-static inner class, so each instance is tied to its enclosing model and reads that
    	 * model's root field.
    	 */
    	private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * The entity-based hook is empty. Pose changes made through this helper come only from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Declared on the inner class and reached through the outer method of the same name.
			 * It works on the outer animator field, which is the same object as this instance.
			 */
			public void setupBlockEntityAnim(FlagOfQuebecBlockEntity blockEntity, float ticks) {
				// Runs m_233569_ on every part listed by the root's m_171331_, once per call and
				// before any of the clip calls below it.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one clip and the same ticks value, with 1f as the last
				// argument in every call. The pairing goes by field index: state 3 takes
				// idle_still_2r3, and states 4 to 25 take idle0 to idle21 in order.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ticks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				// The last pairing, animationState25 with idle21, matches the last state written
				// in updateRenderState.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);	
			}
		}

    	/**
    	 * Applies the clips first and then calls the superclass's m_6973_. For that call it passes
    	 * null as the entity, ticks as the fourth argument and zero for the other numbers.
    	 * Anything that method sets on the parts is layered over the clip results, because of this
    	 * order.
    	 */
    	public void setupBlockEntityAnim(FlagOfQuebecBlockEntity blockEntity, float ticks) {
			animator.setupBlockEntityAnim(blockEntity, ticks);
			super.m_6973_(null, 0f, 0f, ticks, 0f, 0f);
		}
	}
}
