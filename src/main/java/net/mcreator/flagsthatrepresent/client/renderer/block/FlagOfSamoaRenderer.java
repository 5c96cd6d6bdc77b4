/*
 * Draws the Samoa flag block entity each frame: the flag-pole model with the Samoa texture, turned
 * to match the block's facing and moved by keyframe clips. Before drawing, updateRenderState gives
 * each of the entity's twenty-six animation states a yes-or-no result from a condition procedure.
 * The first fifteen use the block's level and position, and the rest use the local client player.
 * The render method then sets up the pose stack, has the nested model apply each state's clip at
 * the interpolated game time, and draws into a buffer for the texture. A static handler on the
 * client mod event bus registers the constructor as the renderer factory for this block entity
 * type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSamoaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSamoaBlockEntity;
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
 * Subscribing on the mod bus with value CLIENT means registerBlockEntityRenderers is picked up
 * only on the client distribution, during renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSamoaRenderer implements BlockEntityRenderer<FlagOfSamoaBlockEntity> {

    /**
     * One model held by this renderer and used for every entity it draws, so part poses are reset
     * and reapplied for each entity before it is drawn.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture path; this is what skins the shared pole model as the Samoa flag.
     */
    private final ResourceLocation texture;

    /**
     * Called through the constructor reference in registerBlockEntityRenderers; builds the model
     * from the layer named by Modelflag_pole.LAYER_LOCATION through the context.
     */
    FlagOfSamoaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_samoa.png");
    }

    /**
     * Runs at the start of every render call and hands each state its procedure's boolean result
     * together with the current tick.
     */
    private void updateRenderState(FlagOfSamoaBlockEntity entity) {
        // Game time is cast to int for the state updates, while render passes the clips the long
        // game time plus partialTicks as a float.
        int gameTicks = (int) entity.m_58904_().m_46467_();
        // States 0 to 14 get conditions computed from the block's level and its x, y and z
        // coordinates.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        // The index N of animationStateN links the condition chosen here to the clip applied in
        // BlockEntityHierarchicalModel.setupBlockEntityAnim, so adding or reordering a state means
        // editing both lists together.
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), gameTicks);
        // States 15 to 25 get conditions that receive only the local client player and nothing
        // about this block.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
    }

    /**
     * Called each frame for each Samoa flag block entity being drawn; the transforms are pushed
     * here and popped at the end so they do not leak into other renderers sharing ms.
     */
    @Override
    public void m_6922_(FlagOfSamoaBlockEntity entity, float partialTicks, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Must come before setupBlockEntityAnim below reads the states, or the clips would trail
        // their conditions by a frame.
        this.updateRenderState(entity);
        ms.m_85836_();
        // Flips X and Y, the orientation entity-style models are built for, with model Y pointing
        // down.
        ms.m_85841_(-1.0F, -1.0F, 1.0F);
        // Because this translation happens in the flipped space, (-0.5, -0.5, 0.5) moves the
        // origin to (0.5, 0.5, 0.5) in block space, the block's centre, so the turn below pivots
        // there.
        ms.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState state = entity.m_58900_();
        Direction direction = state.m_61143_(FlagOfSamoaBlock.FACING);

        // The facing picks a turn about the vertical axis: NORTH keeps the model as built, SOUTH
        // turns 180 degrees, EAST 90 and WEST -90; any other value matches no case and leaves the
        // model unturned.
        switch (direction) {
            case NORTH -> {
            }
            case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
        }

        // On the flipped Y axis this -1 raises the origin one block, to 1.5 blocks above the
        // block's base, so model parts with positive Y hang down from there.
        ms.m_252880_(0.0F, -1.0F, 0.0F);
        // Buffer for this renderer's texture, fetched from the buffer source on every call.
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Clip time is game time plus partialTicks, e.g. tick 1000 with partialTicks 0.25 gives
        // 1000.25, so clips move smoothly between ticks instead of stepping once per tick.
        this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTicks);
        // All four colour factors are 1, leaving the texture's colours and alpha unchanged.
        this.model.m_7695_(ms, vb, packedLight, packedOverlay, 1F, 1F, 1F, 1F);
        ms.m_85849_();
    }

    /**
     * Runs during renderer registration on the mod bus; the constructor reference acts as the
     * provider that receives each context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAMOA.get(), FlagOfSamoaRenderer::new);
    }

    /**
     * Adds keyframe animation to Modelflag_pole by keeping the same root part the superclass
     * receives and lending it to an inner HierarchicalModel, whose animation helper then moves the
     * parts the superclass draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * Inner-class instance created with each model, reaching root through the enclosing
         * CustomHierarchicalModel.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the clips first, then calls the superclass's animation setup with a null entity
         * and only ageInTicks, so any posing done there runs after the clips.
         */
        public void setupBlockEntityAnim(FlagOfSamoaBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Exists to reach the animation helper that HierarchicalModel provides; its Entity type
         * argument is required by the superclass, but no entity is ever passed in.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returns the enclosing model's root, so the helper moves the same parts the outer
             * model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because there is no entity to drive it; all posing happens in
             * setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfSamoaBlockEntity entity, float ageInTicks) {
                // Resets every part to its default pose before the clips run; each clip adds
                // offsets, so without this they would pile up frame after frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each clip plays at speed 1 and only while its state is started; clips active at
                // the same time add their offsets in this order.
                this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // From animationState15 on, the clips run one index behind the state, idle11
                // through idle21, pairing with the player-based conditions in updateRenderState.
                this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
