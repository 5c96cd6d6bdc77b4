/*
 * Draws the Kabardino-Balkaria flag block entity on the client, using the shared flag-pole model
 * and a texture fixed to this flag. On every frame the render method first refreshes the block
 * entity's twenty-six animation states from playback-condition procedures. It then orients the
 * pose from the block's FACING value, applies every state to the model at the interpolated game
 * time, and draws it. The nested model pairs the flag-pole geometry with an inner hierarchical
 * model whose only job is to apply those states to the same part tree. A client-only mod-bus
 * handler registers the renderer constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKabardinoBalkariaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKabardinoBalkariaBlockEntity;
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
 * Subscribed on the mod event bus for the client dist only, so the registration handler below runs
 * during renderer registration and the class is not loaded for that purpose on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKabardinoBalkariaRenderer implements BlockEntityRenderer<FlagOfKabardinoBalkariaBlockEntity> {
    /**
     * One model instance serves every block entity of this type that this renderer draws, while
     * the animation states live on each block entity, so the model is re-posed from the current
     * block entity on every render call.
     */
    private final FlagOfKabardinoBalkariaRenderer.CustomHierarchicalModel model;
    /**
     * Built once per renderer from a fixed path in the mod's namespace; every flag of this type
     * uses the same texture.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is reached only through the FlagOfKabardinoBalkariaRenderer::new
     * method reference, whose shape matches a provider taking a Context.
     */
    FlagOfKabardinoBalkariaRenderer(BlockEntityRendererProvider.Context context) {
      // The model is baked from the layer registered under Modelflag_pole.LAYER_LOCATION, so that
      // layer definition must be registered before renderers are created.
      this.model = new FlagOfKabardinoBalkariaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
      this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kabardino-balkaria.png");
   }

    /**
     * Must run before the model is set up in the same frame, because setupBlockEntityAnim reads
     * the states written here.
     */
    private void updateRenderState(FlagOfKabardinoBalkariaBlockEntity entity) {
        // The long game time is narrowed to int, which keeps only its low 32 bits; the same clock
        // is read as a float in the render method.
        int tickCount = (int)entity.m_58904_().m_46467_();
        // States 0 to 14 feed their procedure the block entity's level and the x, y and z of its
        // position, so each flag can decide its own playback from where it stands.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        // The naming of procedures and states is not aligned: FlagStill1R2 drives animationState3,
        // and FlagAnimN drives animationState(N+4) up to FlagAnim12.
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
        // States 15 to 25 pass only the client's local player, taken from the Minecraft singleton,
        // so in a given frame every flag of this type gets the same input for these states.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        // There is no FlagAnim13 here, so from this line on the offset is 3 instead of 4; for
        // example FlagAnim14 drives animationState17, which plays idle13.
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

    }

    /**
     * Steps run in a fixed order: refresh states, open a pose entry, apply the base transforms,
     * rotate for facing, shift, bind the buffer, apply animations, draw, then close the entry.
     */
    public void m_6922_(FlagOfKabardinoBalkariaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        this.updateRenderState(blockEntity);
        // Paired with m_85849_ at the end of this method; any transform added to this method must
        // sit between the two so that it does not leak into later block entities.
        poseStack.m_85836_();
        // The negative factors on the first two axes, followed by the half-block offsets, set up
        // the frame that the facing rotation below turns about, so this order must stay ahead of
        // the switch.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        // Read fresh each frame from the block entity, so a change of the block's facing shows up
        // on the next render.
        BlockState blockstate = blockEntity.m_58900_();
        Direction facing = blockstate.m_61143_(FlagOfKabardinoBalkariaBlock.FACING);

        // NORTH and any other value fall through to default and get no rotation; EAST turns +90,
        // WEST -90 and SOUTH 180 degrees about Axis.f_252436_.
        switch (facing) {
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            default:
                break;
        }
        // Applied after the facing rotation, so the one-unit offset is taken in the rotated frame
        // rather than in world space.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // A single vertex consumer is taken for the render type built from this renderer's
        // texture, and the whole model is drawn into it.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // partialTick is added to the tick-based game time so keyframes move smoothly
        // between ticks, e.g. tick 400 with partialTick = 0.25 gives 400.25. States started in
        // updateRenderState record their start on this same clock.
        this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick)); // apply animations of the current rendered blockentity !
        // The four 1.0f factors leave the texture's colour and alpha unchanged, while light and
        // overlay are passed through from the caller.
        this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1.0f, 1.0f, 1.0f, 1.0f);
        poseStack.m_85849_();
    }

    /**
     * Runs once on the client when renderers are registered, and ties the block entity type from
     * the mod's registry to this class's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The registry entry is resolved with get() at event time, so the block entity type must
      // already be registered when this event fires.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KABARDINO_BALKARIA.get(), FlagOfKabardinoBalkariaRenderer::new);
    }

    /**
     * EntityModel for the BE has to be separated !
     * This model receives the current BE so its animation states can be applied during rendering.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept so that the inner animator can report the same root that the base model draws,
         * which means animations applied by the inner model move the very parts that get rendered.
         */
        private final ModelPart root;
        /**
         * Created once per outer model; it carries no state of its own beyond access to the shared
         * root.
         */
        private final FlagOfKabardinoBalkariaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

        /**
         * The order of the two assignments does not matter, because the inner model reads root
         * through the outer instance only when it is called, not when it is built.
         */
        public CustomHierarchicalModel(ModelPart root) {
          super(root);
          this.animator = new FlagOfKabardinoBalkariaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
          this.root = root;
       }

        /**
         * The states are applied first, and only then does the base model's own setup run, with a
         * null entity and zeros for the other motion arguments, so ageInTicks is the only value
         * that reaches both steps.
         */
        public void setupBlockEntityAnim(FlagOfKabardinoBalkariaBlockEntity blockEntity, float ageInTicks) {
           // pass to the animator
           this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
           // then run the base model's own setup
           super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * We need an additional layer so we can care about the animationstates during rendering
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Points at the outer model's root instead of a part tree of its own, so this model
             * has no geometry of its own and only acts on the shared parts.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Any generic call with an Entity does nothing here; block entity animation goes
             * through setupBlockEntityAnim instead, because the states are held by the block
             * entity and not by an Entity.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // we will call this ourselves
            }

            /**
             * Applies all twenty-six states, each with its matching animation definition at speed
             * 1f, in index order from 0 to 25, at the supplied ageInTicks.
             */
            public void setupBlockEntityAnim(FlagOfKabardinoBalkariaBlockEntity blockEntity, float ageInTicks) {
                // Runs m_233569_ on every part that m_171331_ returns from the shared root before
                // any state is applied; because one model serves all flags, this step has to come
                // first on every call.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // CustomHierarchicalModel.this.animator is this same instance, so each call uses
                // the m_233385_ inherited from HierarchicalModel on the shared root.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 plays idle_still_2r3, and from state 4 onward state k plays idle(k-4);
                // for example animationState25 plays idle21.
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
               }
            }
         }
    }
