/*
 * Draws the Quebec flag block entity as a flag-pole model. Each render call first sets 26
 * animation states held by the block entity, using condition procedures. It then transforms the
 * pose stack by the block's FACING, applies those states to the model parts and draws them with
 * one fixed texture. The block entity owns the states: the renderer writes them and the nested
 * animator reads them, so updateRenderState must run before setupBlockEntityAnim.
 * CustomHierarchicalModel wraps Modelflag_pole and holds an inner HierarchicalModel that points at
 * the same root part, so the animations it applies show up when the outer model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.QuebecFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.QuebecFlagBlockEntity;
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
 * Subscribes on the mod event bus on the client distribution only, so the static registration
 * handler below is what ties this renderer to the block entity type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuebecFlagRenderer implements BlockEntityRenderer<QuebecFlagBlockEntity> {
    /**
     * Built once per renderer from the baked layer; its root part is shared with the inner
     * animator, so every block entity drawn by this renderer re-poses and draws the same parts on
     * each call.
     */
    private final CustomHierarchicalModel model;
    /**
     * The single texture used for every draw; it is passed to RenderType.m_110452_ when the vertex
     * buffer is fetched.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and reached through the QuebecFlagRenderer::new provider at registration; it
     * looks up the layer at Modelflag_pole.LAYER_LOCATION in the context and builds the texture
     * location from a fixed path.
     */
    QuebecFlagRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(
            context.m_173582_(Modelflag_pole.LAYER_LOCATION)
        );
        texture = new ResourceLocation("flags_that_represent:textures/block/quebec_flag.png");
    }

    /**
     * Sets each of the block entity's 26 animation states from one condition procedure, passing
     * the result together with the level time cast to int. States 0 to 14 use procedures given the
     * level and the block's x, y and z, so their results can differ from block to block. States 15
     * to 25 use procedures given only Minecraft.m_91087_().f_91074_, so every Quebec flag drawn in
     * the same frame gets the same answers for those.
     */
    private void updateRenderState(QuebecFlagBlockEntity blockEntity) {
        // The level time is a long and is cast to int here, while the render method passes the
        // same time as a float plus partialTick; at time 1000 with partialTick 0.25 this method
        // uses 1000 and the animator gets 1000.25.
        int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
            blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
            blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        // State 3 is driven by FlagStill1R2, and the animator later pairs it with idle_still_1r1.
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
        // From here the condition reads Minecraft.m_91087_().f_91074_ instead of the block
        // position; the procedure numbers skip 13, so state 15 uses FlagAnim11, state 17 uses
        // FlagAnim14 and state 25 uses FlagAnim22.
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
     * Renders one block entity: it updates the animation states, then keeps every transform
     * between m_85836_ and m_85849_ so the changes stay local to this draw. The calls run in a
     * fixed order, each applied on top of the ones before it, so reordering the offsets and the
     * facing rotation changes the final placement of the model.
     */
    @Override
    public void m_6922_(QuebecFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
        poseStack.m_85836_();
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(QuebecFlagBlock.FACING);
        // Picks a turn angle from the block's FACING property: EAST gives 90 degrees, WEST gives
        // -90 and SOUTH gives 180. Any other value, NORTH included, falls to default and leaves
        // the pose unturned, which makes NORTH the model's base orientation.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                break;
            default:
                break;
        }
        // Applied after the facing rotation, so this shift of -1 is taken in the already turned
        // frame.
        poseStack.m_252880_(0, -1, 0);
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The animation time is the level time plus partialTick as a float, so motion can advance
        // between ticks; the states it reads were set by updateRenderState at the start of this
        // call.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // Draws with all four colour arguments at 1.0, together with the light and overlay values
        // the caller passed in.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Registers QuebecFlagRenderer::new as the provider for the QUEBEC_FLAG type, so the game
     * calls the constructor with a context whenever it builds this renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registered type is passed to
        // registerBlockEntityRenderer, matching its generic parameter.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.QUEBEC_FLAG.get(), QuebecFlagRenderer::new);
    }

    /**
     * A flag-pole model that also carries an animator sharing its root part, so animations applied
     * through the HierarchicalModel helpers land on the same parts Modelflag_pole draws.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created by the field initializer before this.root is assigned; the animator reads root
         * only through m_142109_ when its methods are called, so by then it sees the value set in
         * the constructor.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's animation states first, then calls the parent's m_6973_ with
         * a null entity, zeros for the other inputs and ageInTicks as the only non-zero value;
         * because the parent call comes second, it runs on the pose the animations produced.
         */
        public void setupBlockEntityAnim(QuebecFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        // Drives the animations of the shared model parts from the block entity's animation states
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, which makes the two models act on one set of parts.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty; within this file the animator is posed only through
             * setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies m_233569_ to every part listed by the root's m_171331_, then runs m_233385_
             * once per state at speed 1, in the order 0 to 25. Each state is paired with its own
             * clip from flag_poleAnimation, and clips later in this order are applied after the
             * earlier ones.
             */
            public void setupBlockEntityAnim(QuebecFlagBlockEntity blockEntity, float ageInTicks) {
                // This step must come before the m_233385_ calls, because they act on the parts it
                // has just processed.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1f);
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
                // From state 4 with idle0 onward, a state's index is four more than its clip
                // number, so state 15 plays idle11; combined with the skipped procedure number,
                // state 17 is driven by FlagAnim14 but plays idle13.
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
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
