/*
 * Draws the Olomouc flag block on the client as an animated pole-and-flag model. Before each draw,
 * render calls updateRenderState, which turns each of the block entity's twenty-six animation
 * states on or off from a condition procedure and the current game time. The first fifteen
 * conditions read the level and the block's position; the last eleven read only the client's
 * player. render then lines the pose stack up with the block's FACING, and CustomHierarchicalModel
 * resets every part and plays the clip bound to each state before the mesh is drawn with the flag
 * texture. A static handler on the client mod bus binds this renderer to the FLAG_OF_OLOMOUC block
 * entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOlomoucBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOlomoucBlockEntity;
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
 * The annotation only picks up the static registerBlockEntityRenderers method. Dist.CLIENT keeps
 * it off a dedicated server, since the class uses client-only types such as Minecraft and
 * RenderType.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOlomoucRenderer implements BlockEntityRenderer<FlagOfOlomoucBlockEntity> {
    // Model wrapper that applies the block entity's animations
    private final CustomHierarchicalModel model;
    /**
     * One fixed texture for every flag of this type, built once here and wrapped into a render
     * type on each draw.
     */
    private final ResourceLocation texture;

    /**
     * Reached through the FlagOfOlomoucRenderer::new provider at registration. It bakes the
     * Modelflag_pole layer from the context, so the geometry comes from that shared layer and only
     * the texture is specific to this class.
     */
    FlagOfOlomoucRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_olomouc.png");
    }

    /**
     * Runs once per draw, from render, before the animator reads the states. Each state gets a
     * boolean from its condition and the game time as an int. The pairings are fixed by index:
     * animationState3 uses FlagStill1R2 and later plays idle_still_2r3, and animationState17 uses
     * FlagAnim14 and plays idle13. Adding or moving a state means editing the matching line in
     * both this method and setupBlockEntityAnim.
     */
    private void updateRenderState(FlagOfOlomoucBlockEntity blockEntity) {
        // The cast keeps only the low 32 bits of the long tick count. Every state in this call
        // gets the same whole-tick time, while playback later uses the fractional tick.
        int gametime = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 take their condition from the level and the block's x, y and z, so flags
        // placed at different spots can switch differently.
        blockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        // State 3 breaks the numbering with FlagStill1R2. From state 4 up to state 16, condition
        // FlagAnimN drives animationState(N+4); for example, FlagAnim0 drives state 4 and
        // FlagAnim12 drives state 16.
        blockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        blockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(
                        blockEntity.m_58904_(),
                        blockEntity.m_58899_().m_123341_(),
                        blockEntity.m_58899_().m_123342_(),
                        blockEntity.m_58899_().m_123343_()
                ),
                gametime
        );
        // From state 15 on, the condition gets only the client's local player and not the block
        // position, so every flag this client draws is switched from the same input.
        blockEntity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        // FlagAnim13 is not referenced. State 17 takes FlagAnim14, and each later state stays
        // three above its condition number, ending with state 25 on FlagAnim22.
        blockEntity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
        blockEntity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(
                        Minecraft.m_91087_().f_91074_
                ),
                gametime
        );
    }

    /**
     * Called for each block entity on each frame, with a partial tick between 0 and 1. Order
     * matters here: the states must be updated before setupBlockEntityAnim reads them. Every pose
     * change sits between the push below and the pop at the end, so nothing carries into the next
     * block's draw.
     */
    @Override
    public void m_6922_(FlagOfOlomoucBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack,
                       MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
        this.updateRenderState(pBlockEntity);
        pPoseStack.m_85836_();
        // The (-1, -1, 1) factors come first, so the translate after them is measured in the
        // flipped space. There, (-0.5, -0.5, 0.5) moves the origin by (0.5, 0.5, 0.5) in block
        // space, which is the block's center, so the facing turn below pivots on that center.
        pPoseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        pPoseStack.m_85837_(-0.5D, -0.5D, 0.5D);

        BlockState blockState = pBlockEntity.m_58900_();

        // The switch turns the model about the vertical axis by facing: EAST gives 90 degrees,
        // SOUTH 180 and WEST -90. NORTH, or any value not listed, leaves the model unturned.
        Direction direction = blockState.m_61143_(FlagOfOlomoucBlock.FACING);
        switch (direction) {
            case NORTH:
                break;
            case EAST:
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case SOUTH:
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            case WEST:
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
        }

        // This comes after the turn and is still in the flipped Y space, so -1 here raises the
        // origin by one block. That leaves it 1.5 blocks above the block's lower corner, and the
        // model's parts are placed from there.
        pPoseStack.m_252880_(0.0f, -1.0f, 0.0f);
        // A buffer is fetched on every draw from the render type built on this texture.
        VertexConsumer vertexconsumer = pBufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Playback time is game time plus the partial tick; for example, tick 1200 with a partial
        // of 0.25 gives 1200.25. This lets motion move between ticks, even though the states were
        // started on whole ticks.
        model.setupBlockEntityAnim(
                pBlockEntity,
                pBlockEntity.m_58904_().m_46467_() + pPartialTick
        );
        // Color and alpha factors of 1 leave the texture unchanged, and the light and overlay
        // values are the ones the caller passed in.
        model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Matches the push at the top of render, so the shared pose stack returns to the caller's
        // state.
        pPoseStack.m_85849_();
    }

    /**
     * Runs during client mod setup. The constructor reference becomes the provider the game calls
     * with a context whenever it builds block entity renderers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_OLOMOUC.get(),
                FlagOfOlomoucRenderer::new
        );
    }

    /**
     * Wraps Modelflag_pole so a HierarchicalModel animator can pose the same parts. Both share the
     * root passed to the constructor, so whatever the animator moves is exactly what this model
     * draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * The field initializer creates this before the constructor body assigns root. That works
         * because the inner class reads root only when it is called, after construction has
         * finished.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator runs first, resetting the parts and applying every state's clip. Only then
         * is the base class's setup called, with a null entity and ageInTicks, so whatever that
         * setup does to the parts comes after the animations.
         */
        public void setupBlockEntityAnim(FlagOfOlomoucBlockEntity blockEntityIn,
                                         float ageInTicks) {

            animator.setupBlockEntityAnim(blockEntityIn, ageInTicks);
            super.m_6973_(null, 0F, 0F, ageInTicks, 0, 0);
        }

        /**
         * Used only to reach the animation helpers of HierarchicalModel. As a non-static inner
         * class it can read the outer model's root through CustomHierarchicalModel.this.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            };



            /**
             * Left empty, so this model adds no pose of its own; all of its movement comes from
             * setupBlockEntityAnim.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            }

            /**
             * Every part under the shared root is put back to its default pose before any clip is
             * applied. Without this, offsets from the previous frame's clips would stay on the
             * parts and build up across frames.
             */
            public void setupBlockEntityAnim(FlagOfOlomoucBlockEntity blockEntityIn, float ageInTicks) {
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(modelPart -> {
                    modelPart.m_233569_();

                });

                
                // Each state is paired with one clip from flag_poleAnimation at speed 1, in the
                // same index order as updateRenderState. From state 4 on, state n plays idle(n-4);
                // for example, state 4 plays idle0 and state 25 plays idle21.
                this.m_233385_(blockEntityIn.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // States 15 to 25, the ones switched by the local player's conditions, begin here.
                this.m_233385_(blockEntityIn.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(blockEntityIn.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

            }

            

        }
    }



}
