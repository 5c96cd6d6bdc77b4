/*
 * Draws the animated flag-pole block entity on the client with the flag texture. On each render
 * call it first updates twenty-six animation states stored on the block entity from condition
 * procedures. States 0 to 14 are checked against the block's level and position, and the rest
 * against the local player. It then places and turns the pose stack by the block's facing, and
 * passes the states and the interpolated game time to a nested model, which resets the part tree
 * and layers each started keyframe animation onto it. One model and texture serve every block this
 * renderer draws, and the renderer is registered for its block entity type on the client mod event
 * bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAlderneyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAlderneyBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation subscribes this class's static handlers to the mod event bus on the client side
 * only, so renderer registration below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAlderneyRenderer implements BlockEntityRenderer<FlagOfAlderneyBlockEntity> {

    /**
     * A single baked model is shared by every block of this type, so its part poses are reset and
     * rebuilt on every render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * The texture path is resolved inside the mod's own namespace, and the same image is used for
     * every facing and every animation.
     */
    private final ResourceLocation texture;

    /**
     * The constructor is reached through the constructor reference passed at registration; it
     * bakes the flag pole layer from the provider context into a part tree once per renderer.
     */
    FlagOfAlderneyRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_alderney.png");
    }

    /**
     * Each animateWhen call starts a state on a true condition only if it is stopped, keeping its
     * first start tick so a running loop does not restart every frame, and stops it on false. The
     * tick is the level's game time cast to int, and this must run before the model setup, which
     * only plays started states.
     */
    private void updateRenderState(FlagOfAlderneyBlockEntity blockEntity) {
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        // The first fifteen conditions receive the level and the block's x, y and z, so two flags
        // in the same world can show different poles or waves.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                ticks
        );
        // From here on each condition gets only the local client player, so for any one frame
        // these states come out the same for every flag of this type on this client.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    /**
     * The game calls this once per frame for each visible block entity; partialTick is the
     * fraction of the current tick already elapsed.
     */
    @Override
    public void m_6922_(
            FlagOfAlderneyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight
    ) {
        // States are updated first because the animation setup further down reads them and skips
        // any that are not started.
        this.updateRenderState(blockEntity);
        // This push is matched by the pop at the end of the method, so the scale, translations and
        // rotation here never leak into later blocks.
        poseStack.m_85836_();
        // Flipping X and Y puts the block into the upside-down, mirrored space that entity-style
        // models are built in.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // After the flip, this local offset of (-0.5, -0.5, 0.5) moves the origin by (0.5, 0.5,
        // 0.5) in block space, to the block centre, so the rotation below turns the model about
        // that centre.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        // The block state must carry the FACING property, or reading it throws, so this renderer
        // only suits blocks that define it.
        Direction facing = state.m_61143_(FlagOfAlderneyBlock.FACING);

        // EAST, WEST and SOUTH each turn the model about the vertical axis; NORTH, or any other
        // value, matches no case and keeps the default orientation.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
        }

        // Because Y is flipped, this local offset of -1 moves the origin one block up in world
        // space, so the model origin sits at 1.5 blocks above the block's lower corner, centred in
        // x and z.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The buffer comes from the entity render type built for this texture, so the model's
        // vertices use the flag image.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTick keeps motion smooth between ticks: at game time 1000 with partialTick
        // 0.25 the animations are sampled at 1000.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing ones give a full white tint at full alpha, so the texture's own
        // colours are drawn unchanged.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * This handler registers the renderer constructor for the flag block entity type; the game
     * then calls it with a context once renderers are created.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_ALDERNEY.get(), FlagOfAlderneyRenderer::new
        );
    }

    /**
     * The model subclass adds a block entity animation entry point to the flag pole model by
     * borrowing keyframe playback from a hierarchical model that shares the same part tree.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same root part given to the base model is kept here so the inner animator can pose
         * exactly the parts the base model renders.
         */
        private final ModelPart root;
        /**
         * The inner instance is created before the constructor body assigns root, which is safe
         * because root is only read later, when animation runs.
         */
        private final FlagOfAlderneyRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = this.new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first and the base model's own setup second, so anything the base
         * setup sets on a part lands on top of the keyframe pose.
         */
        public void setupBlockEntityAnim(FlagOfAlderneyBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // The base setup is handed a null entity and zero limb and head values, with only the
            // age filled in.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * The class exists only to reach the hierarchical model's keyframe playback; it has no
         * parts of its own and reports the outer root as its root.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the outer root means every animation channel targets the part tree that
             * the outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * The body is left empty because this inner model is never posed through the entity
             * setup path; only its keyframe playback is used.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * The order matters: parts are reset, then each state's animation is applied, and each
             * applied animation adds its offsets to the current part pose.
             */
            public void setupBlockEntityAnim(FlagOfAlderneyBlockEntity blockEntity, float ageInTicks) {
                // Every part returns to its default pose first; without this, keyframe offsets
                // from the previous frame or another block would pile up on the shared parts.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call advances the state's clock to ageInTicks at speed 1 and applies its
                // animation only if the state is started, so stopped states leave the parts
                // untouched and several started ones stack.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
