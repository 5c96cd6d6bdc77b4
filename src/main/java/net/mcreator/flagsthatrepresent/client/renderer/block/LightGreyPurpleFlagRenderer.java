/*
 * Draws the light grey and purple flag block entity with the shared flag_pole model, posed by
 * keyframe animations. On each render call, the renderer first evaluates 26 playback condition
 * procedures and stores each result in one of the block entity's animation states (0 to 25). It
 * then orients the pose stack by the block's FACING value and applies every one of those states to
 * the model through an inner HierarchicalModel that shares the model's root part. Finally it draws
 * the model with one fixed texture. A static event handler registers the constructor as the
 * renderer for the flag's block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightGreyPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightGreyPurpleFlagBlockEntity;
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
 * Subscribed on the mod event bus for the client side only, so the registration handler below runs
 * only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class LightGreyPurpleFlagRenderer implements BlockEntityRenderer<LightGreyPurpleFlagBlockEntity> {
    // Model wrapper that both renders the flag_pole geometry and drives its animations; it is
    // built once per renderer and reused for every flag drawn.
    private final LightGreyPurpleFlagRenderer.CustomHierarchicalModel model;
    // One texture serves every flag of this type, whatever the block's facing or animation state.
    private final ResourceLocation texture;

    LightGreyPurpleFlagRenderer(BlockEntityRendererProvider.Context context) {
        // The model parts are baked from the context using the flag_pole layer location, so this
        // renderer shares geometry with any other renderer that uses the same layer.
        this.model = new LightGreyPurpleFlagRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/light_grey-purple_flag.png");
    }

    // Evaluates every playback condition for this block entity and writes the results into its 26
    // animation states. It must run before the model animates, because the animator reads these
    // same state fields.
    private void updateRenderState(LightGreyPurpleFlagBlockEntity blockEntity) {
        // The level's time value is narrowed to an int here, while the model's animation time in
        // the render method keeps the fractional frame offset as a float.
        int ticks = (int)blockEntity.m_58904_().m_46467_();

        // States 0 to 14 take their condition from the level and the block's x, y and z
        // coordinates, so they can differ from one flag to another.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        // From here on, procedure numbers lag state indices by four: state 4 uses FlagAnim0 and
        // state 14 uses FlagAnim10.
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_() , blockEntity.m_58899_().m_123343_()), ticks);
        // States 15 to 25 take their condition from the local client player rather than from the
        // block. Every flag in view therefore gets the same result for these states in a given
        // frame.
        blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // No FlagAnim13 procedure is used, so from this state on the offset is three: state 17
        // uses FlagAnim14, and state 25 uses FlagAnim22.
        blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    @Override
    public void m_6922_(LightGreyPurpleFlagBlockEntity entity, float f, PoseStack ms, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {

        // Conditions are refreshed before any drawing, so the animations applied below reflect the
        // current level and player.
        this.updateRenderState(entity);

        ms.m_85836_();
        // Passes -1, -1, 1 to the pose stack and then offsets by -0.5, -0.5, 0.5. These calls come
        // before the facing rotation, so the rotation acts on the already adjusted pose.
        ms.m_85841_(-1.0F, -1.0F, 1.0F);
        ms.m_85837_(-0.5D, -0.5D, 0.5D);
        BlockState blockState = entity.m_58900_();
        // FACING is read from the block state, so the block class must declare that property for
        // this cast-free lookup to work.
        Direction direction = blockState.m_61143_(LightGreyPurpleFlagBlock.FACING);
        // EAST turns 90 degrees, WEST turns -90, and SOUTH turns 180. Any other value, NORTH
        // included, keeps the default orientation. The SOUTH case falls through into default,
        // which adds nothing further.
        switch (direction) {
            case EAST:
                ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            default:
                break;
        }

        // The final -1 vertical shift is applied after the rotation, so it moves along the rotated
        // pose rather than the world axis.
        ms.m_252880_(0.0F, -1.0F, 0.0F);
        // The vertex buffer is chosen for this renderer's single texture.
        VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Animation time is the level time plus the frame fraction f. For example, at level time
        // 200 with f = 0.25, the keyframes are sampled at 200.25, which keeps motion smooth
        // between ticks.
        this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + f);
        // The four trailing 1.0F arguments leave every colour channel and alpha unscaled, so the
        // texture's own colours are drawn.
        this.model.m_7695_(ms, vb, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Closes the pose changes opened at the start of this method, so later renderers start
        // from an unchanged stack.
        ms.m_85849_();
    }

    @SubscribeEvent
    /* loaded by mod loader to bind in cilent */
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference matches the provider's expected signature, so the game creates
        // the renderer with its own context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_GREY_PURPLE_FLAG.get(), LightGreyPurpleFlagRenderer::new);
    }

    // Extends the flag_pole model so it can be drawn as usual, while delegating keyframe playback
    // to an inner HierarchicalModel that works on the same root part.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
    /**
     * The same root part that is passed to the base model is kept here so the inner animator can
     * animate exactly the parts that get drawn.
     */
    private final ModelPart root;
    /**
     * Created once along with the model; because it is an inner class, it reaches this model's
     * root through the enclosing instance.
     */
    private final LightGreyPurpleFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new LightGreyPurpleFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

    public CustomHierarchicalModel(ModelPart root) {
        super(root);
        this.root = root;
    }

    /**
     * Applies the block entity's animations first, then runs the base model's setup. The base
     * setup gets a null entity and zero for everything except the age, since no living entity
     * drives this model.
     */
    public void setupBlockEntityAnim(LightGreyPurpleFlagBlockEntity blockEntity, float ageInTicks) {
        this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
        super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
    }

    /**
     * Serves only as a vehicle for the animate helper inherited from HierarchicalModel; its root
     * is the enclosing model's root, so its poses change the drawn parts directly.
     */
    private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            private BlockEntityHierarchicalModel() {
        }

        /**
         * Returns the shared root, so any part lookup or animation done through this animator acts
         * on the rendered model.
         */
        public ModelPart m_142109_() {
            return CustomHierarchicalModel.this.root;
        }

        /**
         * Left empty because all posing comes from setupBlockEntityAnim, which is driven by block
         * entity state rather than by an entity.
         */
        public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        public void setupBlockEntityAnim(LightGreyPurpleFlagBlockEntity blockEntity, float ageInTicks) {
            // Passes every part under the shared root to m_233569_ before any of this frame's 26
            // animations are applied.
            CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // Each animation state is paired by index with one animation definition, all at speed
            // 1.0. State 3 maps to idle_still_3r5, and states 4 to 25 map to idle0 through idle21.
            this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
            // From here on, the definition number follows the state index minus four. State 17
            // plays idle13 even though its condition came from FlagAnim14.
            this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
            this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);

        }
    }
}
}
