/*
 * Draws a flag-pole block entity on the client with one shared model and one fixed texture, driven
 * by 26 animationState fields kept on the block entity. Each render call first sets every state
 * from a condition procedure: slots 0–14 get the level and block position, and slots 15–25 get
 * only Minecraft.m_91087_().f_91074_. It then orients the pose by the block's FACING value, and
 * the nested animator resets and animates the model's parts before the model is drawn. The
 * animator and the drawn model share one root ModelPart, so the poses the animator writes are the
 * ones drawn. The static event method registers this renderer for the FLAG_OF_RIF_REPUBLIC block
 * entity type, on the mod bus and client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRifRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRifRepublicBlockEntity;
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
 * Renderer for FlagOfRifRepublic block with multiple animations for the pole and flag
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRifRepublicRenderer implements BlockEntityRenderer<FlagOfRifRepublicBlockEntity> {
    /**
     * Built once per renderer from the baked Modelflag_pole layer and reused for every block
     * entity this renderer draws, so its part poses are not per block and are set up again on each
     * render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture for every flag drawn here; the render type is looked up from it on each call,
     * with no per-block choice.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, reached through the FlagOfRifRepublicRenderer::new reference handed to the
     * event in registerBlockEntityRenderers, which supplies the context.
     */
    FlagOfRifRepublicRenderer(BlockEntityRendererProvider.Context context) {
        // The part baked from the context under Modelflag_pole.LAYER_LOCATION becomes the root
        // shared by the base model and the inner animator.
        this.model = new CustomHierarchicalModel(context.m_173582_(
            Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_rif_republic.png");
    }

    /**
     * Updates all animation states based on current conditions
     * This method is called every frame to handle state transitions for all animation slots
     */
    private void updateRenderState(FlagOfRifRepublicBlockEntity blockEntity) {
        // Must run before setupBlockEntityAnim in m_6922_, because it writes all 26 animationState
        // fields that the inner animator reads in the same call. The level value is cast to int to
        // serve as the start time passed with each flag; if that value is wider than int and
        // beyond Integer.MAX_VALUE, the cast keeps only its low 32 bits. Example: a value of 1000
        // gives tickCount 1000, while the animator later gets 1000 plus partialTick.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // Update animation state 0 based on conditions
        boolean shouldAnim0 = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        // Every slot follows this pattern: a boolean from one procedure goes with tickCount into
        // that slot's m_246184_, and the condition is evaluated anew each frame rather than
        // cached. Slots 0–14 pass the level and the block's x, y and z from m_58899_, so their
        // result can differ from block to block.
        blockEntity.animationState0.m_246184_(shouldAnim0, tickCount);
        // Update animation state 1 based on conditions
        boolean shouldAnim1 = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState1.m_246184_(shouldAnim1, tickCount);
        // Update animation state 2 based on conditions
        boolean shouldAnim2 = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState2.m_246184_(shouldAnim2, tickCount);
        // Update animation state 3 based on conditions
        boolean shouldAnim3 = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState3.m_246184_(shouldAnim3, tickCount);
        // Update animation state 4 based on conditions
        boolean shouldAnim4 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        // Slot 4 is the first driven by a FlagAnim procedure, here FlagAnim0; the animator plays
        // it with idle0.
        blockEntity.animationState4.m_246184_(shouldAnim4, tickCount);
        // Update animation state 5 based on conditions
        boolean shouldAnim5 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState5.m_246184_(shouldAnim5, tickCount);
        // Update animation state 6 based on conditions
        boolean shouldAnim6 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState6.m_246184_(shouldAnim6, tickCount);
        // Update animation state 7 based on conditions
        boolean shouldAnim7 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState7.m_246184_(shouldAnim7, tickCount);
        // Update animation state 8 based on conditions
        boolean shouldAnim8 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState8.m_246184_(shouldAnim8, tickCount);
        // Update animation state 9 based on conditions
        boolean shouldAnim9 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState9.m_246184_(shouldAnim9, tickCount);
        // Update animation state 10 based on conditions
        boolean shouldAnim10 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState10.m_246184_(shouldAnim10, tickCount);
        // Update animation state 11 based on conditions
        boolean shouldAnim11 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState11.m_246184_(shouldAnim11, tickCount);
        // Update animation state 12 based on conditions
        boolean shouldAnim12 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState12.m_246184_(shouldAnim12, tickCount);
        // Update animation state 13 based on conditions
        boolean shouldAnim13 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        blockEntity.animationState13.m_246184_(shouldAnim13, tickCount);
        // Update animation state 14 based on conditions
        boolean shouldAnim14 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), 
            blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), 
            blockEntity.m_58899_().m_123343_());
        // Last slot fed with the block's position; every later slot gets no level or coordinates.
        blockEntity.animationState14.m_246184_(shouldAnim14, tickCount);
        // Update animation state 15 based on conditions
        boolean shouldAnim15 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        // From here each procedure takes only Minecraft.m_91087_().f_91074_, so slots 15–25
        // receive identical arguments for every flag block drawn in a frame, and any difference
        // between blocks can only come from inside the procedure.
        blockEntity.animationState15.m_246184_(shouldAnim15, tickCount);
        // Update animation state 16 based on conditions
        boolean shouldAnim16 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState16.m_246184_(shouldAnim16, tickCount);
        // Update animation state 17 based on conditions
        boolean shouldAnim17 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState17.m_246184_(shouldAnim17, tickCount);
        // Update animation state 18 based on conditions
        boolean shouldAnim18 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState18.m_246184_(shouldAnim18, tickCount);
        // Update animation state 19 based on conditions
        boolean shouldAnim19 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState19.m_246184_(shouldAnim19, tickCount);
        // Update animation state 20 based on conditions
        boolean shouldAnim20 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState20.m_246184_(shouldAnim20, tickCount);
        // Update animation state 21 based on conditions
        boolean shouldAnim21 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState21.m_246184_(shouldAnim21, tickCount);
        // Update animation state 22 based on conditions
        boolean shouldAnim22 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState22.m_246184_(shouldAnim22, tickCount);
        // Update animation state 23 based on conditions
        boolean shouldAnim23 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState23.m_246184_(shouldAnim23, tickCount);
        // Update animation state 24 based on conditions
        boolean shouldAnim24 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        blockEntity.animationState24.m_246184_(shouldAnim24, tickCount);
        // Update animation state 25 based on conditions
        boolean shouldAnim25 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        // Last slot; adding one needs a matching animationState field on the block entity, a line
        // here and a matching m_233385_ call in the animator, or the new state is either never set
        // or never played.
        blockEntity.animationState25.m_246184_(shouldAnim25, tickCount);
    }

    /**
     * Runs three steps in a fixed order: set the animation states, build the pose for this block,
     * then animate the shared parts and draw them.
     */
    @Override
    public void m_6922_(FlagOfRifRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
        // Update all animation states
        updateRenderState(blockEntity);
        
        // Paired with m_85849_ at the end of the method; any early return added between them must
        // still reach that call.
        poseStack.m_85836_();
        // Each pose-stack call composes onto the ones before it, so the offset, the facing
        // rotation and the final shift that follow all take effect inside the frame set up by
        // these -1, -1, 1 factors; reordering them would move the model.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Half-unit offsets with signs -, -, + given in the frame left by the call above, before
        // any facing rotation.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        // Apply rotation based on block facing direction
        BlockState blockState = blockEntity.m_58900_();
        // Read from the block's current state on each frame, so turning the block changes the
        // drawn orientation with no renderer state to update.
        Direction facing = blockState.m_61143_(FlagOfRifRepublicBlock.FACING);
        // EAST, WEST and SOUTH turn by 90, -90 and 180 degrees about Axis.f_252436_; a
        // SOUTH-facing flag, for example, gets a half turn. NORTH and any other value reach the
        // empty default branch and keep the unrotated pose.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {
            } // NORTH is default
        }

        // Comes after the rotation, so this -1 shift on the second axis is measured in the rotated
        // frame.
        poseStack.m_252880_(0, -1.0F, 0);

        // One consumer for the whole model, built from the fixed texture on every call.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));

        // Set up animations using custom approach
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Drawn after setupBlockEntityAnim, so the shared root's parts already hold this frame's
        // animated pose. The animator's time is the float sum of the level value and partialTick,
        // e.g. 1000 + 0.25 = 1000.25, finer than the int tickCount used when the states were set.
        model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
        
        // Closes the m_85836_ opened at the start of the method, so the caller's stack is left as
        // it was.
        poseStack.m_85849_();
    }

    /**
     * Register the block entity renderer
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // FlagOfRifRepublicRenderer::new matches the provider's one-argument form, so the event
        // can build a renderer from its context on demand.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_RIF_REPUBLIC.get(), FlagOfRifRepublicRenderer::new);
    }

    /**
     * Custom hierarchical model that can resolve animations for block entities
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same ModelPart passed to the base constructor, kept here so the inner animator's
         * m_142109_ can return it; both classes thus pose and draw one shared part tree.
         */
        private final ModelPart root;
        /**
         * The only animator this model creates; it holds no state of its own and acts only on
         * root.
         */
        private final BlockEntityHierarchicalModel animator;

        /**
         * The inner class reads root through m_142109_ on each call rather than copying it, so
         * creating the animator before root is assigned leaves it with the right tree.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Set up animations manually using our custom animator
         */
        public void setupBlockEntityAnim(FlagOfRifRepublicBlockEntity blockEntity, float ageInTicks) {
            // Let our special model handle the animations
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            
            // Let the base model apply its own pose setup
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * A HierarchicalModel<Entity> used for its m_233385_ helper and m_142109_; drawing is done
         * by the outer model on the same root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the outer model's root, so every m_233385_ call changes parts the outer
                // model draws.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty so the animator never poses parts through this path. The outer
             * setupBlockEntityAnim instead runs this animator's setupBlockEntityAnim and then the
             * base model's m_6973_, with a null entity and zeros, so whatever Modelflag_pole
             * writes to the parts lands after the animation values.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Do nothing here as we'll set angles manually
            }

            /**
             * Set angles for block entity animations
             */
            public void setupBlockEntityAnim(FlagOfRifRepublicBlockEntity blockEntity, float ageInTicks) {
                // Reset all parts to default state
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                
                // Apply all animations
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, 
                    flag_poleAnimation.idle, ageInTicks, 1.0F);
                // Every part has just been put through m_233569_, so each frame starts from the
                // same part state rather than the last frame's. The 26 calls run in slot order
                // with speed 1.0F and the same ageInTicks, and later calls act after earlier ones
                // on any part they share. CustomHierarchicalModel.this.animator is this very
                // instance, since the outer class creates only one.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, 
                    flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, 
                    flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, 
                    flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                // From here on animationStateN plays idle(N−4); animationState4 plays idle0,
                // animationState14 plays idle10 and animationState25 plays idle21.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, 
                    flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, 
                    flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, 
                    flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, 
                    flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, 
                    flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, 
                    flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, 
                    flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, 
                    flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, 
                    flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, 
                    flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, 
                    flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // Slots 15 onward, whose states come from procedures given only
                // Minecraft.m_91087_().f_91074_, play idle11 through idle21 with the same inputs
                // on every flag block.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, 
                    flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, 
                    flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, 
                    flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, 
                    flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, 
                    flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, 
                    flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, 
                    flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, 
                    flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, 
                    flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, 
                    flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // Last pair; a slot added in updateRenderState needs its own call here, or its
                // state is set but nothing plays it.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, 
                    flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
