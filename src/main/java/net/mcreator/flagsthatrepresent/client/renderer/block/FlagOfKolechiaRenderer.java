/*
 * Draws the Kolechia flag block entity as an animated flag-pole model on the client. On every
 * frame the render method first switches each of the block entity's 26 animation states on or off
 * by asking a condition procedure, then poses the shared model from those states at the current
 * game time plus the partial tick, and finally draws it turned to the block's facing. States 0 to
 * 14 are decided from the level and the block position, and states 15 to 25 from the local client
 * player. The wrapper model and its inner animator share one part tree, so keyframes written by
 * the animator are what gets drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKolechiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKolechiaBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKolechiaRenderer implements BlockEntityRenderer<FlagOfKolechiaBlockEntity> {
    /**
     * Joins the generated flag-pole geometry to the keyframe player of HierarchicalModel. One
     * instance belongs to the renderer and is reused for every Kolechia flag in view, so its pose
     * must be rebuilt for each block entity before it is drawn.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same part tree handed to the superclass, kept here so the inner animator can reach
         * it as its root.
         */
        private final ModelPart root;

        /**
         * Non-static inner class, so it can read the enclosing root field and does not keep a
         * second copy of the geometry.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the block entity's keyframes first and then the flag-pole model's own setup on top,
         * so the parent setup sees parts that are already animated.
         */
        public void setupBlockEntityAnim(FlagOfKolechiaBlockEntity tile, float ageInTicks) {
            this.animator.setupBlockEntityAnim(tile, ageInTicks);
            // There is no entity here, so null and zero limb and head values are passed and only
            // the age is real.
            super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        // Applies the keyframe animations to the shared model root on behalf of the block entity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returning the outer model's root makes every keyframe applied by this animator
             * change the parts that the outer model draws.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty on purpose, because pose setup for a block entity goes through
             * setupBlockEntityAnim, which takes the tile rather than an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
            public void setupBlockEntityAnim(FlagOfKolechiaBlockEntity tile, float ageInTicks) {
                // Every part is put back to its default pose first. The model is shared between
                // flags, so without this one flag's rotations would carry over into the next flag
                // drawn in the same frame.
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Each line plays one definition for its state at speed 1, and only states that
                // have been started have any effect. For example, a state started at tick 100 and
                // rendered at 130.5 is 30.5 ticks into its animation.
                this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }

    /**
     * Texture bound for every flag this renderer draws. It is fixed in the constructor and never
     * changes.
     */
    private final ResourceLocation texture;
    /**
     * The single model instance shared by all Kolechia flags.
     */
    private final CustomHierarchicalModel model;

    /**
     * Package-private, because it is reached only through the constructor reference in
     * registerBlockEntityRenderers, which matches the provider's one-argument Context signature.
     */
    FlagOfKolechiaRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the flag-pole layer once for each renderer, not once for each block.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kolechia.png");
    }
    
    /**
     * Brings every animation state of the tile into line with its condition before the model is
     * posed. A true result starts a stopped state at ticks, a false result stops a running one,
     * and a state that is already running keeps its start time.
     */
    private void updateRenderState(FlagOfKolechiaBlockEntity blockEntity) {
        // Game time is a long, and it is cut down to int because the state's start time is given
        // in ticks as an int.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        
        // States 0 to 14 each pass the level and the block's x, y and z to their own condition, so
        // neighbouring blocks or level data can pick which pole or flag pose is active.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
        // States 15 to 25 are decided only from the local client player. Every flag in view
        // therefore agrees on these states, whatever its position. In order they use FlagAnim11,
        // FlagAnim12 and then FlagAnim14 through FlagAnim22.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }
    
    /**
     * Called once per frame for each visible block entity. Updating the states must come before
     * the model is posed, and the pose must be set before the draw.
     */
    @Override
    public void m_6922_(FlagOfKolechiaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer,
            int light, int overlayLight) {
        this.updateRenderState(blockEntity);
        
        // Pushed here and popped at the end, so the scale, rotation and translations below stay
        // local to this block.
        poseStack.m_85836_();
        // Flips X and Y into model space, where Y runs downward. After this, the translate of
        // (-0.5, -0.5, 0.5) lands at world (0.5, 0.5, 0.5), the centre of the block.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();

        Direction facing = state.m_61143_(FlagOfKolechiaBlock.FACING);

        // Turns about the vertical axis through the block centre: EAST by 90 degrees, WEST by -90
        // and SOUTH by 180. Any other value of FACING reaches the default branch and gets no
        // rotation.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default -> {
            }
        }
        // In the flipped space, local -1 in Y is one block up in the world, so the model origin
        // ends at (0.5, 1.5, 0.5).
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);
        // A buffer for the render type built from this renderer's texture. Every part of the model
        // is drawn into it.
        VertexConsumer vb = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTick gives fractional time, so the keyframes move smoothly between game
        // ticks. For example, tick 200 with a partial tick of 0.25 gives 200.25.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // A colour of 1, 1, 1 with alpha 1 draws the texture untinted and fully opaque, using the
        // light and overlay passed in.
        this.model.m_7695_(poseStack, vb, light, overlayLight, 1, 1, 1, 1.0f);
        // Matches the push at the start of the method and restores the stack for the next
        // renderer.
        poseStack.m_85849_();
    }

    /**
     * Ties the FLAG_OF_KOLECHIA block entity type to this renderer. The constructor reference
     * makes one renderer, with its own baked model, whenever the game builds its block entity
     * renderers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KOLECHIA.get(), FlagOfKolechiaRenderer::new);
    }
}
