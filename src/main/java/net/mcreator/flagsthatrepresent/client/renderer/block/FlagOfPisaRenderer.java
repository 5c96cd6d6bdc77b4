/*
 * Draws an animated flag pole for each FlagOfPisaBlockEntity and registers that renderer on the
 * client. On each render call, updateRenderState first sets the block entity's 26 animationState
 * fields from playback-condition procedures. The first 15 use the level and block position, and
 * the last 11 use the local player. m_6922_ then sets the pose for the block's FACING value. The
 * nested model clears every part, applies each animation tied to those states, and runs the base
 * model's own setup before drawing with the Pisa texture. The animationState fields are the shared
 * state: this renderer writes them, and the nested animator reads them later in the same call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPisaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPisaBlockEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the class to the mod event bus on the client side only, so Forge calls the static
 * registerBlockEntityRenderers below during renderer registration without any manual wiring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPisaRenderer implements BlockEntityRenderer<FlagOfPisaBlockEntity> {
    // Store reference to the model
    private final CustomHierarchicalModel model;
    // Texture location
    private final ResourceLocation texture;
    
    /**
     * Builds the model from Modelflag_pole.LAYER_LOCATION through the provider context and fixes
     * one texture path. One renderer instance serves every block of this type, so the model's
     * parts are shared between blocks; that is why the animator resets them every frame.
     */
    FlagOfPisaRenderer(BlockEntityRendererProvider.Context context) {
        // Initialize the model from the layer location
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // Set your texture path
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_pisa.png");
    }
    
    /**
     * Starts or stops each animation state according to its playback condition
     */
    private void updateRenderState(FlagOfPisaBlockEntity blockEntity) {
        // The level value from m_46467_ is cast to int and used as the single tick argument for
        // all 26 states below, so states switched in the same frame all get the same tick. For
        // example, a value of 1200 is passed as 1200.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // The first 15 states, 0 through 14, take their condition from the level and the block's
        // x, y and z. Blocks at different positions can therefore show different animations.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        // State 3 pairs with FlagStill1R2PlaybackConditionProcedure; in the animator it drives
        // flag_poleAnimation.idle_still_2r3.
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        // From state 4 onward the condition number is the state number minus 4. For example, state
        // 10 uses FlagAnim6PlaybackConditionProcedure.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        // State 14 is the last position-based condition. The states after it read only the local
        // player, so every flag of this type switches them together.
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        // These conditions depend on the local player
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        // The condition numbers skip 13 after this call. State 17 therefore uses FlagAnim14, and
        // each later state uses the number one higher than its animation index in the animator.
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        // State 25 is the last one set here; it maps to idle21 in the animator.
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
    }
    
    /**
     * Called for each visible block entity of this type with the interpolation fraction, pose
     * stack, buffer source and light values. It runs the whole update, transform and draw sequence
     * for one block.
     */
    @Override
    public void m_6922_(
            FlagOfPisaBlockEntity blockEntity,
            float partialTick,
            PoseStack poseStack, 
            MultiBufferSource renderer, 
            int light, 
            int overlayLight
        ) {
        // Must come before setupBlockEntityAnim at the model step, since that step reads the
        // states set here. Reversing the order would draw each frame with the previous frame's
        // states.
        updateRenderState(blockEntity);
        // Opens a pose level that the final call of this method closes, so the flip, shift and
        // rotation below stay local to this block.
        poseStack.m_85836_();
        // Mirrors X and Y with the factors -1, -1 and 1, so the offsets that follow are applied in
        // the mirrored axes.
        poseStack.m_85841_(-1F, -1F, 1F);
        // Because X and Y are mirrored, -0.5 on those axes moves the origin half a block toward
        // positive X and Y in block space, and 0.5 moves it half a block along Z. The rotation
        // below then turns about the block's centre column.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.m_58900_();
        // Reads the direction from the block state's FACING property; it selects one of the
        // rotations below.
        Direction direction = blockstate.m_61143_(FlagOfPisaBlock.FACING);
        // Rotate the model to match the block's facing
        switch (direction) {
            case EAST:                  
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
                break;
            default:
                break;
        }
        // Because Y is mirrored, -1 here shifts the model one block up in block space. Together
        // with the earlier -0.5, the model origin sits 1.5 blocks above the block's base.
        poseStack.m_252880_(0,-1,0);
        // Gets a vertex buffer for a render type built from the fixed texture. All blocks of this
        // type therefore draw with the same image.
        VertexConsumer vb = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Adds the partial tick to the level time so animations move smoothly between ticks. For
        // example, 1200 plus 0.25 gives an animation time of 1200.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws the shared model parts with the block's light and overlay values. The four 1F
        // values are passed as the color and alpha factors.
        model.m_7695_(poseStack, vb, light, overlayLight, 1F, 1F, 1F, 1F);
        // Closes the pose level opened at the start. Without it, this block's transforms would
        // carry into whatever is drawn next.
        poseStack.m_85849_();
    }
    
    /**
     * Registers the custom block entity renderer
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The cast narrows the registered type to the generic type the registration call expects.
        // The constructor reference serves as the provider, since the constructor takes the
        // provider context.
        event.registerBlockEntityRenderer((BlockEntityType<? extends FlagOfPisaBlockEntity>) FlagsThatRepresentModBlockEntities.FLAG_OF_PISA.get(), FlagOfPisaRenderer::new);
    }
    
    /**
     * Private inner class that handles hierarchical model animation for block entities
     * Extends the base model and drives its animations from the block entity
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        // Root model part
        private final ModelPart root;
        
        // Custom animator for block entity animations
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
        
        /**
         * The same root is handed to the base model and kept here so the inner animator can return
         * it. Both models then act on one set of ModelPart objects, so animations the animator
         * applies are what the base model draws.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }
        
        /**
         * Custom inner class for handling block entity animations
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Hands HierarchicalModel the shared root, which its animation call uses to find the
             * parts that each animation moves.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }
            
            /**
             * Left empty so this animator never moves parts on its own; it only moves them through
             * setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // No entity-based animation for block entities
                // All animations are controlled by the block entity's state
            }
            
            /**
             * Apply block entity specific animations
             */
            public void setupBlockEntityAnim(FlagOfPisaBlockEntity blockEntity, float ageInTicks) {
                // Reset all animations to default state
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                
                // The animator checks each animation's state and applies it if active
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                // Each call applies its animation at the shared ageInTicks with a factor of 1.
                // When several states are running, their animations are applied to the shared
                // parts in the order listed here.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                
                // States 4 to 14 drive idle0 to idle10 in step, so state N plays idle(N minus 4).
                // For example, state 8 plays idle4.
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
                // States 15 to 25 drive idle11 to idle21, again with an offset of 4. These are the
                // states that the renderer sets from the local player.
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // Last animation applied. After this the outer method runs the base model's own
                // setup, which sees the parts as these animations left them.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
        
        /**
         * Applies the block entity animations, then the base model's own setup
         */
        public void setupBlockEntityAnim(FlagOfPisaBlockEntity blockEntity, float ageInTicks) {
            // Apply our block entity specific animations through the animator
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Runs Modelflag_pole's own setup after the block animations, on the same parts. No
            // entity exists for a block, so it gets null and zero limb and head values, and only
            // ageInTicks carries real time.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }
    }
}
