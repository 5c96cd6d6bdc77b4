/*
 * Draws one block entity type on the client using the flag-pole model and a fixed texture, and
 * registers itself for FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_ABORIGINAL through a
 * mod-bus event. Each frame, render first calls updateRenderState, which sets the tile's 26
 * animation states from condition procedures. It then orients the pose from the block's FACING
 * property and has CustomHierarchicalModel apply every state's keyframes before drawing. The
 * animation states live on the block entity, so they persist between frames, while the model and
 * texture are fields of the renderer rather than of any one block. CustomHierarchicalModel and its
 * inner animator share one ModelPart tree, which is how the animator's keyframes reach the mesh
 * that gets drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaAboriginalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAustraliaAboriginalBlockEntity;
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
 * The client-only mod-bus subscription lets the static registration method below run with no
 * manual wiring, so this class both registers itself and does the drawing.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAustraliaAboriginalRenderer implements BlockEntityRenderer<FlagOfAustraliaAboriginalBlockEntity> {

	/**
	 * Built once in the constructor from the baked flag-pole layer and reused for every block
	 * entity drawn; what differs per block comes from the tile's animation states, not from this
	 * field.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached here through the FlagOfAustraliaAboriginalRenderer::new
	 * reference handed over in registerBlockEntityRenderers, which supplies a context able to bake
	 * the model layer.
	 */
	FlagOfAustraliaAboriginalRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_australia_aboriginal.png");
	}

	/**
	 * Sets each of the tile's 26 animation states from a boolean condition together with the
	 * current tick. States 0 to 14 ask procedures that get the level and the block's three
	 * coordinates, so their answer can differ from block to block. States 15 to 25 ask procedures
	 * that get only the client player from Minecraft.m_91087_(), so their inputs are the same for
	 * every such flag drawn in a frame.
	 */
	private void updateRenderState(FlagOfAustraliaAboriginalBlockEntity tile) {
		// The long tick count is cast to int, keeping only its low 32 bits; setupBlockEntityAnim
		// later receives the uncast time plus partialTicks instead.
		int gameTime = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		// Position in this method and in setupBlockEntityAnim is what binds a condition to an
		// animation: state 3 is gated by FlagStill1R2 and plays idle_still_3r5, so reordering one
		// list requires the same change in the other.
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		// The procedure list skips FlagAnim13, so from here the procedure number runs one ahead of
		// the animation name: state 17 is gated by FlagAnim14 and plays idle13, and state 25 is
		// gated by FlagAnim22 and plays idle21.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * Called for each visible block entity every frame: it refreshes the animation states, sets up
	 * the pose, gets a vertex buffer for the texture, poses the model for the interpolated time
	 * and draws it.
	 */
	@Override
	public void m_6922_(FlagOfAustraliaAboriginalBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		updateRenderState(tile);
		// Paired with m_85849_ at the end, so the transforms applied between them stay local to
		// this block and do not carry into the next one drawn from the same stack.
		poseStack.m_85836_();
		// The (-1, -1, 1) values flip X and Y, and the (-0.5, -0.5, 0.5) shift that follows is
		// given in the flipped space, so the model origin lands at the block centre (0.5, 0.5,
		// 0.5) before the facing turn.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = tile.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfAustraliaAboriginalBlock.FACING);
		// There is no default branch, so NORTH and any other FACING value leave the model
		// unturned, while SOUTH, WEST and EAST turn it about the Y axis by 180, -90 and 90
		// degrees.
		switch (direction) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		// Applied after the turn and in the flipped space, so -1 along the local Y axis raises the
		// model by one block in the world.
		poseStack.m_252880_(0, -1, 0);
		// Fetched for this texture each frame, after the pose is fully set and before the model
		// writes its vertices.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time is the level tick plus the fractional tick; for example, tick 1200 with
		// partialTicks 0.25 gives 1200.25, so keyframes advance smoothly between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// Light and overlay are passed on unchanged from the caller, and the four trailing factors
		// are all 1.0F.
		model.m_7695_(poseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Maps the registered block entity type to this renderer's constructor; the event supplies the
	 * context when the game builds its renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_ABORIGINAL.get(), FlagOfAustraliaAboriginalRenderer::new);
	}

	/**
	 * Extends the flag-pole model so it draws as usual, and adds a second HierarchicalModel view
	 * over the same root that plays keyframe animations driven by block entity states instead of
	 * an entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same ModelPart handed to the superclass, kept here because the inner animator needs
		 * it as its root.
		 */
		private final ModelPart root;
		/**
		 * Field initialisers run before the constructor body assigns root; this is harmless
		 * because the animator reads root only when m_142109_ is called.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first, and the superclass setup runs second with only the age, so
		 * both steps act on the same parts in that order.
		 */
		public void setupBlockEntityAnim(FlagOfAustraliaAboriginalBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			// No entity is involved here; only the age drives the model's own animation
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Hands the animator the shared tree, so every part it moves is a part the outer model
			 * draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: nothing in this class calls it, and the animator is posed only through
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all 26 animations in index order at speed 1; each is tied to the state at
			 * the same position, and several states can be running at once.
			 */
			public void setupBlockEntityAnim(FlagOfAustraliaAboriginalBlockEntity tile, float ageInTicks) {
				// Runs m_233569_ on every part under the shared root before any keyframes are
				// applied, so each frame starts from the same base pose instead of building on the
				// previous frame's result.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// CustomHierarchicalModel.this.animator is this same object, so each call below
				// animates the shared tree directly.
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}

	}

}
