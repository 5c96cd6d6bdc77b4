/*
 * Draws each Kashubian flag block entity with the shared flag-pole model, animated from state kept
 * on the block entity itself. The static handler registers the renderer when client renderers are
 * set up. On each draw, m_6922_ first updates the block entity's 26 animation states from
 * condition procedures and the integer game time. It then places the pose stack from the block's
 * facing and lets CustomHierarchicalModel reset the parts and apply one keyframe animation per
 * state before drawing with a fixed texture. The states are written here and read by the model, so
 * the update has to come before the animation setup.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKashubiansBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKashubiansBlockEntity;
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
 * Subscribed to the mod event bus for the client distribution only, so the static registration
 * handler below is called during client renderer setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKashubiansRenderer implements BlockEntityRenderer<FlagOfKashubiansBlockEntity> {
	/**
	 * One model instance serves every Kashubian flag block this renderer draws; each draw resets
	 * and re-poses its parts, so no pose carries over from one block to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every flag block drawn by this renderer uses this single texture, whatever its animation
	 * state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed at
	 * registration; the flag-pole layer is baked from the context into the model parts.
	 */
	FlagOfKashubiansRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kashubians.png");
	}

	/**
	 * Pairs each of animationState0 to animationState25 with one condition and passes the result,
	 * together with the current game time, to that state; the states stay on the block entity, so
	 * each placed flag keeps its own playback timing.
	 */
	private void updateRenderState(FlagOfKashubiansBlockEntity tileEntity) {
		// The long world game time is narrowed to int here; the model later uses the float time
		// plus partial tick instead.
		int gameTime = (int) tileEntity.m_58904_().m_46467_();
		// The first group of conditions receives the world and this block's x, y and z
		// coordinates, so their result can depend on the block and its surroundings.
		boolean ironPole = IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState0.m_246184_(ironPole, gameTime);
		boolean ironPoleSide = IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState1.m_246184_(ironPoleSide, gameTime);
		boolean ironPoleTop = IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState2.m_246184_(ironPoleTop, gameTime);
		boolean flagStill1R2 = FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState3.m_246184_(flagStill1R2, gameTime);
		boolean flagAnim0 = FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState4.m_246184_(flagAnim0, gameTime);
		boolean flagAnim1 = FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState5.m_246184_(flagAnim1, gameTime);
		boolean flagAnim2 = FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState6.m_246184_(flagAnim2, gameTime);
		boolean flagAnim3 = FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState7.m_246184_(flagAnim3, gameTime);
		boolean flagAnim4 = FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState8.m_246184_(flagAnim4, gameTime);
		boolean flagAnim5 = FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState9.m_246184_(flagAnim5, gameTime);
		boolean flagAnim6 = FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState10.m_246184_(flagAnim6, gameTime);
		boolean flagAnim7 = FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState11.m_246184_(flagAnim7, gameTime);
		boolean flagAnim8 = FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState12.m_246184_(flagAnim8, gameTime);
		boolean flagAnim9 = FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState13.m_246184_(flagAnim9, gameTime);
		boolean flagAnim10 = FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_());
		tileEntity.animationState14.m_246184_(flagAnim10, gameTime);
		// From here on, the conditions receive the client's local player instead of the block
		// position, so every flag drawn in the same frame gets the same result from these.
		boolean flagAnim11 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState15.m_246184_(flagAnim11, gameTime);
		boolean flagAnim12 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState16.m_246184_(flagAnim12, gameTime);
		boolean flagAnim14 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState17.m_246184_(flagAnim14, gameTime);
		boolean flagAnim15 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState18.m_246184_(flagAnim15, gameTime);
		boolean flagAnim16 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState19.m_246184_(flagAnim16, gameTime);
		boolean flagAnim17 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState20.m_246184_(flagAnim17, gameTime);
		boolean flagAnim18 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState21.m_246184_(flagAnim18, gameTime);
		boolean flagAnim19 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState22.m_246184_(flagAnim19, gameTime);
		boolean flagAnim20 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState23.m_246184_(flagAnim20, gameTime);
		boolean flagAnim21 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState24.m_246184_(flagAnim21, gameTime);
		boolean flagAnim22 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		tileEntity.animationState25.m_246184_(flagAnim22, gameTime);
	}

	/**
	 * Called per frame for each visible flag block; the animation states are refreshed before the
	 * pose is built and the model is drawn.
	 */
	@Override
	public void m_6922_(FlagOfKashubiansBlockEntity tileEntityIn, float pTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Must run before setupBlockEntityAnim, because the model reads the animation states that
		// this call updates.
		updateRenderState(tileEntityIn);
		// Paired with the pop at the end so that the scale, translations and rotation below do not
		// leak into whatever is drawn next.
		matrixStackIn.m_85836_();
		// Flips X and Y so the model's downward-growing Y axis points the right way up in the
		// world.
		matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because this comes after the flip, the offsets are applied in flipped space: x -0.5
		// becomes +0.5, y -0.5 becomes +0.5 and z stays +0.5, so the origin lands on the block's
		// centre.
		matrixStackIn.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = tileEntityIn.m_58900_();
		// The block state is expected to carry FlagOfKashubiansBlock.FACING; the rotation chosen
		// below depends only on it.
		Direction facing = blockState.m_61143_(FlagOfKashubiansBlock.FACING);

		// Rotates about the vertical axis around the block centre: NORTH needs no turn, EAST turns
		// 90 degrees, WEST -90 and SOUTH 180. Any other direction falls through without a
		// rotation.
		switch (facing) {
			case EAST:
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case NORTH:
				break;
			case WEST:
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
		}

		// In flipped space -1 moves the origin one block up, to 1.5 blocks above the block's base.
		// A model part placed 24 pixels (1.5 blocks) down in model space therefore ends up on the
		// block floor.
		matrixStackIn.m_252880_(0.0F, -1.0F, 0.0F);

		// Vertices are written with this render type bound to the flag texture.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(texture));

		// Adding the partial tick to the game time gives a fractional time, so keyframes move
		// smoothly between ticks. For example, tick 1000 with pTicks 0.25 gives 1000.25.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + pTicks);
		// The four trailing 1s are the red, green, blue and alpha multipliers, so the texture is
		// drawn unchanged and fully opaque.
		model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);

		// Restores the pose saved by the push above.
		matrixStackIn.m_85849_();
	}

	/**
	 * Links the block entity type registered as FLAG_OF_KASHUBIANS to this renderer, so each
	 * placement is drawn through the constructor above.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KASHUBIANS.get(), FlagOfKashubiansRenderer::new);
	}

	/**
	 * Adds block-entity animation to Modelflag_pole. The animator uses the same root part, so the
	 * keyframes it applies move the very parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return it as its own root.
		 */
		private final ModelPart root;
		/**
		 * An inner instance, so it can reach root from the enclosing model.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * animTime is game time plus partial tick, in ticks.
		 */
		public void setupBlockEntityAnim(FlagOfKashubiansBlockEntity tile, float animTime) {
			// Keyframes are applied first, and the base model's setup is called afterwards. The
			// base call gets a null entity and zeros for its other inputs, with only animTime
			// passed as the age argument.
			this.animator.setupBlockEntityAnim(tile, animTime);
			super.m_6973_(null, 0, 0, animTime, 0, 0);
		}

		/**
		 * A HierarchicalModel used only for its keyframe-animation helper; it is never drawn on
		 * its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returning the outer model's root makes the animations act on the rendered parts.
				return root;
			}

			/**
			 * Left empty because all posing comes from setupBlockEntityAnim, not from an entity.
			 */
			@Override
			public void m_6973_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfKashubiansBlockEntity tile, float animTime) {
				// Puts every part back to its default pose first, so offsets from the previous
				// frame or from another flag block don't build up across calls.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one animation at speed 1. A state that is not
				// running leaves the parts as they are, so only the animations whose conditions
				// hold affect the pose.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animTime, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animTime, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animTime, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, animTime, 1);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animTime, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animTime, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animTime, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animTime, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animTime, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animTime, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animTime, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animTime, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animTime, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animTime, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animTime, 1);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animTime, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animTime, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animTime, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animTime, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animTime, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animTime, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animTime, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animTime, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animTime, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animTime, 1);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animTime, 1);
			}
		}
	}
}
