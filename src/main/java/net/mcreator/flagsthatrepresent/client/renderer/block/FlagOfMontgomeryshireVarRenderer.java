/*
 * Draws a flag-pole block entity on the client with the Modelflag_pole geometry and a single fixed
 * texture, animating it from up to 26 keyframe animations. Every frame, the render method first
 * switches each of the block entity's animation states on or off using a playback-condition
 * procedure. It then places the model in the block's space, turned to the block's FACING, and
 * samples every running animation at the current game time into one shared set of model parts
 * before drawing. The model's parts are reset and re-posed on every call, so no pose carries over
 * from one frame to the next.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMontgomeryshireVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMontgomeryshireVarBlockEntity;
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
 * Subscribes to the mod event bus on the client only, so the static registration method below is
 * never loaded or called on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMontgomeryshireVarRenderer implements BlockEntityRenderer<FlagOfMontgomeryshireVarBlockEntity> {
	/**
	 * Built once per renderer; its parts are shared by every block entity this renderer draws,
	 * which is why each frame resets them before posing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every instance of this block draws with this one texture, whatever state or animation is
	 * active.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference passed at registration; it bakes the flag-pole
	 * layer into the part tree that both the base model and the inner animator use.
	 */
	FlagOfMontgomeryshireVarRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_montgomeryshire_a.png");
	}

	/**
	 * Must run before the model is posed in the same frame, because the animator reads these
	 * states to decide which animations contribute and how far they have run.
	 */
	private void updateRenderState(FlagOfMontgomeryshireVarBlockEntity entity) {
		// The level's game time, narrowed to int, is the start tick recorded when a condition
		// first turns true; elapsed time is later measured from it.
		int tickCount = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 use conditions computed from the level and the block's x, y, z, so they
		// can differ from one placed block to another. With vanilla AnimationState, a true result
		// starts a stopped state at tickCount and leaves a running one alone, while a false result
		// stops it.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(),
				entity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 use conditions on the local client player instead of the block position,
		// so for that player they switch on or off for every block of this type at once.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The procedure numbers run 11, 12, 14, 15…, while the state and idle numbers do not skip:
		// state 17 is driven by FlagAnim14 and plays idle13, and so on up to state 25 with
		// FlagAnim22 and idle21.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called by the game once per frame for each visible block entity of this type; partialTicks
	 * is the fraction of the current tick already elapsed.
	 */
	@Override
	public void m_6922_(FlagOfMontgomeryshireVarBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		updateRenderState(tile);
		// The pose is pushed here and popped at the end, so the scale, translations and rotation
		// below never leak into other renderers.
		poseStack.m_85836_();
		// Flips X and Y, the usual orientation for entity-style models, whose Y axis points
		// downward in model space.
		poseStack.m_85841_(-1F, -1F, +1F);
		// Because the flip applies first, this moves the origin by +0.5 on every world axis, to
		// the centre of the block.
		poseStack.m_85837_(-0.5, -0.5, +0.5);
		BlockState state = tile.m_58900_();
		// The block's FACING property chooses the turn about the vertical axis, which the switch
		// applies around the block centre set up above.
		Direction direction = state.m_61143_(FlagOfMontgomeryshireVarBlock.FACING);
		// NORTH, and any direction without a case, gets no rotation; that is the model's default
		// facing.
		switch (direction) {
		case EAST -> {
			poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		case WEST -> {
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		case SOUTH -> {
			poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		}
		// In the flipped space this lifts the origin one more block, leaving it 1.5 blocks above
		// the block's base, which is 24 model pixels of downward-pointing height.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex buffer is fetched for a render type built from this renderer's texture, so
		// the model's UVs index into that image.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus partialTicks gives a smooth float clock between ticks. For example, if a
		// state started at tick 1000 and the game time is 1010 with partialTicks 0.5, that
		// animation is sampled 10.5 ticks in.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// All four colour factors are 1, so the texture is drawn without any tint and at full
		// alpha.
		model.m_7695_(poseStack, vb, combinedLight, combinedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Links the block entity type to this renderer's constructor, so the game builds the renderer
	 * with a context that can bake the model layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MONTGOMERYSHIRE_VAR.get(), FlagOfMontgomeryshireVarRenderer::new);
	}

	/**
	 * Pairs the base model with an inner HierarchicalModel that owns the keyframe playback,
	 * because the base model's setup method takes an entity and not a block entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Being a non-static inner class, the animator reads this outer instance's root, so both
		 * models act on exactly the same parts.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe animations first and then the base model's own setup on the same
		 * parts, so any pose change the base model makes is laid over the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfMontgomeryshireVarBlockEntity entity, float animationProgress) {
			animator.setupBlockEntityAnim(entity, animationProgress);
			// Passes a null entity with zero limb and head values; only the animation clock is
			// given as ageInTicks.
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		/**
		 * Supplies the root that HierarchicalModel's animate helper needs, and nothing else.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's part tree, which keeps both models posing the same
				// objects.
				return root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim from block entity state,
			 * not by the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfMontgomeryshireVarBlockEntity entity, float animationProgress) {
				// Returns every part to its baked default pose before animating; without this,
				// offsets from the last frame or from another block entity would stack up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call samples one animation at speed 1 only when its state is started, and
				// its keyframes are added onto the parts. States whose conditions are false leave
				// the pose untouched, and several true states combine.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_11r6, animationProgress, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1f);
				// States 15 to 25 are the ones switched by the player-based conditions, so every
				// block of this type plays these animations in sync for the local player.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1f);
			}
		}
	}
}
