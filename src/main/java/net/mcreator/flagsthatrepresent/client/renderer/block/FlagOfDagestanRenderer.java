/*
 * Draws a Dagestan flag block entity on the client with a flag-pole model and one texture, turned
 * to match the block's FACING property. On each render call it first runs a set of condition
 * procedures and passes their booleans, with the level's tick count, into the block entity's
 * twenty-six animation states, animationState0 to animationState25. It then sets up the model: an
 * inner HierarchicalModel shares the model's root part, resets every part and applies one keyframe
 * animation from flag_poleAnimation per state. After that the mesh is drawn into the pose stack.
 * The renderer is registered for the FLAG_OF_DAGESTAN block entity type when the client registers
 * renderers.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDagestanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDagestanBlockEntity;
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
 * Listening on the mod event bus and only on the client side keeps this class, with its
 * client-only imports, off a dedicated server; the static handler below is what the bus calls.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDagestanRenderer implements BlockEntityRenderer<FlagOfDagestanBlockEntity> {

    /**
     * One instance is shared by every Dagestan flag block this renderer draws, so part poses are
     * reset and rebuilt on each render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture path in the flags_that_represent namespace; every block of this type uses the
     * same image.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached through the FlagOfDagestanRenderer::new reference passed at
     * registration, which receives a context for each renderer it creates.
     */
    FlagOfDagestanRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_dagestan.png");
    }

    /**
     * Refreshes all animation states for one block before it is drawn. Each state gets one boolean
     * from a condition procedure plus the current tick count. States 0 to 14 use procedures that
     * read the level and the block's x, y and z. States 15 to 25 read only a value from the client
     * instance, so those eleven get the same input for every block drawn in that frame.
     */
    private void updateRenderState(FlagOfDagestanBlockEntity blockEntity) {
        // This is the same level counter that the render method later adds partialTick to; here it
        // is cast to int for the state calls.
        int ticks = (int) blockEntity.m_58904_().m_46467_();

        // Basic animations
        {
            boolean predicate = IronPolePlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            // Index pairing rule: animationStateN set here must be the state that
            // setupBlockEntityAnim pairs with the intended animation. For example, state 0 is set
            // from IronPolePlaybackConditionProcedure and is paired with flag_poleAnimation.idle.
            blockEntity.animationState0.m_246184_(predicate, ticks);

            boolean predicate1 = IronPoleSidePlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState1.m_246184_(predicate1, ticks);

            boolean predicate2 = IronPoleTopPlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState2.m_246184_(predicate2, ticks);

            boolean predicate3 = FlagStill1R2PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState3.m_246184_(predicate3, ticks);
        }

        // Idle animations
        {
            // Idle states are offset by four from the animation names: animationState4 from
            // FlagAnim0 drives idle0, and animationState14 from FlagAnim10 drives idle10.
            boolean predicate4 = FlagAnim0PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState4.m_246184_(predicate4, ticks);

            boolean predicate5 = FlagAnim1PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState5.m_246184_(predicate5, ticks);

            boolean predicate6 = FlagAnim2PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState6.m_246184_(predicate6, ticks);

            boolean predicate7 = FlagAnim3PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState7.m_246184_(predicate7, ticks);

            boolean predicate8 = FlagAnim4PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState8.m_246184_(predicate8, ticks);

            boolean predicate9 = FlagAnim5PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState9.m_246184_(predicate9, ticks);

            boolean predicate10 = FlagAnim6PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState10.m_246184_(predicate10, ticks);

            boolean predicate11 = FlagAnim7PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState11.m_246184_(predicate11, ticks);

            boolean predicate12 = FlagAnim8PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState12.m_246184_(predicate12, ticks);

            boolean predicate13 = FlagAnim9PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState13.m_246184_(predicate13, ticks);

            boolean predicate14 = FlagAnim10PlaybackConditionProcedure.execute(
            blockEntity.m_58904_(),
            blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(),
            blockEntity.m_58899_().m_123343_()
            );
            blockEntity.animationState14.m_246184_(predicate14, ticks);

            // From here on each procedure takes only Minecraft.m_91087_().f_91074_ instead of the
            // level and block position, so the block entity has no part in these eleven
            // predicates.
            boolean predicate15 = FlagAnim11PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState15.m_246184_(predicate15, ticks);

            boolean predicate16 = FlagAnim12PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState16.m_246184_(predicate16, ticks);

            // The procedure numbering skips 13 here, so the offset changes from this point:
            // animationState17 comes from FlagAnim14 yet drives idle13, and animationState25 comes
            // from FlagAnim22 and drives idle21.
            boolean predicate17 = FlagAnim14PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState17.m_246184_(predicate17, ticks);

            boolean predicate18 = FlagAnim15PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState18.m_246184_(predicate18, ticks);

            boolean predicate19 = FlagAnim16PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState19.m_246184_(predicate19, ticks);

            boolean predicate20 = FlagAnim17PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState20.m_246184_(predicate20, ticks);

            boolean predicate21 = FlagAnim18PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState21.m_246184_(predicate21, ticks);

            boolean predicate22 = FlagAnim19PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState22.m_246184_(predicate22, ticks);

            boolean predicate23 = FlagAnim20PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState23.m_246184_(predicate23, ticks);

            boolean predicate24 = FlagAnim21PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState24.m_246184_(predicate24, ticks);

            boolean predicate25 = FlagAnim22PlaybackConditionProcedure.execute(
            Minecraft.m_91087_().f_91074_
            );
            blockEntity.animationState25.m_246184_(predicate25, ticks);
        }
    }

    /**
     * Called for each block on each frame. Animation states must be updated before the model is
     * set up, because setupBlockEntityAnim reads them. The pose changes run in order, and each
     * later step acts in the frame left by the earlier ones, so reordering the scale, offsets or
     * rotation moves or mirrors the model.
     */
    public void m_6922_(FlagOfDagestanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource source, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);

        // Paired with the m_85849_ call at the end of the method; both must run on every path so
        // that poseStack leaves this method as it came in.
        poseStack.m_85836_();
        poseStack.m_85841_(-1, -1, 1);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.m_58900_();
        // FACING is read from the block state, so the model follows the way the block was placed.
        Direction direction = blockstate.m_61143_(FlagOfDagestanBlock.FACING);

        // EAST gives 90, SOUTH 180 and WEST -90 about Axis.f_252436_. NORTH and any other
        // Direction match no case, so the model keeps the orientation set by the steps above.
        switch (direction) {
            case EAST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            }
            case SOUTH -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            }
            case WEST -> {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            }
        }

        // Applied after the rotation, so this offset acts in the rotated frame.
        poseStack.m_252880_(0, -1, 0);
        VertexConsumer vb = source.m_6299_(RenderType.m_110452_(texture));
        // Adding partialTick gives a fractional age such as 1000.25, so keyframes move
        // smoothly between whole game ticks.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Colour and alpha of 1 leave the texture untinted. packedLight and packedOverlay are
        // passed straight through as light and overlay.
        this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);
        // Restores the pose saved at the start, so the scale, offsets and rotation do not carry
        // over to whatever is drawn next.
        poseStack.m_85849_();
    }

    /**
     * Static so the mod event bus can call it without an instance. It binds the FLAG_OF_DAGESTAN
     * type to this renderer's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DAGESTAN.get(), FlagOfDagestanRenderer::new);
    }

    /**
     * Wraps Modelflag_pole so one object can run the keyframe animations and also keep the base
     * model's own setup. Both act on the same root ModelPart, and the base setup runs after the
     * animations on those parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept here so the inner, non-static animator can return it as its own root; the animator
         * is built after this field is set.
         */
        private final ModelPart root;
        /**
         * Holds no parts of its own; it exists only to run HierarchicalModel calls against root.
         */
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
            this.animator = new BlockEntityHierarchicalModel();
        }

        /**
         * Order matters: the animator first resets and animates every part. Then the base model's
         * m_6973_ runs with a null entity and zero for every input except ageInTicks, so it acts
         * on the parts after the keyframes have been applied.
         */
        public void setupBlockEntityAnim(FlagOfDagestanBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * An inner class so it can reach the outer root field; it is driven through
         * setupBlockEntityAnim.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because posing comes from setupBlockEntityAnim, which needs the block
             * entity's states and this signature cannot pass them.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Each animation is applied with ageInTicks as the time and 1f as the last argument. A
             * state paired here with an animation must have been set by updateRenderState under
             * the same index, or a different animation plays.
             */
            public void setupBlockEntityAnim(FlagOfDagestanBlockEntity blockEntity, float ageInTicks) {
                // Resets previous state, for custom model
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                //Basic animations
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 pairs with idle_still_2r3 and is set from
                // FlagStill1R2PlaybackConditionProcedure in updateRenderState.
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                //Idle animations
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // When several states are active at once, each call in turn acts on the parts as
                // the calls before it left them, so a shared part ends up shaped by this order.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
