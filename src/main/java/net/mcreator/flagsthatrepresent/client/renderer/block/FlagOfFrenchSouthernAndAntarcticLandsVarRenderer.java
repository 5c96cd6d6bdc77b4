/*
 * Draws the flag-pole model for FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity with one fixed
 * texture, driven by 26 animation states stored on the block entity. Each m_6922_ call first
 * refreshes those states from playback-condition procedures in updateRenderState. It then changes
 * the pose according to the block's FACING, feeds the states and a partial-tick time into the
 * nested model, and draws it. CustomHierarchicalModel and its inner BlockEntityHierarchicalModel
 * share one ModelPart root, so clips applied through the inner HierarchicalModel act on the same
 * parts the outer model draws. A static client-side mod-bus handler registers the renderer for its
 * block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFrenchSouthernAndAntarcticLandsVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfFrenchSouthernAndAntarcticLandsVarRenderer implements BlockEntityRenderer<FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity> {

    // Created once per renderer instance and shared by every block entity that instance draws. Its
    // part state is therefore rewritten on each frame by setupBlockEntityAnim rather than kept per
    // block.
    private final CustomHierarchicalModel model;
    // Fixed texture path, so every block drawn by this renderer uses the same image whatever its
    // state.
    private final ResourceLocation texture;

    // Package-private, and reached through the
    // FlagOfFrenchSouthernAndAntarcticLandsVarRenderer::new provider passed at registration. That
    // provider supplies the context used to look up the Modelflag_pole layer.
    FlagOfFrenchSouthernAndAntarcticLandsVarRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_french_southern_and_antarctic_lands_a.png");
    }

    // Recomputes all 26 animation states for one block entity from the current game tick. States 0
    // to 14 pass their procedures the block's level and its integer x, y and z. States 15 to 25
    // pass only Minecraft.m_91087_().f_91074_, so their results do not depend on this block's
    // position. This must run before setupBlockEntityAnim in the same frame, or the model plays
    // stale states.
    private void updateRenderState(FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity entity) {
        // The cast narrows the long tick count to int and keeps its low 32 bits: a value of
        // 2,147,483,648 becomes -2,147,483,648.
        int currentTick = (int) entity.m_58904_().m_46467_();

        // Each line hands one procedure result and currentTick to m_246184_ on the matching state.
        // The state index here is the same one setupBlockEntityAnim pairs with a clip.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTick);
        // For animationState15 and animationState16 the procedure number equals the idle clip
        // number it drives. The procedure names skip 13, so from animationState17 on (FlagAnim14
        // driving idle13) the procedure number is one higher than the clip number.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    }

    // Per-frame draw, in a fixed order: refresh states, change the pose, set up the animation,
    // then draw. The pose changes sit between m_85836_ and m_85849_ at the start and end of the
    // method.
    @Override
    public void m_6922_(FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity entity, float partialTick,
                        PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(entity);

        poseStack.m_85836_();
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockState = entity.m_58900_();
        // FACING is read from the entity's current block state on every frame, so turning the
        // block changes the drawn orientation on the next frame without touching the model.
        Direction direction = blockState.m_61143_(FlagOfFrenchSouthernAndAntarcticLandsVarBlock.FACING);

        // EAST, WEST and SOUTH get angles of 90, -90 and 180. Any other value, including NORTH,
        // matches no case in this switch statement, so no call is made for it.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }

        // Runs after the facing step, so this offset is applied to the pose as that step left it.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // One vertex consumer, taken from RenderType.m_110452_ with this renderer's texture,
        // receives the whole model.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // The time passed is the game tick plus partialTick, added as a float: tick 100 with
        // partialTick 0.25 gives 100.25. A float holds integers exactly only up to 16,777,216, and
        // at that size its spacing is already 2. From there on the fractional part is lost and the
        // animation time advances in whole steps.
        model.setupBlockEntityAnim(entity, (entity.m_58904_().m_46467_() + partialTick));
        // Draws with the packed light and overlay passed in, plus four 1.0f values.
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

        poseStack.m_85849_();
    }

    // Forge calls this during renderer registration. The method reference serves as the provider
    // because the constructor takes exactly a BlockEntityRendererProvider.Context.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR.get(), FlagOfFrenchSouthernAndAntarcticLandsVarRenderer::new);
    }

    // Extends Modelflag_pole so it draws as that model does. It also keeps its own reference to
    // the root part and an inner HierarchicalModel that returns the same root, so
    // HierarchicalModel's state-driven methods work on the parts this model renders.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The inner animator applies the 26 states first. The outer model's m_6973_ then runs with
         * a null entity and zero for every argument except ageInTicks, since a block entity has no
         * Entity to pass. Modelflag_pole's m_6973_ must therefore accept a null entity.
         */
        public void setupBlockEntityAnim(FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity entity, float ageInTicks) {
            animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * A non-static inner class, so it can reach the enclosing model's root; it adds no parts
         * of its own.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty: all animation for this model goes through setupBlockEntityAnim, which
             * takes the block entity rather than an Entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * CustomHierarchicalModel.this.animator is this same object, so every call below acts
             * on this instance. First m_233569_ runs on every part listed by the root's m_171331_,
             * and only then do the 26 m_233385_ calls follow. Each call pairs animationStateN with
             * one flag_poleAnimation clip at the same ageInTicks and a last argument of 1. States
             * 0 to 3 take idle, idle_side, idle_top and idle_still_2r3, and each state N from 4 on
             * takes idle(N-4); for example, animationState25 takes idle21.
             */
            public void setupBlockEntityAnim(FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity entity, float ageInTicks) {
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
