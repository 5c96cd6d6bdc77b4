/*
 * Draws the Cheshire flag block entity on the client. On each render call it first sets the block
 * entity's twenty-six animation states from playback-condition procedures. It then places the pose
 * stack by the block's FACING value, lets a nested model apply the matching flag_poleAnimation
 * clip for each state, and draws the flag_pole model with the Cheshire texture. The block entity
 * holds the animation states, which this renderer writes and reads during rendering. A static
 * mod-bus handler registers the renderer for the FLAG_OF_CHESHIRE block entity type, using the
 * constructor as the factory.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCheshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCheshireBlockEntity;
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
 * Subscribed on the mod event bus for the client dist only, so registerBlockEntityRenderers is
 * called during client renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfCheshireRenderer implements BlockEntityRenderer<FlagOfCheshireBlockEntity> {
    // One model instance is shared by every flag this renderer draws, so its part poses are
    // rebuilt from the given block entity on each render call before drawing.
    private final CustomHierarchicalModel model;
    // Texture path in the flags_that_represent namespace, used to build the render type for every
    // draw.
    private final ResourceLocation texture;

    // The game calls this through the method reference in registerBlockEntityRenderers; the
    // context supplies the baked parts for Modelflag_pole.LAYER_LOCATION.
    FlagOfCheshireRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cheshire.png");
    }

    // Passes each procedure's result to the state's m_246184_ along with the game time cast to
    // int. States 0 to 14 ask the level and the block's X, Y, Z; states 15 to 25 ask only the
    // client's player. The state index, not the procedure number, picks the clip in
    // setupBlockEntityAnim: animationState17 is driven by FlagAnim14 and plays idle13. A change to
    // this list must therefore be matched there.
    private void updateRenderState(FlagOfCheshireBlockEntity tile) {
        // Example: game time 1200 gives tickCount 1200; unlike the tick handed to the model, no
        // partial tick is added here.
        int tickCount = (int) tile.m_58904_().m_46467_();

        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
                tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
        // These procedures receive only the client's player and no position, so their result
        // cannot depend on which flag is being drawn.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    // updateRenderState must run before setupBlockEntityAnim, because setupBlockEntityAnim reads
    // the states that updateRenderState has just written.
    @Override
    public void m_6922_(FlagOfCheshireBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);

        // Everything between this call and the final pose call stays local to this flag, so the
        // next block entity drawn starts from the caller's pose.
        poseStack.m_85836_();
        // Flips X and Y with factors -1, -1, 1. The next offset is applied in this flipped space,
        // so (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in block coordinates, the block centre,
        // which the facing rotation then turns around.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.m_58900_();
        // Reads the block's FACING property to choose the rotation.
        Direction direction = state.m_61143_(FlagOfCheshireBlock.FACING);
        // Only EAST, WEST and SOUTH add a rotation, by 90, -90 and 180 degrees. NORTH and any
        // other value fall through unrotated, so the model's base orientation is the NORTH one.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        // Because Y is flipped, -1 here raises the model origin by one block, to 1.5 above the
        // block's base.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // The vertex buffer comes from a render type built on this renderer's texture.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Unlike tickCount, this keeps the partial tick so clips advance smoothly between game
        // ticks: game time 1200 with partialTick 0.25 gives 1200.25.
        float tick = blockEntity.m_58904_().m_46467_() + partialTick;
        // Must come after the pose setup and before the draw call, since it sets the part poses
        // that the draw call reads.
        this.model.setupBlockEntityAnim(blockEntity, tick);
        // The four colour and alpha factors are all 1.0, so the texture is drawn untinted.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    // Binds the FLAG_OF_CHESHIRE block entity type to this renderer, and the game builds instances
    // through FlagOfCheshireRenderer::new with its own context.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHESHIRE.get(), FlagOfCheshireRenderer::new);
    }

    // Extends Modelflag_pole and shares its root part with an inner HierarchicalModel. The
    // keyframe clips applied through the inner model therefore move the same parts the outer model
    // draws.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can hand back this same root as its own.
         */
        private final ModelPart root;
        /**
         * This initializer runs before root is assigned in the constructor. That order does no
         * harm because the animator reads root only through m_142109_, when it is called later.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's clips through the animator first. It then calls the outer
         * model's m_6973_ with a null entity, zero motion values and tick as the age, so any setup
         * in Modelflag_pole runs after the clips.
         */
        public void setupBlockEntityAnim(FlagOfCheshireBlockEntity blockEntity, float tick) {
            this.animator.setupBlockEntityAnim(blockEntity, tick);
            this.m_6973_(null, 0.0F, 0.0F, tick, 0.0F, 0.0F);
        }

        /**
         * Used only for HierarchicalModel's animation helper. Its root is the outer model's root,
         * and this renderer draws the outer model, not this one.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: animation here is driven from the block entity through
             * setupBlockEntityAnim, not from an entity.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
            }

            /**
             * Clip per state: idle, idle_side and idle_top for states 0 to 2, idle_still_3r5 for
             * state 3, and idleN for state N+4, so state 25 plays idle21. Each clip is timed from
             * ageInTicks at strength 1.0.
             */
            public void setupBlockEntityAnim(FlagOfCheshireBlockEntity blockEntity, float ageInTicks) {
                // Each part under the shared root goes through m_233569_ before any clip is
                // applied. Each call therefore starts from the same base pose, so one flag's pose
                // does not carry over to the next flag drawn with this shared model.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // A state whose condition was false in updateRenderState contributes nothing. When
                // several states are true, their clips are applied to the same parts in the order
                // listed.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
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
