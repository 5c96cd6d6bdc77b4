/*
 * Draws the Ambazonia flag block entity with the flag-pole model and one fixed texture, and
 * registers that renderer on the client mod bus. On each render call, updateRenderState first
 * evaluates twenty-six condition procedures. It feeds each result, with the level's current tick,
 * into the matching animation state stored on the block entity. The render method then sets up the
 * pose from the block's FACING value, and CustomHierarchicalModel applies all twenty-six states to
 * the model parts before the model is drawn. The model and its inner animator share one ModelPart
 * root, so animation and drawing act on the same parts.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAmbazoniaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAmbazoniaBlockEntity;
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
 * Subscribed to the mod event bus for the client dist only, so the static
 * registerBlockEntityRenderers handler is hooked up only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfAmbazoniaRenderer implements BlockEntityRenderer<FlagOfAmbazoniaBlockEntity> {
    // Built once per renderer in the constructor and reused for every block entity this renderer
    // draws, so it holds no per-block state; the per-block animation states live on the block
    // entity.
    private final CustomHierarchicalModel model;
    // The path is fixed, so every Ambazonia flag block is drawn with this single image whatever
    // its animation state.
    private final ResourceLocation texture;

    // Package-private; the only caller shown is the FlagOfAmbazoniaRenderer::new reference handed
    // to the registration event, which supplies the context.
    FlagOfAmbazoniaRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree is looked up from the context by Modelflag_pole.LAYER_LOCATION, so this
        // renderer uses the same layer as that model class.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ambazonia.png");
    }

    // Recomputes every animation state from scratch each frame; render calls it before the model
    // reads the states, so the model sees this frame's values.
    private void updateRenderState(FlagOfAmbazoniaBlockEntity blockEntity) {
        // Read once so all twenty-six states get the same tick; the long level value is narrowed
        // to int here, while render passes the un-narrowed value plus partialTick to the model.
        int tickCount = (int)blockEntity.m_58904_().m_46467_();

        // The first fifteen conditions (isActive0 to isActive14) take the level and the x, y, z of
        // this block's position, so their results can differ from block to block.
        boolean isActive0     = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive1     = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive2     = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive3     = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive4     = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive5     = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive6     = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive7     = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive8     = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive9     = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive10    = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive11    = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive12    = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive13    = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        boolean isActive14    = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
        // The remaining eleven conditions take only one value read from the client Minecraft
        // instance, so within one frame they give the same result for every flag block regardless
        // of position.
        boolean isActive15    = FlagAnim11PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive16    = FlagAnim12PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        // From here the numbers shift: isActive17 comes from FlagAnim14 and later drives
        // flag_poleAnimation.idle13, so procedure numbers, state numbers and animation names do
        // not share one index.
        boolean isActive17    = FlagAnim14PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive18    = FlagAnim15PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive19    = FlagAnim16PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive20    = FlagAnim17PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive21    = FlagAnim18PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive22    = FlagAnim19PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive23    = FlagAnim20PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive24    = FlagAnim21PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        boolean isActive25    = FlagAnim22PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_);

    // Each state N takes isActiveN and the shared tick; states are matched by number to the calls
    // in BlockEntityHierarchicalModel.setupBlockEntityAnim, so adding a state means adding a line
    // in both places.
    blockEntity.animationState0.m_246184_(isActive0, tickCount);
    blockEntity.animationState1.m_246184_(isActive1, tickCount);
    blockEntity.animationState2.m_246184_(isActive2, tickCount);
    blockEntity.animationState3.m_246184_(isActive3, tickCount);
    blockEntity.animationState4.m_246184_(isActive4, tickCount);
    blockEntity.animationState5.m_246184_(isActive5, tickCount);
    blockEntity.animationState6.m_246184_(isActive6, tickCount);
    blockEntity.animationState7.m_246184_(isActive7, tickCount);
    blockEntity.animationState8.m_246184_(isActive8, tickCount);
    blockEntity.animationState9.m_246184_(isActive9, tickCount);
    blockEntity.animationState10.m_246184_(isActive10, tickCount);
    blockEntity.animationState11.m_246184_(isActive11, tickCount);
    blockEntity.animationState12.m_246184_(isActive12, tickCount);
    blockEntity.animationState13.m_246184_(isActive13, tickCount);
    blockEntity.animationState14.m_246184_(isActive14, tickCount);
    blockEntity.animationState15.m_246184_(isActive15, tickCount);
    blockEntity.animationState16.m_246184_(isActive16, tickCount);
    blockEntity.animationState17.m_246184_(isActive17, tickCount);
    blockEntity.animationState18.m_246184_(isActive18, tickCount);
    blockEntity.animationState19.m_246184_(isActive19, tickCount);
    blockEntity.animationState20.m_246184_(isActive20, tickCount);
    blockEntity.animationState21.m_246184_(isActive21, tickCount);
    blockEntity.animationState22.m_246184_(isActive22, tickCount);
    blockEntity.animationState23.m_246184_(isActive23, tickCount);
    blockEntity.animationState24.m_246184_(isActive24, tickCount);
    blockEntity.animationState25.m_246184_(isActive25, tickCount);
    }

    // Per-frame draw whose steps must stay in this order: update the states, set the pose, build
    // the model pose from those states, draw, then close the pose call made at the start.
    @Override
    public void m_6922_(FlagOfAmbazoniaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must come before setupBlockEntityAnim below, which reads the states this call just
        // wrote.
        updateRenderState(blockEntity);

        // Paired with the final poseStack call of this method; the transforms between the two are
        // the ones that place this flag.
        poseStack.m_85836_();
        // The -1, -1, 1 arguments flip the sign of X and Y, and the -0.5, -0.5, 0.5 step after it
        // works in that flipped frame, so changing one means rechecking the other.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.m_58900_();
        // FACING from this block's state selects the turn; the property itself is defined on
        // FlagOfAmbazoniaBlock.
        Direction direction = blockstate.m_61143_(FlagOfAmbazoniaBlock.FACING);
        // EAST gets 90, WEST -90 and SOUTH 180 about the same axis; NORTH and any other value hit
        // the empty default and keep the pose unturned.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {}
        };
        // Applied after the turn, so this -1 on Y acts in the turned frame; it is the same for
        // every facing.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // The render type is built from the single texture field, so every flag drawn by this
        // renderer uses the same buffer type.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Time is the level tick plus partialTick as a float, so the animation advances between
        // ticks; for example tick 1200 with partialTick 0.25 gives 1200.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing arguments are all 1 and do not vary per block.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);

        // Closes the pair begun at the top of the method; render has no early return, so every
        // call reaches this line.
        poseStack.m_85849_();
    }

    // Called on the mod bus during client renderer registration; links the FLAG_OF_AMBAZONIA block
    // entity type to this class through its constructor, which then runs with the context the
    // event supplies.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AMBAZONIA.get(), FlagOfAmbazoniaRenderer::new);
    }

    // Extends Modelflag_pole to reuse its drawing, and keeps its own reference to the root part so
    // the inner animator acts on exactly the parts the superclass draws.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Inner, non-static class, so it reaches this model's root through
         * CustomHierarchicalModel.this; it is created as a field initializer before root is
         * assigned, but it only reads root when animations run.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * Stores the same ModelPart passed to the superclass, so both share one tree.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the state-driven animations first, then Modelflag_pole's own setup with a null
         * entity and zero for every value but ageInTicks, so the superclass step works on parts
         * the animator has already posed.
         */
        public void setupBlockEntityAnim(FlagOfAmbazoniaBlockEntity blockEntity, float ageInTicks) {
    this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
    super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
    }

        /**
         * Gives the shared root to HierarchicalModel so its animation method, which takes an
         * animation state, can be driven by block entity states instead of an entity.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root field itself, so every change made through this class
             * is seen when the outer model draws.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // This method is for entity animations, intentionally left empty for block entity usage
            }

            /**
             * Applies all twenty-six states in order with the same ageInTicks and a final argument
             * of 1f; states whose condition was false in updateRenderState still pass through each
             * call.
             */
            public void setupBlockEntityAnim(FlagOfAmbazoniaBlockEntity blockEntity, float ageInTicks) {
                // Runs over the parts of the shared root before any animation call, so this step
                // happens once per frame ahead of the twenty-six calls below.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Where two animations touch the same part, later calls in this list act after
                // earlier ones; each state N here must match animationStateN as set in
                // updateRenderState.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
                // Last pair: state 25, set from the FlagAnim22 condition, drives idle21.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
