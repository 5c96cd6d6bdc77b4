/*
 * Draws a flag-pole block entity with one fixed flag texture. Each frame it re-evaluates a set of
 * playback-condition procedures into the block entity's twenty-six animation states, then orients
 * the pose by the block's FACING value. It then drives a shared pole model with those states and
 * renders it. updateRenderState must run before setupBlockEntityAnim, because the animator reads
 * the states just written. The nested model pairs a Modelflag_pole with an inner HierarchicalModel
 * that returns the same root part, so keyframes applied by the inner one move the parts the outer
 * one draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaintHelierBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintHelierBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaintHelierRenderer implements BlockEntityRenderer<FlagOfSaintHelierBlockEntity> {
    /**
     * Built once per renderer from the baked pole layer and reused for every block entity of this
     * type, so no per-block pose may be kept in it between frames; setupBlockEntityAnim resets the
     * parts each time for that reason.
     */
    private final CustomHierarchicalModel model;
	/**
	 * Every block entity drawn by this renderer uses this one texture, so the model's UV layout
	 * has to match this image.
	 */
	private final ResourceLocation texture =new ResourceLocation("flags_that_represent:textures/block/flag_of_saint_helier.png");

	/**
	 * Package-private, and used as a constructor reference in registerBlockEntityRenderers; the
	 * context supplies the baked parts for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfSaintHelierRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
    }

    /**
     * Writes one condition result into each of the block entity's animation states, together with
     * the current game time as an int. The first fifteen procedures (states 0 to 14) receive the
     * level and the block's x, y and z. The last eleven (states 15 to 25) receive only the local
     * client player and never see the block's position.
     */
    private void updateRenderState(FlagOfSaintHelierBlockEntity blockEntity) {
		// The long game time is cast to int for these calls, while the render method passes the
		// float game time plus partialTick to the animator.
		var ageInTicks = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		// From here on, the conditions take the client player instead of the block position.
		// Procedure numbering skips 13, so FlagAnim14 drives animationState17; states and
		// procedures are paired by line order, not by number.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
    }

    /**
     * Called each frame with partialTick for smoothing between ticks. States are refreshed first,
     * then the pose is placed and rotated, the model is animated and drawn, and the pose is
     * restored.
     */
    @Override
    public void m_6922_(FlagOfSaintHelierBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity);
		// The pose entry opened here is closed by the last call of the method; all transforms in
		// between stay local to this block.
		poseStack.m_85836_();
		// After this (-1, -1, 1) factor, the offset of (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5)
		// in block units, the block's centre, because the first two components are negated.
		// Changing either call alone moves the pole off centre.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.m_58900_();
		// NORTH and any other value take the default branch and leave the model unrotated. EAST,
		// WEST and SOUTH turn it about the axis in Axis.f_252436_ by 90, -90 and 180 degrees.
		Direction direction = blockState.m_61143_(FlagOfSaintHelierBlock.FACING);
		switch (direction) {
			case EAST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH ->
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {}
		}
		// Applied after the rotation, so it moves along the rotated frame. Because Y was negated
		// earlier, this -1 is one block upward, which puts the model origin 1.5 blocks above the
		// block's base.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The render type is built from the fixed texture, and this one builder receives the whole
		// draw.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
        // Game time plus partialTick gives a fractional age, for example 1000 + 0.25 = 1000.25, so
        // keyframes advance smoothly between ticks. This must follow updateRenderState so the
        // animator sees this frame's states.
        this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F arguments leave colour and alpha at full strength.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
    }

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the constructor to this block-entity type through its registry object. The get()
		// call needs that type to be registered before this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_HELIER.get(), FlagOfSaintHelierRenderer::new);
	}

    /**
     * Wraps Modelflag_pole so that HierarchicalModel's animation helpers, which take an Entity,
     * can be run for a block entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies keyframes from the block entity's states first. It then calls the base model's
         * own setup with null as the entity and zeros for the other inputs, so only ageInTicks
         * reaches it.
         */
        public void setupBlockEntityAnim(FlagOfSaintHelierBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        }

        // Custom animator model that can accept a BlockEntity
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so the inherited animation code edits the very parts
             * the outer model renders.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because all animation here goes through setupBlockEntityAnim; this
             * entity-based entry point has nothing to do.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

            /**
             * First puts every part under the root back to its base pose, so transforms from the
             * previous frame or from another block entity sharing this model do not carry over. It
             * then applies each of the twenty-six animations against its state at speed 1.0.
             */
            public void setupBlockEntityAnim(FlagOfSaintHelierBlockEntity blockEntity, float ageInTicks) {
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				// Pairs go by position: animationState3 drives idle_still_1r2, and from
				// animationState4 on, state N drives idle(N-4); for example, animationState25
				// drives idle21.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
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
