/*
 * Draws the Salzburg flag block entity on the client with an animated flag-pole model. Each frame,
 * the render method first refreshes the block entity's twenty-six animation states from condition
 * procedures. It then orients the pose by the block's FACING value, applies each state's keyframe
 * clip to the model and draws the model with one fixed texture. The outer model and its inner
 * animator hold the same root ModelPart, so the poses the animator writes are the ones the outer
 * model renders. The renderer is bound to the FLAG_OF_SALZBURG block entity type through a
 * client-only mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSalzburgBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSalzburgBlockEntity;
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
 * Subscribed on the mod event bus for the client side only, so registerBlockEntityRenderers runs
 * during client setup and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSalzburgRenderer implements BlockEntityRenderer<FlagOfSalzburgBlockEntity> {

    /**
     * Built once per renderer and shared by every Salzburg flag it draws; each block entity's
     * states rewrite the part poses just before that block is drawn.
     */
    private final FlagOfSalzburgRenderer.CustomHierarchicalModel model;
    /**
     * One texture serves every facing and every animation state.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached through the FlagOfSalzburgRenderer::new reference in
     * registerBlockEntityRenderers, which fits the provider because the constructor takes only the
     * Context.
     */
    FlagOfSalzburgRenderer(BlockEntityRendererProvider.Context context) {
        // The geometry comes from the parts baked for the layer at Modelflag_pole.LAYER_LOCATION.
        this.model = new FlagOfSalzburgRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_salzburg.png");
    }

    /**
     * Sets each of the block entity's twenty-six animation states from the result of a condition
     * procedure and stamps it with the current tick count. It is called from the render method, so
     * the states follow their conditions on every drawn frame.
     */
    private void updateRenderState(FlagOfSalzburgBlockEntity blockEntity) {
		// The int cast keeps the low 32 bits of the time value, so 24000 stays 24000, and only a
		// time past about 2.1 billion ticks would wrap to a negative stamp.
		int currentTicks = (int) blockEntity.m_58904_().m_46467_(); // This returns world time in ticks
		
        // States 0 to 14 ask their procedure about the world and this block's x, y and z, so flags
        // in different places can differ. States 0 to 2 drive the pole clips, state 3 the still
        // flag, and states 4 to 14 the clips idle0 to idle10 in order.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTicks);
		// These conditions depend on the local player
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		// These calls take only the local player, so states 15 to 25 come out the same for every
		// Salzburg flag on this client, whatever its position.
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		// The procedure numbers skip 13 from here: state 17 uses FlagAnim14 but is paired with
		// clip idle13, and so on up to state 25, which uses FlagAnim22 with idle21.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTicks);
    }

	/**
	 * Per-frame draw. States are refreshed before the clips are applied, so the clips see this
	 * frame's conditions. The first and last pose-stack calls bracket every transform, so the
	 * caller's stack ends as it began.
	 */
	@Override
	public void m_6922_(FlagOfSalzburgBlockEntity blockEntity,float partialTick, PoseStack poseStack, MultiBufferSource renderer,int light,int overlayLight) {
        this.updateRenderState(blockEntity);

        poseStack.m_85836_();
        // The -1 on X and Y flips the model, which is built upside down. The next offset is given
        // in the flipped frame, so (-0.5, -0.5, 0.5) lands the origin at the block's centre, (0.5,
        // 0.5, 0.5).
        poseStack.m_85841_(-1F,-1F,1F);
        poseStack.m_85837_(-0.5D,-0.5D,0.5D);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfSalzburgBlock.FACING);
		// NORTH and any other value take the default branch with no turn. EAST, WEST and SOUTH
		// pass 90, -90 and 180 to the same axis, and the turn happens about the centre set above,
		// so the model stays inside its block.
		switch(facing) {
			case EAST: poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			break;
			case WEST: poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			break;
			case SOUTH: poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			break;
			default:     break;
			}
        // Applied after the turn and in the flipped frame, so the -1 moves the origin up one block
        // in world terms. Added to the earlier 0.5, it sits 1.5 blocks above the block's base,
        // where the model's parts expect it.
        poseStack.m_252880_(0.0F,-1F,0.0F);
        // One vertex consumer, taken from the render type built for this texture, feeds the whole
        // draw.
        VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
        // The age joins whole ticks with the fraction between ticks, so time 1200 and partialTick
        // 0.25 give 1200.25 and the clips move smoothly between ticks. This is the untruncated
        // time, unlike the int stamp given to the states.
        this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
        // Draws with the light and overlay values the caller passed in.
        this.model.m_7695_(poseStack, builder, light, overlayLight, 1F, 1F, 1F, 1F);
        poseStack.m_85849_();
    }

    
    /**
     * Binds the FLAG_OF_SALZBURG type to this renderer; get() needs that type to be registered by
     * the time this event fires.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SALZBURG.get(), FlagOfSalzburgRenderer::new);
    }


    /**
     * Flag-pole model with a block-entity entry point: keyframes go through an inner
     * HierarchicalModel, then the base model's own setup runs with the same age.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same root is given to super and kept here, so the inner animator returns it and
         * animates the very parts the base model draws.
         */
        private final ModelPart root;
        private final FlagOfSalzburgRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new FlagOfSalzburgRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Order matters: clips are applied first and the base setup second, so anything the base
         * setup writes wins over the clips. The entity slot is null and the motion inputs are
         * zero, which leaves ageInTicks as the only input; the base setup therefore has to cope
         * with a null entity.
         */
        public void setupBlockEntityAnim(FlagOfSalzburgBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        /**
         * Inner, non-static class so it can read the outer root; it reuses HierarchicalModel's
         * keyframe logic for a block entity, which is not an Entity.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because motion comes only from setupBlockEntityAnim; the outer class
             * calls the base model's setup, not this one.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

            public void setupBlockEntityAnim(FlagOfSalzburgBlockEntity blockEntity, float ageInTicks) {
                // Every part reachable from the root is first put back to its base pose, so the
                // clips start from the same point each frame and offsets do not pile up across
                // frames or carry over from another flag.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each state gates its own clip at speed 1, and a clip plays only while its state
                // is started. Started clips all write into the same parts in this order, so on a
                // shared part a later clip can override an earlier one.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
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

				// Clips idle11 and idle12 follow the player-based states 15 and 16.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);

				// Each state number stays four above its clip number, as it has since state 4 with
				// idle0: state 17 takes idle13 and state 25 takes idle21.
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// Last clip. A new state on the block entity needs both a line here and a matching
				// line in updateRenderState, or it never plays.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
            }
        }
    }
}
