/*
 * Draws an animated flag-pole block entity on the client. A static handler on the mod event bus
 * binds the block entity type to this renderer's constructor, which bakes the Modelflag_pole layer
 * and fixes a single texture. On each render call, m_6922_ first refreshes 26 animation states
 * stored on the block entity from playback-condition procedures. It then turns the pose stack by
 * the block's FACING value and draws the model. CustomHierarchicalModel wraps the pole model with
 * an inner animator that shares its root ModelPart, so the keyframe animations chosen by those
 * states act on the same parts before drawing.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCumbriaVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCumbriaVarBlockEntity;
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
 * Client-only subscription on the mod bus; the static registration handler below is found through
 * this annotation.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCumbriaVarRenderer implements BlockEntityRenderer<FlagOfCumbriaVarBlockEntity> {

    /**
     * Built once per renderer and shared by every block entity it draws, so no pose belongs to one
     * block: each draw re-poses the shared parts from that block's own states.
     */
    private final CustomHierarchicalModel model;
    /**
     * The same texture for every block of this type and every animation state; nothing in this
     * class swaps it.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, and reached only through the FlagOfCumbriaVarRenderer::new reference passed
     * at registration, with whatever Context that call supplies.
     */
    FlagOfCumbriaVarRenderer(BlockEntityRendererProvider.Context context) {
        super();
        // The part tree baked from Modelflag_pole.LAYER_LOCATION becomes the root shared by the
        // wrapper model and its inner animator.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cumbria_a.png");
    }

    // Helper method to update the render state for the block entity.
    private void updateRenderState(FlagOfCumbriaVarBlockEntity blockEntity) {
        // The long from m_46467_ is cast to int and used as the whole-tick time stamp handed to
        // every state; the fractional time used for sampling is built separately in m_6922_.
        int age = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 each get their condition from a procedure given four values read from the
        // block entity, so their result can differ between blocks. The result and age go together
        // to m_246184_ on the matching state, and all 26 procedures run on every render call for
        // this block.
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
        // States 15 to 25 instead use procedures given only Minecraft.m_91087_().f_91074_, which
        // takes no value from the block entity. There is no FlagAnim13 here, so from state 17 on,
        // state n is fed by FlagAnim(n-3), for example state 17 by FlagAnim14.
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

    /**
     * Renders one block: refresh states, open a pose scope, apply two fixed transforms, turn by
     * facing, shift once more, pose the model at fractional time and draw it with the fixed
     * texture.
     */
    @Override
    public void m_6922_(FlagOfCumbriaVarBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Must come first, so that the states hold this call's condition results before
        // setupBlockEntityAnim samples them below.
        updateRenderState(blockEntity);

        // m_85836_ here and m_85849_ at the end bracket every pose change this method makes; any
        // new exit path between them has to keep the two paired.
        matrixStack.m_85836_();
        // These two fixed transforms run for every facing and before the rotation, so the rotation
        // acts in the space they produce.
        matrixStack.m_85841_(-1.0F, -1.0F, 1.0F);
        matrixStack.m_85837_(-0.5, -0.5, 0.5);

        // The FACING property of the block entity's current state chooses the turn, read anew on
        // every call.
        BlockState blockState = blockEntity.m_58900_();
        Direction facing = blockState.m_61143_(FlagOfCumbriaVarBlock.FACING);
        // Worked cases: EAST passes 90, WEST -90 and SOUTH 180 to m_252977_ on Axis.f_252436_;
        // NORTH and any other value fall to the empty default and leave the pose unturned, so
        // NORTH is the model's own orientation.
        switch (facing) {
            case EAST:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case WEST:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            case NORTH:
            default:
                break;
        }

        // Applied after the turn, so this -1 offset on the second argument is expressed in the
        // turned frame.
        matrixStack.m_252880_(0.0F, -1.0F, 0.0F);

        // One buffer, from a render type built on the fixed texture, receives the whole model.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
        // Sampling time is the m_46467_ value plus partialTick: a time of 1000 with partialTick
        // 0.25 gives 1000.25, so the animations are sampled between ticks instead of only at whole
        // ticks.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing arguments are all 1f, the same for every block and every state.
        model.m_7695_(matrixStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

        // Closes the scope opened by m_85836_, restoring the caller's stack before the next block
        // is drawn.
        matrixStack.m_85849_();
    }

    /**
     * Runs when the renderer registration event fires; later renderer construction goes through
     * the constructor reference, each time with its own Context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the object returned by FLAG_OF_CUMBRIA_VAR.get(), so that type must already be
        // registered when this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CUMBRIA_VAR.get(), FlagOfCumbriaVarRenderer::new);
    }

    /**
     * Adds to the pole model an inner animator whose one task is posing the shared root;
     * setupBlockEntityAnim has to run before m_7695_ on each call, as m_6922_ does.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same ModelPart handed to the superclass; the inner animator returns it from
         * m_142109_, so both models act on one part tree.
         */
        private final ModelPart root;
        /**
         * Created by a field initializer, which runs before the constructor assigns root; this
         * works only because m_142109_ reads root when called, not when the animator is built.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Order matters: the animator first resets and animates the shared parts, and only then
         * does the superclass m_6973_ run, with a null entity and zeros apart from ageInTicks, so
         * whatever it sets is applied after the keyframes.
         */
        public void setupBlockEntityAnim(FlagOfCumbriaVarBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * A non-static inner class, so it can read the enclosing model's root and animator fields;
         * nothing here draws it, and only its animation helpers are used.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returning the shared root makes every animation applied through this object move the
             * parts of the tree passed to the outer model's constructor.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // This method is not used in a block entity renderer.
            }

            /**
             * Resets the parts, then applies all 26 states to their keyframe definitions at the
             * same ageInTicks and with the same 1f weight.
             */
            public void setupBlockEntityAnim(FlagOfCumbriaVarBlockEntity blockEntity, float ageInTicks) {
                // animator is the enclosing field and is this same object, so this walks the
                // shared root's parts and runs m_233569_ on each before any keyframes, so that
                // each call starts from that state and not from the previous block's pose.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 map to idle, idle_side, idle_top and idle_still_3r5; from state 4
                // on, state n uses idle(n-4), so state 17 uses idle13 while its condition comes
                // from FlagAnim14.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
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
                // Last pair: state 25 with idle21. Any state added to the block entity needs both
                // a line in updateRenderState and a line here.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
