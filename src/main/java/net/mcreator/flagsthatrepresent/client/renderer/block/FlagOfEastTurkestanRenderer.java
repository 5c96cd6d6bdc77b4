/*
 * Renders each FlagOfEastTurkestanBlockEntity on the client with the Modelflag_pole geometry and
 * the flag_of_east_turkestan texture, animating it from 26 animation states held on the block
 * entity. On every render call, m_6922_ first sets each state from a playback-condition procedure
 * and the whole game tick. It then places the pose stack by the block's FACING and has
 * CustomHierarchicalModel apply the matching flag_poleAnimation definitions before drawing.
 * CustomHierarchicalModel and its inner BlockEntityHierarchicalModel share one ModelPart root, so
 * the parts the inner helper animates are the parts the outer model draws. The static
 * registerBlockEntityRenderers method, run on the client mod event bus, ties this renderer's
 * constructor to the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfEastTurkestanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfEastTurkestanBlockEntity;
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
 * Renderer class for the Flag Of East Turkestan animated block.
 * <p>
 * This renderer handles animating the Entity Model, and
 * all block state specific changes to poses (i.e. animations).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfEastTurkestanRenderer implements BlockEntityRenderer <FlagOfEastTurkestanBlockEntity> {

    /**
     * Built once when the renderer is constructed and shared by every block entity this renderer
     * draws; per-block animation timing is kept in the block entity's own states, not in this
     * model.
     */
    private final CustomHierarchicalModel model;
    /**
     * One fixed texture for every flag this renderer draws, given as namespace
     * flags_that_represent with a path under textures/block.
     */
    private final ResourceLocation texture;

    /**
     * Package-private; it is reached through the FlagOfEastTurkestanRenderer::new reference handed
     * over at registration, which supplies the provider context.
     */
    FlagOfEastTurkestanRenderer(BlockEntityRendererProvider.Context context) {
        // The context supplies the ModelPart for Modelflag_pole.LAYER_LOCATION, and that same part
        // becomes the shared root held by CustomHierarchicalModel.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_east_turkestan.png");
    }

    /**
     * Sets all 26 animation states of the block entity for this frame. Each state gets the boolean
     * from its own playback-condition procedure plus the same tick value, so every state of one
     * block is judged at a single point in time. It must run before setupBlockEntityAnim, which
     * reads these states.
     */
    private void updateRenderState(FlagOfEastTurkestanBlockEntity blockEntity) {
        long gameTime = blockEntity.m_58904_().m_46467_();
        // Casting the long keeps only its low 32 bits, so a value of 2,147,483,648 becomes
        // -2,147,483,648.
        int ticks = (int) gameTime;
        // States 0 to 14 pass the block entity's level and its three block coordinates to their
        // procedures.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
	    // States 15 to 25 pass only Minecraft.m_91087_().f_91074_ and nothing from the block
	    // entity, so their procedure inputs are identical for every flag block rendered in the
	    // same frame.
	    blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	    blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	    // The procedure names skip 13, so FlagAnim14 feeds state 17, which setupBlockEntityAnim
	    // pairs with idle13.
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

    /**
     * Called with the fraction of a tick already elapsed. The steps run in a fixed order: update
     * the states, push the pose stack, place and orient the model, animate, draw, then pop. The
     * push and pop must stay paired, or later renders would start from this block's transforms.
     */
    @Override
    public void m_6922_(FlagOfEastTurkestanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Update animation state.
        this.updateRenderState(blockEntity);

        // Save/restore a copy of the pose stack to prevent changes applying to the rendered parts.
        poseStack.m_85836_();

        {
            // Flip the model upside down (required, otherwise it is rendered upside down).
            poseStack.m_85841_(-1f, -1f, 1f);
            // Because this follows the -1,-1,1 scale, the offset acts in the flipped frame. Model
            // point (0,0,0) lands at (0.5, 0.5, 0.5) in block space, since -(0 - 0.5) = 0.5 for x
            // and y and 0 + 0.5 = 0.5 for z. The facing rotation below therefore turns the model
            // about the block's centre.
            poseStack.m_85837_(-0.5, -0.5, 0.5);
            BlockState state = blockEntity.m_58900_();
            // FACING yields a Direction. The switch below lists four values; any other value
            // matches no case and leaves the model unrotated.
            Direction facing = state.m_61143_(FlagOfEastTurkestanBlock.FACING);
            switch (facing) {
                case EAST -> {
                    // EAST, WEST and SOUTH turn the model by 90, -90 and 180 degrees about
                    // Axis.f_252436_, while NORTH keeps the model as built.
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                }
                case WEST -> {
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                }
                case SOUTH -> {
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                }
                case NORTH -> {
                }
            }
            // Applied after the rotation, so the shift is in the rotated, flipped frame. Under the
            // earlier -1 y scale, this -1 moves the model opposite to its sign.
            poseStack.m_252880_(0.0f, -1f, 0.0f);

            // Compile and sumbit the render calls.
            VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
            // Passes the game tick plus partialTick as a float age, so the animation can sit
            // between ticks, whereas updateRenderState passed whole ticks. It must follow
            // updateRenderState so that the states it reads are current.
            this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
            // Draws the posed parts into the buffer obtained above for this texture, passing the
            // light and overlay values through and the four 1.0f values unchanged.
            this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
        }

        // Restore the pose stack.
        poseStack.m_85849_();
    }

    /**
     * Static, and annotated so that the mod event bus calls it on the client only; the method
     * reference lets the event construct this renderer from a provider context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_TURKESTAN.get(), FlagOfEastTurkestanRenderer::new);
    }

    /**
     * A subclass of the Entity Model that offers some extra functionality,
     * such as the ability to directly animate with a {@link FlagOfEastTurkestanBlockEntity}.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Kept because the inner helper needs the same root that was passed to the superclass
         * constructor.
         */
        private final ModelPart root;
        /**
         * Field initializers run before the constructor body assigns root. The helper only reads
         * root later, through m_142109_, so root is already set by the first animation call.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Animates the model based on the BlockEntity state.
         *
         * @param blockEntity the FlagOfEastTurkestan Block Entity, should be the same one used while updating the state.
         * @param ageInTicks  the age of the game in ticks.
         */
        public void setupBlockEntityAnim(FlagOfEastTurkestanBlockEntity blockEntity, float ageInTicks) {
            // Order matters: the keyframe animations are applied first, and the superclass m_6973_
            // then runs on the parts they have already posed.
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // A block has no entity, so null is passed with zero for every other value, and only
            // ageInTicks reaches the superclass method.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Minor subclass of {@link net.minecraft.client.model.HierarchicalModel} meant to abuse the
         * functionality of {@link net.minecraft.client.model.HierarchicalModel#animate(AnimationState, AnimationDefinition, float, float)}.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel <Entity> {
            @Override
            public ModelPart m_142109_() {
                // Returning the outer model's root means every animation this helper applies
                // changes the parts that CustomHierarchicalModel draws.
                return CustomHierarchicalModel.this.root;
            }

            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                /**
                 * Required to be overriden, but all the functionality is provided by
                 * the way this is invoked in CustomHierarchicalModel (see setupBlockEntityAnim).
                 */
            }

            /**
             * Invoked through the outer setupBlockEntityAnim. Each m_233385_ call pairs one
             * block-entity state with one flag_poleAnimation definition at the same age, with a
             * final argument of 1f. The calls run in index order, so where two definitions touch
             * the same part, the later call acts after the earlier one.
             */
            public void setupBlockEntityAnim(FlagOfEastTurkestanBlockEntity blockEntity, float ageInTicks) {
                // Runs ModelPart::m_233569_ once over what the root's m_171331_ returns, before
                // any of the 26 animation calls. The root is reached through the animator field,
                // which refers to this same helper object.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // State 0 pairs with idle, 1 with idle_side, 2 with idle_top and 3 with
                // idle_still_2r3. From state 4 on, state N pairs with idle(N - 4), so state 10
                // pairs with idle6 and state 25 with idle21.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
	            this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
	            this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
	            this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
