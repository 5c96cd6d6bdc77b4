/*
 * Draws the Belgium-state flag block entity as an animated flag pole model on the client. On each
 * frame, the render method first asks a set of condition procedures which of the block entity's 26
 * animation states should run. It then orients the model from the block's FACING property, applies
 * the keyframes of the running states at the current partial-tick time, and renders the baked flag
 * pole layer with one fixed texture. The nested model holds a second, hierarchical animator that
 * shares the same root part, so the keyframes it applies reach the geometry the outer model
 * renders. The renderer is registered through a client-side mod bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBelgiumStateBlockEntity;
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
 * Listens on the mod event bus only on the physical client, so the renderer registration below
 * never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBelgiumStateRenderer implements BlockEntityRenderer<FlagOfBelgiumStateBlockEntity> {
	/**
	 * One model instance serves every block entity of this type, so each render call must reset
	 * the pose and apply it again.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Built by the provider reference at registration; bakes the flag pole layer once and fixes
	 * the texture, so blocks of this type differ only in their animation.
	 */
	FlagOfBelgiumStateRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_belgium_state.png");
	}

	/**
	 * Turns each condition procedure's boolean into the running or stopped status of one animation
	 * state, passing the world's game time as the tick. States 0 to 14 are decided from the world
	 * and the block's x, y and z coordinates. States 15 to 25 are decided from the local client
	 * player, so their result can differ between clients viewing the same block.
	 */
	private void updateRenderState(FlagOfBelgiumStateBlockEntity blockEntity) {
		// The cast narrows the long game time to the int tick that the animation state calls take.
		int age = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), age);
		// From here on the condition receives the local client player instead of the world and
		// position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	@Override
	public void m_6922_(FlagOfBelgiumStateBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		// States must be updated before setupBlockEntityAnim reads them below, otherwise this
		// frame would play the previous frame's set of animations.
		this.updateRenderState(blockEntity);
		// Every transform below is undone by the matching pop at the end, so nothing carries into
		// the next block entity drawn from the same pose stack.
		poseStack.m_85836_();
		// Negates X and Y, the usual flip for entity-style models; Z is kept.
		poseStack.m_85841_(-1, -1, 1);
		// Because this translate runs after the flip, its -0.5 on X and Y become +0.5 in block
		// space. The origin therefore moves to the block centre (0.5, 0.5, 0.5), so the facing
		// rotation turns the model about the centre rather than a corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfBelgiumStateBlock.FACING);
		// NORTH and any other value leave the model unrotated; EAST, WEST and SOUTH turn it about
		// the vertical axis by 90, -90 and 180 degrees.
		switch (facing) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		}
		// Y is still flipped, so -1 here lifts the origin one block up, from 0.5 to 1.5 above the
		// block's base; the rotation about Y does not change this.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The model's quads are written into a consumer for a render type built from this
		// renderer's single texture.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding tickDelta to game time gives a fractional time between ticks; for example, game
		// time 200 and tickDelta 0.25 give 200.25, so keyframes move at frame rate instead of
		// stepping once per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + tickDelta);
		// All four colour factors are 1, so the texture is drawn untinted and fully opaque.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Passing the constructor reference lets the game create the renderer with its provider
		// context when block entity renderers are built.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BELGIUM_STATE.get(), FlagOfBelgiumStateRenderer::new);
	}

	/**
	 * Extends the generated flag pole model for its geometry and setupAnim, and adds a keyframe
	 * animator bound to the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;

		/**
		 * As an inner class instance, the animator returns this model's root, so its animations
		 * move the same parts that Modelflag_pole renders.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the parent's setupAnim runs afterwards, with a null
		 * entity and animTime as the age, so whatever the parent sets is applied on top of the
		 * keyframed pose.
		 */
		public void setupBlockEntityAnim(FlagOfBelgiumStateBlockEntity blockEntity, float animTime) {
			this.animator.setupBlockEntityAnim(blockEntity, animTime);
			super.m_6973_(null, 0, 0, animTime, 0, 0);
		}

		/**
		 * Exists only to borrow HierarchicalModel's keyframe animate support for a block entity,
		 * which is not an Entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the entity-based setup path is not used here; poses come from
			 * setupBlockEntityAnim instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBelgiumStateBlockEntity blockEntity, float animTime) {
				// Resets every part to its default pose first. Because one model is shared by all
				// blocks of this type, skipping this would let one block's keyframe offsets carry
				// into the next block's frame.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies one animation definition at speed 1 and changes the pose only
				// while its state is running. States 3 to 25 map in order to idle_still_2r3 and
				// then idle0 to idle21, and several running states are applied in turn to the same
				// parts.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animTime, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animTime, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animTime, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animTime, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animTime, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animTime, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animTime, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animTime, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animTime, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animTime, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animTime, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animTime, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animTime, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animTime, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animTime, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animTime, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animTime, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animTime, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animTime, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animTime, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animTime, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animTime, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animTime, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animTime, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animTime, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animTime, 1f);
			}
		}
	}
}
