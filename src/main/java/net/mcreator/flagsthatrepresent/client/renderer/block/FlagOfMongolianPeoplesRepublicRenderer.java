/*
 * Renders one block entity type with the flag-pole model and its own texture. Each render call
 * first refreshes the block entity's 26 animation state fields from playback-condition procedures:
 * 15 use the block's level and position, and 11 use a value read from the client Minecraft
 * instance. It then orients the pose stack by the block's FACING property, plays the animation
 * paired with each state on the model parts, and draws the model. CustomHierarchicalModel wraps
 * the flag-pole model with an inner animator that shares its root part. A static subscriber
 * registers the renderer's constructor on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMongolianPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMongolianPeoplesRepublicBlockEntity;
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
 * Subscribed on the mod bus and only for the client distribution, so the static registration
 * method below runs only on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfMongolianPeoplesRepublicRenderer implements BlockEntityRenderer<FlagOfMongolianPeoplesRepublicBlockEntity> {
    // One model instance per renderer, so its parts are posed again for each block entity drawn.
    // This is why every part is processed before any animation is applied.
    private final CustomHierarchicalModel model;
    // Texture path for this flag. Besides the block entity type, it is the only flag-specific
    // input to drawing in this renderer.
    private final ResourceLocation texture;

    // Package-private constructor, reached through the method reference in
    // registerBlockEntityRenderers. The model root is looked up from the context by the flag-pole
    // layer location.
    FlagOfMongolianPeoplesRepublicRenderer(BlockEntityRendererProvider.Context context) {
	model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mongolian_peoples_republic.png");
    }

    // Sets each animation state field from a condition procedure and the current tick count. Field
    // N is paired with a fixed procedure here and with a fixed animation in
    // BlockEntityHierarchicalModel, and that index is the only link between them.
    private void updateRenderState(FlagOfMongolianPeoplesRepublicBlockEntity blockEntity) {
	// The level's value is cast to int for the states, while the render path adds partialTick to
	// the same uncast value as a float. For a value of 1000 and a partialTick of 0.25, the states
	// get 1000 and the animator gets 1000.25.
	int gameTicks = (int) blockEntity.m_58904_().m_46467_();

	// States 0 to 14 depend on the level and the block's x, y and z, so flags at different
	// positions can get different results.
	blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
		blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()), gameTicks);
	// States 15 to 25 take only a value read from the client Minecraft instance, not the block's
	// position. Every block drawn by this renderer therefore gets the same result from them.
	blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	// From state 17 on, the procedure number is one higher than the animation number. FlagAnim14
	// drives state 17, which plays idle13, and so on up to FlagAnim22, state 25 and idle21,
	// because no FlagAnim13 procedure is used.
	blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), gameTicks);
    }

    // Called for each block entity drawn. updateRenderState must run before setupBlockEntityAnim,
    // since the latter reads the states the former has just set.
    @Override
    public void m_6922_(FlagOfMongolianPeoplesRepublicBlockEntity blockEntity, float partialTick,
	    PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
	updateRenderState(blockEntity);
	poseStack.m_85836_();
	// These fixed pose calls come before the facing step, so the angle chosen below is applied in
	// the frame they leave behind.
	poseStack.m_85841_(-1F, -1F, 1F);
	poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
	// The block state must carry the FACING property of FlagOfMongolianPeoplesRepublicBlock, and
	// its value picks the angle below.
	BlockState blockState = blockEntity.m_58900_();
	Direction direction = blockState
		.m_61143_(FlagOfMongolianPeoplesRepublicBlock.FACING);
	// Only EAST, WEST and SOUTH get a call, with angles 90, -90 and 180 about the same axis.
	// NORTH, and any other Direction value, falls through with no call, so NORTH is the model's
	// unrotated facing.
	switch (direction) {
	case EAST -> {
	    poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
	}
	case WEST -> {
	    poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
	}
	case SOUTH -> {
	    poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
	}
	}
	// This last fixed offset follows the facing step and is the same for every direction.
	poseStack.m_252880_(0.0F, -1.0F, 0.0F);
	// The vertex consumer comes from the buffer source for a render type built from this
	// renderer's texture, so all vertices drawn below use that one image.
	VertexConsumer vertexconsumer = renderer
		.m_6299_(RenderType.m_110452_(this.texture));
	// Animation time includes partialTick so motion moves between ticks. Passing the int gameTicks
	// instead would advance the pose only once per tick.
	this.model.setupBlockEntityAnim(blockEntity,
		blockEntity.m_58904_().m_46467_() + partialTick);
	// light and overlayLight are passed straight through from the caller, and the four 1F
	// arguments are the same on every call.
	this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1F, 1F, 1F, 1F);
	poseStack.m_85849_();
    }

    // Registers the constructor as the renderer provider for this block entity type. The type is
    // read from a registry object with get(), so the registry must be populated by the time this
    // event fires.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(
	    EntityRenderersEvent.RegisterRenderers event) {
	event.registerBlockEntityRenderer(
		FlagsThatRepresentModBlockEntities.FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC.get(),
		FlagOfMongolianPeoplesRepublicRenderer::new);
    }

    // Adds block-entity animation to the flag-pole model. It keeps its own reference to the root
    // so the inner animator works on the same parts the base model draws.
    private final static class CustomHierarchicalModel extends Modelflag_pole {
	private final ModelPart root;
	/**
	 * Inner-class instance bound to this model, so the root it reports is this model's root.
	 */
	private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

	public CustomHierarchicalModel(ModelPart root) {
	    super(root);
	    this.root = root;
	}

	/**
	 * Animations are applied first. The base model's setup then runs with a null entity, zeros for
	 * the other inputs and the same ageInTicks, so anything it sets lands on top of the animated
	 * pose.
	 */
	public void setupBlockEntityAnim(FlagOfMongolianPeoplesRepublicBlockEntity blockEntity, float ageInTicks) {
	    this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
	    super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
	}

	/**
	 * Exists to use HierarchicalModel's animation helper with a block entity instead of an entity.
	 * It is non-static so it can reach the enclosing model's root.
	 */
	private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
	    @Override
	    public ModelPart m_142109_() {
		return CustomHierarchicalModel.this.root;
	    }

	    /**
	     * Left empty, so the entity-driven setup does nothing here. All posing goes through
	     * setupBlockEntityAnim.
	     */
	    @Override
	    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
		    float netHeadYaw, float headPitch) {
	    }

	    /**
	     * Each part under the root goes through ModelPart::m_233569_ before any animation runs.
	     * This matters because the same parts were last posed for whichever block entity was drawn
	     * before.
	     */
	    public void setupBlockEntityAnim(FlagOfMongolianPeoplesRepublicBlockEntity blockEntity, float ageInTicks) {
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// animator here names the enclosing model's field, which holds this same object, so the
		// calls run on this instance. Each of the 26 lines pairs state field N with one
		// flag_poleAnimation entry, using the same ageInTicks and a factor of 1f. The pairing must
		// match the state indices set in updateRenderState.
		animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
		animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
		animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
		animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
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
		animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
	    }
	}
    }
}
