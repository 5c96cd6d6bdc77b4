/*
 * Draws a flag-pole model with a fixed flag texture for each block entity of this type, turned to
 * the block's facing and animated by a set of keyframe clips. Each frame, the render method first
 * asks a series of procedures whether each of the block entity's 26 animation states should be
 * running and updates those states with the current game time. It then sets up the pose, resets
 * the shared model parts, applies every clip from its matching state and draws the model.
 * Registration of the renderer happens through a static client-only handler on the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomCivilJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUnitedKingdomCivilJackBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfUnitedKingdomCivilJackRenderer implements BlockEntityRenderer<FlagOfUnitedKingdomCivilJackBlockEntity> {

    // Shared by every block entity this renderer draws, so the pose it holds is rebuilt from
    // scratch on each render call.
    private final CustomHierarchicalModel model;
    // One fixed texture path, so every placed block of this type shows the same image whatever its
    // state.
    private final ResourceLocation texture;

    // Package-private and called only through the constructor reference passed at registration;
    // the model is built from the part baked for the flag-pole layer location.
    FlagOfUnitedKingdomCivilJackRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_united_kingdom_civil_jack.png");
    }

    // Sets each of the 26 animation states from a condition procedure, all stamped with the same
    // tick value. States 0 to 14 get the level and the block's x, y and z. States 15 to 25 get
    // only the value of Minecraft.m_91087_().f_91074_. This runs on every render, so a state
    // follows its condition from frame to frame.
    private void updateRenderState(FlagOfUnitedKingdomCivilJackBlockEntity blockEntity) {
        // The level's long time value is narrowed to int, so only its low 32 bits are kept; the
        // float time used for playback later is computed separately from the full value.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // Update animation based on your conditions
        blockEntity.animationState0.m_246184_(net.mcreator.flagsthatrepresent.procedures.IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // From here on each state index is paired with one procedure; the index used here must
        // match the index setupBlockEntityAnim reads for the clip to follow its condition.
        blockEntity.animationState1.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState3.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState4.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState14.m_246184_(
                net.mcreator.flagsthatrepresent.procedures.FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // States 15 to 25 pass only this client-side value and no block position, so their result
        // does not depend on where the block is placed.
        blockEntity.animationState15.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState16.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState17.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState18.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState19.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState20.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState21.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState22.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState23.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState24.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
        blockEntity.animationState25.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                tickCount);
    }

    // Draws one block entity for one frame, with partialTicks giving the fraction of a tick since
    // the last game tick.
    @Override
    public void m_6922_(FlagOfUnitedKingdomCivilJackBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
            int packedOverlay) {
        // Must run before setupBlockEntityAnim below, which reads these states; reversing the
        // order would animate from the previous frame's conditions.
        updateRenderState(blockEntity);

        poseStack.m_85836_();

        // mirror the model on X and Y
        float scale = 1F / 1F;
        // With scale equal to 1, this gives factors of -1, -1 and 1.
        poseStack.m_85841_(-scale, -scale, scale);
        // Applied after the mirror, so this offset is taken in the flipped X and Y space.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // rotate the model to match the facing property of the block
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfUnitedKingdomCivilJackBlock.FACING);
        // NORTH leaves the model unrotated, EAST turns it 90 degrees, WEST turns it -90 and SOUTH
        // turns it 180, all about the same axis. Any other value of FACING matches no case and
        // also gets no rotation.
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
            break;
        }

        // Comes after the facing rotation, so the one-unit shift along Y is applied in the rotated
        // frame.
        poseStack.m_252880_(0F, -1F, 0F);

        // A single buffer is taken for this renderer's texture, and the whole model is drawn into
        // it.
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
        // Adding partialTicks to the game time gives a float time between ticks, so keyframes move
        // smoothly within a tick. For example, time 1000 with partialTicks 0.25 gives 1000.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four trailing 1f values are colour and alpha multipliers left at full, so the
        // texture is drawn untinted.
        model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

        poseStack.m_85849_();
    }

    // Subscribed on the mod bus for the client side only, as the class annotation requires. The
    // method links the block entity type to this renderer's constructor.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_CIVIL_JACK.get(), FlagOfUnitedKingdomCivilJackRenderer::new);
    }

    // Extends the flag-pole model and also keeps its root part, so that the inner animator can
    // drive the same parts this model draws.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * Created with this model instance as its outer object, so its root is this model's root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first through the animator. The base model's own setup is then
         * called with a null entity and ageInTicks, so anything it sets is applied on top of the
         * keyframed pose.
         */
        public void setupBlockEntityAnim(FlagOfUnitedKingdomCivilJackBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * An inner class rather than a static one, because it returns the outer model's root. Its
         * only use is to run keyframe clips for a block entity in place of an entity.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty, because posing goes through setupBlockEntityAnim and not the
             * entity-based path.
             */
            @Override
            public void m_6973_(Entity entity, float f, float g, float h, float i, float j) {
            }

            /**
             * Runs all 26 clips on the shared parts in index order, each at speed 1f. The same
             * ageInTicks value drives every clip.
             */
            public void setupBlockEntityAnim(FlagOfUnitedKingdomCivilJackBlockEntity blockEntity, float ageInTicks) {
                // reset every part to its default pose before applying the animations
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The clip order must match the state order in updateRenderState. States 0 to 3
                // use the named idle clips, and state n from 4 on uses clip idle(n - 4). For
                // example, state 10 uses idle6 and state 25 uses idle21.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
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
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }

    }

}
