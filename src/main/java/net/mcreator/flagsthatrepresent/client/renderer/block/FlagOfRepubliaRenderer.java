/*
 * Draws the Republia flag block entity on the client. A static hook registers this renderer for
 * the mod's FLAG_OF_REPUBLIA block entity type. On each frame the renderer first re-evaluates
 * twenty-six playback conditions into the entity's animation states, then orients the pose stack
 * by the block's FACING, applies the animations and draws the model with one texture. The first
 * fifteen conditions read the level and block position, and the last eleven read the client
 * player. CustomHierarchicalModel shares one ModelPart tree between the rendered pole model and an
 * inner animator, so keyframes the animator applies appear in what the outer model renders.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRepubliaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRepubliaBlockEntity;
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
 * Subscribes on the mod event bus for the client side only, so the static registration method runs
 * while renderers are registered and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfRepubliaRenderer implements BlockEntityRenderer<FlagOfRepubliaBlockEntity> {
	/**
	 * Built once per renderer from the baked flag-pole layer and shared by all block entities this
	 * renderer draws, so its part poses must be reset and re-animated on each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A single texture in the flags_that_represent namespace, used for every part of the model.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the FlagOfRepubliaRenderer::new reference in the
	 * registration method; the context supplies the baked Modelflag_pole layer.
	 */
	FlagOfRepubliaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_republia.png");
	}

/**
 * Starts or stops each AnimationState on the entity from one playback condition, with the game
 * time as the start tick. A state that is already running keeps its first start tick while its
 * condition stays true, so looping keyframes continue instead of restarting.
 */
private void updateRenderState(FlagOfRepubliaBlockEntity entity) {
	// Integer game time; the draw later uses game time plus partialTicks, so the elapsed time
	// measured from this start tick includes the frame fraction.
	int tickCount = (int) entity.m_58904_().m_46467_();

	// The conditions for states 0 to 14 receive the level and the block's x, y and z, so their
	// results can differ between placed flags.
	entity.animationState0.m_246184_(
			IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState1.m_246184_(
			IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState2.m_246184_(
			IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState3.m_246184_(
			FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);

	entity.animationState4.m_246184_(
			FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState5.m_246184_(
			FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState6.m_246184_(
			FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState7.m_246184_(
			FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState8.m_246184_(
			FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState9.m_246184_(
			FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState10.m_246184_(
			FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState11.m_246184_(
			FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState12.m_246184_(
			FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState13.m_246184_(
			FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	entity.animationState14.m_246184_(
			FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
			tickCount
	);
	// From state 15 on, the conditions receive only the client player from Minecraft.m_91087_(),
	// so every flag of this type gets the same inputs for these states.
	entity.animationState15.m_246184_(
			FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState16.m_246184_(
			FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState17.m_246184_(
			FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState18.m_246184_(
			FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState19.m_246184_(
			FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState20.m_246184_(
			FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState21.m_246184_(
			FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState22.m_246184_(
			FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState23.m_246184_(
			FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState24.m_246184_(
			FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
	entity.animationState25.m_246184_(
			FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
			tickCount
	);
}

/**
 * Per-frame draw: refresh the states, open a pose scope, orient by facing, animate, render, then
 * close the scope.
 */
@Override
public void m_6922_(FlagOfRepubliaBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
	// Must run before the model setup below, so the keyframes applied in this frame follow this
	// frame's conditions.
	updateRenderState(entity);

	// Opens a pose scope that m_85849_ closes at the end, so every transform below stays local to
	// this block entity.
	poseStack.m_85836_();
	poseStack.m_85841_(-1, -1, 1);
	// Because this offset comes after the -1, -1, 1 scale, -0.5, -0.5, 0.5 lands at 0.5, 0.5, 0.5
	// in block space, the block centre, so the facing turn below pivots about that centre.
	poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

	BlockState state = entity.m_58900_();
	// FACING picks a turn around Axis.f_252436_: EAST 90, WEST -90 and SOUTH 180 degrees. NORTH,
	// and any value without a case, gets no turn, so NORTH shows the model unrotated.
	Direction facing = state.m_61143_(FlagOfRepubliaBlock.FACING);
	switch(facing) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
	}
	// Since Y is mirrored, -1 here raises the origin one block, from y 0.5 to 1.5 in block space;
	// the turn about Y leaves this shift unchanged.
	poseStack.m_252880_(0, -1, 0);

	// Vertex buffer for the render type built from the renderer's texture.
	VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
	// The age is game time plus partialTicks; for example, tick 1000 with partialTicks 0.25 gives
	// 1000.25, so animations advance smoothly between ticks.
	this.model.setupBlockEntityAnim(entity, (entity.m_58904_().m_46467_() + partialTicks));
	// Draws the shared part tree as it was just posed, passing light and overlay through with all
	// four colour factors at 1.0.
	this.model.m_7695_(poseStack, buffer, light, overlayLight, 1.0f, 1.0f, 1.0f, 1.0f);
	
	// Closes the scope opened at the start, so the next block entity starts from the caller's
	// pose.
	poseStack.m_85849_();
}

	/**
	 * Hands the constructor reference to the game for the FLAG_OF_REPUBLIA type; the game calls it
	 * with a context to build the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_REPUBLIA.get(), FlagOfRepubliaRenderer::new);
	}

/* Model Wrapper for Hierarchical Models */
private static final class CustomHierarchicalModel extends Modelflag_pole {
	/**
	 * The same root is also passed to the superclass; it is kept here so the inner animator can
	 * expose it as its own root.
	 */
	private final ModelPart root;
	/**
	 * A second model object whose only job is to run keyframe animations against the shared root.
	 */
	private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

	public CustomHierarchicalModel(ModelPart root) {
		super(root);
		this.root = root;
	}

	/**
	 * Applies the entity's animation states through the animator first, then calls the superclass
	 * setup with a null entity and the same age. Whatever that superclass setup does to the parts
	 * therefore runs after the keyframes.
	 */
	public void setupBlockEntityAnim(FlagOfRepubliaBlockEntity entity, float ageInTicks) {
		animator.setupBlockEntityAnim(entity, ageInTicks);
		super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
	}

	/**
	 * A non-static inner class, so it can reach the enclosing model's root while using
	 * HierarchicalModel's keyframe animation on those parts.
	 */
	private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> { 
		/**
		 * Returning the outer root makes every animate call move the very parts that the outer
		 * model renders.
		 */
		@Override
		public ModelPart m_142109_() {
			return CustomHierarchicalModel.this.root;
		}

		@Override
		public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Left blank as we apply animations in the void below
		}

		/**
		 * Resets all parts, then applies the twenty-six states in a fixed order at speed 1.0; each
		 * call affects the parts only while its state is started.
		 */
		public void setupBlockEntityAnim(FlagOfRepubliaBlockEntity entity, float ageInTicks) {
			// Without this reset, offsets left from the previous frame, or from another flag drawn
			// with the same shared model, would carry into this frame.
			CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
			// States 0 to 3 drive idle, idle_side, idle_top and idle_still_2r3 in turn.
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
			// From here on, state n drives the keyframes idle(n-4); for example, animationState10
			// drives idle6.
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
			// The last pairing, animationState25 with idle21, following the same n-4 offset.
			CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
		}
	}
}
}
