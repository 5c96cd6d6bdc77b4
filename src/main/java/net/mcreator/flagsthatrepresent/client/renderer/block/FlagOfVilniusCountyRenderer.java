/*
 * Draws the Vilnius County flag block entity with the flag pole model and one fixed texture,
 * animating it through 26 keyframe animations. Each render call first evaluates one playback
 * condition per animation state stored on the block entity and hands the result, with the integer
 * level time, to that state. It then orients the pose from the block's FACING value, feeds level
 * time plus partial tick to the model's animation setup, and draws. The model wrapper and its
 * inner animator share one root ModelPart, so poses the animator applies land on the parts the
 * flag pole model then draws. A static subscriber registers the renderer's constructor as the
 * provider for this block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfVilniusCountyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfVilniusCountyBlockEntity;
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
 * Subscribes on the mod event bus for the client distribution only, so
 * registerBlockEntityRenderers runs on clients and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfVilniusCountyRenderer implements BlockEntityRenderer<FlagOfVilniusCountyBlockEntity> {
	/**
	 * Built once per renderer instance and reused for every flag block entity it draws; its pose
	 * is rewritten on each render call, so one block's animation does not carry over to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every flag of this type uses this one texture, resolved in the flags_that_represent
	 * namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference passed in registerBlockEntityRenderers; the part
	 * looked up with Modelflag_pole.LAYER_LOCATION becomes the root shared by the model wrapper
	 * and its animator.
	 */
	FlagOfVilniusCountyRenderer(BlockEntityRendererProvider.Context ctx) {
    	this.model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
    	this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_vilnius_county.png");
	}

    /**
     * Must run before setupBlockEntityAnim in the same frame, because the animator reads the
     * animationState fields written here. Each state 0 to 25 is handed the result of its own
     * condition, pairing the 26 states with the 26 procedures in the order listed.
     */
    private void updateRenderState(FlagOfVilniusCountyBlockEntity blockEntity) {
        // Level time is narrowed from long to int, so beyond Integer.MAX_VALUE ticks the value
        // wraps to negative; the animation step in the render method uses the unnarrowed time plus
        // partial tick instead.
        int ticks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take conditions evaluated from the level and this block's x, y and z, so
		// two flags can get different results in the same frame.
		boolean shouldAnimate0 = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState0.m_246184_(shouldAnimate0, ticks);
		boolean shouldAnimate1 = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState1.m_246184_(shouldAnimate1, ticks);
		boolean shouldAnimate2 = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState2.m_246184_(shouldAnimate2, ticks);
		boolean shouldAnimate3 = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState3.m_246184_(shouldAnimate3, ticks);
		boolean shouldAnimate4 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState4.m_246184_(shouldAnimate4, ticks);
		boolean shouldAnimate5 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState5.m_246184_(shouldAnimate5, ticks);
		boolean shouldAnimate6 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState6.m_246184_(shouldAnimate6, ticks);
		boolean shouldAnimate7 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState7.m_246184_(shouldAnimate7, ticks);
		boolean shouldAnimate8 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState8.m_246184_(shouldAnimate8, ticks);
		boolean shouldAnimate9 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState9.m_246184_(shouldAnimate9, ticks);
		boolean shouldAnimate10 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState10.m_246184_(shouldAnimate10, ticks);
		boolean shouldAnimate11 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState11.m_246184_(shouldAnimate11, ticks);
		boolean shouldAnimate12 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState12.m_246184_(shouldAnimate12, ticks);
		boolean shouldAnimate13 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState13.m_246184_(shouldAnimate13, ticks);
		boolean shouldAnimate14 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState14.m_246184_(shouldAnimate14, ticks);
		// From state 15 on, conditions receive only Minecraft.m_91087_().f_91074_ and no block
		// position, so every flag of this type gets the same result for these states in a given
		// frame. Procedure numbers and state numbers drift apart here: state 15 uses FlagAnim11,
		// and because FlagAnim13 is not called, state 17 uses FlagAnim14.
		boolean shouldAnimate15 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState15.m_246184_(shouldAnimate15, ticks);
		boolean shouldAnimate16 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState16.m_246184_(shouldAnimate16, ticks);
		boolean shouldAnimate17 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState17.m_246184_(shouldAnimate17, ticks);
		boolean shouldAnimate18 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState18.m_246184_(shouldAnimate18, ticks);
		boolean shouldAnimate19 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState19.m_246184_(shouldAnimate19, ticks);
		boolean shouldAnimate20 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState20.m_246184_(shouldAnimate20, ticks);
		boolean shouldAnimate21 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState21.m_246184_(shouldAnimate21, ticks);
		boolean shouldAnimate22 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState22.m_246184_(shouldAnimate22, ticks);
		boolean shouldAnimate23 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState23.m_246184_(shouldAnimate23, ticks);
		boolean shouldAnimate24 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState24.m_246184_(shouldAnimate24, ticks);
		boolean shouldAnimate25 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState25.m_246184_(shouldAnimate25, ticks);
    }

    /**
     * Runs once per block entity per frame: refresh the animation states, set up the pose, animate
     * the model, draw, then close the pose.
     */
    @Override
    public void m_6922_(FlagOfVilniusCountyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity);
        // The m_85836_ call here and the m_85849_ call at the end bracket every transform below,
        // so the offsets and the rotation apply only to this one draw.
        poseStack.m_85836_();
        // The (-1, -1, 1) call comes before the (-0.5, -0.5, 0.5) shift, so that shift is given in
        // the space this call produces; swapping the two moves where the model lands.
        poseStack.m_85841_(-1, -1, 1);
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfVilniusCountyBlock.FACING);
        // Only EAST, WEST and SOUTH add a turn about Axis.f_252436_, of 90, -90 and 180; NORTH, UP
        // and DOWN fall to the empty default and keep the unturned orientation.
        switch (direction) {
        case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
        case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        default -> {
        }
        }
        // Comes after the FACING turn, so this offset is expressed in the turned space rather than
        // the block's original axes.
        poseStack.m_252880_(0, -1, 0);
        // All four colour factors stay at 1 and go unchanged to m_7695_; no tint is taken from the
        // block or level.
        float red = 1;
		float green = 1;
		float blue = 1;
		float alpha = 1;
        // The buffer is requested on each call with a render type built from the single texture
        // field.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
        // Animation time keeps the fractional partial tick: level time 1000 with partialTick 0.25
        // gives 1000.25, while updateRenderState passed 1000 to the states in the same frame.
        this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

	/**
	 * Pairs the FLAG_OF_VILNIUS_COUNTY type from the mod's block entity registry with
	 * FlagOfVilniusCountyRenderer::new, which is called with a provider context to create each
	 * renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
	    event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VILNIUS_COUNTY.get(), FlagOfVilniusCountyRenderer::new);
	}

    /**
     * Adds a block-entity entry point to Modelflag_pole, whose own animation method takes an
     * Entity; the inner animator does the keyframe work on the same root this model draws.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Constructed before root is assigned in the constructor; this is harmless because the
         * animator reads root only through m_142109_, at animation time.
         */
        private final BlockEntityHierarchicalModel animator;

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.animator = new BlockEntityHierarchicalModel();
            this.root = root;
        }

        /**
         * Callers must refresh the block entity's animation states first, as the render method
         * does through updateRenderState, since the animator reads them here.
         */
        public void setupBlockEntityAnim(FlagOfVilniusCountyBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            // Runs after the keyframes are applied, passing null as the entity and zeros for every
            // argument except ageInTicks, so whatever Modelflag_pole's m_6973_ does to the parts
            // happens after the animations.
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        // Drives keyframe animations on the shared model root using the block entity's animation states
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root; as a non-static inner class the animator reads the
             * field of its enclosing CustomHierarchicalModel instance.
             */
            public ModelPart m_142109_() {
                return root;
            }

            /**
             * Left empty so an m_6973_ call on the animator itself changes nothing; its poses come
             * only from setupBlockEntityAnim.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            public void setupBlockEntityAnim(FlagOfVilniusCountyBlockEntity blockEntity, float ageInTicks) {
                 // Each part listed by m_171331_ under the root is passed to m_233569_ before any
                 // animation is applied, so this step must stay first; the states then go to
                 // m_233385_ one by one with a final argument of 1.
                 this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                 // States 0 to 3 map to idle, idle_side, idle_top and idle_still_6r7; from state 4
                 // through 25, state N uses animation idle(N minus 4), so state 5 gets idle1 and
                 // state 17 gets idle13.
                 this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
                 this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
                 this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
                 this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_6r7, ageInTicks, 1);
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
                 // States 15 to 25 are those set from the player-only conditions, so these eleven
                 // animations play or stop together on every flag of this type.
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
