/*
 * Renders the xray flag block entity with the Modelflag_pole model and one fixed texture, turned
 * to match the block's FACING value. The static registration method hands the constructor to the
 * renderer event, and the constructor builds a CustomHierarchicalModel from the Modelflag_pole
 * layer. On every render call, updateRenderState first gives each of the block entity's 26
 * animation state fields a condition result and a tick count. The pose is then positioned and
 * turned, and the inner animator applies the clip paired with each state. Finally the model goes
 * to a vertex consumer taken from the buffer source. The block entity's animation state fields are
 * shared: this renderer writes them, and the nested animator reads them in the same call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.XrayFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.XrayFlagBlockEntity;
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
 * Subscribed on the MOD bus and only on the client, so registerBlockEntityRenderers is found
 * through this annotation and runs only on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class XrayFlagRenderer implements BlockEntityRenderer<XrayFlagBlockEntity> {

    // Built once per renderer in the constructor and reused for every xray flag block entity this
    // renderer draws.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/xray_flag.png");

    // Package-private, and reached through the XrayFlagRenderer::new reference at registration;
    // the context supplies the root ModelPart for Modelflag_pole.LAYER_LOCATION.
    XrayFlagRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
    }

    // Must run before setupBlockEntityAnim in the same frame, because the animator reads the
    // animation states this method has just set.
    private void updateRenderState(XrayFlagBlockEntity blockEntity) {
        
        // The long from the level is narrowed to int, so values past 2,147,483,647 wrap; for
        // example 2,147,483,648 becomes -2,147,483,648.
        int tickCount = (int) blockEntity.m_58904_().m_46467_();
        
        // States 0 through 14 use conditions that get the level and the block's x, y and z, so
        // their result can differ from block to block.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), (blockEntity.m_58899_().m_123342_()), blockEntity.m_58899_().m_123343_()), tickCount);
        
        // States 15 through 25 use conditions that get only the same client field for every xray
        // flag, so they don't depend on block position. Procedure numbers skip 13 here, which
        // means animationState17 follows FlagAnim14 while the animator pairs that state with
        // idle13.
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

    // Entry point for each frame: it updates the states, positions the pose, selects the buffer,
    // applies the animations and renders, in that order.
    @Override
    public void m_6922_(XrayFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {

        // Update the render state for the block entity
        updateRenderState(blockEntity);
        
    	// Opens a pose entry that the m_85849_ call at the end closes, so the transforms made here
    	// don't leak into the next block entity's render.
    	poseStack.m_85836_();
	    // These two calls, together with the one after the facing switch, place the model relative
	    // to the block; changing their values moves the whole flag.
	    poseStack.m_85841_(-1, -1, 1);
	    poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
    
        BlockState state = blockEntity.m_58900_();
        // The FACING value selects the turn below. It is read fresh on each render, so a change to
        // the block state shows on the next frame.
        Direction facing = state.m_61143_(XrayFlagBlock.FACING);
    
        // NORTH keeps the model's own orientation. EAST turns by 90, WEST by -90 and SOUTH by 180
        // about the same Axis constant. Because there is no default branch, any other Direction
        // value leaves the model unturned.
        switch (facing) {
        case NORTH:
            break;
        	case EAST: {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
            }
        	case WEST: {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;
            }
        	case SOUTH: {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;
            }
        }
    
        // Applied after the turn, so this offset is made in the turned frame.
        poseStack.m_252880_(0, -1f, 0);
    
        // The render type is built from this renderer's single texture, so every xray flag shares
        // one buffer type.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));

        // The sum is a float, which holds whole numbers exactly only up to 16,777,216. Past that
        // point partialTick fractions are lost; at 16,777,216, for example, adding 0.5 rounds to a
        // whole tick.
        model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
        
    	// The four 1.0F values are passed unchanged, so the texture colours are not tinted.
    	model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

    	poseStack.m_85849_();
    }

    // Runs once when the mod event bus posts the register event, as arranged by the class
    // annotation.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Links the XRAY_FLAG block entity type to the constructor, and the context passed in then
        // becomes the model source.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.XRAY_FLAG.get(), XrayFlagRenderer::new);
    }

    // Extends Modelflag_pole for rendering and adds a HierarchicalModel animator that works on the
    // same root parts.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept here so that the non-static inner animator can return the very parts this model
         * renders.
         */
        private final ModelPart root;
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        /**
         * The same root goes both to the superclass and to this field, which is why animations
         * made through the animator show up when this model renders.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * The animator applies the block entity's clips first, and then the superclass setup runs
         * with a null entity, zero for the other angles and the same ageInTicks.
         */
        public void setupBlockEntityAnim(XrayFlagBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * A non-static inner class, so it can reach the outer root. It exists only to run
         * HierarchicalModel animation calls against those parts.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * Returns the outer model's root rather than a copy, so the clips change the parts
             * that are drawn.
             */
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty, so all animation comes from setupBlockEntityAnim and none from this
             * entity-based entry point.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(XrayFlagBlockEntity blockEntity, float ageInTicks) {
                // Calls m_233569_ on each part that m_171331_ yields, before any clip is applied.
                // Keep it first, so that the clips are not applied on top of last frame's part
                // values.
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call pairs one state with one clip, ageInTicks and 1. States 0 to 3 use
                // idle, idle_side, idle_top and idle_still_1r1, and states 4 to 25 use idle0 to
                // idle21, which is the state index minus 4. The calls run in this order on the
                // same parts.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
            }
        }
    }
}
