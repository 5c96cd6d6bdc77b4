/*
 * Draws the civil Bangladesh flag block on its flag-pole model and drives that model's animations
 * on the client each frame. The static event handler registers the constructor as the renderer
 * factory for the block entity type. On each draw the render method first refreshes the block
 * entity's 26 animation states from condition procedures, then positions and turns the pose stack
 * by the block's facing. It then asks the nested model to apply those states at the current time
 * and draws it with the flag texture. The nested model and its inner animator share one root part,
 * so keyframes applied by the animator move the same parts the outer model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBangladeshCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBangladeshCivilBlockEntity;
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
public class FlagOfBangladeshCivilRenderer implements BlockEntityRenderer<FlagOfBangladeshCivilBlockEntity> {

    /**
     * Built once per renderer from the baked flag-pole layer; it is shared by every block entity
     * this renderer draws, so its parts are set up again on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture for this flag, applied to the whole pole model through the render type built
     * in the render method.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached only through the constructor reference handed to the
     * registration event, which supplies the context used to bake the layer.
     */
    FlagOfBangladeshCivilRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bangladesh_civil.png");
    }

    /**
     * Each state is given the current game time as an int together with its procedure's result, so
     * a state that changes condition is stamped with the tick at which it happened. States 0 to 14
     * ask procedures that take the level and the block's x, y and z; states 15 to 25 ask
     * procedures that take the client's f_91074_ value instead, so those depend on the local
     * client rather than on the block's position.
     */
    private void updateRenderState(FlagOfBangladeshCivilBlockEntity be) {
        // Update animation states every render tick based on procedure conditions
        int tick = (int) be.m_58904_().m_46467_();
        be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
        be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
        be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
    }

    /**
     * The states are updated before anything is drawn so that the animator reads this frame's
     * conditions; moving that call below the model setup would show the previous frame's states.
     */
    @Override
    public void m_6922_(FlagOfBangladeshCivilBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(be);

        poseStack.m_85836_();
        // Scaling by -1 on x and y flips the model, and the following shift of (-0.5, -0.5, 0.5)
        // moves it to the block cell. For example, a model point at (0, 0, 0) ends at (0.5, 0.5,
        // 0.5) in block space.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState state = be.m_58900_();
        // Reads the facing property of the block state; this throws if the state lacks FACING, so
        // the renderer must only be bound to this block's entity type.
        Direction facing = state.m_61143_(FlagOfBangladeshCivilBlock.FACING);

        // Only EAST, WEST and SOUTH turn the model, by 90, -90 and 180 degrees about
        // Axis.f_252436_. NORTH, UP and DOWN fall through with no turn, so north is the model's
        // unrotated orientation.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
        }

        // Shifts the model one unit on y after the turn, so the shift happens in the turned frame.
        poseStack.m_252880_(0, -1, 0);

        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // The animation time is game time plus the partial tick as a float; for example, game time
        // 200 with partial tick 0.25 gives 200.25, which smooths motion between ticks.
        model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
        // Draws with white tint and full alpha, so the texture's own colors show unchanged.
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);

        poseStack.m_85849_();
    }

    /**
     * Runs on the mod event bus on the client only, per the class annotation, and binds the
     * constructor to the registered block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BANGLADESH_CIVIL.get(), FlagOfBangladeshCivilRenderer::new);
    }

    /**
     * Adds block-entity animation to the flag-pole model by keeping a reference to the same root
     * part it was built from.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {

        private final ModelPart root;
        /**
         * Inner animator whose root is this model's root, letting it apply keyframe animations to
         * parts the outer model draws.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes from the block entity's states are applied first, then the parent model's own
         * setup runs with a null entity and zero for every value except the age, which is passed
         * through.
         */
        public void setupBlockEntityAnim(FlagOfBangladeshCivilBlockEntity be, float ageInTicks) {
            this.animator.setupBlockEntityAnim(be, ageInTicks);
            super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        /**
         * Adapter that exposes the shared root as a hierarchical model so its animation helper can
         * be used without an entity.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because the animator is driven only through setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Animation state N is paired by position with one named animation; reordering either
             * this list or the state updates in the render method breaks the pairing, since both
             * rely on the same field index.
             */
            public void setupBlockEntityAnim(FlagOfBangladeshCivilBlockEntity be, float ageInTicks) {
                // Runs over every part reachable from the root before any animation is applied, so
                // that parts shared by all flags get this call once per frame ahead of the 26
                // applications.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call applies its animation at speed 1 using the age passed in; several
                // states can be true at once, and their effects are applied in this order, later
                // ones after earlier ones.
                this.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(be.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                this.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }

        }

    }

}
