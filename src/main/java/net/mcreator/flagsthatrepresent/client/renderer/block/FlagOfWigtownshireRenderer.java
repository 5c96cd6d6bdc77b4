/*
 * Draws a flag-pole block entity with keyframe animation. In each frame the render method first
 * asks a set of condition procedures which animations should run and records the answers in the
 * block entity's 26 animation states. It then places and orients the pose stack from the block's
 * facing, and a nested animator applies the keyframes of those states to the shared model parts.
 * Finally it draws the baked model with one fixed texture. Conditions for states 0 to 14 are
 * computed from the level and the block position, and those for states 15 to 25 from the client's
 * local player. The class registers itself as this block entity type's renderer on the client side
 * of the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfWigtownshireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfWigtownshireBlockEntity;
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
 * The static registration method below is reached only through this client-side, mod-bus
 * subscription, so removing it leaves this renderer unregistered.
 */
@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfWigtownshireRenderer implements BlockEntityRenderer<FlagOfWigtownshireBlockEntity> {

    // Shares its baked part tree with the inner animator, so keyframes applied there move the same
    // parts that the draw call renders.
    private final CustomHierarchicalModel model;
    // Fixed per renderer, so every placed block of this type is drawn with this one texture
    // whatever its facing or animation state.
    private final ResourceLocation texture;

    // Reached through the constructor reference in registerBlockEntityRenderers. It bakes the flag
    // pole layer once per renderer rather than once per block, so every block entity this renderer
    // draws poses the same parts in turn.
    FlagOfWigtownshireRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_wigtownshire.png");
    }

    // Turns each animation state on or off according to its condition, using the whole-tick time
    // as the start stamp. It must run before setupBlockEntityAnim in the same frame, because that
    // method reads these states. Since it is called from the render method, the conditions are
    // checked every frame, not every tick.
    private void updateRenderState(FlagOfWigtownshireBlockEntity blockEntity) {
        // The level time is a count of whole ticks held as a long, and the state call takes an
        // int, so it is cast here; the fractional partial tick is added only later, when keyframes
        // are sampled.
        int accumulatedTime = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 are driven by procedures that receive the level and the block's integer
        // x, y and z, so their outcome can differ from one placed block to another.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
                accumulatedTime);
        // States 15 to 25 instead take the client's local player as their only input, not the
        // block's position.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), accumulatedTime);
    }

    // Pushes a pose, places the model, samples the animations at fractional time, draws, then
    // pops, so the transform does not leak into whatever is rendered next.
    @Override
    public void m_6922_(FlagOfWigtownshireBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        updateRenderState(tile);
        poseStack.m_85836_();
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F); // Flip upside down
        // Traced in reverse order of application, the model origin (0,0,0) becomes (0,-1,0) after
        // the later translate and keeps that under the Y rotation. It becomes (-0.5,-1.5,0.5)
        // here, and the flip maps it to (0.5,1.5,0.5): centred on the block horizontally and one
        // and a half blocks up.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState state = tile.m_58900_();
        // The block state must carry the FACING property, or this lookup throws.
        Direction direction = state.m_61143_(FlagOfWigtownshireBlock.FACING);
        // The rotation comes after the centring translate, so the model turns about the block's
        // vertical centre line; for example EAST turns it 90 degrees and SOUTH 180.
        switch (direction) {
        case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
        case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        // NORTH, and any other value the property allows, keeps the model's unrotated orientation.
        default -> {
        }
        }
        // Applied in the flipped frame, a step of -1 on Y lifts the model one block in world
        // space.
        poseStack.m_252880_(0, -1.0f, 0);
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Samples at level time plus partialTick so animations move smoothly between ticks; for
        // example, time 200 with partial 0.25 samples at 200.25.
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
        // The four trailing 1s are full red, green, blue and alpha, so the texture colours are
        // drawn untinted.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
        poseStack.m_85849_();
    }

    // Ties the FLAG_OF_WIGTOWNSHIRE block entity type to this renderer; the constructor reference
    // is called with the provider context when renderers are created.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WIGTOWNSHIRE.get(), FlagOfWigtownshireRenderer::new);
    }

    // Wraps the flag pole model so that a block entity, which has no Entity, can drive its
    // animations. The keyframe logic comes from a nested HierarchicalModel that works on the same
    // root.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept so the inner animator, which has no part tree of its own, can return it as its
         * root.
         */
        private final ModelPart root;

        /**
         * Created with each outer instance, so it always animates that model's own root and no
         * other.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The order matters: keyframes are applied first, and then the parent's setup runs with a
         * null entity, zero for the limb and head inputs, and the real age, so it sees the
         * animated pose. The parent setup must therefore accept a null entity.
         */
        public void setupBlockEntityAnim(FlagOfWigtownshireBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * A non-static inner class, so that its root method can return the enclosing model's root.
         * It is used here only for the animate helper it inherits.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Does nothing, so no entity-based posing is mixed into this animator.
             */
            @Override
            public void m_6973_(Entity p_102618_, float p_102619_, float p_102620_, float p_102621_, float p_102622_, float p_102623_) {
            }

            /**
             * Resets every part first, because the parts are shared by all block entities this
             * renderer draws and would otherwise keep the previous block's pose. It then applies
             * all 26 states at speed 1; a state that has not been started adds nothing.
             */
            public void setupBlockEntityAnim(FlagOfWigtownshireBlockEntity blockEntity, float ageInTicks) {
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 pair with the pole and still-flag definitions. Their keyframes
                // combine with those of the calls that follow, in the order written.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                // From here on, state n plays idle(n-4): state 4 plays idle0, state 14 plays
                // idle10 and state 25 plays idle21.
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
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
