/*
 * Draws one flag-on-pole block entity on the client, and registers itself for that block entity
 * type when the mod bus fires the renderer registration event. On each render call it first
 * refreshes the 26 animation states held on the block entity, giving each one the result of a
 * playback-condition procedure and the level time narrowed to an int. It then positions the pose
 * stack from the block's facing and lets the nested model apply the keyframe clip tied to each
 * state at the smoothed time. Finally it draws the textured geometry. The block entity owns the
 * states, while the model field is reused for every block entity this renderer draws, so its pose
 * is rewritten right before each draw.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUnitedStatesOfAmericaAirForceBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Puts the static handler below on the mod event bus, and only for the client distribution, so a
 * dedicated server never runs the renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUnitedStatesOfAmericaAirForceRenderer
        implements BlockEntityRenderer<FlagOfUnitedStatesOfAmericaAirForceBlockEntity> {
    /**
     * Pole-and-flag geometry plus the animator; its part poses are overwritten on every render
     * call, so it keeps no per-block state from one call to the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * Bound through the render type in the render method; the geometry itself comes from
     * Modelflag_pole.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; instances are made through the constructor reference passed at
     * registration, and the context supplies the model layers.
     */
    FlagOfUnitedStatesOfAmericaAirForceRenderer(BlockEntityRendererProvider.Context context) {
        // Builds the part tree for Modelflag_pole.LAYER_LOCATION; this one root ModelPart serves
        // as both the drawn model and the animator's root.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // The namespace comes before the colon and the asset path after it.
        this.texture = new ResourceLocation(
                "flags_that_represent:textures/block/flag_of_united_states_of_america_air_force.png");
    }

    /**
     * Updates all 26 animation states on the block entity in place, in index order 0 to 25. States
     * 0 to 14 take their condition from the level and the block's x, y and z. States 15 to 25 take
     * it from Minecraft.m_91087_().f_91074_ alone, so no block-specific value reaches those
     * conditions.
     */
    private void updateRenderState(FlagOfUnitedStatesOfAmericaAirForceBlockEntity blockEntity) {
        // Level time narrowed to int and used as the tick stamp for every state below; the model
        // later uses the un-narrowed time plus partialTick instead.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
        // Each call hands one condition result and ticks to one state. All 26 run on every render
        // call, so a state follows its condition from one frame to the next.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        // State 3 is later paired with a clip from flag_pole_extraratiosAnimation rather than
        // flag_poleAnimation.
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        // States 4 to 14 follow the same position-based pattern, using FlagAnim0 through
        // FlagAnim10 in order.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), ticks);
        // From here on the condition argument is only Minecraft.m_91087_().f_91074_, with no level
        // or position.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // From state 17 on, the procedure number is the state index minus 3 (17 uses FlagAnim14,
        // 25 uses FlagAnim22), so FlagAnim13 is not called here.
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    /**
     * Called per block entity per frame. partialTick is the fraction of the current tick already
     * elapsed and feeds the smooth animation time.
     */
    @Override
    public void m_6922_(FlagOfUnitedStatesOfAmericaAirForceBlockEntity blockEntity, float partialTick, PoseStack stack,
                        MultiBufferSource source, int combinedLight, int combinedOverlay) {
        // Runs before any transform or draw, so the states match this frame's conditions when the
        // model reads them.
        updateRenderState(blockEntity);
        // Saves the pose; the matching pop at the end keeps the scale, rotation and offsets from
        // leaking into whatever is drawn next.
        stack.m_85836_();
        // Flips x and y, the usual step for entity-style models whose y axis points down.
        stack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Applied in the flipped frame, so in block space the offset is +0.5 on every axis: x is
        // -1 × -0.5, y is -1 × -0.5 and z is 1 × 0.5. This puts the origin at the block's centre,
        // which the facing rotation then turns around.
        stack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        // Reads the FACING property; the lookup fails if the block state lacks that property.
        Direction direction = blockState.m_61143_(FlagOfUnitedStatesOfAmericaAirForceBlock.FACING);
        // EAST, WEST and SOUTH turn by 90, -90 and 180 degrees about Axis.f_252436_. NORTH and any
        // other value get no case, so they keep the model's default orientation.
        switch (direction) {
            case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }

        // Because the y scale is still -1, this moves the model one unit toward block-space +y,
        // provided the facing rotation leaves y alone.
        stack.m_252880_(0.0F, -1.0F, 0.0F);
        // Vertex buffer for a render type built from this flag's texture; the model writes all its
        // faces into it.
        VertexConsumer builder = source.m_6299_(RenderType.m_110452_(this.texture));
        // Animation time is the long game time plus partialTick, for example 1000 + 0.25 =
        // 1000.25, so keyframes advance between ticks rather than in whole-tick steps.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with a white tint at alpha 1, so texture colours pass through unchanged, with the
        // given light and overlay values.
        this.model.m_7695_(stack, builder, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        stack.m_85849_();
    }

    /**
     * Binds the block entity type from the mod's registry to this renderer's constructor; the type
     * must already be registered when .get() runs here.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA_AIR_FORCE.get(),
                FlagOfUnitedStatesOfAmericaAirForceRenderer::new);
    }

    /**
     * Adds keyframe playback to Modelflag_pole. The base class keeps the geometry and drawing, and
     * the inner HierarchicalModel lends its clip-applying method, working on the same root.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same ModelPart that was passed to super, kept so the inner animator can return it as
         * its root.
         */
        private final ModelPart root;
        /**
         * Created together with the outer instance, so it can reach root through
         * CustomHierarchicalModel.this.
         */
        private final FlagOfUnitedStatesOfAmericaAirForceRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfUnitedStatesOfAmericaAirForceRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * ageInTicks here is the animation time. It is forwarded as the ageInTicks argument
         * of the parent setup.
         */
        public void setupBlockEntityAnim(FlagOfUnitedStatesOfAmericaAirForceBlockEntity entity, float ageInTicks) {
            // Keyframes go on first, so the inherited setup that follows sees the animated pose
            // and may change it further.
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            // The entity is null and every movement and head argument is 0; only ageInTicks
            // carries a value.
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Used only to borrow HierarchicalModel's keyframe method on the shared root; nothing
         * draws through this class.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer root, so keyframes move the very parts the outer model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty, so the animator changes nothing beyond the explicit calls in
             * setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                float netHeadYaw, float headPitch) {
            }

            /**
             * CustomHierarchicalModel.this.animator is this same object, so each call below runs
             * HierarchicalModel's method on the shared root. Each state is paired with one clip at
             * speed 1.0F, applied in index order from 0 to 25.
             */
            public void setupBlockEntityAnim(FlagOfUnitedStatesOfAmericaAirForceBlockEntity blockEntity, float ageInTicks) {
                // Puts every part back to its initial pose before any clip applies. Without it,
                // offsets left by the previous frame, or by another block entity drawn with this
                // model, would pile up.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // A clip affects the parts only while its matching state on the block entity is
                // running, and it is timed against ageInTicks.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle,
                        ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1,
                        flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2,
                        flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                // State 3 is the only state whose clip comes from flag_pole_extraratiosAnimation.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3,
                        flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1.0F);
                // States 4 to 25 map to idle0 to idle21, with the clip number equal to the state
                // index minus 4; for example, state 25 plays idle21.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4,
                        flag_poleAnimation.idle0, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5,
                        flag_poleAnimation.idle1, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6,
                        flag_poleAnimation.idle2, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7,
                        flag_poleAnimation.idle3, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8,
                        flag_poleAnimation.idle4, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9,
                        flag_poleAnimation.idle5, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10,
                        flag_poleAnimation.idle6, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11,
                        flag_poleAnimation.idle7, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12,
                        flag_poleAnimation.idle8, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13,
                        flag_poleAnimation.idle9, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14,
                        flag_poleAnimation.idle10, ageInTicks, 1.0F);
                // States 15 to 25 are the ones whose conditions used Minecraft.m_91087_().f_91074_
                // rather than the block position.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15,
                        flag_poleAnimation.idle11, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16,
                        flag_poleAnimation.idle12, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17,
                        flag_poleAnimation.idle13, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18,
                        flag_poleAnimation.idle14, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19,
                        flag_poleAnimation.idle15, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20,
                        flag_poleAnimation.idle16, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21,
                        flag_poleAnimation.idle17, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22,
                        flag_poleAnimation.idle18, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23,
                        flag_poleAnimation.idle19, ageInTicks, 1.0F);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24,
                        flag_poleAnimation.idle20, ageInTicks, 1.0F);
                // Last clip. Adding a state needs a field on the block entity, a condition call in
                // updateRenderState and a matching line here.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25,
                        flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
