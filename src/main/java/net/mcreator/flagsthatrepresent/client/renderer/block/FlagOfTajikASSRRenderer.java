/*
 * Draws an animated flag-on-a-pole block on the client, with one pose per block entity and frame.
 * On each frame the render method first updates the block entity's 26 animation states, each from
 * its own playback-condition procedure. It then builds the pose stack from the block's FACING
 * value and samples every state's keyframe animation into the shared model parts before drawing
 * them with one fixed texture. A nested model pair shares a single part tree, so the keyframes
 * written by the inner animator are what the outer flag-pole model renders. The static subscriber
 * registers the renderer once, on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTajikASSRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTajikASSRBlockEntity;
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
 * Restricting this subscriber to the client distribution keeps the registration below from running
 * on a dedicated server, which has no renderers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTajikASSRRenderer implements BlockEntityRenderer<FlagOfTajikASSRBlockEntity> {
    /**
     * Built once per renderer instance and shared by every block entity of this type, so its parts
     * must be fully re-posed on each frame before drawing.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture for all instances; the path is resolved under the flags_that_represent
     * namespace.
     */
    private final ResourceLocation texture;

    /**
     * Package-private because it is only reached through the constructor reference passed at
     * registration, which matches the provider's context-to-renderer shape.
     */
    FlagOfTajikASSRRenderer(BlockEntityRendererProvider.Context context) {
        // The part tree for Modelflag_pole.LAYER_LOCATION is fetched from the context, so the
        // layer must already be registered when this renderer is created.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tajik_assr.png");
    }
   
    /**
     * Writes into the block entity's own animation-state fields, so two flags of this type keep
     * separate playback even though they share one model.
     */
    private void updateRenderState( FlagOfTajikASSRBlockEntity blockEntity) {
        // The level's long game time is narrowed to int because the state calls take it in that
        // form; every state in this pass gets the same tick value.
        int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
        // States 0 to 14 have their condition computed from the level and the block's x, y and z,
        // so each flag can decide on its own pole and flag variants.
        blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
        // States 15 to 25 take only the client's f_91074_ field as input, so in one frame every
        // block entity of this type gets the same input for these states.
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
    	 * Called once per visible block entity per frame; the state update must come first so the
    	 * keyframes sampled below read this frame's states.
    	 */
    	@Override
	public void m_6922_(FlagOfTajikASSRBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        this.updateRenderState(blockEntity);
        
        // Everything between this push and the pop at the end changes only this block's drawing,
        // not whatever the caller renders next.
        poseStack.m_85836_(); // simpan matrix awal
	    // The (-1, -1, 1) factors are applied before the offset and rotation, so those later
	    // values act in the flipped frame; this is why the offset below is negative on X and Y.
	    poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
	    
	    // The half-block offset moves the origin relative to the flipped frame so that the facing
	    // rotation below turns the model about a point inside the block rather than about a
	    // corner.
	    poseStack.m_85837_(-0.5, -0.5, 0.5);

        // ambil arah block (FACING)
        BlockState state = blockEntity.m_58900_();
		// Reads FACING from the current block state each frame, so rotating the placed block
		// changes the drawing without any renderer state.
		Direction facing = state.m_61143_(FlagOfTajikASSRBlock.FACING);

		// Rotasi sesuai arah FACING
		switch (facing) {
		    // SOUTH uses 180, EAST 90 and WEST -90, each through the same Axis constant; NORTH and
		    // any other value fall through to the empty default, so NORTH is the model's unrotated
		    // orientation.
		    case SOUTH -> {
		        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		    }
		    case EAST -> {
		        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		    }
		    case WEST -> {
		        poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		    }
		    default -> {}
		}


		// Added after the rotation, so this one-unit move is expressed in the already flipped and
		// turned frame.
		poseStack.m_252880_(0, -1, 0); // geser ke bawah

        // The render type is built from the single texture field, so every part of the model draws
        // from that one image.
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));

        // Keyframes are sampled at game time plus partialTicks, e.g. tick 1000 with partialTicks
        // 0.25 gives 1000.25, which lets motion move smoothly between ticks while the states were
        // updated with the whole tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        // Light and overlay come straight from the caller, and the four 1f values pass through
        // unchanged, so the texture's own colours are drawn.
        model.m_7695_(poseStack, vertexconsumer, combinedLight, combinedOverlay, 1f, 1f, 1f, 1f);

       
        // Must stay paired with the push above; leaving it out would carry this block's flip,
        // offset and rotation into later drawing.
        poseStack.m_85849_(); // restore matrix
    }

    /**
     * Runs during the client's renderer registration, linking the block-entity type for this flag
     * to the constructor above.
     */
    @SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    	// The type comes from the registry object's get(), so the block-entity type has to be
    	// registered before this event fires.
    	event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TAJIK_ASSR.get(), FlagOfTajikASSRRenderer::new);
	}

    /**
     * Extends the flag-pole model for its drawing and keeps its root so a second, animation-only
     * model can work on exactly the same parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Held here because the inner animator reports this same root, which is what makes its
		 * keyframes visible to the outer model's drawing.
		 */
		private final ModelPart root;
		/**
		 * Created once per model, and so once per renderer, because it carries no per-block data;
		 * block entities pass their own states in on each call.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

        /**
         * The inner animator runs first, then the parent's setup is called with a null entity,
         * zero motion values and the same time, so anything the parent sets runs after the
         * keyframes.
         */
        public void setupBlockEntityAnim(FlagOfTajikASSRBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach the keyframe-sampling helper of the hierarchical model, pointed at
		 * the outer model's parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root rather than a part tree of its own is what ties the two
				// models together.
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

            /**
             * Takes the float time from the render method and applies each state of the given
             * block entity to its keyframe definition at speed 1f.
             */
            public void setupBlockEntityAnim(FlagOfTajikASSRBlockEntity blockEntity, float ageInTicks) {
				// Every part reached from the shared root is passed to m_233569_ before any
				// keyframe is applied, so this per-part step happens once per frame ahead of all
				// 26 animation calls.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 2 feed the three pole variants (idle, idle_side, idle_top), and
				// state 3 feeds the still flag pose.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				// States 4 to 25 map in order onto idle0 through idle21, so each state index is
				// always four more than its animation's number.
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
				// From here on the states were driven by the client f_91074_ field, so these
				// animations get the same input on every flag of this type in the same frame.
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
				// The last pairing, state 25 with idle21; adding a state means adding a field, an
				// update line above and a call here, in the same order.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
