/*
 * Draws a flag-pole model for one block entity type, turned to match the block's facing and
 * animated by up to twenty-six keyframe animations. Each frame the render method first updates
 * every animation state stored on the block entity: the first fifteen from conditions on the world
 * and block position, the other eleven from conditions on the local player. It then sets up the
 * pose, hands the block entity and a fractional tick time to the model, and draws it with one
 * fixed texture. The model keeps a second hierarchical model that shares its root, so keyframes
 * applied through that helper move the same parts the flag-pole model draws. A client-only,
 * mod-bus event handler registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLatveriaVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLatveriaVarBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLatveriaVarRenderer implements BlockEntityRenderer<FlagOfLatveriaVarBlockEntity> {
    /**
     * Built once per renderer from the flag-pole layer and shared by every block this renderer
     * draws; per-block animation progress lives in the block entity's states, not here.
     */
    private final CustomHierarchicalModel model;
    /**
     * One fixed texture path, so every block of this type shows the same image whatever its
     * animations.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but the constructor reference in the registration handler can still reach
     * it.
     */
    FlagOfLatveriaVarRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_latveria_doom.png");
    }

    /**
     * Must run before the model is set up in the same frame, because the model reads these states
     * to decide which animations play and how far along they are.
     */
    private void updateRenderState(FlagOfLatveriaVarBlockEntity blockEntity) {
        // The long game time is narrowed to int, so only its low 32 bits are passed as the tick;
        // for example, game time 4000 becomes 4000. Every state update in this method uses this
        // same tick.
        int ageInTicks = (int) blockEntity.m_58904_().m_46467_();

        // Each state gets a condition result and the current tick. The states are fields of the
        // block entity, so their progress persists between frames and each placed block keeps its
        // own.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), 
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        // From here the conditions receive only the client's player field, not the world or the
        // block position, so nothing about this particular block feeds into them.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_), ageInTicks);
    }

    /**
     * Called for each visible block entity of this type every frame. The states are updated first
     * and the pose set up second; the model is animated and drawn last.
     */
    @Override
    public void m_6922_(FlagOfLatveriaVarBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                        MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
        
        // Paired with the final pose-stack call of this method, so the scaling, offsets and
        // rotation below affect only this block's draw.
        poseStack.m_85836_();
        // The sign flips on the first two axes and the half-block offsets are applied before the
        // facing rotation, so the rotation acts in this already flipped and shifted frame.
        poseStack.m_85841_(-1f, -1f, 1f);
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(FlagOfLatveriaVarBlock.FACING);
        
        // Only EAST, WEST and SOUTH change the pose, turning it by 90, -90 and 180 degrees about
        // the same axis. NORTH and any other value keep the model's base orientation.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            default -> {
            }
        }
        
        // Applied after the facing rotation, so this one-unit shift happens in the rotated frame.
        poseStack.m_252880_(0f, -1f, 0f);

        // The vertex buffer comes from a render type built from the single texture, so every part
        // of the model draws with that image.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        
        // Animation time here is the game time plus the partial tick; for example, 4000 + 0.25
        // gives 4000.25. That lets keyframes advance smoothly between ticks, while the states were
        // updated with the whole tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
        poseStack.m_85849_();
    }

    /**
     * The class is subscribed to the mod bus on the client only, so this registration runs only in
     * a client environment, where the renderer is built through the package-private constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LATVERIA_VAR.get(), 
            FlagOfLatveriaVarRenderer::new);
    }

    /**
     * Extends the flag-pole model so the same object both draws the parts and carries the
     * animation helper that poses them.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner helper can hand this exact part tree to the keyframe code, which keeps
         * both models on one set of parts.
         */
        private final ModelPart root;
        /**
         * Created together with its outer model; being an inner class, it reads that model's root
         * field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The helper applies the keyframe animations first, and only then does the base model's
         * own setup run, so whatever that setup sets is applied on top of the animated poses. It
         * receives a null entity, so it must not depend on one.
         */
        public void setupBlockEntityAnim(FlagOfLatveriaVarBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        // Drives the keyframe animations on the shared model root using the block entity's animation states
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the outer model's root, not a tree of its own, which is why animations
                // applied here move the parts the outer model renders.
                return root;
            }

            /**
             * Left empty: this helper is only ever animated through setupBlockEntityAnim, which
             * takes the block entity instead of an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                               float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfLatveriaVarBlockEntity blockEntity, float ageInTicks) {
                // Runs a per-part call on every part under the shared root before any animation is
                // applied, so each frame's keyframes start from the same parts the model then
                // draws.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Every animation plays at speed 1f. State N drives the animation on the line 241
                // + N.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // Here the eleven states fed by the player-based conditions begin, playing idle11
                // through idle21 one for one, in order.
                animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
