/*
 * Draws the animated Melilla flag block on the client. Each frame the renderer sets every
 * animation state stored on the block entity from its playback condition. It then places and turns
 * the flag-pole model by the block's FACING value, applies the running animations to the model's
 * parts and draws it with the flag texture. Animation state lives on the block entity, so the
 * state update has to run before the model is animated in the same frame. Registration binds the
 * constructor to the block entity type through a client-side mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMelillaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMelillaBlockEntity;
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
 * Subscribed only on the client distribution and on the mod event bus, which is where the renderer
 * registration event below is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMelillaRenderer implements BlockEntityRenderer<FlagOfMelillaBlockEntity> {

    /**
     * Built once from the baked flag-pole layer and reused for every block entity this renderer
     * draws, which is why per-block timing is read from the block entity rather than kept here.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture for this flag; the same pole model is shared with other flags that swap only
     * this path.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, reached only through the constructor reference passed at registration.
     */
    FlagOfMelillaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_melilla.png");
    }

    /**
     * Re-evaluates all 26 playback conditions every frame and hands each boolean, with the current
     * tick, to the matching state on the block entity. States 0 to 14 get conditions computed from
     * the level and the block's x, y and z. States 15 to 25 get conditions computed only from the
     * local client player and receive no block data.
     */
    private void updateRenderState(FlagOfMelillaBlockEntity be) {
        // The level's game time is narrowed to an int tick stamp that each state receives along
        // with its condition.
        int tickCount = (int)be.m_58904_().m_46467_();
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
        // From here the state index runs ahead of the procedure number by four (state 15 uses
        // FlagAnim11). From state 17 on it runs ahead by three (state 17 uses FlagAnim14), while
        // the animator below still pairs state n with idle n minus four.
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    @Override
    public void m_6922_(FlagOfMelillaBlockEntity be, float partialTick, PoseStack ps, MultiBufferSource bufferSource, int light, int overlay) {
        // Has to run first, because setupBlockEntityAnim below reads the states this call sets.
        this.updateRenderState(be);
        // Every transform until the matching pop at the end stays local to this block, so later
        // block entities are not drawn with this flag's flip or rotation.
        ps.m_85836_();
        // Flips X and Y to suit a model built Y-down. The next shift of (-0.5, -0.5, 0.5) in the
        // flipped space lands at the block centre (0.5, 0.5, 0.5), so the rotation turns about the
        // centre.
        ps.m_85841_(-1, -1, 1);
        ps.m_85837_(-.5, -.5, .5);
        // Get the direction
        BlockState blockState = be.m_58900_();
        // FACING is read from the block's state, so the flag turns with the placed block without
        // any data on the block entity.
        Direction direction = blockState.m_61143_(FlagOfMelillaBlock.FACING);
        // NORTH, and any facing not listed, adds no rotation. EAST turns 90 degrees, WEST minus 90
        // and SOUTH 180, all about the vertical axis.
        switch(direction){
            case EAST -> ps.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> ps.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> ps.m_252781_(Axis.f_252436_.m_252977_(180));
        }
        // With Y flipped, this minus one moves the origin up one block, from 0.5 to 1.5. That is
        // the usual pivot height for models authored with their origin 24 pixels above their base.
        ps.m_252880_(0, -1, 0);

        // One vertex buffer is requested per frame for this texture and used for every part of the
        // model.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Adding partialTick to the game time gives a fractional age, so the animations move
        // smoothly between ticks instead of stepping once per tick.
        this.model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
        // The four ones are white and fully opaque, so the texture is drawn untinted.
        this.model.m_7695_(ps, builder, light, overlay, 1, 1, 1, 1);
        ps.m_85849_();
    }

    /**
     * Runs once during client setup. The constructor reference lets the game create the renderer
     * with its context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MELILLA.get(), FlagOfMelillaRenderer::new);
    }

    /**
     * Adds block-entity animation on top of the flag-pole model. An inner HierarchicalModel shares
     * the same root part, so the animations it applies move exactly the parts this model then
     * renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Its root is this model's root, which is why it is an inner (non-static) class of this
         * one.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator first poses the parts from the block entity's states. The parent model's
         * own setup then runs with a null entity and zeros, except for the same age.
         */
        public void setupBlockEntityAnim(FlagOfMelillaBlockEntity be, float age) {
            this.animator.setupBlockEntityAnim(be, age);
            super.m_6973_(null, 0, 0, age, 0, 0);
        }

        /**
         * Used only for its keyframe player. The entity-based setup path is left empty, and
         * animation goes through setupBlockEntityAnim instead.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty so that nothing driven by an entity changes the parts; all posing comes
             * from the block entity's states.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfMelillaBlockEntity be, float age) {
                // Resets every part to its default pose before applying keyframes. Without this,
                // offsets from the previous frame, or from an animation whose state has since
                // stopped, would remain on the parts.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Every state is applied in turn at speed factor 1.0. State 3 plays the still
                // pose, and states 4 to 25 play idle0 to idle21, so changing the set of states
                // means changing this list and updateRenderState together.
                this.m_233385_(be.animationState0, flag_poleAnimation.idle, age, 1.0f);
                this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, age, 1.0f);
                this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, age, 1.0f);
                this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_2r3, age, 1.0f);
                this.m_233385_(be.animationState4, flag_poleAnimation.idle0, age, 1.0f);
                this.m_233385_(be.animationState5, flag_poleAnimation.idle1, age, 1.0f);
                this.m_233385_(be.animationState6, flag_poleAnimation.idle2, age, 1.0f);
                this.m_233385_(be.animationState7, flag_poleAnimation.idle3, age, 1.0f);
                this.m_233385_(be.animationState8, flag_poleAnimation.idle4, age, 1.0f);
                this.m_233385_(be.animationState9, flag_poleAnimation.idle5, age, 1.0f);
                this.m_233385_(be.animationState10, flag_poleAnimation.idle6, age, 1.0f);
                this.m_233385_(be.animationState11, flag_poleAnimation.idle7, age, 1.0f);
                this.m_233385_(be.animationState12, flag_poleAnimation.idle8, age, 1.0f);
                this.m_233385_(be.animationState13, flag_poleAnimation.idle9, age, 1.0f);
                this.m_233385_(be.animationState14, flag_poleAnimation.idle10, age, 1.0f);
                this.m_233385_(be.animationState15, flag_poleAnimation.idle11, age, 1.0f);
                this.m_233385_(be.animationState16, flag_poleAnimation.idle12, age, 1.0f);
                this.m_233385_(be.animationState17, flag_poleAnimation.idle13, age, 1.0f);
                this.m_233385_(be.animationState18, flag_poleAnimation.idle14, age, 1.0f);
                this.m_233385_(be.animationState19, flag_poleAnimation.idle15, age, 1.0f);
                this.m_233385_(be.animationState20, flag_poleAnimation.idle16, age, 1.0f);
                this.m_233385_(be.animationState21, flag_poleAnimation.idle17, age, 1.0f);
                this.m_233385_(be.animationState22, flag_poleAnimation.idle18, age, 1.0f);
                this.m_233385_(be.animationState23, flag_poleAnimation.idle19, age, 1.0f);
                this.m_233385_(be.animationState24, flag_poleAnimation.idle20, age, 1.0f);
                this.m_233385_(be.animationState25, flag_poleAnimation.idle21, age, 1.0f);
            }
        }
    }
}
