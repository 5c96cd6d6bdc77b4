/*
 * Draws the Styria flag-pole block entity on the client, using a baked flag-pole model and one
 * flag texture. On each render call the block entity's 26 animation states are first refreshed
 * from condition procedures. The pose stack is then placed from the block's facing, and the model
 * resets its parts, applies each state's keyframe clip at the partial-tick time and draws. The
 * block entity's animationState fields are the shared state: updateRenderState writes them and the
 * nested animator reads them in the same call. A static subscriber registers the renderer for the
 * block entity type when client renderers are registered.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfStyriaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfStyriaBlockEntity;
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
 * Listens on the mod bus on the client side only, where the renderer registration event below is
 * posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfStyriaRenderer implements BlockEntityRenderer<FlagOfStyriaBlockEntity> {
	// Built once per renderer from the baked Modelflag_pole layer and reused for every Styria flag
	// this renderer draws, so its part poses are rebuilt on each render call.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfStyriaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_styria.png");
	}

	// Sets all 26 animation states from their conditions, passing the current game time narrowed
	// from long to int as the time value.
	private void updateRenderState(FlagOfStyriaBlockEntity tile) {
		int gameTime = (int) tile.m_58904_().m_46467_();

		// The first fifteen conditions take this block's level and x, y, z position, so their
		// results can differ from flag to flag.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
		tile.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);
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
		// From here the conditions take only the local client player, so every Styria flag gets
		// the same result. The condition numbering skips 13, so animationState17 through
		// animationState25 pair with FlagAnim14 through FlagAnim22.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), gameTime);
	}

	@Override
	public void m_6922_(FlagOfStyriaBlockEntity tile, float partialTick, PoseStack pose, MultiBufferSource source, int packedLight, int packedOverlay) {
		// States must be refreshed before setupBlockEntityAnim below reads them, or the pose would
		// reflect the previous call's conditions.
		updateRenderState(tile);

		// Opens a pose entry that m_85849_ closes at the end, so the transforms below stay local
		// to this draw.
		pose.m_85836_();
		// Scaling by -1 on x and y flips the model, so the next offset of -0.5, -0.5, 0.5 in
		// flipped space lands at +0.5, +0.5, +0.5 in block space, the block's centre.
		pose.m_85841_(-1.0F, -1.0F, 1.0F);
		pose.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = tile.m_58900_();
		// Reads the block state live on each call, so a changed facing shows on the next frame.
		Direction facing = state.m_61143_(FlagOfStyriaBlock.FACING);

		// EAST and WEST turn a quarter in opposite directions and SOUTH turns half, all about the
		// centre set above. NORTH and any other value fall to default and keep the unrotated pose.
		switch (facing) {
			case EAST:
				pose.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				pose.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				pose.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			default:
				break;
		}

		// Because y was negated, this -1 moves the origin one block up in block space, from y 0.5
		// to y 1.5. The rotation about the vertical axis leaves y unchanged.
		pose.m_252880_(0.0F, -1.0F, 0.0F);

		// Fetches the vertex buffer for this texture's render type from the shared buffer source.
		VertexConsumer consumer = source.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTick to the game time so the clips advance smoothly between ticks. For
		// example, tick 1200 with partial 0.25 gives 1200.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);

		// Colour multipliers of 1 for red, green, blue and alpha leave the texture's colours as
		// they are.
		model.m_7695_(pose, consumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		pose.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FlagOfStyriaRenderer::new fits the provider because the constructor takes only the
		// renderer context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_STYRIA.get(), FlagOfStyriaRenderer::new);
	}

	// Extends Modelflag_pole so its own geometry and m_6973_ still apply. It also holds a
	// HierarchicalModel over the same root so keyframe clips can move those same parts.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root passed to Modelflag_pole, kept so the nested animator can return it.
		 */
		private final ModelPart root;

		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe clips are applied first. Modelflag_pole's m_6973_ then runs on the same
		 * parts with a null entity and zeros for everything except ageInTicks, so that method must
		 * not depend on an entity.
		 */
		public void setupBlockEntityAnim(FlagOfStyriaBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists to use HierarchicalModel's clip helper. Its root is the outer model's root, so
		 * clips move the parts that the outer model renders.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; this animator is driven only through setupBlockEntityAnim, never by the
			 * normal setup call.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Called once per render call with the block entity whose states updateRenderState has
			 * just refreshed.
			 */
			public void setupBlockEntityAnim(FlagOfStyriaBlockEntity tile, float ageInTicks) {
				// Resets every part before any clip is applied. The model is shared by all Styria
				// flags, so without this one flag's pose could carry into the next.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each of the 26 states is paired with one clip at speed 1. Which clips show
				// depends on the states set in updateRenderState.
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From here the clip numbers run four below the state numbers; for example,
				// animationState15 uses idle11 and animationState25 uses idle21.
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}
	}
}
