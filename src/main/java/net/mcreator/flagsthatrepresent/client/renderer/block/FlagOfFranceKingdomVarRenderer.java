/*
 * Draws this flag block entity each frame using the flag pole model layer and one fixed texture.
 * The registration method adds a renderer factory for the block entity type on the client side.
 * Each render call first switches the block entity's twenty-six animation states on or off from
 * playback-condition procedures. It then positions and rotates the pose by the block's facing,
 * applies the keyframe animations of the running states to the model, and draws it. The animation
 * states are written by updateRenderState and read by the model's animator in the same frame, and
 * the model's root parts are shared between Modelflag_pole and that animator.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFranceKingdomVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFranceKingdomVarBlockEntity;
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
 * Subscribes the static registration method to the mod event bus and only on the client
 * distribution, so the renderer class is never registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFranceKingdomVarRenderer implements BlockEntityRenderer<FlagOfFranceKingdomVarBlockEntity> {
    /**
     * Built once per renderer instance from the baked model layer; its parts are re-posed on every
     * render call, so one renderer shares a single model across all blocks of this type.
     */
    private final CustomHierarchicalModel model;
    /**
     * Texture applied to every flag of this type; the model's UV layout must match this image.
     */
    private final ResourceLocation texture;

    /**
     * Called through the method reference passed in registerBlockEntityRenderers, once per
     * renderer creation, with the context that supplies the baked layer for
     * Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfFranceKingdomVarRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_french_kingdom_bourbon.png");
    }

    // Starts or stops each animation state depending on its playback condition
    private void updateRenderState(FlagOfFranceKingdomVarBlockEntity blockEntity) {
        // The level's game time is a long; the int cast keeps only its low 32 bits, so after about
        // 2.1 billion ticks the value wraps negative. It is the start tick given to any state that
        // begins running during this call.
        int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
        // Each state starts at ageInTicks when its condition turns true and stops when it turns
        // false, so more than one state can run at once. These first eleven conditions read the
        // level and the block's x, y and z, so their result can differ from one flag to another.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ageInTicks);
        // From here on, the conditions are given only the local client player, not the block's
        // position. Every flag rendered in the same frame therefore gets the same result for these
        // eleven states.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
                ageInTicks);
    }

    /**
     * Called by the game for each visible block entity of this type every frame. partialTick is
     * the fraction of a tick since the last game tick and keeps the animation smooth between
     * ticks.
     */
    @Override
    public void m_6922_(FlagOfFranceKingdomVarBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before setupBlockEntityAnim below, because that step plays only the states
        // started here.
        updateRenderState(blockEntity);
        // Pushes a pose that is popped at the end of this method, so the scale, rotation and
        // translations stay local to this one block.
        poseStack.m_85836_();
        // Flips X and Y. With the next translate done in this flipped space, the offset (-0.5,
        // -0.5, 0.5) becomes (0.5, 0.5, 0.5) in block space, which puts the model origin at the
        // block's center.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfFranceKingdomVarBlock.FACING);
        // Rotates about the vertical axis around the block center so the flag follows the FACING
        // property. NORTH, and any other value, falls to default and keeps the unrotated pose.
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
            default:
                break;
        }
        // In the flipped space a -1 on Y is +1 in block space, which moves the origin to height
        // 1.5. A model point at Y 1.5 (24 pixels) then lands at height 0, the block's floor.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Gets the vertex consumer for a render type built from this renderer's texture.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Adds partialTick to the raw long game time. For example, game time 200 with partialTick
        // 0.25 gives 200.25 as the animation clock, so keyframes move between ticks.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // All four color multipliers are 1.0, so the texture is drawn untinted and at full alpha.
        // The light and overlay values come straight from the caller.
        model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Runs during the client's renderer registration event. It binds the block entity type to a
     * factory that builds a new renderer from the supplied context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANCE_KINGDOM_VAR.get(),
                FlagOfFranceKingdomVarRenderer::new);
    }

    /**
     * Keeps its own reference to the root part passed to Modelflag_pole. The inner animator
     * exposes that same root, so keyframe changes land on the parts this model renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created together with each CustomHierarchicalModel, and only usable through it, because
         * its root() reads the outer instance's root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The keyframe animations are applied first, and then Modelflag_pole's setupAnim runs on
         * the already posed parts. That call gets a null entity and zero limb and head values;
         * only ageInTicks carries data.
         */
        public void setupBlockEntityAnim(FlagOfFranceKingdomVarBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Drives the keyframe animations on the shared root part without an entity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Hands back the outer model's root instead of a root of its own. Without this, the
             * animate calls below would have no parts to change.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because this model is never given an entity. All posing goes through
             * setupBlockEntityAnim instead.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch) {}

            /**
             * Resets every part before any animation runs, so offsets from the previous frame or
             * from another flag sharing this model do not carry over. Each animate call applies
             * its keyframes only while its state is running. States that were never started or
             * were stopped leave the parts as reset.
             */
            public void setupBlockEntityAnim(FlagOfFranceKingdomVarBlockEntity blockEntity, float ageInTicks) {
                // CustomHierarchicalModel.this.animator is this same object. The lookup therefore
                // walks all parts under the shared root, including the root itself.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Every call uses a speed of 1.0, so animation time advances one unit per game
                // tick measured from the tick the state started.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1,
                        flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2,
                        flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3,
                        flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                // States 4 to 14 play idle0 to idle10. These states are driven by the
                // position-based conditions in updateRenderState.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10,
                        ageInTicks, 1.0F);
                // States 15 to 25 play idle11 to idle21. These states are driven by the conditions
                // that read only the local player, so on every flag they start and stop together.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20,
                        ageInTicks, 1.0F);
                // Last animation applied. Since all of them run in this fixed order on the same
                // parts, any part touched by several running states ends up with the combined
                // result, with later calls applied after earlier ones.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21,
                        ageInTicks, 1.0F);
            }
        }
    }
}
