/*
 * Draws a flag-on-pole block entity on the client, using an animated model and one fixed texture.
 * On each render call, 26 animation states on the block entity are first recomputed from
 * playback-condition procedures. The pose is then turned to match the block's facing, and a nested
 * model class plays the matching flag_poleAnimation clips on a part tree it shares with
 * Modelflag_pole before drawing. A static handler on the client mod event bus registers the
 * constructor as the renderer for this block entity type. The states live on the block entity, so
 * they must be updated before the model reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesFourthRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPhilippinesFourthRepublicBlockEntity;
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
 * The annotation puts the static registration method below on the mod event bus for the client
 * side only, so registration does not run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPhilippinesFourthRepublicRenderer implements BlockEntityRenderer<FlagOfPhilippinesFourthRepublicBlockEntity> {

    /**
     * Built once in the constructor and used in every render call to pick the render type, so it
     * alone decides which flag image covers the shared pole model.
     */
    private final ResourceLocation texture;
	/**
	 * One model instance per renderer, reused for every block entity of this type, so its pose
	 * carries no per-block data and is set up again on every render call.
	 */
	private final CustomHierarchicalModel model;
	
	/**
	 * Package-private, and reached only through the method reference passed at registration; the
	 * part tree comes from the layer baked for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfPhilippinesFourthRepublicRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_philippines_fourth_republic.png");
    }

    /**
     * Writes each of the 26 animation states from one boolean condition plus the same whole-number
     * tick, so a state changes only through these calls made from render.
     */
    private void updateRenderState(FlagOfPhilippinesFourthRepublicBlockEntity blockEntity) {
        // The world value from m_46467_() is narrowed to int; model setup later gets the same
        // value plus partialTicks as a float.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 take conditions computed from m_58904_() and the three components of
        // m_58899_(), so they can differ from one placed block to the next.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_() ,blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 take only the f_91074_ value of the Minecraft instance, so every block
        // of this type gets the same result for these states within a frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        // FlagAnim13 is not used, so from here state n is driven by FlagAnim(n-3), while states 4
        // to 16 use FlagAnim(n-4); for example, state 16 uses FlagAnim12, state 17 uses FlagAnim14
        // and state 25 uses FlagAnim22.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_ ), tickCount);
    }
	
	
	/**
	 * Per call, the states are refreshed, the pose is set up and oriented, a vertex buffer is
	 * fetched for the texture, the animations are applied, and the model is drawn, all in that
	 * order.
	 */
	@Override
	public void m_6922_(FlagOfPhilippinesFourthRepublicBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// This must come before setupBlockEntityAnim, which reads these states; moving it later
		// would play last call's states.
		this.updateRenderState(blockEntity);
		
		// This call pairs with the one at the end of the method, so the changes made in between
		// apply only to this block entity's drawing.
		poseStack.m_85836_();

		// The pose-stack steps compose in the order written, and the offset after the switch comes
		// after the facing rotation; reordering any of them moves or flips where the model lands.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.m_58900_();
		
		// Facing comes from the block state's FACING property, and only this value selects the
		// rotation below.
		Direction facing = state.m_61143_(FlagOfPhilippinesFourthRepublicBlock.FACING);
		
	    // EAST turns by 90 degrees, WEST by -90 and SOUTH by 180, all about the axis in
	    // Axis.f_252436_; any other value, NORTH included, keeps the unrotated pose.
	    switch (facing) {
	        case EAST:
	            poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
	            break;
	        case WEST:
	            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
	            break;
	      
	        case SOUTH:
	            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
	            break;
	        default:
	            break; 
	    }
	    poseStack.m_252880_(0,-1,0);
	    
	    // The vertex consumer is obtained from the render type made for this renderer's texture,
	    // so the whole model is drawn with that one image.
	    VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));

		// The fractional time keeps animation smooth between ticks: a world value of 1200 with
		// partialTicks 0.25 gives 1200.25, while the states themselves were stamped with the whole
		// tick 1200.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		
		// The model is drawn with the pose, consumer, light and overlay passed in, and each of the
		// four trailing arguments is 1.
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);
		
		poseStack.m_85849_();
	}
	
	
	/**
	 * This runs once during client registration and binds the block entity type held by
	 * FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC.get(), FlagOfPhilippinesFourthRepublicRenderer::new);
	}
	
	
	/**
	 * Keeps Modelflag_pole's geometry and adds a helper animator bound to the same root part, so
	 * the clips it plays move exactly the parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same part tree passed to the superclass; the inner animator returns it as its root,
         * so both work on one set of parts.
         */
        private final ModelPart root;
        /**
         * Created with each model instance; it can reach root because it is an inner class of this
         * one.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart modelPart) {
            super(modelPart);
            this.root = modelPart;
        }


        /**
         * The animator applies the block entity's clips first, and the superclass setup then runs
         * on the same parts, so its effect lands on top of the clip poses.
         */
        public void setupBlockEntityAnim(FlagOfPhilippinesFourthRepublicBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Only ageInTicks is passed; the entity is null and every other argument is zero.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Drives the block entity's animation states on the shared model root.
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the outer root is what ties the animation calls to the parts of the drawn
             * model instead of a separate tree.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

			/**
			 * Left empty, so the entity-based setup has no effect; poses come only from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs 26 clip calls, each pairing one block entity state with one flag_poleAnimation
			 * clip at speed 1.
			 */
			public void setupBlockEntityAnim(FlagOfPhilippinesFourthRepublicBlockEntity blockEntity, float ageInTicks) {
            	// Every part listed by the shared root gets m_233569_ before any clip is applied,
            	// so this step is done to the parts ahead of all 26 calls.
            	animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            	
    			// States 0 to 3 map to the named clips idle, idle_side, idle_top and
    			// idle_still_1r2.
    			animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                // From here, state n plays clip idle(n-4); for example, state 4 plays idle0 and
                // state 25 plays idle21, so state 17, driven by FlagAnim14, plays idle13.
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
	
}
