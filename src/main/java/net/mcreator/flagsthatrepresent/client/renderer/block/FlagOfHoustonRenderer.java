/*
 * Draws the Houston flag block entity on the client as an animated flag-pole model. Each frame,
 * the renderer first feeds 26 boolean conditions into the block entity's animation states, stamped
 * with the game time. The first 15 conditions come from the level and block position, and the
 * other 11 come from a value read off the Minecraft client instance. It then sets the pose with a
 * flip, an offset and a yaw chosen by the block's facing. Finally it has the model sample every
 * running animation at game time plus partial tick and draws it with the flag texture, so state
 * update, model setup and drawing must run in that order.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHoustonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHoustonBlockEntity;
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
 * Subscribes on the mod event bus and only on the client distribution, so the renderer
 * registration below runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfHoustonRenderer implements BlockEntityRenderer<FlagOfHoustonBlockEntity> {
    // Built once per renderer from the baked flag-pole layer, and shared by every Houston flag
    // block entity this renderer draws, so its part poses are rebuilt from scratch on each render
    // call.
    private final CustomHierarchicalModel model;
    // The same texture is bound for every block entity, whatever its facing or animation state.
    private final ResourceLocation texture;

    // Package-private because it is only reached through the factory lambda passed in
    // registerBlockEntityRenderers.
    FlagOfHoustonRenderer(BlockEntityRendererProvider.Context context) {
        // The baked layer becomes the root part tree that both the outer model and its inner
        // animator work on.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_houston.png");
    }

    // Helper method to update animation states from the playback condition procedures
    private void updateRenderState(FlagOfHoustonBlockEntity blockEntity) {
        // Game time is a long and is narrowed to int here, so it serves as the start stamp for any
        // state that the condition switches on during this call.
        int age = (int) blockEntity.m_58904_().m_46467_();
        // Each line here sets one animation state from its procedure's result. A state that turns
        // true is stamped with age, and sampling later in the frame measures elapsed time from
        // that stamp. The same level and the same x, y, z of the block position are passed to each
        // of the first 15 procedures.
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
        // From animationState15 through animationState25, the procedures take only the value read
        // from the Minecraft client instance and not the block's level or position. Every flag of
        // this type therefore gets the same answer for these states.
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

    // Called per frame for each visible block entity. It relies on updateRenderState running
    // first, because the model reads the animation states that call has just written.
    @Override
    public void m_6922_(FlagOfHoustonBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {

        // Update the render state to load animation conditions
        this.updateRenderState(blockEntity);

        // The pose pushed here is popped at the end of the method, so the flip, offsets and
        // rotation applied below never leak to later rendering.
        poseStack.m_85836_();
        // Negative x and y flip the model, and z is left unchanged.
        poseStack.m_85841_(-1.f, -1.f, 1.f); // Scale
        // Because the scale above applies first, this offset of (-0.5, -0.5, 0.5) moves the origin
        // toward the block's centre in world space, so the rotation below pivots about the block's
        // middle.
        poseStack.m_85837_(-0.5, -0.5, 0.5); // Standard 0.5 offset

        // Read the current facing from the block state
        BlockState blockState = blockEntity.m_58900_();
        // Reading the property requires the block state to carry FACING. A state from another
        // block without it would fail here.
        Direction facing = blockState.m_61143_(FlagOfHoustonBlock.FACING);

        // Apply rotation based on the BlockState Instance
        switch (facing) {
            // EAST turns by -90 + 180 = 90 degrees about the Y axis, WEST by -90 and SOUTH by 180.
            // NORTH, and any other facing, matches no case and is drawn unrotated.
            case EAST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90 + 180));
            }
            case WEST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            }
            case SOUTH -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            }

        }
        // A float translate of one unit down in the rotated frame counteracts the earlier offset,
        // so the model sits on the block rather than above it.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F); // Final counteracting offset

        // The buffer is fetched for a render type built from this renderer's single texture.
        VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));

        // Call the custom model's setupBlockEntityAnim
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

        // Draws in full white with full alpha, so the texture's own colours show unchanged, lit by
        // the packed light and overlay that were passed in.
        this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

        // Restores the pose pushed at the start and keeps the push and pop balanced for the
        // caller.
        poseStack.m_85849_();
    }

    // Runs once when renderers are registered, and binds the FLAG_OF_HOUSTON block entity type to
    // this renderer.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The factory builds a new renderer, and with it a new model, from each context that it is
        // given.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HOUSTON.get(), (context) -> new FlagOfHoustonRenderer(context));
    }

    // Custom model subclass to support manual animation without Entity
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same ModelPart passed to the superclass constructor is kept here so the inner
         * animator can expose it as its root, which means both models move one shared part tree.
         */
        private final ModelPart root;
        /**
         * An inner, non-static instance, so its root method can reach this model's root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The root must be the baked flag-pole layer, because the superclass is built from it and
         * the animator animates the same object.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Animations go first, followed by the base model's own setup. That setup is called with a
         * null entity, zeros for limb swing, yaw and pitch, and the same ageInTicks, for example
         * 1200 + 0.5 = 1200.5 at half a tick past game time 1200.
         */
        public void setupBlockEntityAnim(FlagOfHoustonBlockEntity blockEntity, float ageInTicks) {
            // Apply animations through the animator
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Run the base model's own animation setup without an entity
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        // --- INNER CLASS FOR ANIMATION DISPATCH (NON-STATIC) ---
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returning the outer model's root makes the animation helpers inherited from
             * HierarchicalModel change the very parts that the outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty so that no entity-based setup runs on the animator. All movement comes
             * from setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * The reset has to come first because the model is shared between block entities.
             * Without it, poses left over from the last block entity drawn, or from the previous
             * frame, would add to this frame's animations.
             */
            public void setupBlockEntityAnim(FlagOfHoustonBlockEntity blockEntity, float ageInTicks) {
                // Ensure all parts are reset before applying current animations
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // 1. Apply pole and still flag animations
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                // Each call samples one animation definition with its own state at ageInTicks and
                // a speed of 1.0. A state that is not running leaves its parts at the reset pose.
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
                // 2. Apply flag waving animations
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // Waving states are offset by four from their animation index, so animationState15
                // drives idle11, and animationState4 through animationState25 cover idle0 through
                // idle21 in order.
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
