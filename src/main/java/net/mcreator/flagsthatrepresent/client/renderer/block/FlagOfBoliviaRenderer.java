/*
 * Draws the Bolivia flag block entity as an animated flag-pole model and rebuilds its animation
 * states on every render call. Each call first runs updateRenderState. That method asks twenty-six
 * condition procedures for a result and stores each one, with the current tick, in the block
 * entity's animationState0 to animationState25. Rendering then turns the model to match the
 * block's FACING value and hands the same entity to CustomHierarchicalModel. That model plays the
 * keyframe animation paired with each state on a shared part tree and then draws it. The renderer
 * is registered on the client mod bus, and the block entity has to declare all twenty-six state
 * fields for this code to compile.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBoliviaBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution only, so
 * registerBlockEntityRenderers runs during client renderer registration and links this class to
 * the Bolivia flag block entity type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBoliviaRenderer implements BlockEntityRenderer<FlagOfBoliviaBlockEntity> {


    /**
     * Holds the baked flag-pole parts together with an animator that poses them. It is built once
     * in the constructor and reused for every entity this renderer draws, so each render call has
     * to set its pose again from the entity being drawn.
     */
    private final CustomHierarchicalModel model;
    /**
     * A fixed texture location, the same for every block entity of this type, which the render
     * method passes to the render type.
     */
    private final ResourceLocation texture;

    /**
     * Package-private and used through the FlagOfBoliviaRenderer::new reference given as the
     * provider at registration. The context supplies the parts baked for
     * Modelflag_pole.LAYER_LOCATION, and these become the root that the model and its animator
     * share.
     */
    FlagOfBoliviaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bolivia.png");
    }

    /**
     * Recomputes each animation state of the given block entity from its own condition procedure.
     * Every state gets the same whole-number tick, so all twenty-six are stepped against one time
     * value per call.
     */
    private void updateRenderState(FlagOfBoliviaBlockEntity entity) {
        var level = entity.m_58904_();
        // The value from level.m_46467_() is cast to int here, while the render method passes that
        // same value plus partialTicks as a float to the model. For example, at 1200 with
        // partialTicks 0.4, the states record 1200 and the keyframes are sampled at 1200.4.
        int tick = (int) level.m_46467_();

        // States 0 through 14 are set by procedures that get the entity's level and the three
        // components read from entity.m_58899_(), so their results can differ from one block to
        // another.
        var action0 = IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState0.m_246184_(action0, tick);

        var action1 = IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState1.m_246184_(action1, tick);

        var action2 = IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState2.m_246184_(action2, tick);

        var action3 = FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState3.m_246184_(action3, tick);

        var action4 = FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState4.m_246184_(action4, tick);

        var action5 = FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState5.m_246184_(action5, tick);

        var action6 = FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState6.m_246184_(action6, tick);

        var action7 = FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState7.m_246184_(action7, tick);

        var action8 = FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState8.m_246184_(action8, tick);

        var action9 = FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState9.m_246184_(action9, tick);

        var action10 = FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState10.m_246184_(action10, tick);

        var action11 = FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState11.m_246184_(action11, tick);

        var action12 = FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState12.m_246184_(action12, tick);

        var action13 = FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState13.m_246184_(action13, tick);

        var action14 = FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_());
        entity.animationState14.m_246184_(action14, tick);

        // From state 15 on, the procedures get only Minecraft.m_91087_().f_91074_, and nothing
        // about this block is passed to them. From here the procedure numbers and state indexes
        // also differ: FlagAnim11 sets state 15, no FlagAnim13 call is made, and so FlagAnim14
        // sets state 17 and FlagAnim22 sets state 25.
        var action15 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState15.m_246184_(action15, tick);

        var action16 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState16.m_246184_(action16, tick);

        var action17 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState17.m_246184_(action17, tick);

        var action18 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState18.m_246184_(action18, tick);

        var action19 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState19.m_246184_(action19, tick);

        var action20 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState20.m_246184_(action20, tick);

        var action21 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState21.m_246184_(action21, tick);

        var action22 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState22.m_246184_(action22, tick);

        var action23 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState23.m_246184_(action23, tick);

        var action24 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState24.m_246184_(action24, tick);

        var action25 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
        entity.animationState25.m_246184_(action25, tick);
    }

    // Renders the model to the world. Called each frame.
    @Override
    public void m_6922_(FlagOfBoliviaBlockEntity blockEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // The states have to be refreshed before setupBlockEntityAnim reads them further down. If
        // the two calls were swapped, this frame would be animated with the results stored at the
        // previous render of this entity.
        this.updateRenderState(blockEntityIn);
        // Every transform that follows stays between this push and the pop at the end, so none of
        // them carries over to whatever is drawn next from the same stack.
        matrixStackIn.m_85836_(); // Push
        matrixStackIn.m_85841_(-1, -1, 1);
        matrixStackIn.m_85837_(-0.5, -0.50, 0.5);
        
        // The facing comes from the block state's FACING property, so the block state being drawn
        // has to carry that property.
        final BlockState blockstate = blockEntityIn.m_58900_();
        Direction direction = blockstate.m_61143_(FlagOfBoliviaBlock.FACING);
        // NORTH is the reference orientation and gets no rotation, while EAST, WEST and SOUTH turn
        // by 90, -90 and 180 about Axis.f_252436_. A value that has no case here also leaves the
        // model unrotated.
        switch (direction) {
            case EAST:
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            case NORTH:
                break;
            case WEST:
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            case SOUTH:
                matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
        }
        // This comes after the facing rotation, so its offset applies in the rotated frame and not
        // in the block's own frame.
        matrixStackIn.m_252880_(0, -1, 0);
        
        // One vertex consumer is taken for the render type that m_110452_ builds from the texture,
        // and the whole model is written into it.
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
        
        // The time here is m_46467_() plus partialTicks, so the animation can move between ticks.
        // This call has to come before the draw call on the next line, which writes the parts in
        // the pose this call leaves.
        this.model.setupBlockEntityAnim(blockEntityIn, blockEntityIn.m_58904_().m_46467_() + partialTicks);
        // Draws with the light and overlay values passed into this method, so the model uses what
        // the caller worked out for this block.
        this.model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStackIn.m_85849_(); // Pop
    }

    
    /**
     * Extends Modelflag_pole so it is drawn like that model, and also holds an inner
     * HierarchicalModel built on the same root part. Keyframes applied through that inner animator
     * therefore move the very parts this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same ModelPart that is passed to the superclass, kept here so the inner animator's
         * m_142109_ can return it.
         */
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator;
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }
        
        /**
         * Applies the keyframe animations first and then calls the superclass m_6973_. That call
         * gets a null entity and zero for every value except ageInTicks, so any pose logic in
         * Modelflag_pole runs after the keyframed pose is set. Because the entity is null, that
         * method must not dereference its entity argument.
         */
        public void setupBlockEntityAnim(FlagOfBoliviaBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }
        
        /**
         * A non-static inner class, so it can reach the outer root and animator. It provides
         * HierarchicalModel's m_233385_ animation call, and its m_142109_ returns the outer
         * model's root, so both models act on one part tree.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }
            
            /**
             * Left empty, and the shown code never calls it on this animator; block entities are
             * posed only through setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
            
            /**
             * Plays twenty-six keyframe animations, each pairing one animationStateN with one
             * flag_poleAnimation entry at speed 1f and the same ageInTicks. Whether an entry
             * changes the pose depends on what updateRenderState last stored in its state.
             */
            public void setupBlockEntityAnim(FlagOfBoliviaBlockEntity entity, float ageInTicks) {
                // Runs on every frame before any animation, applying ModelPart::m_233569_ to each
                // part reached from the shared root, so the keyframes below act on parts that have
                // all been through this step.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The pole entries come first: idle, idle_side and idle_top for states 0 to 2,
                // then idle_still_2r3 for state 3.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3,ageInTicks, 1f);
                // From here, state N plays the idle entry numbered N minus 4. State 4 plays idle0,
                // state 17 plays idle13 and state 25 plays idle21. These entry numbers follow the
                // state index, not the FlagAnim procedure numbers that set those states.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20,ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21,ageInTicks, 1f);
            }
        }
    }
    
    /**
     * Binds the FLAG_OF_BOLIVIA block entity type to this renderer when client renderers are
     * registered. FlagOfBoliviaRenderer::new fits as the provider because the constructor takes
     * only the context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOLIVIA.get(), FlagOfBoliviaRenderer::new);
    }
}
