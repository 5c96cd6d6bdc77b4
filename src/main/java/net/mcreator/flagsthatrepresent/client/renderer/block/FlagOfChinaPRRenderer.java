/*
 * Draws a flag-pole block entity with one keyframe model, mirrored, centred and turned to the
 * block's FACING direction. On each call, m_6922_ first runs 26 playback condition procedures.
 * Each one starts or stops one of the block entity's animation states. It then poses the model
 * from those states at game time plus partial tick and renders it with one fixed texture.
 * CustomHierarchicalModel hands the same root part to an inner HierarchicalModel, so the keyframes
 * that the inner animator applies move the very parts the outer model draws. The animation states
 * live on each block entity, while the model and texture belong to the renderer, which is built
 * through the static handler on the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChinaPRBlockEntity;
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
 * Renders the animated flag pole block entity for the flag of China.
 * @category Renderer
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfChinaPRRenderer implements BlockEntityRenderer<FlagOfChinaPRBlockEntity> {
   
    /**
     * Built once per renderer, so every flag it draws shares one set of parts. Their pose is reset
     * and rebuilt from each block entity's own states just before drawing, which is why posing and
     * drawing must stay together in m_6922_.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture covers the pole and the flag, whichever animation states are running.
     */
    private final ResourceLocation texture;

    /**
     * Acts as constructor.
     * @param context Because Rendering is client-only you can assume context is valid.
     */
    @SuppressWarnings("removal")
    FlagOfChinaPRRenderer(BlockEntityRendererProvider.Context context) {
        // The root part for the pole's layer location is taken from the context and handed to the
        // wrapper, which both animates and renders that same part.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_china_pr.png");
    }
   
    /**
     * Starts or stops each animation state of the block entity depending on
     * its playback condition. Pulled out to keep the render function short.
     * @param blockEntity The Block Entity of the Flag itself.
     */
    private void updateRenderState(FlagOfChinaPRBlockEntity blockEntity){
        // Current game time, used as the start tick of the animations
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // Start or stop each animation state by its playback condition:
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        // A state that is already running keeps its original start tick, so calling this every
        // frame with a true condition does not restart the animation. A false condition stops it.
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
            
        // Like the three pole states above it, this condition and those up to state 14 receive the
        // level and this block's coordinates, so their answer can depend on where the flag stands.
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        // States 4 to 25 pair with idle0 to idle21 in the animator, four below the state number.
        // For example, state 14 drives idle10, and that pairing must stay in step with
        // setupBlockEntityAnim.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);            
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()),
            tickCount);
        // The remaining conditions depend on the local player
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            tickCount);
        // These conditions receive only the local player and no block position, so nothing in
        // their input tells one flag of this type from another within a frame.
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
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
            tickCount);
        
    }
    
    /**
     * Called by minecraft every frame while the Block Entity is rendered. 
     * Keep Code to a logical minimum.
     * @param blockEntity be the block entity this model or texture is bound to.
     * @param partialTick `in-between frame time`, added to the game time for the animations.
     * @param poseStack can be seen as Translation and Rotations of the Block Entity.
     * @param renderer  is the buffer source the model is rendered into.
     * @param light is how bright the Block Entity is.
     * @param overlayLight is an Overlay Light that is on top of the Block Entity.
     */
    @Override
    public void m_6922_(FlagOfChinaPRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // We need to update our render data.
        updateRenderState(blockEntity);
        // Mirrors the model on the X and Y axes
        poseStack.m_85836_();
        // Scaling by -1 flips X and Y, so every later translation along those two axes is reversed
        // in block space.
        poseStack.m_85841_(-1, -1, 1);
        // Shifts position into the block according to the previous mirror:
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        // Rotate Flag according to its Blocks Orientation:
        BlockState blockstate = blockEntity.m_58900_();
        // FACING is read from the current block state on each call, so turning the block changes
        // the drawn direction on the next frame without any stored copy.
        Direction direction = blockstate.m_61143_(FlagOfChinaPRBlock.FACING);
        // NORTH, and any other value, adds no rotation, so the model's unrotated front is the
        // north-facing pose. EAST, WEST and SOUTH add 90, -90 and 180 degrees about the vertical
        // axis through the block centre set up above.
        switch(direction){
            case EAST: {
                // Angles are in degrees. A positive and a negative quarter turn give the two
                // opposite side facings.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

                break;
            }
            case WEST: {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));

                break;
            }
            case SOUTH: {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            }
            case NORTH:
            default:
        }
        // Shift model from Origin
        poseStack.m_252880_(0, -1, 0);
        // The vertex consumer is bound to this renderer's single texture, so every part of the
        // model is drawn from that one image.
        VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(texture));
        // Animation time is game time plus partialTick as a float, so the pose moves smoothly
        // between ticks. At game time 1000 with partialTick 0.25, the keyframes are sampled at
        // 1000.25, while updateRenderState stamped any newly started state with the whole tick
        // 1000.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Render the model after the animations are applied:
        this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1f, 1f, 1f, 1f);
        // Pops the pose pushed before the flip, so the scale, shift and rotation do not carry over
        // to whatever is rendered after this block entity.
        poseStack.m_85849_();
    }
    
    /**
     * Registers this renderer for the flag block entity type.
     * @param event The renderer registration event.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        // The constructor reference fits the provider because the constructor takes exactly the
        // context. The game calls it when it builds its block entity renderers, which ties this
        // class to the FLAG_OF_CHINA_PR type.
        event.registerBlockEntityRenderer(
            FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_PR.get(),
            FlagOfChinaPRRenderer::new
        );
    }

    /**
     * The flag pole model with animation support for the block entity.
     * Animations are applied through a private HierarchicalModel that shares
     * this model's root part, since HierarchicalModel is made for entities.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        // Root part shared with the animator.
        private final ModelPart root;
        // Applies the animations to the shared root part.
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The same ModelPart goes to the base class, which renders it, and to root, which the
         * animator returns. Both therefore act on one set of parts, and nothing is copied between
         * them.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Must run after updateRenderState in the same frame, so the states it reads are current.
         * The animator resets and poses the parts first. Then the base setup runs with a null
         * entity, zero limb and head values and totalTicks as age. That setup must never read its
         * entity argument, or it would throw here.
         */
        public void setupBlockEntityAnim(FlagOfChinaPRBlockEntity blockEntity, float totalTicks){
            // Apply the block entity's animation states:
            this.animator.setupBlockEntityAnim(blockEntity, totalTicks);
            // Run the base model's own animation setup
            super.m_6973_(null, 0.0f, 0.0f, totalTicks, 0, 0);
        }

        // Animator working on the root part of the outer model.
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity>{
            // Returns the shared root part, so animations act on the outer model
            @Override
            public ModelPart m_142109_() {
                // Read on each call rather than cached. The animator field is created during field
                // initialisation, before the constructor assigns root, so root is only set once
                // construction has finished, well before any frame asks for it.
                return CustomHierarchicalModel.this.root;
            }
            // No entity based animation setup is needed here. Needs to be empty.
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }
            /**
             * Works through CustomHierarchicalModel.this.animator, which is this same instance, so
             * the reset and every animate call touch the shared root parts that the outer model
             * later renders.
             */
            public void setupBlockEntityAnim(FlagOfChinaPRBlockEntity blockEntity, float totalTicks){
                // Reset all parts to their default pose before applying the animations
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Apply each animation state with its animation at normal speed
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, totalTicks, 1.0f);
                // A stopped state leaves its parts at the reset pose, so only animations whose
                // conditions held this frame change the model. When several run, they are applied
                // in this order to the same parts.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, totalTicks, 1.0f);
                // States 15 to 25 are the ones driven by the player-only conditions, so these
                // animations switch on or off together for every flag of this type.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, totalTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, totalTicks, 1.0f);
                // The last pairing, state 25 with idle21, matches the last condition call in
                // updateRenderState. A state added there needs a matching line here, or it would
                // be started but never drawn.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, totalTicks, 1.0f);
            }
        }
    }
}
