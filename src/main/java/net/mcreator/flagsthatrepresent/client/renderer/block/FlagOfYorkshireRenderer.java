/*
 * Draws the Yorkshire flag block entity with the shared flag-pole model and a fixed flag texture,
 * and registers that renderer on the client mod bus. On each render call, updateRenderState first
 * sets twenty-six animation states on the block entity from condition procedures. m_6922_ then
 * orients the model by the block's FACING value, and CustomHierarchicalModel plays the keyframe
 * animation paired with each state before drawing. The states live on the block entity, so each
 * flag keeps its own timing while one renderer instance and one model serve them all. The
 * condition step must run before the animation step in each call, since the second reads what the
 * first wrote.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfYorkshireBlockEntity;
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
 * Client-only renderer; the annotation subscribes its static method to the mod event bus so the
 * registration below runs during startup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfYorkshireRenderer implements BlockEntityRenderer<FlagOfYorkshireBlockEntity> {
    /**
     * One model instance shared by every Yorkshire flag this renderer draws, so its parts are
     * re-posed on each render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    FlagOfYorkshireRenderer(BlockEntityRendererProvider.Context context) {
        // The model is built from the part tree the context supplies for Modelflag_pole's layer
        // location, so its geometry comes from that shared flag-pole model.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // The texture path is fixed, so every block this renderer draws uses the same image
        // whatever its state.
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_yorkshire.png");
    }

    /**
     * Feeds each animation state a boolean from its condition procedure together with the current
     * tick. States 0 to 14 are asked with the level and the block's x, y and z, so their answers
     * can differ per block. States 15 to 25 are asked with a field of the client instance only, so
     * every flag in view gets the same answers for them. Each state index here must match its line
     * in BlockEntityHierarchicalModel.
     */
    private void updateRenderState(FlagOfYorkshireBlockEntity blockEntity) {
        // Casting the long game time to int keeps its low 32 bits, so past 2147483647 ticks the
        // value wraps negative; for example, 2147483648 becomes -2147483648.
        int currentTick = (int)blockEntity.m_58904_().m_46467_();
        
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_()), currentTick);
        // From here on no level or block position is passed, so these states cannot tell one flag
        // from another.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute( Minecraft.m_91087_().f_91074_), currentTick);
    }

    @Override
    public void m_6922_(FlagOfYorkshireBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must come before setupBlockEntityAnim below, which reads the states this call has just
        // set.
        updateRenderState(blockEntity);
        
        // Paired with m_85849_ at the end of the method; the transforms in between belong to this
        // draw only, and that closing call must stay last.
        poseStack.m_85836_();
        // Flip the model on the X and Y axes
        poseStack.m_85841_(-1, -1, 1);
        // Center the model in the block space
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        
        // Get facing direction from block entity and rotate accordingly
        BlockState state = blockEntity.m_58900_();
        // Read from the current block state on each frame, so changing the block's FACING value
        // turns the rendered model with no other update.
        Direction facing = state.m_61143_(FlagOfYorkshireBlock.FACING);
        
        // EAST and WEST turn the model a quarter turn in opposite directions, and SOUTH a half
        // turn, about the same axis. NORTH, and any other value that reaches default, leaves the
        // model unrotated.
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
            case NORTH:
            default:
                // No rotation needed for north
                break;
        }
        
        // Adjust Y position after rotation
        poseStack.m_252880_(0f, -1f, 0f);
        // The vertex consumer comes from a render type built on the fixed texture, so the texture
        // applies to every part the model draws.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // The animation time is game time plus partialTick, so motion advances between ticks. The
        // long-plus-float sum is a float, so beyond 16777216 ticks the fractional part no longer
        // changes the value.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with the light and overlay values the caller passed in, and four 1 values for the
        // remaining arguments.
        model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
        // Closes the scope opened above; without it the flip, offset and rotation would carry into
        // whatever the caller renders next.
        poseStack.m_85849_();
    }

    // Event handler for block entity renderer registration
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Registers the constructor as the provider for the FLAG_OF_YORKSHIRE block entity type;
        // the game calls it with a context to create the renderer.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YORKSHIRE.get(), FlagOfYorkshireRenderer::new);
    }

    /**
     * Extends Modelflag_pole so that a second object, the animator, can apply keyframe animations
     * to the same part tree. Root is kept because the animator hands it back as its own root.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created along with each model, so it is tied to this model's parts and to no other.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator runs first, then the base model's m_6973_ with a null entity, zero for the
         * movement values and the same ageInTicks. Whatever the base model sets on the parts
         * therefore lands after the keyframe animations.
         */
        public void setupBlockEntityAnim(FlagOfYorkshireBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0f, ageInTicks, 0f, 0f);
        }

        /**
         * A HierarchicalModel subclass used only for its animation helper. It owns no parts and
         * exposes the enclosing model's root, so the animations it plays move the parts the
         * enclosing model draws.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }
        
            /**
             * Left empty on purpose; all posing goes through setupBlockEntityAnim with a block
             * entity instead of an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }
        
            public void setupBlockEntityAnim(FlagOfYorkshireBlockEntity blockEntity, float ageInTicks) {
                // Every part from the root's m_171331_ gets m_233569_ before any animation runs.
                // This must come first because the model is shared, and its parts still hold
                // whatever pose was set for the flag drawn before this one.
                this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
                // Each call pairs the state at the same index from updateRenderState with one
                // animation and the same time and factor. Adding an animation takes both a state
                // update there and a matching line here.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
            }
        }
    }
}
