/*
 * Draws an animated flag-pole block entity with the Congo-Brazzaville flag texture, and registers
 * this renderer on the client mod bus. On each render call, the flag's 26 animation states on the
 * block entity are started or stopped from playback-condition procedures. The pose stack is then
 * oriented from the block's FACING property. A wrapper model shares one root part between the
 * Modelflag_pole geometry and a HierarchicalModel animator: the animator resets every part and
 * applies the active animations, then the base model's setup runs, and the geometry is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCongoBrazzavilleBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCongoBrazzavilleBlockEntity;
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
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes this class's static methods to the mod event bus on the client only, so
 * registerBlockEntityRenderers is called when block entity renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCongoBrazzavilleRenderer implements BlockEntityRenderer<FlagOfCongoBrazzavilleBlockEntity> {

    /**
     * One model instance per renderer, reused for every block entity it draws; part poses are
     * reset before each use in BlockEntityHierarchicalModel.setupBlockEntityAnim.
     */
    private final CustomHierarchicalModel model;
    /**
     * The single texture used for every part of the flag pole model.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached only through the FlagOfCongoBrazzavilleRenderer::new provider
     * passed at registration.
     */
    FlagOfCongoBrazzavilleRenderer(BlockEntityRendererProvider.Context context) {
        // Builds the model from the layer at Modelflag_pole.LAYER_LOCATION, so the geometry comes
        // from that layer's definition.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_congo_brazzaville.png");
    }

    /**
     * Updates animation states from their playback conditions.
     */
    private void updateRenderState(FlagOfCongoBrazzavilleBlockEntity blockEntity) {
        // The narrowing cast keeps only the low 32 bits of the long game time. This integer tick
        // is what each animation state receives when it is started, while the model is animated
        // with the fractional time built in m_6922_.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        final Level world = blockEntity.m_58904_();
        final int x = blockEntity.m_58899_().m_123341_();
        final int y = blockEntity.m_58899_().m_123342_();
        final int z = blockEntity.m_58899_().m_123343_();
        // The local client player is read here because the conditions for states 15 to 25 take
        // this player, not the block position.
        final LocalPlayer entity = Minecraft.m_91087_().f_91074_;

        // Start or stop each animation according to its playback condition
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        // States 0 to 14 depend only on the world and this block's coordinates, so every viewer
        // sees the same result for them.
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(world, x, y, z), tickCount);
        // From here on the conditions take the local player, so whether these animations run can
        // differ per client and can change with that player's state rather than the block's. The
        // index pairing is not one-to-one: state 15 uses FlagAnim11, state 17 uses FlagAnim14, and
        // no FlagAnim13 procedure is called.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(entity), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(entity), tickCount);
    }

    @Override
    public void m_6922_(FlagOfCongoBrazzavilleBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // The states are refreshed before any drawing, so the animations applied below reflect
        // this frame's conditions.
        updateRenderState(blockEntity);
        // Apply transformations and render
        poseStack.m_85836_();
        // Scaling by (-1, -1, 1) flips X and Y. Every later translation therefore moves opposite
        // to the world in those two axes.
        poseStack.m_85841_(-1, -1, 1);
        // With the flip, (-0.5, -0.5, 0.5) moves the origin +0.5 in world x, y and z, to the block
        // centre, so the rotation below turns the model about the block's middle.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfCongoBrazzavilleBlock.FACING);
        // Only EAST, WEST and SOUTH rotate. NORTH, and any other FACING value, keeps the model
        // unrotated. Example: a block facing SOUTH is turned 180 degrees about the Y axis.
        switch(direction) {
            case EAST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            }
            case WEST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            }
            case SOUTH -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            }
        }
        // In the flipped space, -1 on y lifts the origin one block up in the world. The origin
        // ends at 1.5 blocks above the block's base, measured from its centre in x and z.
        poseStack.m_252880_(0, -1, 0);
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Animate and render model
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1s leave red, green, blue and alpha at full, so the texture is drawn
        // untinted and opaque.
        model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
        // Closes the pose pushed at the start of the method, so the flip, rotation and offsets do
        // not carry over into other renderers.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds this renderer's constructor to the FLAG_OF_CONGO_BRAZZAVILLE block entity type;
        // the type must already be registered when .get() runs.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CONGO_BRAZZAVILLE.get(), FlagOfCongoBrazzavilleRenderer::new);
    }


    /**
     * Extends Modelflag_pole for its geometry and rendering, and keeps a HierarchicalModel helper
     * that shares the same root. Animations applied through the helper therefore move the very
     * parts this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * Created once per model, in the constructor, and bound to this instance's root through
         * the inner class.
         */
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            // root is stored for the inner animator, which returns it as its own root.
            this.root = root;
        }

        /**
         * Call order matters: the animator resets and poses the parts first, and the base setup
         * then runs on top of those poses.
         */
        public void setupBlockEntityAnim(FlagOfCongoBrazzavilleBlockEntity blockEntity, float ageInTicks) {
            // Apply block entity animations, then the base model setup
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // The base setup gets a null entity and zero limb and head values. Only ageInTicks
            // carries real data, so it must not rely on an entity.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * A non-static inner class, so it can return the enclosing model's root field and act on
         * the same parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the shared root makes the reset and animation calls affect the parts
             * rendered by the outer Modelflag_pole.
             */
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because posing is done by setupBlockEntityAnim, which takes the block
             * entity and not an entity.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Runs every frame with the fractional age built in m_6922_. The states read here were
             * set just before by updateRenderState.
             */
            public void setupBlockEntityAnim(FlagOfCongoBrazzavilleBlockEntity blockEntity, float ageInTicks) {
                // Reset animations to default pose
                this.m_142109_().m_171331_().forEach(part -> part.m_233569_());
                
                // Apply current animation states to model
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                // Each state index pairs with one flag_poleAnimation definition; state 3 drives
                // idle_still_2r3, and states 4 to 25 drive idle0 to idle21 in order. Several
                // states can be active at once, and each is applied to the same freshly reset
                // parts.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                // State 25 is the last of the 26 and pairs with idle21. Its condition, FlagAnim22,
                // is one of the per-player checks, so this pose can differ between clients.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }

        }

    }

}
