/*
 * Draws this block entity on the client each frame with one shared model and a single fixed
 * texture. First, condition procedures feed twenty-six animation state fields on the block entity.
 * Then the pose is centred, turned by the block's facing, and lowered. Finally
 * CustomHierarchicalModel reads those same state fields to apply the matching keyframe animations
 * before drawing. The drawn model and an inner animator share one part tree, so the
 * reset-and-animate step must run before the draw call in the same frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFlagsOfTheWorldBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFlagsOfTheWorldBlockEntity;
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
 * As a mod-bus subscriber limited to the client side, registerBlockEntityRenderers runs on clients
 * and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFlagsOfTheWorldRenderer implements BlockEntityRenderer<FlagOfFlagsOfTheWorldBlockEntity> {

    /**
     * Shared by every block entity this renderer draws, so its part poses are rewritten on each
     * render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture for every block drawn, whatever the animation states are.
     */
    private final ResourceLocation texture;

    //Constructor used by the block entity renderer registry
    FlagOfFlagsOfTheWorldRenderer(BlockEntityRendererProvider.Context context){
        // The parts come from the layer under Modelflag_pole.LAYER_LOCATION, which must already be
        // registered when this renderer is created.
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_the_world.png");
    }

    //Called for the block entity every frame to update its animation states
    private void updateRenderState(FlagOfFlagsOfTheWorldBlockEntity blockEntity){
		// World time is cast to int and passed with every condition result, so all twenty-six
		// states get the same tick value within one call.
		int age = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are driven by procedures that receive the level and this block's x, y and
		// z, so their result can differ from block to block.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// From here state N uses FlagAnim(N-4), for example animationState10 takes FlagAnim6.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(
				blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// States 15 to 25 receive only the client player and nothing about this block, so every
		// block of this type is given the same inputs for them in a frame; the player value is
		// passed on as is, even if it is null.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		// The procedure numbering skips 13 here, so from this state on state N uses FlagAnim(N-3):
		// animationState17 takes FlagAnim14 and animationState25 takes FlagAnim22.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(
				Minecraft.m_91087_().f_91074_), age);
    }

    //Called once a frame
	@Override
	public void m_6922_(FlagOfFlagsOfTheWorldBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        //Call the animation update in order to animate our model
        updateRenderState(blockEntity);
        //Common stuff. Pushing the pose, moving model to the correct spot, getting the buffer etc
		poseStack.m_85836_();
		// The negative factors on X and Y flip those axes, and the half-block offset that follows
		// acts in the flipped space, so -0.5 on X and Y lands at +0.5, putting the origin at the
		// block centre (0.5, 0.5, 0.5).
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// The block state must carry FlagOfFlagsOfTheWorldBlock.FACING, since the facing is read
		// from it next.
		BlockState blockstate = blockEntity.m_58900_();
        //Rotate based off the facing state
		Direction direction = blockstate.m_61143_(FlagOfFlagsOfTheWorldBlock.FACING);
		// Only EAST, WEST and SOUTH rotate; with no default branch, NORTH and any other value pass
		// through unturned.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F)); //East
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F)); //West
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F)); //South
			// North does not need a rotation as it is the base for the models
		}
		// Applied after the facing turn, so this offset acts in the rotated frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// A single buffer serves the whole model, chosen by the render type built from the fixed
		// texture.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		//Update model rotations/offsets etc
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        //Render the model
        model.m_7695_(poseStack, vertexconsumer, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Matches the push at the start; without it the flip, offset and turn would stay on the
		// stack for whatever renders next.
		poseStack.m_85849_();
	}

    //Register our renderer so that minecraft knows what to render
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event){
		// The constructor reference matches the provider's Context signature.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FLAGS_OF_THE_WORLD.get(), FlagOfFlagsOfTheWorldRenderer::new);
	}

    //Our custom model class, so we can implement custom rendering stuff like the animations and offsets
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * The same part tree handed to Modelflag_pole; the inner animator returns it as its root,
         * so animating the animator moves the very parts the superclass draws.
         */
        private final ModelPart root;

        //We actually animate this animator rather than the model itself
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The root is kept here as well because the inner animator reads it through this enclosing
         * instance.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        //This is where the actual call to animate the model gets made
        public void setupBlockEntityAnim(FlagOfFlagsOfTheWorldBlockEntity blockEntity, float ageInTicks) {
            // Animations go first and the superclass setup second, so whatever Modelflag_pole's
            // setup changes is laid over the animated pose; it gets a null entity and zeros, with
            // only ageInTicks carrying a value.
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        //This extends hierarchical model in order to allow us to make a temp entity that we animate
        //The animations dont work with a blockentity so we use this
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

            /**
             * A non-static inner class, so root here is the enclosing CustomHierarchicalModel's
             * field, binding both models to one part tree.
             */
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty so nothing runs through the usual setup path; animation happens only
             * through setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            //Resets the model parts and applies every animation state
            public void setupBlockEntityAnim(FlagOfFlagsOfTheWorldBlockEntity blockEntity, float ageInTicks) {
                // Every part is reset before the states are applied, so poses from the previous
                // call, possibly for another block, don't pile up; animator is the enclosing
                // field, which is this same object.
                animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call pairs one state with one animation at speed 1 and the same ageInTicks,
                // which is world time plus partialTicks, so time 1000 with partialTicks 0.25 gives
                // 1000.25.
                animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				// From state 4 on, state N plays idle(N-4), so animationState20 plays idle16 and
				// animationState25 plays idle21; unlike the procedure numbering, this one has no
				// gap.
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// Adding a state needs a field on the block entity, a condition line in
				// updateRenderState and a line here, kept in the same index order.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }

}
