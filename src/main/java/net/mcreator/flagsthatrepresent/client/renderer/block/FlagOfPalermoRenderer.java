/*
 * Renders the Palermo flag block entity as an animated flag-pole model with the flag_of_palermo
 * texture. On each render call, the renderer first updates twenty-six animation states stored on
 * the block entity from condition procedures and the current game time. It then sets up the pose
 * stack from the block's FACING property. Finally the nested model plays each state's keyframes on
 * a part tree it shares with the drawn model, and draws it. A static handler on the client mod
 * event bus registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPalermoBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPalermoBlockEntity;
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
public class FlagOfPalermoRenderer implements BlockEntityRenderer<FlagOfPalermoBlockEntity> {

    /**
     * Built once per renderer and reused for every block entity it draws, so pose changes from one
     * render call stay on the parts until the next setup overwrites them.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Wraps the ModelPart that context.m_173582_ returns for Modelflag_pole.LAYER_LOCATION; that
     * same part tree is later driven by both the outer model and its animator.
     */
    FlagOfPalermoRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_palermo.png");
    }

    /**
     * Each block entity carries animationState0 to animationState25, and every one gets its
     * condition result together with the same whole-number tick in one pass. States 0 to 14 take
     * the world and the block's three coordinates. States 15 to 25 take only the client's f_91074_
     * field, so their outcome depends on the viewing client and not on the block.
     */
    private void updateRenderState(FlagOfPalermoBlockEntity blockEntity) {
    // Truncated to int and read once, so every state in this pass gets the same tick; the
    // fractional partial tick is not included here, unlike in the age passed to the model.
    int tempTick = (int) blockEntity.m_58904_().m_46467_();
    blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tempTick);
    blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    // From here the procedure number runs one ahead of the state number minus three: FlagAnim14
    // feeds animationState17, and no FlagAnim13 appears in the list.
    blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute((Minecraft.m_91087_().f_91074_)), tempTick);
    }

    @Override
    public void m_6922_(FlagOfPalermoBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Runs before any drawing on every frame, so the states the model reads below already
        // reflect this frame's conditions.
        updateRenderState(be);

        // Paired with the m_85849_ call at the end, bracketing every transformation made in this
        // method so none leak to the next thing the caller draws.
        poseStack.m_85836_();

        // Transformations (flip X and Y then translate)
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // Because the flip comes first, these offsets apply in the flipped frame: -0.5 on X and Y
        // becomes +0.5 in the unflipped frame. The origin therefore ends at (0.5, 0.5, 0.5) of the
        // frame the caller passed in.
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // Rotate according to block facing
        BlockState state = be.m_58900_();
        // Only EAST, WEST and SOUTH get a turn of 90, -90 and 180 degrees. Any other value falls
        // to the default and keeps the unrotated pose, NORTH included.
        Direction facing = state.m_61143_(FlagOfPalermoBlock.FACING);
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
                break; // NORTH no rotation
        }

        // Final translation fix
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);

        // Get vertex consumer
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));

        // Animate and render
        this.model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
        // Draws into the consumer obtained above for this renderer's texture, using the light and
        // overlay values the caller supplied.
        this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so the game builds the renderer with
        // its own context; the package-private constructor is reachable here because the reference
        // sits inside the class.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PALERMO.get(), FlagOfPalermoRenderer::new);
    }

    /**
     * Keeps its own reference to the root part so the inner animator can expose the exact tree
     * this model renders, rather than a copy.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
    /**
     * Created per model instance; being an inner class, it reads the enclosing model's root field.
     */
    private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }
    /**
     * The animator runs first, and the superclass setup follows with a null entity, zero movement
     * values and the same age. Whatever that setup changes on the parts therefore lands on the
     * keyframed pose and is not cleared by the per-part pass at the start of the animator.
     */
    public void setupBlockEntityAnim(FlagOfPalermoBlockEntity be, float ageInTicks) {
    this.animator.setupBlockEntityAnim(be, ageInTicks);
    super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Exists only to reach HierarchicalModel's keyframe playback for a block entity; it is
         * never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            public ModelPart m_142109_() {
                // Returning the enclosing model's root makes every keyframe applied here move the
                // parts the outer model draws.
                return CustomHierarchicalModel.this.root;
            }
            /**
             * Left empty, so any call to it on the animator changes nothing; all animation goes
             * through setupBlockEntityAnim instead.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

            public void setupBlockEntityAnim(FlagOfPalermoBlockEntity entity, float ageInTicks) {
            // Calls m_233569_ on every part from m_171331_ of the root before any state is
            // applied, so the sequence of calls below always starts from the same point each
            // frame.
            this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    // Each state is paired with one keyframe set at speed 1. States 0 to 3 map to the idle,
    // idle_side, idle_top and idle_still_2r3 sets. From state 4 on, state n plays idle(n-4):
    // animationState10 plays idle6, gated by FlagAnim6, and animationState17 plays idle13, gated
    // by FlagAnim14.
    this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
    this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
    this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
    this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
    this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
    this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
    this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
    this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
    this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
    this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
    this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
    this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
    this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
    this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
    this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
    this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
    this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
    this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
    this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
    this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
    this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
    this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
    this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
    this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
    this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
    // Last in the list; because the states are applied in order, a part touched by several active
    // sets ends with the values from the later one where they overlap.
    this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
