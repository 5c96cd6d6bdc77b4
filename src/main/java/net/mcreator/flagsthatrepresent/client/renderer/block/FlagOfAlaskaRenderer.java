/*
 * Draws each block entity of this type with the flag_pole model and one fixed texture, animated
 * through 26 animation states that live on the block entity itself. On every render call the
 * renderer first writes those states: each gets the result of its playback condition procedure and
 * the current tick count. It then sets up the pose, turns it to match the block's FACING value,
 * and hands the states to an inner animator that poses the parts shared with the model before the
 * model is drawn. The states are written by updateRenderState and read by the animator, so
 * updateRenderState must run first. A static subscriber binds the renderer to the block entity
 * type when the client registers renderers.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAlaskaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAlaskaBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfAlaskaRenderer implements BlockEntityRenderer<FlagOfAlaskaBlockEntity> {

    // Its part poses are rewritten on every render call before drawing, so nothing from one
    // block's frame carries over to the next draw.
    private final CustomHierarchicalModel model;
	// One fixed texture path, so every block of this type looks the same apart from its animations
	// and facing.
	private final ResourceLocation texture;

    // Package-private; it is reached only through the FlagOfAlaskaRenderer::new reference in
    // registerBlockEntityRenderers, which fits the provider's shape of taking one Context.
    FlagOfAlaskaRenderer(BlockEntityRendererProvider.Context context) {
        // The part baked for the flag-pole layer becomes the single root that both the model and
        // its animator work on.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_alaska.png");
	}

    // Writes all 26 animation states on the block entity, state N getting one condition
    // procedure's result together with the same tick value. The animator reads these states later
    // in the same render call.
    private void updateRenderState(FlagOfAlaskaBlockEntity entity) {
        // The tick count is read once and cast to int, so every state in this call gets the same
        // value.
        int ticks = (int) entity.m_58904_().m_46467_();
        // States 0 to 14 take conditions computed from m_58904_() and the block's three
        // coordinates, so they can differ from block to block.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
                        entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
                ticks);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(),
                entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
        // States 15 to 25 take conditions computed only from Minecraft.m_91087_().f_91074_ and not
        // from this block, so at a given moment they give the same result for every block of this
        // type.
        entity.animationState15.m_246184_(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState16.m_246184_(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        // Condition numbering skips 13 from here on: state 17 takes FlagAnim14 and state 25 takes
        // FlagAnim22, while the animator pairs states 15 to 25 with idle11 to idle21.
        entity.animationState17.m_246184_(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState18.m_246184_(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState19.m_246184_(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState20.m_246184_(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState21.m_246184_(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState22.m_246184_(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState23.m_246184_(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState24.m_246184_(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState25.m_246184_(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    // The renderer's drawing override. The block entity's animation states are brought up to date
    // first, because the animator later in this method reads them.
    @Override
    public void m_6922_(FlagOfAlaskaBlockEntity blockEntity, float partialTicks, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);
		// Pairs with the m_85849_ call at the end of the method, bracketing every pose change made
		// here.
		poseStack.m_85836_();

        // These two calls come before the facing switch, so the rotation acts in the frame they
        // set up. Moving them after the switch would change where EAST, WEST and SOUTH models end
        // up. NORTH would not change, since it adds no rotation.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        // Get the blockstate and facing direction
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfAlaskaBlock.FACING);
		
		// Apply rotation based on facing direction
		switch (facing) {
			// EAST passes 90, WEST passes -90 and SOUTH passes 180 to the same axis. NORTH and any
			// other value fall through to the default and leave the pose as it is.
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case NORTH:
			default:
				// No rotation needed for NORTH
				break;
		}

        // Applied after the rotation, so this offset is expressed in the rotated frame, not the
        // block's original one.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);

        // All of the model's vertices go into the one buffer built for this texture's render type.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));

        // Animation time is the tick count plus partialTicks, so it can fall between two ticks.
        // For example, tick 100 with partialTicks 0.25 gives 100.25. The states themselves were
        // written with the whole tick only.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // The four trailing 1f arguments are passed unchanged, so nothing is scaled per block.
        model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Restores the pose to where it was when the method began, so later draws start from the
		// caller's pose.
		poseStack.m_85849_();
	}

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so the game builds the renderer from
        // its own Context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALASKA.get(),
                FlagOfAlaskaRenderer::new);
    }

    // Extends the generated flag-pole model and adds a way to pose its parts from a block entity
    // instead of from an Entity.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Kept here because the inner animator has to return the very same root that this model
         * draws.
         */
        private final ModelPart root;
        /**
         * Non-static inner instance, so it can reach this model's root field.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Runs the block entity's animations first and the base model's own setup second, so the
         * base setup sees the parts already posed.
         */
        public void setupBlockEntityAnim(FlagOfAlaskaBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            // Passes null as the entity and zero for every other value, so ageInTicks is the only
            // input the base setup receives here.
            super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
        }

        /**
         * Exists only to reuse HierarchicalModel's animation helper on the shared root. It is
         * never drawn by itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returns the outer model's root, so the animations move the same parts the outer
                // model renders.
                return root;
            }

            /**
             * Left empty on purpose; the animator is driven through setupBlockEntityAnim instead
             * of this entity-based hook.
             */
            @Override
            public void m_6973_(Entity entity, float limbAngle, float limbDelta, float ageInTicks, float headYaw,
                    float headPitch) {}

            /**
             * Applies the animations in order from state 0 to state 25 at the given time. Each one
             * pairs a state on the block entity with one flag_poleAnimation clip at speed 1.
             */
            public void setupBlockEntityAnim(FlagOfAlaskaBlockEntity entity, float ageInTicks) {
                // Runs m_233569_ on every part returned by m_171331_ of the shared root before any
                // animation in this frame touches them.
                m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 pair with idle, idle_side, idle_top and idle_still_2r3, and states
                // 4 to 25 pair with idle0 to idle21 in order.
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
                this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
