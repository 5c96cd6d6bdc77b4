/*
 * Draws one animated flag-pole model for each flag block entity of this type, using a single fixed
 * flag texture. On each frame the render method first re-evaluates every animation condition
 * against the level's game time, then positions the pose stack from the block's FACING property,
 * and finally runs the stored animation states on the shared model parts before drawing them. The
 * outer model and its inner animator share one root ModelPart, so transforms the animator writes
 * are what the outer model renders. A static handler on the client-side mod event bus registers
 * the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAlashAutonomyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAlashAutonomyBlockEntity;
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
public class FlagOfAlashAutonomyRenderer implements BlockEntityRenderer<FlagOfAlashAutonomyBlockEntity> {

    // Built once per renderer from the baked flag-pole layer and reused for every block entity of
    // this type, so it must be fully re-posed on every render call.
    private final CustomHierarchicalModel model;
    // Every block of this type is drawn with this one texture, whatever its position or state.
    private final ResourceLocation texture;

    // Package-private; it is reached through the FlagOfAlashAutonomyRenderer::new reference handed
    // to the registration event, which supplies the context used to bake the model layer.
    FlagOfAlashAutonomyRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_alash_orda.png");
    }

    // Turns each per-block animation state on or off before drawing, so the animator below only
    // plays the clips whose condition currently holds.
    private void updateRenderState(FlagOfAlashAutonomyBlockEntity blockEntity) {
        // Animation states are started/stopped against the level's game time.
        int gameTime = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 take their condition from the block's level and its x, y, z coordinates,
        // so they can differ from one placed flag to another.
        blockEntity.animationState0.m_246184_(net.mcreator.flagsthatrepresent.procedures.IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState1.m_246184_(net.mcreator.flagsthatrepresent.procedures.IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState2.m_246184_(net.mcreator.flagsthatrepresent.procedures.IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState3.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState4.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState5.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState6.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState7.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState8.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState9.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState10.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState11.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState12.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState13.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState14.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        // States 15 to 25 take their condition only from the local client player, so for any one
        // player they are the same for every flag of this type in view.
        blockEntity.animationState15.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState16.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState17.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState18.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState19.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState20.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState21.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState22.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState23.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState24.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState25.m_246184_(net.mcreator.flagsthatrepresent.procedures.FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
    }

    // Game-tick callback for drawing; every step that changes the pose stack sits between the save
    // and the restore, so nothing leaks into the next block entity drawn.
    @Override
    public void m_6922_(FlagOfAlashAutonomyBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before the model is animated, otherwise the animator would read the states from
        // the previous frame.
        updateRenderState(blockEntity);
        poseStack.m_85836_();
        // Flips X and Y so the upside-down model space used by the flag-pole model matches world
        // space.
        poseStack.m_85841_(-1f, -1f, 1f);
        // Because the scale is already applied, this offset is multiplied by (-1, -1, 1), giving
        // (0.5, 0.5, 0.5): the centre of the block, which is the point the facing rotation turns
        // about.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfAlashAutonomyBlock.FACING);
        // NORTH is the unrotated orientation; the other horizontal facings turn about the vertical
        // axis, and any other value falls through to default with no rotation.
        switch (facing) {
            case NORTH -> {
            }
            case SOUTH -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            }
            case WEST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            }
            case EAST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            }
            default -> {
            }
        }

        // In the flipped space this -1 becomes +1 upward, so with the earlier offset the model
        // origin ends at (0.5, 1.5, 0.5) in block coordinates, one and a half blocks above the
        // block's base.
        poseStack.m_252880_(0, -1, 0);
        VertexConsumer vb = renderer.m_6299_(RenderType.m_110452_(texture));
        // Uses the full game time plus the partial tick as a float, so clips advance smoothly
        // between ticks, while updateRenderState starts the states against the whole tick cast to
        // int.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // All four colour factors are 1, so the texture is drawn untinted and fully opaque.
        this.model.m_7695_(poseStack, vb, light, overlayLight, 1f, 1f, 1f, 1f);
        poseStack.m_85849_();
    }

    // Runs only on the client and on the mod event bus, as the class annotation sets; it binds the
    // registered block entity type to this renderer's constructor.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALASH_AUTONOMY.get(), FlagOfAlashAutonomyRenderer::new);
    }

    // Adds block-entity animation to the flag-pole model: the inner animator writes keyframe
    // transforms into the same parts this model renders.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same ModelPart that was passed to the superclass, kept here so the inner animator
         * can reach it as its own root.
         */
        private final ModelPart root;
        /**
         * An inner (non-static) instance, which is what lets its root method return this model's
         * root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's clips first and then calls the superclass's own setup with a
         * null entity and zero limb and head values, passing only ageInTicks on.
         */
        public void setupBlockEntityAnim(FlagOfAlashAutonomyBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * A hierarchical model used only for its ability to play animation states on a part tree;
         * it is never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returns the outer model's root, so every clip played here changes the parts the
             * outer model draws.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Deliberately empty: this class is driven through setupBlockEntityAnim, not through
             * the entity setup path.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                    float headPitch) {
            }

            /**
             * Plays each of the 26 states against its matching clip at normal speed (factor 1),
             * all on the same ageInTicks.
             */
            public void setupBlockEntityAnim(FlagOfAlashAutonomyBlockEntity blockEntity, float ageInTicks) {
                // Resets every part to its default pose first; clips add onto the current pose, so
                // without this the offsets from earlier frames would build up on the shared parts.
                // Here animator refers to this same instance through the outer model's field.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call takes effect only while its state is started, so at a given moment
                // only the clips whose condition held in updateRenderState change the parts.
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
