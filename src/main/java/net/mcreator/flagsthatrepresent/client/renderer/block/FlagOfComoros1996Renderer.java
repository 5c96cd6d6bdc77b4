/*
 * Draws this flag pole block entity on the client. Each call to m_6922_ first updates the tile's
 * twenty-six animation states from their playback-condition procedures, then places and turns the
 * pose by the block's FACING value, then poses and draws the Modelflag_pole parts with one fixed
 * texture. CustomHierarchicalModel and its inner animator share a single ModelPart root, so the
 * keyframes the animator applies are the ones the outer model draws. The static handler registers
 * the renderer on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfComoros1996Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfComoros1996BlockEntity;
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
 * Subscribed on the mod bus with value CLIENT, so registerBlockEntityRenderers is only picked up
 * in a client environment.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfComoros1996Renderer implements BlockEntityRenderer<FlagOfComoros1996BlockEntity> {

	/**
	 * One model serves every tile of this type, so each render call has to rebuild the pose from
	 * that tile's own animation states.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every tile of this type draws with this one texture, whatever animation is playing.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and reached only through the FlagOfComoros1996Renderer::new reference at
	 * registration; it bakes the Modelflag_pole layer from the context it is given.
	 */
	FlagOfComoros1996Renderer(BlockEntityRendererProvider.Context pContext) {
		model = new CustomHierarchicalModel(pContext.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_comoros_1996.png");
	}

	/**
	 * Feeds each condition procedure's result, with the current tick, into the matching animation
	 * state on the tile. It must run before setupBlockEntityAnim, which reads these states.
	 */
	private void updateRenderState(FlagOfComoros1996BlockEntity tile) {
		// The cast narrows the m_46467_ value to int; it is only the tick handed in with each
		// condition.
		int renderTick = (int) tile.m_58904_().m_46467_();

		// States 0 to 14 take their condition from the level and the tile's x, y and z, so their
		// results can differ from block to block.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(),
				tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), renderTick);
		// States 15 to 25 take their condition only from the client's f_91074_ value, so every
		// tile of this type gets the same result at a given moment. They pair in order with
		// procedures 11, 12 and 14 through 22.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				renderTick);
	}

	/**
	 * Order matters here: the state update, then the transforms, then the animation pose, then the
	 * draw, because each step reads what the one before it produced.
	 */
	@Override
	public void m_6922_(FlagOfComoros1996BlockEntity tile, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		poseStack.m_85836_();
		// flip the entity-style model upright and centre it on the block
		poseStack.m_85841_(-1, -1, 1);
		// This shift comes after the scale, so the (-0.5, -0.5, 0.5) offset becomes (0.5, 0.5,
		// 0.5) in block space, the centre of the block.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfComoros1996Block.FACING);

		// EAST turns 90, WEST -90 and SOUTH 180 degrees about Axis.f_252436_. NORTH and any other
		// value take the empty default, so the model's unturned facing serves as north.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		default -> {
		}
		}
		// Comes after the flip and the turn, so this -1 shift acts in that changed frame and not
		// along world axes.
		poseStack.m_252880_(0, -1, 0);
		// The buffer comes from a render type built from the fixed texture, so the draw below
		// always uses that image.
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTick to the game time so the keyframes move between whole ticks. For
		// example, time 1000 with partialTick 0.25 gives 1000.25 here, while updateRenderState
		// used the whole 1000.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1.0F values pass full colour and alpha, so the texture is drawn untinted.
		model.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_COMOROS_1996 block entity type to this renderer. The constructor reference
	 * builds one renderer from each context the event supplies.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers registerEvent) {
		registerEvent.registerBlockEntityRenderer(
				FlagsThatRepresentModBlockEntities.FLAG_OF_COMOROS_1996.get(),
				FlagOfComoros1996Renderer::new);
	}

	/**
	 * Extends Modelflag_pole so its parts can be driven by a block entity's animation states
	 * instead of an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root passed to super is kept here, so the inner animator returns it from
		 * m_142109_ and moves the very parts the outer model draws.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is built before root is assigned, but it reads root only when m_142109_
			// is called, and that happens after construction.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the keyframe clips first, then Modelflag_pole's own m_6973_ with a null entity
		 * and zeroed limb and head values, so whatever that method sets on the parts is applied
		 * last.
		 */
		public void setupBlockEntityAnim(FlagOfComoros1996BlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// drives keyframe animations on the shared model parts without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this animator is only driven through setupBlockEntityAnim, never
			 * through the entity setup path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies each of the 26 states to its matching flag_poleAnimation clip at a factor of
			 * 1, in a fixed order. Because they all act on the shared root, the call order decides
			 * how clips that touch the same part combine.
			 */
			public void setupBlockEntityAnim(FlagOfComoros1996BlockEntity tile, float ageInTicks) {
				// m_233569_ runs on every part under the root before any clip is applied. This
				// matters because the parts are shared by all tiles of this type.
				this.m_142109_().m_171331_().forEach(c -> {
					c.m_233569_();
				});

				// The first three states drive the pole clips idle, idle_side and idle_top.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				// From here the clip names no longer match the state numbers: state 3 plays
				// idle_still_3r4, and states 4 to 25 play idle0 to idle21, four apart.
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r4, ageInTicks, 1);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}

	}
}
