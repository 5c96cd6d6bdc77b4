/*
 * Draws the flag-on-pole block entity with an animated pole model and one fixed flag texture,
 * choosing which of 26 keyframe animations run from condition checks made at draw time. On each
 * draw, m_6922_ first calls updateRenderState to set every animation state held on the block
 * entity, then orients the pose stack by the block's FACING, and finally lets
 * CustomHierarchicalModel reset the parts and re-apply the keyframes before drawing. Because both
 * steps read and write the same states on the block entity, the update has to come first. The
 * renderer is bound to the FLAG_OF_SOUTH_SUDAN_VAR block entity type through a client-only
 * subscription on the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSouthSudanVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSouthSudanVarBlockEntity;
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
 * The annotation subscribes the static registration method below to the mod bus on the client
 * distribution only, so this renderer is registered only there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfSouthSudanVarRenderer implements BlockEntityRenderer<FlagOfSouthSudanVarBlockEntity> {

	// One wrapper is shared by every block entity this renderer draws, so the part poses are
	// rebuilt on each draw rather than kept per block.
	private final CustomHierarchicalModel model;
	// Every flag of this type uses this same texture.
	private final ResourceLocation texture;

	// Used as the provider through FlagOfSouthSudanVarRenderer::new; the context supplies the
	// baked parts for Modelflag_pole.LAYER_LOCATION.
	FlagOfSouthSudanVarRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_south_sudan_a.png");
	}


    // Sets all 26 animation states from their conditions, passing the level's game time cast to
    // int. States 0 to 14 pass the level and this block's x, y and z to their conditions, so two
    // flags can get different answers. From state 4 on, state N is paired with FlagAnim(N-4) up to
    // state 16, then with FlagAnim(N-3), because the condition numbers skip 13: state 17 uses
    // FlagAnim14.
    private void updateRenderState(FlagOfSouthSudanVarBlockEntity tile) {
	  	int gameTime = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_((IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState1.m_246184_((IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState2.m_246184_((IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState3.m_246184_((FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState4.m_246184_((FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState5.m_246184_((FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState6.m_246184_((FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState7.m_246184_((FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState8.m_246184_((FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState9.m_246184_((FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState10.m_246184_((FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState11.m_246184_((FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState12.m_246184_((FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState13.m_246184_((FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		tile.animationState14.m_246184_((FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_())), gameTime);
		// From here each condition gets only the value read from Minecraft.m_91087_().f_91074_ and
		// no block position, so every flag of this type gets the same result in the same frame.
		tile.animationState15.m_246184_((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState16.m_246184_((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState17.m_246184_((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState18.m_246184_((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState19.m_246184_((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState20.m_246184_((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState21.m_246184_((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState22.m_246184_((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState23.m_246184_((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState24.m_246184_((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
		tile.animationState25.m_246184_((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_)), gameTime);
	}

	// Called with partialTick, the fraction of a tick since the last one. The states are updated
	// before the model reads them. Every transform sits between m_85836_ and m_85849_, so none of
	// them carries over to whatever is drawn afterwards.
	@Override
	public void m_6922_(FlagOfSouthSudanVarBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(tile);
		poseStack.m_85836_();
		// The -1 factors on the first two axes and the half-block shift on the next line come
		// before the facing rotation, so the rotation acts in the mirrored and shifted frame.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		{
			BlockState blockstate = tile.m_58900_();
			// EAST turns 90 degrees, WEST -90 and SOUTH 180 about Axis.f_252436_; any other value,
			// NORTH included, matches no case and gets no rotation.
			Direction direction = blockstate.m_61143_(FlagOfSouthSudanVarBlock.FACING);
			switch (direction) {
				case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
				case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
				case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
			}
		}
		// This comes after the rotation, so the -1 moves along the transformed frame's second axis
		// rather than the world's.
		poseStack.m_252880_(0, -1f, 0);
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// The animation time is the game time plus partialTick, for example 1000 plus 0.25 gives
		// 1000.25, so keyframes move between ticks, while updateRenderState works in whole ticks.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1f colour and alpha arguments leave the texture untinted and fully opaque.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	// Forge calls this while renderers are registered; the block entity type is read from its
	// registry object through get().
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_SUDAN_VAR.get(), FlagOfSouthSudanVarRenderer::new);
	}

	// Model wrapper that applies keyframe animations driven by the block entity's animation states
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The wrapper keeps its own reference so the inner animator can hand the same part tree to
		 * HierarchicalModel.
		 */
		private final ModelPart root;
		/**
		 * Being an inner class instance, it reads root from the wrapper that created it.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe animator first, then the base model's m_6973_ with a null entity and
		 * ticks as the age argument, so anything that method sets is applied on top of the
		 * keyframe poses.
		 */
		public void setupBlockEntityAnim(FlagOfSouthSudanVarBlockEntity tile, float ticks) {
			animator.setupBlockEntityAnim(tile, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		/**
		 * It is a non-static inner class so that m_142109_ can return the enclosing wrapper's
		 * root. It serves only to reuse HierarchicalModel's keyframe application on that tree and
		 * is not drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing comes only through setupBlockEntityAnim; the entity
			 * parameters have no meaning for a block.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// NO-OP
			}

			/**
			 * Inside this class, the name animator resolves to the enclosing wrapper's field,
			 * which holds this same object, so every m_233385_ call below runs on this instance.
			 */
			public void setupBlockEntityAnim(FlagOfSouthSudanVarBlockEntity tile, float ticks) {
				// Each part under root is put back with m_233569_ before any keyframe is applied,
				// so poses left from the previous frame, or from another flag drawn with this
				// shared model, do not carry over.
				root.m_171331_().forEach(part -> part.m_233569_());
				// Every animation runs at speed 1 and is applied in line order to the same part
				// tree, so where two running animations touch one part, the later line is applied
				// after the earlier one.
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ticks, 1f);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1f);
				// From state 4 on, state N plays idle(N-4). For example, state 17 plays idle13
				// even though its condition in updateRenderState is FlagAnim14.
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				// The last state pairs with idle21, the last animation used here, and with
				// FlagAnim22 in updateRenderState.
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
