/*
 * Draws the Venice Republic flag block entity with the flag pole model, this flag's texture and 26
 * animation clips. On each render call the renderer first sets the block entity's 26 animation
 * states from playback-condition procedures. Eleven of those procedures read the level and block
 * position, and fifteen read the client's f_91074_ field. It then builds a pose for the block's
 * facing and applies every clip whose state is running to the shared model parts before drawing. A
 * static client-side hook on the mod event bus registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfVeniceRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfVeniceRepublicBlockEntity;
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
 * The subscription is limited to the client distribution, so the registration hook at the bottom
 * never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfVeniceRepublicRenderer implements BlockEntityRenderer<FlagOfVeniceRepublicBlockEntity> {

    /**
     * Holds one model instance for all blocks of this type, so the pose it carries is rebuilt on
     * each render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * Every Venice flag block draws with this single texture; only the animation states differ
     * between blocks.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the FlagOfVeniceRepublicRenderer::new
     * method reference given as the renderer provider at registration.
     */
    FlagOfVeniceRepublicRenderer(BlockEntityRendererProvider.Context context) {
        // The root part baked for Modelflag_pole.LAYER_LOCATION feeds both the superclass model
        // and the inner animator, so both act on the same parts.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_venice_republic.png");
    }

    /**
     * Wraps the flag pole model so that block-entity animation states can drive it; the parts it
     * draws are the ones the animator poses.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * An inner instance rather than a static nested one, because its root accessor has to
         * reach this model's root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * First the animator resets the parts and layers the running clips onto them, and then the
         * superclass setup runs on top of that pose with the same age.
         */
        public void setupBlockEntityAnim(FlagOfVeniceRepublicBlockEntity tile, float ageInTicks) {
            this.animator.setupBlockEntityAnim(tile, ageInTicks);
            // Passes a null entity and zero for every argument except ageInTicks, so the
            // superclass setup may use only the age value.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Exists only to reuse HierarchicalModel's animation helper on a block entity, which is
         * not an Entity subclass.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Left empty to satisfy the abstract entity setup; all posing comes from
             * setupBlockEntityAnim instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Each of the 26 states is paired with one clip from flag_poleAnimation at speed 1.
             * The clips are applied in index order onto the same parts, so a later clip that
             * touches a part already posed by an earlier one works on top of that pose.
             */
            public void setupBlockEntityAnim(FlagOfVeniceRepublicBlockEntity tile, float ageInTicks) {
                // Runs m_233569_ on every part reachable from the root before any clip is applied,
                // so the offsets from the previous frame do not build up from call to call.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 2 carry the three pole clips: idle, idle_side and idle_top.
                this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 carries idle_still_1r2, and from state 4 on, state n carries clip
                // idle(n-4). For example, state 25 plays idle21.
                this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
                this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }

            /**
             * Returns the outer model's root so that both the reset and the animation helper act
             * on the parts the superclass draws.
             */
            public ModelPart m_142109_() {
                return root;
            }
        }
    }

    /**
     * Sets each state from a condition and the current whole tick. This has to run before the
     * animator reads the states in the same render call.
     */
    private void updateRenderState(FlagOfVeniceRepublicBlockEntity blockEntity) {
        // The level's game time is a long, and the cast keeps only its low 32 bits as the tick
        // passed to each state.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 take their condition from the level and the block's x, y and z. From
        // state 4 on, procedure FlagAnim k drives state k+4; for example, FlagAnim10 drives state
        // 14.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                tickCount);
        // States 15 to 25 are decided by the client's f_91074_ field instead of the block
        // position, so every Venice flag in view gets the same answer for these 11 states on a
        // given frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // From here on the procedure number runs one ahead of the clip number. For example, state
        // 17 uses FlagAnim14 but plays clip idle13, and state 25 uses FlagAnim22 with idle21.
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
     * Called per block entity per frame; light and overlay are passed through unchanged to the
     * model draw.
     */
    @Override
    public void m_6922_(FlagOfVeniceRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        // Update animation states
        updateRenderState(blockEntity);

        // Opens a pose scope that is closed at the end of this method, so the flips, rotation and
        // shifts below do not leak to other renderers.
        poseStack.m_85836_();
        // Mirrors the x and y axes; the shifts that follow are given in this flipped space.
        poseStack.m_85841_(-1, -1, 1);
        // Because x and y are negated, this -0.5 shift moves the origin +0.5 in block space on
        // every axis, to the block's centre (0.5, 0.5, 0.5), so the rotation below turns about
        // that centre.
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.m_58900_();
        Direction facing = blockState.m_61143_(FlagOfVeniceRepublicBlock.FACING);
        // Rotation is about the Y axis only: EAST turns 90, SOUTH 180 and WEST -90 degrees. NORTH,
        // and any other value the FACING property may hold, matches no case and keeps the model
        // unrotated.
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_((180)));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_((-90)));
        }
        // With y flipped, this -1 raises the origin one block in world space, from y 0.5 to 1.5
        // relative to the block.
        poseStack.m_252880_(0, -1, 0);
        // The buffer is chosen for this renderer's single texture through RenderType.m_110452_.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        // Game time plus partialTick gives a fractional age, such as 1200.25 a quarter of the way
        // between ticks 1200 and 1201, so the clips move smoothly between ticks.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four trailing 1s are full red, green, blue and alpha, so the texture is drawn
        // without tinting.
        model.m_7695_(poseStack, vertexConsumer, light, overlay, 1, 1, 1, 1);
        // Closes the scope opened at the start of this method; keeping the two calls paired leaves
        // the shared pose stack as it was on entry.
        poseStack.m_85849_();
    }

    /**
     * Called once by the mod event bus during client renderer registration.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the registered FLAG_OF_VENICE_REPUBLIC block entity type to this renderer, and the
        // constructor reference builds it from the supplied context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VENICE_REPUBLIC.get(), FlagOfVeniceRepublicRenderer::new);
    }
}
