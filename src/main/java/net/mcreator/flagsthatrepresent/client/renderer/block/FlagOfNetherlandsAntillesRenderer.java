/*
 * Draws the Netherlands Antilles flag block entity using the shared flag pole model, this flag's
 * texture and keyframe animations. On each render call the renderer first switches each of the
 * block entity's 26 animation states on or off from a playback-condition procedure. It then
 * orients the pose stack from the block's FACING value, resets and re-animates the model parts,
 * and draws them. The animation states live on the block entity, so their timing persists between
 * frames, while the renderer holds only the baked model and the texture. A static client-side
 * mod-bus listener registers the renderer's constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNetherlandsAntillesBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNetherlandsAntillesBlockEntity;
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
 * The subscriber is bound to the mod bus and to the client dist only, so renderer registration is
 * skipped on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfNetherlandsAntillesRenderer implements BlockEntityRenderer<FlagOfNetherlandsAntillesBlockEntity> {
    // Built once per renderer, and the same instance is posed and drawn for every block entity of
    // this type, so part poses are rebuilt on each render call rather than kept per block.
    private final CustomHierarchicalModel model;

    // One fixed texture for every instance; the flag pole geometry is shared with other flags and
    // only this image differs.
    private final ResourceLocation texture;

    // Called through the provider passed at registration; the part tree comes from the context
    // using the flag pole's layer location.
    FlagOfNetherlandsAntillesRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_netherlands_antilles.png");
    }

    // Gives each animation state a boolean from its procedure plus the current tick, so a state
    // starts when its condition turns true and stops when it turns false. Runs on the render
    // thread every frame, not once per game tick.
    private void updateRenderState(FlagOfNetherlandsAntillesBlockEntity blockentity) {

        // The long game time is cast to int, keeping only its low 32 bits, and is the start tick
        // recorded when a state begins playing.
        int tick = (int) blockentity.m_58904_().m_46467_();
        // States 0 to 14 take the level and the block's x, y and z, so their result can differ
        // between flag blocks in the same frame.
        blockentity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
                tick);
        blockentity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
                tick);
        blockentity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
                tick);
        // State 3 takes the still-flag procedure, and states 4 to 14 take the numbered flag
        // animation procedures, all with the same level and position arguments.
        blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
                tick);
        blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
                tick);
        blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()),
                tick);
        blockentity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(), blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(), blockentity.m_58899_().m_123343_()), tick);
        // States 15 to 25 take a field of the client Minecraft instance instead of the level and
        // position, so every flag block gets the same condition in a given frame.
        blockentity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        blockentity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);

    }

    // Per-frame entry point; partialTicks is the fraction of the current game tick already elapsed
    // and is added to game time for smooth keyframes.
    @Override
    public void m_6922_(FlagOfNetherlandsAntillesBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Must run before setupBlockEntityAnim below, which plays only the states this call has
        // started.
        this.updateRenderState(blockEntity);

        // Opens a pose that is closed at the end of this method, so the flips, moves and rotations
        // stay local to this block.
        poseStack.m_85836_();
        // Flips X and Y into the model's y-down space. Traced through the transforms down to the
        // translate at the end of the method, a model point at (0, 1.5, 0) becomes (0, 0.5, 0),
        // then (-0.5, 0, 0.5), then scales to (0.5, 0, 0.5), the bottom centre of the block.
        poseStack.m_85841_(-1, -1, 1);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        // EAST, WEST and SOUTH each get a fixed turn about the Y axis; NORTH, and any other value,
        // falls through with no rotation.
        Direction direction = state.m_61143_(FlagOfNetherlandsAntillesBlock.FACING);
        if (direction == Direction.EAST)
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        else if (direction == Direction.WEST)
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
        else if (direction == Direction.SOUTH)
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        // Applied after the facing turn, so this shift moves along the model's own vertical axis
        // and is unaffected by the rotation.
        poseStack.m_252880_(0, -1, 0);

        // The vertex consumer is bound to this renderer's texture; each call asks the buffer
        // source for it again rather than caching it.
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));
        // The age keeps the fractional tick, for example game time 1000 with partialTicks 0.25
        // gives 1000.25, and it is what the animation states use to advance their timing.
        model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTicks));
        // The four trailing 1s are red, green, blue and alpha multipliers, leaving the texture
        // colours unchanged.
        model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);

        // Closes the pose opened at the start, so later block entities do not inherit this block's
        // transforms.
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The method reference works because the package-private constructor has the provider's
        // context signature; it is invoked once the renderer is needed, not at registration.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NETHERLANDS_ANTILLES.get(), FlagOfNetherlandsAntillesRenderer::new);
    }

    // Adds block-entity animation on top of the flag pole model by pairing it with an inner
    // hierarchical model that shares the same part tree.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept here as well as in the superclass so the inner animator can reach the same parts
         * through its root method.
         */
        private final ModelPart root;
        /**
         * Created before the constructor body assigns root, which is harmless because the animator
         * only reads root when it is asked for parts.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's keyframe animations first, then lets the flag pole model run
         * its own animation setup on the posed parts.
         */
        public void setupBlockEntityAnim(FlagOfNetherlandsAntillesBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes a null entity and zero for every argument except ageInTicks, since a block
            // entity has no entity, limb swing or head angles.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * An inner, non-static class, so it reads the outer model's root field; it exists only to
         * use the hierarchical model's keyframe animation on that tree.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                // Returns the outer root, so keyframes move the same parts that the outer model
                // draws.
                return root;
            }

            /**
             * Left empty so the animator never adds an entity pose of its own; all posing comes
             * from setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Here animator refers to the outer field, which holds this very instance, so each
             * call below animates the shared root.
             */
            public void setupBlockEntityAnim(FlagOfNetherlandsAntillesBlockEntity blockEntity, float ageInTicks) {
                // Keyframe channels add offsets to a part's pose, so every part must go back to
                // its default pose first, or offsets from earlier frames would pile up.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each state is paired with one animation at speed 1; a stopped state adds
                // nothing, and when several states are playing their offsets are combined on the
                // same parts.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                // The last pairing takes state 25, driven by the last of the player-based
                // procedures, and the animation numbered 21.
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);

            }
        }
    }
}
