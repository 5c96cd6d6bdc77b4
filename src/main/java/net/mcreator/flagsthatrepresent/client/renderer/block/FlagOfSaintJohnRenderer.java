/*
 * Draws the flag-pole block entity on the client with a keyframe-animated model. Each frame, the
 * render method first re-evaluates twenty-six playback conditions and starts or stops the matching
 * animation states held on the block entity. It then positions the pose stack from the block's
 * facing, resets the model parts, applies every running animation and draws with one texture. The
 * first fifteen conditions are tested against the block's level and position, and the remaining
 * eleven against the local player. The nested model pair shares one part tree: the outer model
 * renders it and the inner one poses it.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintJohnBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintJohnBlockEntity;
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
 * Subscribed to the mod event bus on the client distribution only, so the static registration
 * method below runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaintJohnRenderer implements BlockEntityRenderer<FlagOfSaintJohnBlockEntity> {
    /**
     * Model whose part tree is both posed by the keyframe animator and drawn; built once per
     * renderer instance.
     */
    private final CustomHierarchicalModel model;
    /**
     * Single texture used for every part of the model, whatever animation is playing.
     */
    private final ResourceLocation texture;
    
    /**
     * Invoked through the provider registered below; bakes the flag_pole layer into a part tree
     * that becomes the model's root.
     */
    FlagOfSaintJohnRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_john.png");
    }
    
    /**
     * Syncs each animation state with its playback condition before the model is posed. Each call
     * starts the state at currentTick when its condition is true and it is not already running,
     * and stops it when the condition is false. A state whose condition stays true keeps its
     * original start tick, so its animation continues rather than restarting.
     */
    private void updateRenderState(FlagOfSaintJohnBlockEntity entity) {
        var level = entity.m_58904_();
        // Game time is a long; it is narrowed to int because the start call on an animation state
        // takes an int tick.
        int currentTick = (int) level.m_46467_();
        // States 0 to 14 pass the block's level and its x, y and z coordinates to their condition
        // procedures.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        // From state 15 on, each condition is given the client's local player instead of the block
        // position, so every flag of this type rendered in the same frame feeds these procedures
        // the same input.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        // Numbering skips here: state 17 is driven by FlagAnim14, and from this point each state
        // uses the procedure numbered three below it, up to state 25 with FlagAnim22.
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    }
    
    /**
     * Called every frame for each visible block entity; partialTicks is the fraction of a tick
     * elapsed since the last game tick and is used to smooth the animation time.
     */
    @Override
    public void m_6922_(FlagOfSaintJohnBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before setupBlockEntityAnim, which reads the states this updates; otherwise the
        // model would show the previous frame's start and stop decisions.
        updateRenderState(blockEntity);
        // Pushes a pose so the flip, rotation and offsets below apply only to this block and are
        // undone by the matching pop at the end.
        poseStack.m_85836_();
        // Flip the model upright and centre it in the block
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Translating after the flip works in the flipped frame: (-0.5, -0.5, 0.5) there moves the
        // origin to (0.5, 0.5, 0.5) in block space, the block's centre.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfSaintJohnBlock.FACING);
        // Only EAST, WEST and SOUTH are turned about the vertical axis; NORTH and any other
        // direction leave the model in its default orientation.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        // Shifts one unit along the flipped y axis, which is one block up in world space. Rotation
        // about y leaves this axis unchanged, so the model origin ends at (0.5, 1.5, 0.5) whatever
        // the facing.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // One vertex buffer for the texture's render type is fetched per call and shared by all
        // parts.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Animation time is the game time plus the partial tick; for example, game time 1200 with
        // partialTicks 0.25 gives 1200.25, so keyframes advance smoothly between ticks.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Colour arguments of 1.0 leave the texture's colours and alpha unchanged.
        model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        // Restores the pose pushed at the start so block entities drawn later are not affected.
        poseStack.m_85849_();
    }
    
    /**
     * Registers the renderer factory for the block entity type; the constructor reference serves
     * as the provider and receives the context that bakes the model layer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_JOHN.get(), FlagOfSaintJohnRenderer::new);
    }
    
    /**
     * Flag pole model that also carries a separate animator bound to the same root, so keyframe
     * posing and rendering act on one set of parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator class can return this same tree as its root.
         */
        private final ModelPart root;
        /**
         * Created during field initialisation, before the constructor assigns root, but the inner
         * instance reads root only when its methods are called, so by then it sees the assigned
         * tree.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
        
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }
        
        /**
         * Applies the keyframe animations first and then the base model's own setupAnim with a
         * null entity and zero limb and head values. Whatever the base model sets on its parts is
         * therefore layered after the keyframes.
         */
        public void setupBlockEntityAnim(FlagOfSaintJohnBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }
        
        // Drives keyframe animations on the shared root parts using the block entity's animation states
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root so the animate helper finds and moves the same parts
             * the outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }
            
            /**
             * Left empty: this model is only used for keyframe posing and is never drawn, so
             * entity-driven setup has nothing to do.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }
            
            /**
             * Poses the shared parts from the block entity's twenty-six states.
             */
            public void setupBlockEntityAnim(FlagOfSaintJohnBlockEntity blockEntity, float ageInTicks) {
                // Resets every part to its baked pose first; keyframe animation adds offsets to
                // the current pose, so without this reset each frame's offsets would pile up.
                root.m_171331_().forEach(ModelPart::m_233569_);
                // animator is the enclosing model's field, which is this same instance. Each call
                // applies its animation only if that state is running, at speed 1, with elapsed
                // time measured from the state's start tick. Several states can run together, and
                // their keyframes are added onto the parts in this order.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
                // State 3 pairs with the still-flag animation, while states 4 to 25 play idle0 to
                // idle21 in order.
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
                // Last state; its condition comes from FlagAnim22 in updateRenderState.
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
            }
        }
    }
}
