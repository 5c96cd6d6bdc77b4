/*
 * Draws the Utena County flag block entity with the shared flag pole model and one fixed texture,
 * and animates it every frame. On each render call, updateRenderState feeds 26 condition
 * procedures into the entity's animation states. The pose is then turned by the block's FACING
 * value, and the nested model applies each state to its matching flag_poleAnimation clip before
 * drawing. The first 15 conditions receive the level and block coordinates; the last 11 receive
 * only a value read from the Minecraft client instance. A static mod-bus handler, limited to the
 * client side, registers the renderer constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUtenaCountyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUtenaCountyBlockEntity;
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
 * Subscribing on the MOD bus with Dist.CLIENT means registerBlockEntityRenderers is picked up only
 * on the client, where renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUtenaCountyRenderer implements BlockEntityRenderer<FlagOfUtenaCountyBlockEntity> {
	/**
	 * Built once per renderer from the baked flag pole layer and reused for every block entity
	 * this renderer draws, so per-block animation progress lives in the entity's animation states,
	 * not in this field.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every block drawn by this renderer uses this single texture, whatever its facing or active
	 * animations.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfUtenaCountyRenderer::new reference
	 * passed to the registration event below.
	 */
	FlagOfUtenaCountyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));

		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_utena_county.png");
	}

	/**
	 * Sets each of the entity's 26 animation states from a condition procedure, stamped with the
	 * current game time, so setupBlockEntityAnim can later sample them in the same frame.
	 */
	private void updateRenderState(FlagOfUtenaCountyBlockEntity entity) {
		// The level's game time is cast to int here, which keeps only its low 32 bits; the float
		// time used for sampling in m_6922_ is taken from the same clock.
		var tickCount = (int) entity.m_58904_().m_46467_();

		// States 0 to 14 are decided from the block's own level and x, y, z coordinates, so two
		// flags in different places can show different clips.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 are given only a value from the Minecraft client instance and not this
		// block's level or position.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// Procedure numbers and state numbers drift apart from here on (FlagAnim14 drives state
		// 17), because each state is paired with its clip by field index in setupBlockEntityAnim,
		// not by procedure name.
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
	 * Render entry point called per block entity per frame; f is the partial tick between game
	 * ticks, used to smooth the animation time.
	 */
	@Override
	public void m_6922_(FlagOfUtenaCountyBlockEntity tile, float f, PoseStack poseStack, MultiBufferSource buffer, int light, int combinedOverlay) {
		// Runs before the model is set up so the animation states reflect this frame's conditions
		// when they are sampled.
		this.updateRenderState(tile);

		// Opens a pose level that the matching call at the end closes, keeping these transforms
		// from leaking into other blocks drawn with the same stack.
		poseStack.m_85836_();

		// The transforms on poseStack run in order and each acts in the space left by the earlier
		// ones, so reordering or changing one shifts every later one.
		poseStack.m_85841_(-1, -1, 1);

		poseStack.m_85837_(-0.5, -0.5, 0.5);

		final BlockState blockState = tile.m_58900_();
		final Direction direction = blockState.m_61143_(FlagOfUtenaCountyBlock.FACING);

		// Only SOUTH, WEST and EAST add a rotation of 180, -90 or 90 degrees; NORTH, and any other
		// FACING value, falls through with none, so the model's default orientation is the
		// north-facing one.
		switch (direction) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}

		// Applied after the facing rotation, so this offset is expressed in the already rotated
		// frame.
		poseStack.m_252880_(0, -1, 0);

		// Vertices go to a buffer for a render type built from the fixed texture, shared by every
		// part of the model.
		final VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));

		// Animation time is the game time plus the partial tick, for example 1200 + 0.25 =
		// 1200.25, so clips advance smoothly between ticks.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + f);

		// The four 1F values pass full color and alpha, leaving the texture untinted.
		this.model.m_7695_(poseStack, vertexConsumer, light, combinedOverlay, 1F, 1F, 1F, 1F);

		// Closes the pose level opened at the start of this method.
		poseStack.m_85849_();
	}

	/**
	 * Hands the renderer constructor to the event for the FLAG_OF_UTENA_COUNTY block entity type;
	 * the game then calls it with a context when renderers are built.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UTENA_COUNTY.get(), FlagOfUtenaCountyRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so the animation helpers of HierarchicalModel can drive the same parts
	 * the flag pole model draws, without an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Helper whose root is this model's own root, so clips it applies move the parts rendered
		 * by Modelflag_pole.
		 */
		private final BlockEntityHierarchicalModel animator;
		/**
		 * Kept here so the inner animator can return it from m_142109_.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);

			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The clips are applied through the animator first, then the superclass setup runs with
		 * the same time, so anything the superclass sets comes after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfUtenaCountyBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			// No entity exists for a block, so null and zeros are passed; only ageInTicks carries
			// information.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static inner class so it can reach the enclosing model's root; it is only ever
		 * driven through setupBlockEntityAnim.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because this helper is never set up through an entity; all work happens
			 * in setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies m_233569_ to every part reachable from the shared root, then runs each of
			 * the 26 states against its clip; CustomHierarchicalModel.this.animator is this same
			 * object, since only one is created.
			 */
			public void setupBlockEntityAnim(FlagOfUtenaCountyBlockEntity entity, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());

				// Every clip runs at speed 1f in field order; adding a state means adding both a
				// condition in updateRenderState and a line here with the same index.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_6r7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
