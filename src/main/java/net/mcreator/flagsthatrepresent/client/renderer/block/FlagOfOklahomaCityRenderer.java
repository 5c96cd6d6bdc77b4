/*
 * Draws the Oklahoma City flag block entity with the shared flag-pole model and one fixed texture.
 * Each draw first sets 26 animation states on the block entity from playback-condition procedures:
 * 15 of them get the level and block coordinates, and 11 get a value read from the Minecraft
 * client object. It then transforms the pose stack by the block's FACING. Last, the nested model
 * replays each state's matching flag_poleAnimation clip onto the shared model root before drawing.
 * The states are fields of the block entity, so they carry over between frames. The model and
 * texture are built once per renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOklahomaCityBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOklahomaCityBlockEntity;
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
 * Subscribes only on the client side and on the mod event bus, which is where the static
 * registerBlockEntityRenderers method is found.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOklahomaCityRenderer implements BlockEntityRenderer<FlagOfOklahomaCityBlockEntity> {
    /**
     * Built once and reused for every block entity this renderer draws, so its part poses are
     * rewritten by each draw call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture path, used for every facing and every combination of animation states.
     */
    private final ResourceLocation texture;

    FlagOfOklahomaCityRenderer(BlockEntityRendererProvider.Context context) {
        // The ModelPart that the context returns for Modelflag_pole.LAYER_LOCATION becomes the
        // single root shared by CustomHierarchicalModel and its inner animator.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_oklahoma_city.png");
    }

    /**
     * Writes the 26 animation state fields on the block entity, each with its own condition and
     * the current whole tick. setupBlockEntityAnim later reads these same fields by the same
     * index, so adding or reordering a state here needs the matching change there.
     */
    private void updateRenderState(FlagOfOklahomaCityBlockEntity blockEntity) {
        // The level's long tick value is cast to int, so a level value of 1000 gives 1000; the
        // fractional part of the frame is added only later, in the render override.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();

        // States 0 to 14 get their condition from procedures given the level and the block
        // position's three coordinates, so two flags at different positions can get different
        // results on the same frame.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
                blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);

        // States 15 to 25 get their condition from procedures given only the f_91074_ field of the
        // Minecraft instance, so every block entity of this type gets the same answers on a given
        // frame. The procedure list here runs 11, 12, then 14 to 22, with no FlagAnim13 call.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
    }

    /**
     * Called per block entity with the partial tick, pose stack, buffer source and light values.
     * The states must be updated before the model is animated, because setupBlockEntityAnim reads
     * the state fields.
     */
    @Override
    public void m_6922_(FlagOfOklahomaCityBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer,
            int light, int overlayLight) {
        // Must come before setupBlockEntityAnim below; otherwise the animator would read
        // conditions left over from the previous frame.
        updateRenderState(blockEntity);

        // This call and the final poseStack call at the end of the method form a pair, so the
        // transforms applied between them stay confined to this draw.
        poseStack.m_85836_();
        // Applies the factors -1, -1 and 1, then the offset -0.5, -0.5 and 0.5, before any facing
        // is handled, so the rotation below acts on the already transformed frame.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        poseStack.m_85837_(-0.5f, -0.5f, 0.5f);

        BlockState state = blockEntity.m_58900_();
        // Reads FACING from the block state; the renderer relies on the block declaring this
        // property.
        Direction facing = state.m_61143_(FlagOfOklahomaCityBlock.FACING);
        // EAST passes 90, WEST -90 and SOUTH 180 to the Axis call; any facing not listed, NORTH
        // included, falls through and leaves the pose unrotated.
        switch (facing) {
        case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            break;
        case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
            break;
        case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            break;
        }

        // Shifts by -1 on the second axis after the facing step, so the shift is made in the
        // rotated frame.
        poseStack.m_252880_(0, -1, 0);

        // The buffer is requested with the one texture field, so each facing and state draws with
        // the same image.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));

        // Passes game time plus partialTick, so a level time of 1000 and a partialTick of 0.25
        // give 1000.25. This lets the clips advance smoothly between ticks, while the states
        // themselves were started with the whole tick 1000.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1 values are passed unchanged for every draw; light and overlay come
        // straight from the caller.
        model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);

        // Closes the pair begun at the start of the method, so the pose stack is handed back as it
        // came in.
        poseStack.m_85849_();
    }

    /**
     * Runs during the client renderer registration event and registers the package-private
     * constructor for the FLAG_OF_OKLAHOMA_CITY block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The method reference serves as the provider, so the context given to the constructor
        // comes from the registration machinery for each renderer it creates.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OKLAHOMA_CITY.get(),
                FlagOfOklahomaCityRenderer::new);
    }

    /**
     * Adds block-entity animation to Modelflag_pole by pairing it with an inner HierarchicalModel
     * that works on the same root ModelPart. Clips applied through the animator therefore change
     * the parts this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so the inner animator can return it as its root; the same object is also passed to
         * the superclass.
         */
        private final ModelPart root;
        /**
         * Created along with each outer instance, and it reaches that instance's root through the
         * outer-class reference.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the block entity's animation clips first, then calls the superclass method with
         * ageInTicks. Whatever that call sets on the parts is done after the clips.
         */
        public void setupBlockEntityAnim(FlagOfOklahomaCityBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Passes null for the entity and zeros for the other values, so ageInTicks is the only
            // data the superclass receives from here.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Exists only to apply animation clips to the shared root. It is never drawn on its own;
         * drawing goes through the outer model.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root rather than building its own, which is what makes the
             * clips land on the parts the outer model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty on purpose: the outer model drives its own setup, and the clips are
             * applied through setupBlockEntityAnim instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                    float headPitch) {
            }

            /**
             * Replays one clip per animation state, each at ageInTicks with a factor of 1f. The
             * state at index n pairs with the clip named in the same position, so 4 to 14 use
             * idle0 to idle10 and 15 to 25 use idle11 to idle21.
             */
            public void setupBlockEntityAnim(FlagOfOklahomaCityBlockEntity blockEntity, float ageInTicks) {
                // Runs m_233569_ on every part listed by m_171331_ of the shared root before any
                // clip call. Each frame therefore begins from the same per-part step, rather than
                // building on the poses left by the previous frame.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 use the four named clips idle, idle_side, idle_top and
                // idle_still_2r3. The numbered idle clips follow in index order.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks,
                        1f);

                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks,
                        1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks,
                        1f);
            }
        }
    }
}
