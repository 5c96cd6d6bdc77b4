/*
 * Draws the flag-pole block entity for this flag, animating it with keyframe clips chosen each
 * frame by condition procedures. On each frame the renderer first feeds 26 condition results into
 * the block entity's animation-state fields, together with the level's time. It then orients the
 * pose stack from the block's FACING property and has the model apply every state to its clip. It
 * then draws the shared part tree with a single fixed texture. The states live on the block
 * entity, while the model and texture belong to the renderer, so one renderer instance serves
 * every block of this type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBremenStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBremenStateBlockEntity;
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
 * Registered on the mod event bus for the client only, so the renderer is bound when the client
 * fires the renderer registration event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBremenStateRenderer implements BlockEntityRenderer<FlagOfBremenStateBlockEntity> {
    /**
     * Built once per renderer and reused for every block entity it draws, so its part poses are
     * rewritten before each draw.
     */
    private final CustomHierarchicalModel model;
    /**
     * The only texture used; every block of this type is drawn with it whatever its state.
     */
    private final ResourceLocation texture;

    /**
     * Left package-private because it is only reached through the constructor reference in
     * registerBlockEntityRenderers.
     */
    FlagOfBremenStateRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the part tree registered under the flag_pole layer, so this layer must be
        // registered before renderers are built.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bremen_state_a.png");
    }

    /**
     * Pushes 26 boolean conditions into animationState0 to animationState25, each paired with the
     * same tick count.
     */
    private void updateRenderState(FlagOfBremenStateBlockEntity blockEntity) {
        // The level's time is a long, and this cast keeps only its low 32 bits, so it wraps to
        // negative once the time passes Integer.MAX_VALUE.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 take their conditions from the level and the block's x, y and z, so they
        // can differ between blocks.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // Condition FlagStill1R2 drives state 3, which the model pairs with the clip
        // idle_still_2r3.
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // From here to state 14, state n uses condition FlagAnim(n-4); for example,
        // animationState10 reads FlagAnim6.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 take their conditions only from a field of the client's Minecraft
        // instance, not from the block, so every block of this type gets the same results in a
        // frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // No FlagAnim13 is used; from state 17 on, state n reads FlagAnim(n-3), so
        // animationState20 reads FlagAnim17 while the model pairs it with clip idle16.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Called once per block entity per frame; the states are refreshed before the pose is built so
     * the model sees this frame's conditions.
     */
    @Override
    public void m_6922_(FlagOfBremenStateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
        // Every transform below sits between this push and the pop at the end, so nothing leaks
        // into the next block drawn.
        poseStack.m_85836_();
        // Flips the X and Y axes, so later translations and offsets work in this mirrored frame.
        poseStack.m_85841_(-1F, -1F, 1F);
        // Because it comes after the flip, the world offset is (-1 × -0.5, -1 × -0.5, 1 × 0.5) =
        // (0.5, 0.5, 0.5), the block's centre, so the turns below pivot there.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfBremenStateBlock.FACING);
        // EAST, WEST and SOUTH each get a turn of 90, -90 or 180 degrees about the axis constant;
        // any other value, NORTH included, falls to default and keeps the unturned pose.
        switch (facing) {
            case EAST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            }
            case WEST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            }
            case SOUTH -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            }
            default -> {
            }
        }
        // Applied after the flip and the turn, so this offset acts in the transformed frame rather
        // than in plain world units.
        poseStack.m_252880_(0, -1, 0);
        // A fresh vertex consumer is fetched for the texture's render type on each call.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Uses the game time plus the partial tick as a float, so clips move smoothly between
        // ticks; for example, time 200 and partialTick 0.25 give 200.25.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Every colour and alpha factor is 1, so the texture is drawn untinted.
        model.m_7695_(poseStack, builder, light, overlayLight, 1F, 1F, 1F, 1F);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BREMEN_STATE.get(), FlagOfBremenStateRenderer::new);
    }

    /**
     * Extends the generated flag_pole model with one extra entry point that plays the block
     * entity's clips on its parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept here so the inner animator can return the very part tree the parent model draws,
         * which makes the keyframes show up in the drawn model.
         */
        private final ModelPart root;
        /**
         * An inner-class instance, so it reaches root through the outer model; it holds no parts
         * of its own.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Both steps write to the same part tree; the parent setup runs after the keyframes, so
         * any change it makes to shared parts is the one that is drawn.
         */
        public void setupBlockEntityAnim(FlagOfBremenStateBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes null for the entity and zeros for every input except ageInTicks, so the
            // parent's setup gets only the time from this path.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Gives the outer model's parts to the HierarchicalModel helpers used on states and clips,
         * which need a root part.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the clips are applied through setupBlockEntityAnim and not
             * through the entity-driven setup.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Each of the 26 states is paired with one clip at speed 1F, using the time given by
             * the renderer.
             */
            public void setupBlockEntityAnim(FlagOfBremenStateBlockEntity blockEntity, float ageInTicks) {
                // Runs over every part under the shared root before any clip is applied, so it
                // happens once each frame ahead of all 26 calls.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Calls go through the outer animator reference, which is this same object, so all
                // clips act on the one shared root.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1F);
                // From here on, state n is paired with clip idle(n-4); for example,
                // animationState25 drives idle21.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
            }
        }
    }
}
