/*
 * Draws a flag-pole model with one fixed flag texture on each placed block entity of this type,
 * and plays up to 26 keyframe animations chosen by condition procedures. Each frame,
 * updateRenderState turns those conditions into start or stop calls on the block entity's
 * animation states. The render method then positions the model in the block, poses it from those
 * same states through an inner HierarchicalModel that shares the model's part tree, and draws it.
 * The states must be updated before the model is posed, because posing only reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDarwinBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDarwinBlockEntity;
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
 * Listens on the mod event bus on the client only, so the renderer is registered only where
 * rendering happens.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDarwinRenderer implements BlockEntityRenderer<FlagOfDarwinBlockEntity> {
    /**
     * One model instance is shared by every block entity this renderer draws, so its part poses
     * are rebuilt in full each frame rather than carried over.
     */
    private final CustomHierarchicalModel model;
    /**
     * Every flag drawn by this renderer uses this one texture; the animations move parts, but the
     * texture stays the same.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, and reached only through the method reference passed at registration, which
     * makes it serve as the renderer provider.
     */
    FlagOfDarwinRenderer(BlockEntityRendererProvider.Context context) {
        // The parts are built from the layer that Modelflag_pole declares, so the model class and
        // its baked layer must agree on part names.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_darwin.png");
    }

	/**
	 * Writes to the block entity's animation state fields; render calls it first so the states are
	 * current for this frame.
	 */
	private void updateRenderState(FlagOfDarwinBlockEntity be) {
		// Game time is cut down to an int for the start tick; values past the int range would
		// wrap, which shifts the elapsed time that animation playback works from.
		int tickCount = (int) be.m_58904_().m_46467_();

		// These 15 conditions are checked against the level and the block's x, y and z, so each
		// placed flag can differ. A true result starts the state at tickCount if it is stopped,
		// and a false result stops it.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tickCount);
		// From here on the conditions take only the local client player, so every flag of this
		// type on screen gets the same result. The procedure numbers skip 13, so FlagAnim14 drives
		// state 17, which plays idle13.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		// State 21 plays idle17 when the player-based condition FlagAnim18 holds.
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		// States 22 to 25 pair FlagAnim19 to FlagAnim22 with idle18 to idle21.
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

    @Override
    public void m_6922_(FlagOfDarwinBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int overlayLight) {
        // Must come before the model is animated below, because the animator reads these states
        // but never changes them.
        updateRenderState(blockEntity);

        // The pose saved here is restored by the final call, so the flips, moves and turns that
        // follow affect only this flag.
        poseStack.m_85836_();
        // Flips X and Y so the model's downward y axis points up in the world.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // Done after the flip, so in world terms it moves the origin to the block centre (0.5,
        // 0.5, 0.5).
        poseStack.m_85837_(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntity.m_58900_();
        // Assumes the block state has the FACING property; if a state lacked it, reading it would
        // throw.
        Direction direction = blockState.m_61143_(FlagOfDarwinBlock.FACING);
        // The model faces north by default and turns about the vertical axis for the other sides.
        // For example, a block facing EAST turns by 90 degrees.
        switch (direction) {
        case EAST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
            break;
        case WEST:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
            break;
        case SOUTH:
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
            break;
        // NORTH, and any other value FACING may hold, draws the model unturned.
        default:
            break;
        }

        // Because of the Y flip, this moves the model up. Tracing all the steps, world y = 1.5 -
        // model y, so a part 1.5 blocks down in model space sits on the block floor.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);

        // The buffer is chosen by a render type built from the fixed texture, so all parts draw in
        // one pass.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));

        // Adding partialTick to the game time gives smooth motion between ticks. The start ticks
        // set above are whole numbers, so elapsed time is this value minus the start tick.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values are red, green, blue and alpha, which draws the texture unchanged
        // and fully opaque.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);

        // Pairs with the save at the start; without it, this flag's changes would carry over into
        // later draws.
        poseStack.m_85849_();
    }

    /**
     * Called once by Forge during renderer registration, which links this renderer to the flag's
     * block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DARWIN.get(), FlagOfDarwinRenderer::new);
    }

    /**
     * Adds keyframe posing to Modelflag_pole without changing it: the animation work is handed to
     * an inner HierarchicalModel that holds the same root part.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * The same part tree that the superclass renders, so poses the animator sets appear in the
         * next draw.
         */
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The root is passed to the superclass and also kept here, so both views act on the same
         * ModelPart objects.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Poses from the keyframe states come first; then the parent's setup runs with no entity
         * and only the age filled in, so it sees the parts already posed.
         */
        public void setupBlockEntityAnim(FlagOfDarwinBlockEntity blockEntity, float ageInTicks) {
            animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * An inner, non-static class, so it can return the outer model's root and use the keyframe
         * helper that HierarchicalModel provides.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty because this model is only posed through setupBlockEntityAnim with a
             * block entity, never by an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * All 26 animations run at speed 1 against the same ticks, and states that are not
             * started add nothing.
             */
            public void setupBlockEntityAnim(FlagOfDarwinBlockEntity blockEntity, float ticks) {
                // Each part's pose is reset first, so animations that stopped since the last frame
                // leave no offsets on this shared model.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The first three states play the pole animations, idle, idle_side and idle_top,
                // which are driven by the IronPole conditions.
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
                // State 3 plays the still pose; from state 4 on, state n plays idle(n-4).
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1f);
                this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
                this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
                this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
                this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
                this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
                this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
                this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
                this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
                this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
                this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
                this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
                // States 15 to 25 are the player-based ones. When several are started on the same
                // frame, their keyframes are applied in this order onto the same parts.
                this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
                this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
                this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
                this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
                this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
                this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
                this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
                this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
                this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
                this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
                // The last pair: state 25, started by FlagAnim22, plays idle21.
                this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
            }

        }

    }
}
