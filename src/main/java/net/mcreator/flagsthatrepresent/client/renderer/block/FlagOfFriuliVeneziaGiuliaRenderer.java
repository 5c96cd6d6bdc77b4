/*
 * Draws this flag's block entity with the shared flag-pole model and the friuli-venezia_giulia
 * texture, animating it through twenty-six animation states stored on the block entity. On each
 * render call, updateRenderState first turns every state on or off from its condition procedure.
 * The render method then pushes a pose, flips it, turns it by the block's FACING property, resets
 * and animates the model parts, and writes the model into one buffer. An inner adapter shares the
 * model's root part, so the library's keyframe animator moves the same parts the pole model draws.
 * The states live on the block entity, so they must be updated before the keyframes are applied in
 * each call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFriuliVeneziaGiuliaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFriuliVeneziaGiuliaBlockEntity;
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
 * Subscribes the static handler below to the mod event bus on the physical client only, where
 * block entity renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFriuliVeneziaGiuliaRenderer implements BlockEntityRenderer<FlagOfFriuliVeneziaGiuliaBlockEntity> {
    /**
     * One wrapped pole model per renderer, reused for every block entity it draws; its part poses
     * are reset before each animation pass, so one block's pose does not carry over to the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * The namespace comes before the colon and the path after it; the same texture is bound for
     * every instance, whatever animation is playing.
     */
    private final ResourceLocation texture;

    /**
     * Called through the method reference in the registration handler below; it takes the part
     * tree for the pole model's layer from the context and wraps it.
     */
    FlagOfFriuliVeneziaGiuliaRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_friuli-venezia_giulia.png");
    }

    /**
     * Switches each of the 26 states (0 to 25) on or off for this frame from its condition
     * procedure; it must run before the keyframes are applied, because the animator reads these
     * states and their start times.
     */
    private void updateRenderState(FlagOfFriuliVeneziaGiuliaBlockEntity blockEntity) {
        // The level time from m_46467_ is cast from long to int and handed to each state as its
        // start tick; a state that is already running keeps its earlier start, and one switching
        // on now records this value.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 10 take their condition from the block entity's level and the x, y and z of
        // its position; true runs the state and false stops it.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
                blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(),
                blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_()), tickCount);

        // States 15 to 25 depend only on the player field f_91074_ of the Minecraft instance, so
        // they can change with the viewer rather than with the block; the procedure numbers jump
        // from 12 to 14, so state 17 pairs with procedure 14 here while the animator pairs it with
        // idle13.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
                net.minecraft.client.Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Called for each block entity of this type on each frame it is drawn; partialTick is the
     * fraction of the current tick that has passed, and it smooths the animation between ticks.
     */
    @Override
    public void m_6922_(FlagOfFriuliVeneziaGiuliaBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                        MultiBufferSource renderer, int light, int overlayLight) {
        // Updating here rather than on a tick keeps the start ticks on the same level time that is
        // read again a few lines below for the animation age.
        updateRenderState(blockEntity);

        // Pushes a pose so the transforms below apply only to this model; the pop at the end
        // restores the stack for whatever is drawn next.
        poseStack.m_85836_();
        // Mirrors X and Y. After the flip, the shift (-0.5, -0.5, 0.5) moves the origin to the
        // block centre (0.5, 0.5, 0.5), so the facing rotation turns the model about the middle of
        // the block.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        BlockState state = blockEntity.m_58900_();
        // Reads the FACING property of the block's state; the switch below relies on the block
        // having that property.
        Direction facing = state.m_61143_(FlagOfFriuliVeneziaGiuliaBlock.FACING);
        // Turns the model about the axis f_252436_ by facing: EAST by 90 degrees, WEST by -90,
        // SOUTH by 180. NORTH and any other value keep the model's own orientation.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
            default -> {}
        }
        // Because Y is flipped, this one-block shift moves the origin up one block in world space,
        // to y 1.5 measured from the block's lower corner.
        poseStack.m_252880_(0, -1, 0);

        // Gets a single vertex consumer for a render type built from this texture; every part of
        // the model is written into it.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));

        // The animation age is level time plus the partial tick, for example 1000 + 0.25 =
        // 1000.25, so keyframes advance between ticks. It uses the same counter as the start ticks
        // set in updateRenderState.
        model.setupBlockEntityAnim(blockEntity,
                blockEntity.m_58904_().m_46467_() + partialTick);

        // Writes the posed model with the packed light and overlay given by the caller; the four
        // 1s leave red, green, blue and alpha unchanged.
        model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
        // Pairs with the push at the start of this method; without it this block's flip, shift and
        // turn would apply to whatever is rendered next.
        poseStack.m_85849_();
    }

    /**
     * Runs when the client registers renderers; the method reference lets the library call the
     * package-private constructor with a context whenever it builds the renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the renderer to the block entity type held in the mod's registry; get() returns
        // the registered type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FRIULI_VENEZIA_GIULIA.get(),
                FlagOfFriuliVeneziaGiuliaRenderer::new);
    }

    /**
     * Extends the pole model and keeps its own reference to the root part, which the inner
     * animator needs, then adds a block-entity entry point for animation.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created once per model; as an inner class it is bound to this instance's root, so the
         * animator and the pole model act on the same parts.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The order matters: the animator resets the poses and applies keyframes first, and then
         * the parent model's setup hook runs with a null entity and the same age, so any changes
         * it makes come after the keyframes.
         */
        public void setupBlockEntityAnim(FlagOfFriuliVeneziaGiuliaBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Used only to borrow HierarchicalModel's keyframe animation for a block entity; in this
         * class it is never rendered itself, only asked for its root and told to animate.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                                float headPitch) {

            }

            /**
             * Resets every part first, so transforms do not pile up from earlier frames or from
             * states that have since stopped.
             */
            public void setupBlockEntityAnim(FlagOfFriuliVeneziaGiuliaBlockEntity blockEntity, float ageInTicks) {
                // Reaches the animator through the outer field, which is this same instance, and
                // walks every part under the shared root.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_()
                        .forEach(modelPart -> modelPart.m_233569_());

                // Each call plays one definition from flag_poleAnimation at speed 1 while its
                // state is running; a stopped state adds nothing. States 0 to 3 use the named idle
                // definitions, and each state n from 4 up plays idle(n - 4), so state 4 plays
                // idle0 and state 25 plays idle21.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
