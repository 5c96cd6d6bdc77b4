/*
 * Renders FlagOfBulgariaNavalBlockEntity instances on the client as a Modelflag_pole model
 * textured with flag_of_bulgaria_naval.png and posed by up to 26 keyframe animations. Each frame,
 * m_6922_ first runs updateRenderState, which gives each of the entity's 26 animation states the
 * result of its condition procedure and the game time. It then places the pose stack at the block
 * and turns it by FACING. Finally CustomHierarchicalModel resets and animates the shared model
 * parts before drawing them. The states live on each block entity while the model is one instance
 * in this renderer, so they are updated and applied anew for every block entity drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaNavalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBulgariaNavalBlockEntity;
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
 * Subscribes on the MOD bus for the client distribution only, so registerBlockEntityRenderers runs
 * there and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBulgariaNavalRenderer implements BlockEntityRenderer<FlagOfBulgariaNavalBlockEntity> {
    /**
     * One model instance reused for every block entity this renderer draws; its parts keep the
     * pose of the last draw until the next reset in setupBlockEntityAnim.
     */
    private final CustomHierarchicalModel model;
    /**
     * Bound on every draw through the render type built in m_6922_.
     */
    private final ResourceLocation texture;

    /**
     * Reached through the FlagOfBulgariaNavalRenderer::new reference in
     * registerBlockEntityRenderers, which is why it takes the provider context.
     */
    FlagOfBulgariaNavalRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree is looked up in the context under Modelflag_pole.LAYER_LOCATION, and the
        // same root is then shared by both the outer and the inner model.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bulgaria_naval.png");
    }

	/**
	 * Feeds each condition procedure's result into the matching animation state, stamped with
	 * tickCount; because m_6922_ calls this before animating, the model always sees the conditions
	 * of the current frame.
	 */
	private void updateRenderState(FlagOfBulgariaNavalBlockEntity blockEntity) {
        // The long game time is narrowed to int here, while m_6922_ passes the same clock as a
        // float plus partialTick, so the states and playback read one time base.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 take the level and the three values read from m_58899_(), so their
        // conditions can come out differently for each flag block.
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
        // States 15 to 25 pass only Minecraft.m_91087_().f_91074_ and nothing from blockEntity, so
        // every flag of this type gets the same inputs for these states at a given moment.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // The condition numbering skips 13: from this state on, state n uses FlagAnim(n-3) while
        // setupBlockEntityAnim plays idle(n-4), e.g. state 17 takes FlagAnim14 and plays idle13,
        // and state 25 takes FlagAnim22 and plays idle21.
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
     * Draw entry point for one block entity per frame; every pose-stack change after the push is
     * undone by the pop at the end, so the two must stay paired on every path.
     */
    @Override
	public void m_6922_(FlagOfBulgariaNavalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below, otherwise playback would use the states as
		// they were left by the previous frame.
		updateRenderState(blockEntity);

        poseStack.m_85836_(); // Push a new state to avoid affecting transformations applied by game
    	
        // Mirrors X and Y, so later translations on those axes move the opposite way in block
        // coordinates; e.g. the following -0.5, -0.5, 0.5 lands the origin at block-local 0.5,
        // 0.5, 0.5, the block's center, which is the pivot the FACING rotation turns around.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0F);
    	
    	// Translate into the block's space
    	poseStack.m_85837_(-0.5, -0.5, 0.5);
        
    	// Rotation by FACING of block
        BlockState state = blockEntity.m_58900_();
        // FACING is read from the block state on each frame, so turning the block changes the
        // drawn orientation without any change to the block entity.
        Direction facing = state.m_61143_(FlagOfBulgariaNavalBlock.FACING);
        // NORTH is the unrotated orientation; EAST and WEST turn 90 degrees in opposite directions
        // and SOUTH turns 180. UP and DOWN have cases but apply no rotation, so such a state would
        // draw the same as NORTH.
        switch (facing) {
		case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			break;
		case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			break;
		case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			break;
		case NORTH:
			break;
		case UP:
			break;
		case DOWN:
			break;
        }
        // Applied after the rotation, so this one-unit shift on Y is taken in the rotated,
        // mirrored frame rather than in block coordinates.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        
        // The render type is built from the texture field on each frame, and the returned consumer
        // receives the model's vertices.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // ageInTicks is game time plus partialTick, e.g. time 1000 with partialTick 0.25 gives
        // 1000.25, so animations move between ticks instead of stepping once per tick.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        
        // Draws the parts as setupBlockEntityAnim left them; the four 1.0f values leave colour and
        // alpha unscaled.
        this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        // Pop the transformations
        poseStack.m_85849_();
	}

	/**
	 * Static so the event bus can call it without an instance; it binds the block entity type to
	 * this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FLAG_OF_BULGARIA_NAVAL.get() is resolved only when the event fires, not when the class
		// loads.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BULGARIA_NAVAL.get(), FlagOfBulgariaNavalRenderer::new);
    }
    
    // Flag pole model that applies the block entity's animation states
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept here because the inner animator has to return the very root that super(root) was
         * built from.
         */
        private final ModelPart root;
        /**
         * Created once per CustomHierarchicalModel and sharing its root, so animating it moves the
         * same parts Modelflag_pole renders.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }
        
        // This is the method that is called to set the animation of the block entity
        public void setupBlockEntityAnim(FlagOfBulgariaNavalBlockEntity blockEntity, float ageInTicks) {
            // Runs the inner model first, which resets every part and then applies the running
            // states; only afterwards does Modelflag_pole's own setup run, so anything that method
            // sets lands on top of the animated pose.
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Called with a null entity and zeros, with only ageInTicks carrying a value.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }
        
        // HierarchicalModel over the same root, used only to run the animations
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root rather than a part tree of its own is what lets m_233385_
			 * pose the parts the outer model draws.
			 */
			@Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because posing is driven by setupBlockEntityAnim; this inner model is
             * never rendered itself.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }
            
            // Applies the definitions in flag_poleAnimation to the model
            public void setupBlockEntityAnim(FlagOfBulgariaNavalBlockEntity blockEntity, float ageInTicks) {
                // Reset every part to its initial pose before animating
            	CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Animating the model with the definitions in flag_poleAnimation, using animationState from blockEntity
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                // The states are applied one after another onto the same parts, so more than one
                // can shape the pose in a frame; the trailing 1 plays each at unscaled speed.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                // State 3 plays idle_still_3r5; from state 4 onward state n plays idle(n-4), and
                // this list has to keep the same state indices as updateRenderState.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                // Last of the 26 states; adding one means a new field on the block entity, a line
                // in updateRenderState and a line here, all with the same index.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
