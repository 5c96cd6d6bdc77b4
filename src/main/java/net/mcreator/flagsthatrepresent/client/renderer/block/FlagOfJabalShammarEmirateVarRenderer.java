/*
 * Draws an animated flag-pole block entity on the client, using one baked model and one fixed
 * texture for every instance. Each frame, the render method first sets twenty-six animation states
 * on the block entity from condition procedures. It then moves the pose stack to the block and
 * turns it by the block's facing, poses the model from those states, and draws it. Fifteen
 * conditions are read from the level and the block's position, and the other eleven from the local
 * client player. The model wraps a second hierarchical model that shares its root part, so
 * keyframe animation applied through that inner model moves the parts the outer model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfJabalShammarEmirateVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfJabalShammarEmirateVarBlockEntity;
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
 * Listens on the mod event bus only on the client distribution, so the renderer registration below
 * runs there and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfJabalShammarEmirateVarRenderer
        implements
            BlockEntityRenderer<FlagOfJabalShammarEmirateVarBlockEntity> {
    /**
     * Built once per renderer and shared by every block it draws. Each draw resets and re-poses
     * its parts first, so poses from one block do not carry into the next.
     */
    private final FlagOfJabalShammarEmirateVarRenderer.CustomHierarchicalModel model;
    /**
     * One texture for every instance and facing; a render type is built from it on each draw.
     */
    private final ResourceLocation texture;

    /**
     * Called through the constructor reference passed at registration. The context bakes the layer
     * named by the flag-pole model class, and that baked root is both drawn and animated.
     */
    FlagOfJabalShammarEmirateVarRenderer(BlockEntityRendererProvider.Context context) {
        model = new FlagOfJabalShammarEmirateVarRenderer.CustomHierarchicalModel(
                context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hail_state.png");
    }

    /**
     * Must run before the model is posed, because the posing step plays only started states. Each
     * call hands a state a condition and the current tick. If the condition is true, a stopped
     * state starts and records that tick as its start, while a running one keeps its start. If the
     * condition is false, the state stops. So an animation begins again from its first frame each
     * time its condition turns true after being false.
     */
    private void updateRenderState(FlagOfJabalShammarEmirateVarBlockEntity blockentity) {
        // The long value is narrowed to int, so past 2,147,483,647 it wraps to a negative tick
        // count. The drawing step instead uses the full long plus the fractional partialTick.
        int tickCount = (int) blockentity.m_58904_().m_46467_();
        // These fifteen conditions each get the level and the block's integer x, y and z, so their
        // result can differ from one block position to another.
        blockentity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        blockentity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockentity.m_58904_(),
                blockentity.m_58899_().m_123341_(), blockentity.m_58899_().m_123342_(),
                blockentity.m_58899_().m_123343_()), tickCount);
        // From here on, the conditions get only the local client player and no block data, so the
        // block's position cannot affect these eleven states.
        blockentity.animationState15
                .m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState16
                .m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState17
                .m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState18
                .m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState19
                .m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState20
                .m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState21
                .m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState22
                .m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState23
                .m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState24
                .m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockentity.animationState25
                .m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Renders one block entity per call. The states live on the block entity and the model is
     * shared, so both are set again here before drawing.
     */
    @Override
    public void m_6922_(FlagOfJabalShammarEmirateVarBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer,
            int light, int overlay) {
        updateRenderState(tile);
        // Every transform below stays inside this push. The pop at the end must pair with it, or
        // the scaling and rotation would carry into whatever the stack draws next.
        ms.m_85836_();
        // Negates X and Y, so later offsets along those axes, and the model's own coordinates, are
        // mirrored.
        ms.m_85841_(-1, -1, 1);
        // Applied after the flip, so these offsets are negated too. The net move in block space is
        // (+0.5, +0.5, +0.5), the block's centre, which is the point the facing rotation turns
        // about.
        ms.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = tile.m_58900_();
        Direction direction = state.m_61143_(FlagOfJabalShammarEmirateVarBlock.FACING);
        // NORTH, and any other value of the facing property, matches no case and leaves the model
        // unrotated. EAST turns 90 degrees, WEST -90 and SOUTH 180, all about the vertical axis.
        switch (direction) {
            case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90f));
            case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90f));
            case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180f));
        }
        // With Y flipped, -1 here raises the origin by one block, so it ends 1.5 blocks above the
        // block's lower corner. A turn about the vertical axis leaves Y unchanged, so the rotation
        // above does not alter this height.
        ms.m_252880_(0, -1, 0);
        // A vertex buffer for the render type built from the fixed texture. The draw below writes
        // into it using the pose set above.
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Adds partialTick to the long from m_46467_(). For example, 1000 plus 0.25 gives
        // 1000.25, so poses advance between whole ticks.
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // Draws with red, green, blue and alpha all at 1, so the texture's colours are used
        // unchanged.
        this.model.m_7695_(ms, vb, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        ms.m_85849_();
    }

    /**
     * Gives the block entity type a renderer factory. The game calls the factory with a context to
     * build the renderer, through the package-private constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR.get(),
                FlagOfJabalShammarEmirateVarRenderer::new);
    }

    /**
     * Extends the flag-pole model with keyframe animation for this block entity. It keeps the root
     * part so that a nested model can animate the same parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created once per model. As an inner class, it reaches this model's root through the
         * enclosing instance.
         */
        private final FlagOfJabalShammarEmirateVarRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new FlagOfJabalShammarEmirateVarRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * The age passed here is the game time plus the partial tick. Keyframe poses are applied
         * first. Then the base model's own setup runs with a null entity, and with zero for every
         * input except this age.
         */
        public void setupBlockEntityAnim(FlagOfJabalShammarEmirateVarBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Used for its keyframe animate helper, which needs a hierarchical model whose root is the
         * part tree to move.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            private BlockEntityHierarchicalModel() {
            }

            /**
             * Returns the shared root, so every part the animations find is one that the outer
             * model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty; posing is done through setupBlockEntityAnim below instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfJabalShammarEmirateVarBlockEntity entity, float ageInTicks) {
                // Every part goes back to its default pose first. Keyframe animation adds offsets
                // onto the current pose, so without this reset each frame's offsets would add to
                // the last frame's and the parts would drift.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state is paired with one animation at speed 1. A stopped state adds
                // nothing. A started one plays from ageInTicks minus its start tick, so a state
                // started at tick 1000 and drawn at 1000.25 shows the pose a quarter tick in. When
                // several states are started at once, their offsets add together on the same
                // parts.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0,
                        flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1,
                        flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2,
                        flag_poleAnimation.idle_top, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3,
                        flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4,
                        flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5,
                        flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6,
                        flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7,
                        flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8,
                        flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9,
                        flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10,
                        flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11,
                        flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12,
                        flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13,
                        flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14,
                        flag_poleAnimation.idle10, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15,
                        flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16,
                        flag_poleAnimation.idle12, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17,
                        flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18,
                        flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19,
                        flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20,
                        flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21,
                        flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22,
                        flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23,
                        flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24,
                        flag_poleAnimation.idle20, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25,
                        flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
