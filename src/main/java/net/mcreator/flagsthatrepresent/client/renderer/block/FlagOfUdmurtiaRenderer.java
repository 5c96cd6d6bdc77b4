/*
 * Draws the Udmurtia flag block entity on the client as a flag-pole model moved by keyframe
 * animations. On each call, the render method first checks condition procedures to start or stop
 * the block entity's twenty-six animation states. It then places the model inside the block
 * according to the block's facing, poses the model from the states that are running, and draws it
 * with the flag texture. One renderer and one model are shared by every block of this type, so the
 * pose is rebuilt on each call from the states stored on the block entity being drawn. The
 * renderer is registered on the mod event bus on the client side only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUdmurtiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUdmurtiaBlockEntity;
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
 * The class subscribes to the mod bus on the client only, so the static registration method runs
 * when block entity renderers are registered and is never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfUdmurtiaRenderer implements BlockEntityRenderer<FlagOfUdmurtiaBlockEntity> {
    // This model is shared by every block entity this renderer draws. It keeps no per-block pose
    // between calls, because its parts are reset before each pose is built.
    private final CustomHierarchicalModel model;
    // A single texture covers every part of the model, including both pole and flag.
    private final ResourceLocation texture;

    // The constructor is package-private and is reached only through the
    // FlagOfUdmurtiaRenderer::new reference passed at registration.
    FlagOfUdmurtiaRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the layer registered under Modelflag_pole.LAYER_LOCATION into a ModelPart tree.
        // The wrapper model both renders this tree and animates it.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_udmurtia.png");
    }

    // Keeps each animation state in step with its condition. A stopped state starts, recording
    // gameTick as its start, when its condition is true. A running state stops when its condition
    // is false, and one whose condition stays true keeps its first start tick, so its animation
    // runs on without restarting. The first fifteen conditions receive the level and the block's
    // x, y and z. The last eleven receive only the local client player and no data about this
    // block. This must run before setupBlockEntityAnim, which reads these states.
    private void updateRenderState(FlagOfUdmurtiaBlockEntity blockEntity) {
        // Game time is narrowed to int because the state start call takes an int tick. Elapsed
        // time is later measured against the float age passed to setupBlockEntityAnim, which comes
        // from the same level clock.
        int gameTick = (int) blockEntity.m_58904_().m_46467_();
        // 起動条件: IronPoleアニメーション
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: IronPoleSideアニメーション
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: IronPoleTopアニメーション
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagStill1r2アニメーション
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim0アニメーション
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim1アニメーション
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim2アニメーション
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim3アニメーション
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim4アニメーション
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim5アニメーション
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim6アニメーション
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim7アニメーション
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim8アニメーション
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim9アニメーション
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim10アニメーション
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),                blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
        // 起動条件: FlagAnim11アニメーション
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim12アニメーション
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim14アニメーション
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim15アニメーション
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim16アニメーション
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim17アニメーション
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim18アニメーション
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim19アニメーション
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim20アニメーション
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim21アニメーション
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
        // 起動条件: FlagAnim22アニメーション
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
    }

    // Runs once per frame for each visible block entity of this type. The push and the matching
    // pop bracket every transform below, so none of them carry over to the next block that is
    // drawn.
    @Override
    public void m_6922_(FlagOfUdmurtiaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        // This runs first so that any state started or stopped by this frame's conditions is
        // already reflected in the pose built further down.
        this.updateRenderState(blockEntity);
        // Saves the current pose so the scale, translations and rotation below can be undone at
        // the end.
        poseStack.m_85836_();
        // Flips X and Y, the orientation used by entity-style models, whose Y axis points down.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // This applies inside the flipped space, so a model point p maps to (0.5 - p.x, 0.5 - p.y,
        // p.z + 0.5). The origin (0,0,0) therefore lands at (0.5, 0.5, 0.5), the block centre,
        // which is the pivot for the facing turn below.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState state = blockEntity.m_58900_();
        // Facing picks a turn about the vertical axis through the block centre set up above.
        Direction direction = state.m_61143_(FlagOfUdmurtiaBlock.FACING);
        // NORTH, and any other value, matches no case and leaves the model unturned, so north is
        // the model's built-in orientation.
        switch (direction) {
            // EAST and WEST turn by the same angle in opposite directions. SOUTH turns halfway
            // round.
            case EAST ->
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST ->
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH ->
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        // Inside the flipped space a model height y ends at world height 1.5 - y above the block
        // base. For example, a part at y = 1.5 (24 pixels) sits on the block's bottom face, and a
        // part at y = 0 sits 1.5 blocks up.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // Takes the buffer for a render type built from the flag texture. Vertices written to it
        // are drawn with that texture.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Age is game time plus the partial tick, so keyframes move smoothly between ticks. For
        // example, a state started at tick 1000 and drawn at game time 1010 with partialTicks 0.5
        // gets age 1010.5. That is 10.5 ticks into its animation, or 525 ms at 20 ticks per
        // second.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four 1.0F values are the red, green, blue and alpha multipliers, so the texture is
        // drawn with its own colours and opacity.
        this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Pops the pose pushed at the start, removing this block's scale, translations and
        // rotation before the next render.
        poseStack.m_85849_();
    }

    // Registers this renderer when the client builds its block entity renderers.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Ties the FLAG_OF_UDMURTIA block entity type to this renderer. The constructor reference
        // fits the provider signature, so the game builds the renderer with its context.
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_UDMURTIA.get(),
                FlagOfUdmurtiaRenderer::new
        );
    }

    // Joins Modelflag_pole, which renders the parts, to HierarchicalModel's keyframe animation,
    // which needs a root part to act on. Both work on the same ModelPart tree, so keyframes move
    // exactly the parts that get drawn.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Held so the inner animator can return this same tree as its root.
         */
        private final ModelPart root;
        /**
         * This is an instance of an inner, non-static class, so it reaches root through the
         * enclosing model. Like the model, it is shared by every block drawn.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * Takes the tree baked in the renderer's constructor and passes it to the base model for
         * rendering.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            // Keeps the reference for the animator, which has no tree of its own.
            this.root = root;
        }

        /**
         * The order matters here. The animator first resets the parts and applies keyframes. The
         * base model's own setupAnim then runs with no entity, zero limb and head values, and the
         * same age, so any change it makes lands on top of the keyframe pose rather than being
         * wiped by the reset.
         */
        public void setupBlockEntityAnim(FlagOfUdmurtiaBlockEntity blockEntity, float ageInTicks) {
            // The age given here is what every running state measures its elapsed time against.
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Exists only to use HierarchicalModel's keyframe animation on the enclosing model's
         * parts. It is never rendered itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the same ModelPart tree the enclosing model renders, so keyframes
                // applied here change what is drawn.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Required by the abstract base class. Poses come from setupBlockEntityAnim, which
             * takes a block entity instead of an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // 空実装
            }

            /**
             * Applies the keyframes of every started state at speed 1, and a stopped state adds
             * nothing. CustomHierarchicalModel.this.animator is this same object. Each state field
             * is paired with one animation here and with one condition in updateRenderState, and
             * the two lists must stay aligned when either changes. For example, animationState17,
             * driven by the FlagAnim14 condition, plays idle13. Several states running at once can
             * all move the same part.
             */
            public void setupBlockEntityAnim(FlagOfUdmurtiaBlockEntity blockEntity, float ageInTicks) {
                // Resets every part to its default pose before any keyframe is applied. Animation
                // adds its offsets onto the current pose, so without this reset, offsets from
                // earlier frames, and from other flags sharing this model, would pile up.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // アニメーション: idle
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                // アニメーション: idle_side
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                // アニメーション: idle_top
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // アニメーション: idle_still_1r2
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                // アニメーション: idle0
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                // アニメーション: idle1
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                // アニメーション: idle2
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                // アニメーション: idle3
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                // アニメーション: idle4
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                // アニメーション: idle5
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                // アニメーション: idle6
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                // アニメーション: idle7
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                // アニメーション: idle8
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                // アニメーション: idle9
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                // アニメーション: idle10
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // アニメーション: idle11
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                // アニメーション: idle12
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                // アニメーション: idle13
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                // アニメーション: idle14
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                // アニメーション: idle15
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                // アニメーション: idle16
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                // アニメーション: idle17
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                // アニメーション: idle18
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                // アニメーション: idle19
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                // アニメーション: idle20
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // アニメーション: idle21
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
