/*
 * Draws the Carmarthenshire flag-pole block entity on the client, and registers the renderer on
 * the mod event bus. On each frame, m_6922_ first calls updateRenderState, which sets each of the
 * block entity's 26 animation states from a playback-condition procedure. It then turns the pose
 * by the block's FACING value, applies the keyframe animations to the model, and draws the model
 * with the flag texture. CustomHierarchicalModel and its inner animator share one root ModelPart,
 * so keyframes written by the animator land on the same parts that Modelflag_pole later draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCarmarthenshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCarmarthenshireBlockEntity;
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
 * Registration runs only on the client distribution and listens on the mod bus, not the game bus,
 * which is where the renderer-registration event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCarmarthenshireRenderer implements BlockEntityRenderer<FlagOfCarmarthenshireBlockEntity> {

    /**
     * Built once per renderer from the Modelflag_pole layer and reused for every block entity of
     * this type, so nothing per-block may be stored in it between frames.
     */
    private final CustomHierarchicalModel model;

    /**
     * The same texture is used for all orientations and animation states; only the pose and part
     * transforms change.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached only through the FlagOfCarmarthenshireRenderer::new provider
     * handed to the registration event below.
     */
    FlagOfCarmarthenshireRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_carmarthenshire.png");
    }

    /**
     * Must run before setupBlockEntityAnim in each frame, because the animator reads these same
     * animation-state fields, and a state only plays if it was updated here with its condition.
     * Each state gets a boolean from its procedure together with the current tick as an int, and
     * both parts of the call are recomputed on every frame.
     */
    private void updateRenderState(FlagOfCarmarthenshireBlockEntity blockEntity) {
        // The tick is truncated to an int for the state updates, while the model later receives
        // the float tick plus partialTick.
        int currentTime = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 take their conditions from the block's level and its x, y and z
        // coordinates, so whether they play depends on the world at this position.
        blockEntity.animationState0.m_246184_(
            ((IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState1.m_246184_(
            ((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState2.m_246184_(
            ((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState3.m_246184_(
            ((FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState4.m_246184_(
            ((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState5.m_246184_(
            ((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState6.m_246184_(
            ((FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState7.m_246184_(
            ((FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState8.m_246184_(
            ((FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState9.m_246184_(
            ((FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState10.m_246184_(
            ((FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState11.m_246184_(
            ((FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState12.m_246184_(
            ((FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState13.m_246184_(
            ((FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        blockEntity.animationState14.m_246184_(
            ((FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()))),
            currentTime
        );

        // States 15 to 25 instead pass only the client's Minecraft.m_91087_().f_91074_ to their
        // procedure, so each of them plays or stops alike for every flag of this type in view. No
        // procedure numbered 13 is called; from state 17 on, each procedure number is one higher
        // than the idle animation that the state later drives, for example animationState17 uses
        // FlagAnim14 and plays idle13.
        blockEntity.animationState15.m_246184_(
            ((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState16.m_246184_(
            ((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState17.m_246184_(
            ((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState18.m_246184_(
            ((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState19.m_246184_(
            ((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState20.m_246184_(
            ((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState21.m_246184_(
            ((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState22.m_246184_(
            ((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState23.m_246184_(
            ((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState24.m_246184_(
            ((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );

        blockEntity.animationState25.m_246184_(
            ((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_))),
            currentTime
        );
    }

    /**
     * Called for each visible block entity on each frame; partialTick is the fraction of a tick
     * elapsed, which is added to the level tick below.
     */
    public void m_6922_(FlagOfCarmarthenshireBlockEntity blockEntity, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Refreshing the states first means the animator below sees conditions evaluated for this
        // very frame.
        updateRenderState(blockEntity);
        // Every pose change up to m_85849_ at the end is bracketed by this call, so the turns and
        // offsets here do not leak into the next block entity drawn.
        ms.m_85836_();

        // The scale and the offset that follow are applied before the facing turn, so the turn
        // acts on coordinates that have already been scaled and offset.
        ms.m_85841_(-1, -1, 1);
        ms.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfCarmarthenshireBlock.FACING);
        // Only EAST, WEST and SOUTH turn the pose, by 90, -90 and 180 degrees about
        // Axis.f_252436_. NORTH, and any other value of FACING, matches no case and draws with no
        // turn at all.
        switch (direction) {
            case EAST:
                ms.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                ms.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                ms.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
        }

        // This shift comes after the turn, so it acts on the turned coordinates; since it is on
        // the vertical component and the turn is about Axis.f_252436_, the facing does not change
        // it.
        ms.m_252880_(0, -1, 0);
        // The consumer is fetched after all pose changes but before drawing, and it is tied to
        // this renderer's single texture.
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));

        // The time is the level's tick value plus partialTick, so keyframes advance
        // smoothly between ticks rather than in whole-tick steps.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1 values are the colour and alpha factors passed through unchanged, so
        // the texture is drawn with no tint.
        this.model.m_7695_(ms, builder, packedLight, packedOverlay, 1, 1, 1, 1);

        // Closes the m_85836_ call at the start of the method; removing either of the two calls
        // would unbalance the pose stack for later renderers.
        ms.m_85849_();
    }

    /**
     * Binds the FLAG_OF_CARMARTHENSHIRE block-entity type to this renderer; the provider
     * constructor is then invoked with a context whenever the game builds its renderers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CARMARTHENSHIRE.get(), FlagOfCarmarthenshireRenderer::new);
    }

    /**
     * Extends the generated Modelflag_pole, so it keeps that model's parts and drawing, and adds a
     * block-entity animation path, since the entity-based setup path has no entity to work from
     * here.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept so the inner animator can return it from m_142109_; this is what lets both objects
         * act on the same part tree.
         */
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart pRoot) {
            super(pRoot);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = pRoot;
        }

        /**
         * The animator writes keyframes first, then super.m_6973_ is called with a null entity,
         * zero limb and head values, and the same ageInTicks. Anything Modelflag_pole does in
         * m_6973_ therefore happens after the keyframes and sees the parts as they already left
         * them.
         */
        public void setupBlockEntityAnim(FlagOfCarmarthenshireBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
        }

        /**
         * A HierarchicalModel subclass used only for its keyframe machinery; it owns no parts of
         * its own and borrows the outer root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the outer root makes m_233385_ and m_171331_ in this class operate on the
             * parts that Modelflag_pole draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Deliberately empty: animation is driven through setupBlockEntityAnim with a block
             * entity, because there is no Entity to supply here.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies the 26 states in order, each at speed 1, with state N paired with one fixed
             * flag_poleAnimation definition. A state that was not started in updateRenderState
             * contributes nothing, so only the animations whose conditions held on this frame move
             * the parts.
             */
            public void setupBlockEntityAnim(FlagOfCarmarthenshireBlockEntity blockEntity, float ageInTicks) {
                // Reaches the root through the outer animator field, which refers to this same
                // object, and applies m_233569_ to every part. That step must stay ahead of the
                // m_233385_ calls so they work from it on each frame instead of from the parts
                // left by the previous frame.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The three pole animations, idle, idle_side and idle_top, come first, before the
                // still pose and the numbered flag animations.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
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
                // From here on, the states were set from the player-based procedures, so these
                // animations follow the client player rather than this block's position.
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
