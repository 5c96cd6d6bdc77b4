/*
 * Draws the Nouvelle-Aquitaine flag block entity on the client, using the shared flag-pole model
 * and this flag's own texture. Each call to m_6922_ first runs updateRenderState, which evaluates
 * one playback condition per animation state held on the block entity and passes the result with
 * the integer game time into that state. It then moves the pose stack to the block centre and
 * turns it by the block's FACING. CustomHierarchicalModel then resets the parts, applies every
 * state's keyframe animation at the partial-tick time and renders them. Because the animation
 * states live on the block entity, one renderer and one model serve every block of this type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNouvelleAquitaineBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNouvelleAquitaineBlockEntity;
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
 * The subscriber is registered on the MOD bus and only for Dist.CLIENT, so
 * registerBlockEntityRenderers runs only where client rendering classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfNouvelleAquitaineRenderer implements BlockEntityRenderer<FlagOfNouvelleAquitaineBlockEntity> {
    // One model instance is shared by every block entity this renderer draws, so its parts must be
    // reset and posed again for each block before rendering, which setupBlockEntityAnim does.
    private final CustomHierarchicalModel model;
    // Built once per renderer and reused for the vertex consumer of every draw call.
    private final ResourceLocation texture;

    // The constructor is package-private and is reached through the
    // FlagOfNouvelleAquitaineRenderer::new reference at registration, which supplies the context.
    FlagOfNouvelleAquitaineRenderer(BlockEntityRendererProvider.Context context) {
        // The ModelPart that context.m_173582_ returns for Modelflag_pole.LAYER_LOCATION becomes
        // the root that both the rendered model and its inner animator pose.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_nouvelle-aquitaine.png");
    }

    // Method to update animation states based on current conditions
    private void updateRenderState(FlagOfNouvelleAquitaineBlockEntity blockEntity) {
        // Casting the long tick count to int keeps only its low 32 bits, so tick counts past
        // Integer.MAX_VALUE wrap to negative values; the model timer in m_6922_ instead uses the
        // long value plus partialTicks.
        int gameTime = (int) blockEntity.m_58904_().m_46467_(); // Current level game time

        // Update each animation state by checking playback conditions
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        // States 0 to 14 use position-based conditions that receive the level and the block's x, y
        // and z, so two flags can differ in which of these states run.
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTime);
        // States 15 to 25 are decided only from Minecraft.m_91087_().f_91074_, so every flag block
        // gets the same result for them at the same moment. Procedure numbers skip 13, so from
        // state 17 on, the state index is three above the procedure number (state 17 uses
        // FlagAnim14).
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
    }

    // Takes the block entity, the fraction of a tick elapsed since the last tick, the pose stack,
    // the buffers and the light and overlay values. It refreshes the states, transforms the pose,
    // animates and draws. The animation timer is game time plus partialTicks as a float, so tick
    // 1200 with partialTicks 0.25 gives 1200.25 and the flag moves smoothly between ticks.
    @Override
    public void m_6922_(FlagOfNouvelleAquitaineBlockEntity tile, float partialTicks, PoseStack stack, MultiBufferSource renderBuffer,
                        int packedLight, int packedOverlay) {
        // This has to come before setupBlockEntityAnim, which reads these states; otherwise the
        // model would show the previous frame's on and off choices.
        updateRenderState(tile); // Update the animation states before rendering

        stack.m_85836_(); // Save the current state of the pose stack
        // Negating X and Y together is the same as a half turn about Z, so the model ends up
        // upside down without being mirrored.
        stack.m_85841_(-1, -1, 1); // Apply scaling to the model
        // The offset is applied in the flipped frame, so (-0.5, -0.5, 0.5) lands at (0.5, 0.5,
        // 0.5) in block space, the block centre, and the rotation below pivots there.
        stack.m_85837_(-0.5, -0.5, 0.5); // Apply the offset to center the model on the block

        // Apply rotation based on the block's facing direction
        BlockState blockState = tile.m_58900_();
        // Reading FACING assumes the block state has that property, which holds for states of
        // FlagOfNouvelleAquitaineBlock.
        Direction facing = blockState.m_61143_(FlagOfNouvelleAquitaineBlock.FACING);
        // There is no default branch, so NORTH and any other value leave the pose unrotated; the
        // model's unturned orientation is therefore the north-facing one.
        switch (facing) {
            case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90)); // Rotate 90 degrees to face EAST
            case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90)); // Rotate -90 degrees to face WEST
            case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180)); // Rotate 180 degrees to face SOUTH
        }
        // Because it comes after the rotation, the shift runs along the model's own flipped and
        // turned Y axis rather than the world's.
        stack.m_252880_(0.0F, -1.0F, 0.0F); // Move the model down to align with the block's position
        // Create the vertex consumer for rendering
        VertexConsumer vertexConsumer = renderBuffer.m_6299_(RenderType.m_110452_(this.texture));

        // Update the model with block entity animations
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);

        // Render the model
        this.model.m_7695_(stack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);

        // This pop pairs with the push above and undoes the scale, offset, rotation and shift, so
        // the next renderer starts from the caller's pose.
        stack.m_85849_(); // Restore the pose stack
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, giving a context-built renderer for
        // the FLAG_OF_NOUVELLE_AQUITAINE block entity type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NOUVELLE_AQUITAINE.get(), FlagOfNouvelleAquitaineRenderer::new);
    }

    // Extends Modelflag_pole to keep its geometry and rendering, and holds its own root reference
    // so the inner animator can pose exactly the parts this model draws.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * This HierarchicalModel is used only for its keyframe-applying helper against the shared
         * root and is never rendered itself; as an inner class it is bound to this outer model
         * instance.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes are applied first, then Modelflag_pole's own m_6973_ runs with the same timer
         * as its fourth argument, so anything it sets on a part lands on top of the keyframed
         * pose.
         */
        public void setupBlockEntityAnim(FlagOfNouvelleAquitaineBlockEntity tile, float timer) {
            this.animator.setupBlockEntityAnim(tile, timer);
            super.m_6973_(null, 0, 0, timer, 0, 0); // Setup generic model animation
        }

        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer root makes the helper reset and animate the very parts that
                // Modelflag_pole renders, instead of a separate copy.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Posing comes entirely from setupBlockEntityAnim, so this entity hook has nothing to
             * do.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // No generic animations for entity in this block entity model
            }

            /**
             * Here animator is the outer field, which refers to this same object. Resetting every
             * part reached from the root first means poses left by the previous frame, or by
             * another block entity sharing this model, do not carry over.
             */
            public void setupBlockEntityAnim(FlagOfNouvelleAquitaineBlockEntity tile, float timer) {
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_); // Reset all model parts
                animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, timer, 1); // Apply each animation state
                animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, timer, 1);
                animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, timer, 1);
                // State 3 is driven by FlagStill1R2 but plays idle_still_2r3; from state 4 on,
                // each state N plays idle(N-4), so state 17 plays idle13.
                animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, timer, 1);
                animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, timer, 1);
                animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, timer, 1);
                animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, timer, 1);
                animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, timer, 1);
                animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, timer, 1);
                animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, timer, 1);
                animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, timer, 1);
                animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, timer, 1);
                animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, timer, 1);
                animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, timer, 1);
                animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, timer, 1);
                animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, timer, 1);
                animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, timer, 1);
                animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, timer, 1);
                animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, timer, 1);
                animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, timer, 1);
                animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, timer, 1);
                animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, timer, 1);
                animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, timer, 1);
                animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, timer, 1);
                animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, timer, 1);
                // These are the last of twenty-six pairings (states 0 to 25). Adding a state means
                // a field on the block entity, a condition line in updateRenderState and a
                // matching line here.
                animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, timer, 1);
            }
        }
    }
}
