/*
 * Draws the flag block entity as an animated flag-pole model, turned to match the block's facing
 * and textured with a single fixed image. On every frame, the render method first has
 * updateRenderState set each of the block entity's animation states from its own
 * playback-condition procedure. It then positions the pose stack and asks the nested model to pose
 * itself from those states before drawing. The nested CustomHierarchicalModel shares one root
 * ModelPart with an inner HierarchicalModel. That inner model replays the keyframe clips onto the
 * parts the flag-pole model renders. The renderer is registered through a client-only mod-bus
 * event handler.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.OneICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.OneICSFlagBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * The annotation places the static registration method on the mod event bus, and only on the
 * client, so the renderer is set up only where rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OneICSFlagRenderer implements BlockEntityRenderer<OneICSFlagBlockEntity> {

    /**
     * This one model instance is shared by every block entity this renderer draws, so its part
     * poses are rebuilt on each render call rather than kept between calls.
     */
    private final CustomHierarchicalModel model;
    /**
     * This single texture is used for every block of this type, whatever its animation state.
     */
    private final ResourceLocation texture;
    
    /**
     * The constructor is package-private and is reached only through the OneICSFlagRenderer::new
     * reference given at registration. The model is baked from the flag-pole layer location
     * supplied by the provider context.
     */
    OneICSFlagRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        texture = new ResourceLocation("flags_that_represent:textures/block/one_flag_ics.png");
    }

    /**
     * Must run before setupBlockEntityAnim in each render call, because the clip pass reads the
     * animation states this method writes.
     */
    private void updateRenderState(OneICSFlagBlockEntity blockEntity) {
		// The level's game time is a long, and this narrowing cast keeps only its low 32 bits. All
		// the states below receive the same integer tick, without the partial tick that render
		// adds later.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		
		// States 0 to 14 take their conditions from the level and the block's integer x, y and z.
		// Flags at different positions can therefore show different pole and flag clips.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 pass a value read from the Minecraft client instance instead of anything
		// from this block entity. As a result, these conditions give the same input for every flag
		// drawn in the frame.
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

    /**
     * Called once per frame for each visible block entity. The tickDelta value is the fraction of
     * a tick since the last game tick, and it is used to smooth the animation time.
     */
    @Override
    public void m_6922_(OneICSFlagBlockEntity blockEntity, float tickDelta, PoseStack matrixStack, MultiBufferSource bufferSource, int light, int overlay) {
        // Refreshes the states first, so the clips applied further down see this frame's
        // conditions.
        this.updateRenderState(blockEntity);
        
        // Every transform until the matching pop at the end applies only to this block, and is
        // undone before other renderers use the stack.
        matrixStack.m_85836_();

        // Set basic scaling
        matrixStack.m_85841_(-1.0f, -1.0f, 1);
        // The shift comes after the scale that flips X and Y, so it moves within the flipped
        // frame. Together the two steps bring the block's centre to the origin before the facing
        // rotation is applied.
        matrixStack.m_85837_(-0.5, -0.5, 0.5);
        
        // Rotate the model based on the block orientation
        BlockState state = blockEntity.m_58900_();
        // FACING must be a property of the block state, or this lookup fails. The block state
        // comes from the block entity as it is at render time.
        Direction facing = state.m_61143_(OneICSFlagBlock.FACING);
        
        // NORTH is the model's default heading. Any direction without a case here, such as UP or
        // DOWN, falls through with no rotation because the switch has no default branch.
        switch (facing) {
            case NORTH:
                // No change required
                break;

            case SOUTH:
                // SOUTH is a half turn from the default. WEST and EAST below use -90 and 90
                // degrees about the same axis constant.
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
                break;

            case WEST:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90));
                break;

            case EAST:
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(90));
                break;
        }
        
        // This shift is applied after the rotation, so it moves along the rotated and flipped
        // frame rather than along world axes.
        matrixStack.m_252880_(0, -1, 0);

        // The buffer is fetched with a render type built from the fixed texture. The model is
        // therefore drawn in one pass with that image.
        VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Passes game time plus tickDelta as a float. For example, a game time of 1000 with a
        // tickDelta of 0.25 gives 1000.25, so the clips move smoothly between ticks.
        this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + tickDelta));
        // Drawn with white, fully opaque colour factors (all 1f), so the texture colours show
        // unchanged, lit by the given light and overlay values.
        this.model.m_7695_(matrixStack, vertexBuilder, light, overlay, 1f, 1f, 1f, 1f);
        // Balances the push at the start of render. Leaving it out would carry this block's
        // transforms into later renderers.
        matrixStack.m_85849_();
    }

    /**
     * Links the registered block entity type to this renderer's constructor. The provider context
     * reaches the constructor through the method reference.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.ONE_ICS_FLAG.get(), OneICSFlagRenderer::new);
    }
    
    /**
     * Adds a block-entity animation step to the flag-pole model. It keeps its own reference to the
     * root so the inner animator can reach the same parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * This is the same ModelPart passed to the superclass. The inner animator's changes are
		 * therefore seen by the draw call on this model.
		 */
		private final ModelPart root;
		/**
		 * Created once per model. Because it is an inner class, it reads this.root through
		 * CustomHierarchicalModel.this.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Must be called before drawing in each frame. It first applies the keyframe clips, then
		 * runs the superclass setup with the same age.
		 */
		public void setupBlockEntityAnim(OneICSFlagBlockEntity blockEntity, float ageInTicks) {
	
			// Runs the clip pass first, so any pose changes the superclass setup makes next are
			// written after the keyframe values.
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes null for the entity and zeros for the limb and head values. Only ageInTicks
			// carries data into the superclass setup.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
	    }
		
		/**
		 * Used only to reach the clip-applying helper of HierarchicalModel. Its root is the outer
		 * model's root rather than a part tree of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the shared root, so clips applied here land on the parts the outer model
			 * draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because animation is driven by setupBlockEntityAnim with the block
			 * entity, not by this entity-based hook.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	
			}
	
			/**
			 * Applies each animation state together with its clip at normal speed (1f), all using
			 * the same float age. This sets the pose for the current frame.
			 */
			public void setupBlockEntityAnim(OneICSFlagBlockEntity blockEntity, float ageInTicks) {
				// Every part under the root is put back before any clip is applied. Without this
				// step, a clip whose state has stopped could leave its last pose on the shared
				// parts.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The pairing is by index. The condition written to animationStateN in
				// updateRenderState decides whether the clip listed here for N plays, so both
				// methods must be changed together.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_11r6, ageInTicks, 1f);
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
				// From this point on, the clip numbers do not follow the condition names. For
				// example, animationState15 is set by the FlagAnim11 condition and plays idle11,
				// while animationState17 is set by the FlagAnim14 condition and plays idle13.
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
