/*
 * Draws the Gloucestershire flag block's pole-and-flag model each frame, turned to the block's
 * facing and moved by keyframe clips. On every render call, updateRenderState first starts or
 * stops the block entity's twenty-six animation states using playback condition procedures. The
 * pose stack is then flipped, centred and rotated, and the nested model resets its parts and
 * applies each state's clip before drawing with the flag texture. The states live on the block
 * entity, so the renderer reads and toggles them there, and all timing uses the game time of the
 * entity's level. A static client-side mod-bus hook registers the renderer for the block entity
 * type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGloucestershireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGloucestershireBlockEntity;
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
 * Subscribes on the mod bus for the client side only, so the registration hook below runs only
 * where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfGloucestershireRenderer implements BlockEntityRenderer<FlagOfGloucestershireBlockEntity> {

    // Built once per renderer from the baked flag pole layer and shared by every block entity this
    // renderer draws, so its parts are reset and re-posed on each render call.
    private final CustomHierarchicalModel model;
    // One texture is used for all facings and animation states; only the geometry moves.
    private final ResourceLocation texture;

    // The context bakes the model layer named by Modelflag_pole.LAYER_LOCATION, so that layer must
    // be registered before renderers are created or the lookup fails.
    FlagOfGloucestershireRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_gloucestershire.png");
    }

    // Renders one flag: it refreshes the animation states, sets up the transform, poses the model
    // for the current time and draws it. The push at the start and the pop at the end must stay
    // paired, or the transform leaks into later block entities.
    @Override
    public void m_6922_(FlagOfGloucestershireBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Runs before the model is posed so the clips applied below reflect this frame's
        // conditions.
        this.updateRenderState(blockEntity);
        poseStack.m_85836_();
        // Flips X and Y, the usual convention for entity-style models, whose geometry is authored
        // upside down.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // In the flipped space, (-0.5, -0.5, 0.5) moves the origin to (0.5, 0.5, 0.5) in block
        // space, the block centre, so the following rotation turns the model about the middle of
        // the block.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfGloucestershireBlock.FACING);

        // NORTH and any other value without a case leave the model unrotated, so the model's
        // default orientation is taken as facing north.
        switch (direction) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
        }

        // Because Y is flipped, -1 here raises the origin one block in world space, from y 0.5 to
        // 1.5, which matches the 24-pixel offset used by entity-style model geometry.
        poseStack.m_252880_(0.0F, -1F, 0.0F);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Progress is the level's game time plus the partial tick, e.g. game time 1000 at partial
        // tick 0.25 gives 1000.25, so clips advance smoothly between ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four 1.0 arguments are full red, green, blue and alpha, so the texture is drawn
        // untinted.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    // Each state is started when its condition holds and stopped when it does not, keyed to the
    // same age. Several states can be active at once, and each one adds its clip in the model.
    private void updateRenderState(FlagOfGloucestershireBlockEntity blockEntity)  {
        // The game time is narrowed to an int because the state methods take an int age.
        int age = (int) blockEntity.m_58904_().m_46467_();
        // Conditions for states 0 to 14 are computed from the level and the block's X, Y and Z
        // position, so blocks at different positions can show different clips.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
        // States 15 to 25 use conditions computed from the local client player instead of the
        // block's position, so every flag in view sees the same result for them.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
    }

    // Extends the flag pole model so it renders as usual. It holds an inner HierarchicalModel that
    // shares the same root parts, which lets keyframe clips be applied to the parts this model
    // draws.
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept here because the inner animator's root lookup returns it, so clips and rendering
         * act on the same part tree.
         */
        private final ModelPart root;
        /**
         * Created as an inner instance so it can reach the outer root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the keyframe clips first, then calls the base model's setup with a null entity,
         * zeros for the other inputs and the same progress, so anything that setup sets is applied
         * after the clips.
         */
        public void setupBlockEntityAnim(FlagOfGloucestershireBlockEntity blockEntity, float animationProgress) {
            this.animator.setupBlockEntityAnim(blockEntity, animationProgress);
            super.m_6973_(null, 0, 0, animationProgress, 0, 0);
        }

        /**
         * Exists only to reuse HierarchicalModel's clip playback; it is never rendered itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so animation offsets land on the parts the outer
             * model renders.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because posing is driven by setupBlockEntityAnim, which has access to the
             * block entity's states.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Plays each of the twenty-six states against its clip at scale 1; inactive states add
             * nothing, so only the clips started in updateRenderState move the model.
             */
            public void setupBlockEntityAnim(FlagOfGloucestershireBlockEntity blockEntity, float animationProgress) {
                // Every part goes back to its default pose first, because clip offsets are added
                // to the current pose and would otherwise pile up from frame to frame and from one
                // flag to the next on this shared model.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The first four clips drive the pole variants and the still flag; the rest are
                // the flag's moving idles.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, animationProgress, 1);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1);
            }
        }
    }

    // Registers the constructor as the renderer factory for this block entity type, so the game
    // builds one renderer with a fresh context when renderers are created.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GLOUCESTERSHIRE.get(), FlagOfGloucestershireRenderer::new);
    }
}
