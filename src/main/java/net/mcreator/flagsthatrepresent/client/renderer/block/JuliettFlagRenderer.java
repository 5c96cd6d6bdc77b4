/*
 * Draws the Juliett flag block entity as a flag-pole model with keyframe animations, on the client
 * side. For each frame, m_6922_ first asks condition procedures whether each of the entity's 26
 * animation states should run. It then places the pose stack for the block's facing and hands the
 * refreshed states to a nested model that applies one keyframe set per state. Finally it renders
 * with the single Juliett texture. The states live on the block entity and this renderer only
 * switches them, so updateRenderState has to run before setupBlockEntityAnim reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.JuliettFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.JuliettFlagBlockEntity;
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
 * Forge registers this class on the mod event bus for the client distribution only, so the static
 * handler below runs during renderer registration and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JuliettFlagRenderer implements BlockEntityRenderer<JuliettFlagBlockEntity> {
	
	/**
	 * Binds the JULIETT_FLAG block entity type to this renderer; the constructor reference serves
	 * as the factory that receives a provider context.
	 */
	@SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The generic parameter of the registered type lets JuliettFlagRenderer::new type-check as
        // the provider for this block entity type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.JULIETT_FLAG.get(), JuliettFlagRenderer::new);
    }

    /**
     * The flag-pole model, wrapped so it is driven by the block entity's animation states rather
     * than by an entity.
     */
    private final JuliettFlagRenderer.CustomHierarchicalModel model;
    /**
     * Built once per renderer, so every Juliett flag it draws uses this one texture.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; the JuliettFlagRenderer::new reference above is how instances are made.
     */
    JuliettFlagRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree comes from the context for Modelflag_pole.LAYER_LOCATION, and that same
        // tree is what the nested animator later poses.
        this.model = new JuliettFlagRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/juliett_flag.png");
    }
    


    
    /**
     * Runs on every render call, before the model is animated, and hands each state its condition
     * result together with the current tick. The game time is a long and is narrowed to int here.
     */
    private void updateRenderState(JuliettFlagBlockEntity entity) {
        // Every time the render is run, we make sure the animation data of our entity is updated.
    	int tickCount = (int) entity.m_58904_().m_46467_();
    	// States 0 to 14 are decided from the level and the block's x, y and z, so flags at
    	// different positions can play different sets at the same time.
    	entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	// From here the FlagAnim procedure number is the state index minus 4: state 4 takes
    	// FlagAnim0, and state 14 takes FlagAnim10.
    	entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
                entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
    	// States 15 to 25 receive only the client's local player and no position, so their inputs
    	// are identical for every Juliett flag drawn in that frame.
    	entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	// From this line the procedure number runs three ahead of the state index: state 17 takes
    	// FlagAnim14, and state 25 takes FlagAnim22.
    	entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
    			Minecraft.m_91087_().f_91074_), tickCount);
    	
    }

    /**
     * Per-frame entry point. The pose stack is pushed at the start and popped at the end, with
     * every transform in between. The animator receives game time plus partialTick, while the
     * states were started with the int tick from the same clock. For example, with game time 1200
     * and partialTick 0.25, the states got 1200 and the keyframes are sampled at 1200.25.
     */
    @Override
    public void m_6922_(JuliettFlagBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // First, we make sure the animation data of our entity is up to date.
        this.updateRenderState(entity);

        // Second, we scale and translate our pose stack.
        poseStack.m_85836_();
        // Negates X and Y and keeps Z, so every later translation along X or Y moves the model the
        // opposite way in block space.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // Together with the one-unit downward shift after the switch, this puts the model origin
        // at block-local (0.5, 1.5, 0.5). The shift (0, -1, 0) plus (-0.5, -0.5, 0.5) gives (-0.5,
        // -1.5, 0.5), and the flip turns that into (0.5, 1.5, 0.5).
        poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
        
        BlockState blockstate = entity.m_58900_();
        // The facing stored in the block state chooses the turn.
        Direction direction = blockstate.m_61143_(JuliettFlagBlock.FACING);
        // NORTH and any value not listed fall to default and leave the model unturned. EAST turns
        // it by 90 degrees, WEST by -90 and SOUTH by 180. The turn is taken after the flip, so it
        // acts in the mirrored frame, about the vertical axis through the block centre.
        switch(direction) {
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
        
        // Translate the model downwards.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);

        // Get our vertex consumer.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

        // Animate the model.
        this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);

        // Render the model.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Balances the push made before the scale, so none of these transforms carry over into
        // whatever the caller draws next with the same stack.
        poseStack.m_85849_();
    }

    /**
     * A Modelflag_pole whose parts are posed from block entity states. It keeps its own reference
     * to the root part so the inner animator can pose the very tree that the base class renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created by the field initializer, which runs before the constructor assigns root. That
         * order works because root is only read later, when m_142109_ is called from
         * setupBlockEntityAnim.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The value named ageInTicks here is full game time plus the partial tick, not just the
         * fraction.
         */
        public void setupBlockEntityAnim(JuliettFlagBlockEntity entity, float ageInTicks) {
            // Keyframes are applied first and the base model's m_6973_ afterwards, so anything the
            // base hook sets on the parts lands on top of the animated pose.
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            // There is no entity to hand over, so the hook gets null and zeros for every input
            // except ageInTicks.
            super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
        }

        // Lazy implementation of a HierarchicalModel to animate our ModelPart's.
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
                /**
                 * Returns the enclosing model's root, the same tree Modelflag_pole renders, so
                 * keyframes written here show up in the render call.
                 */
                public ModelPart m_142109_() {
                    return root;
                }

                /**
                 * Left empty because setupBlockEntityAnim applies the keyframes from the block
                 * entity's states, so this entity hook plays no part in animating the flag.
                 */
                public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                    // We don't need to do anything here, as we're always applying all animations.
                }

                /**
                 * Reads the states that updateRenderState has just refreshed on the same entity.
                 * Each state is paired with exactly one flag_poleAnimation definition, at speed 1.
                 */
                public void setupBlockEntityAnim(JuliettFlagBlockEntity entity, float ageInTicks) {

                    // Every part under root goes through ModelPart::m_233569_ before any keyframes
                    // are applied. This renderer's single model instance is shared by all Juliett
                    // flags it draws, so this step comes first for each flag.
                    this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                    // All 26 pairs are applied every frame in index order. Whether a line moves
                    // anything depends on its state, and where two running states touch the same
                    // part, the later line acts after the earlier one.
                    this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
                    this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
                    this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
                    // State 3, set from FlagStill1R2PlaybackConditionProcedure, drives
                    // idle_still_1r1.
                    this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1F);
                    this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
                    this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
                    this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
                    this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
                    this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
                    this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
                    this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
                    this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
                    this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
                    this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
                    this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
                    // From state 15 on, the definitions follow the states whose conditions came
                    // from the local player.
                    this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
                    this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
                    this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
                    this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
                    this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
                    this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
                    this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
                    this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
                    this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
                    this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
                    // The last pair: state 25, set from FlagAnim22PlaybackConditionProcedure,
                    // drives idle21.
                    this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);

                }
        }
    }
}
