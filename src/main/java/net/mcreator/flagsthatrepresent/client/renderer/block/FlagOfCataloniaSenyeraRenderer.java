/*
 * Draws the Catalonia flag block entity as an animated flag pole on the client. The registration
 * hook gives the game a factory that builds the renderer, which bakes the pole model layer and
 * fixes the flag texture. For each frame, render first refreshes the block entity's 26 animation
 * states from condition procedures. It then turns the model to match the block's FACING, applies
 * keyframes for every running state through a helper model that shares the pole's root part, and
 * draws the result. The states are stored on the block entity, so each placed flag keeps its own
 * playback timing while the renderer and model are shared.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCataloniaSenyeraBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCataloniaSenyeraBlockEntity;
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
 * Subscribed on the mod event bus and only for the client distribution, so the registration hook
 * below runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCataloniaSenyeraRenderer implements BlockEntityRenderer<FlagOfCataloniaSenyeraBlockEntity> {

	/**
	 * Pole model baked once for this renderer; its parts are reposed before each draw, so the pose
	 * of one flag never carries over into the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture in the mod's namespace; drawing the shared pole geometry with this image is
	 * what gives this block its look.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the game calls it through the method reference in
	 * registerBlockEntityRenderers, passing a context that is used to bake the pole's model layer.
	 */
	FlagOfCataloniaSenyeraRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_catalonia_senyera.png");
	}

	/**
	 * Syncs each animation state with its playback condition, using the level's game time cast to
	 * an int as the start tick. When a condition holds, a stopped state starts at that tick and a
	 * running one keeps its first start time; a false condition stops the state. State N here must
	 * stay paired with the same clip slot N in setupBlockEntityAnim.
	 */
	private void updateRenderState(FlagOfCataloniaSenyeraBlockEntity tileEntity) {
		int age = (int) tileEntity.m_58904_().m_46467_();
		// The first fifteen conditions, for states 0 to 14, read the level and the block's integer
		// coordinates, so their results can differ from one placed flag to another.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		// The remaining eleven conditions, for states 15 to 25, get only the client's local
		// player, so every flag of this type in view reacts to the same player-side input.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Per-frame entry point: refresh states, set up transforms, animate, then draw. The pose saved
	 * here and restored at the end brackets every transform, so none of them leaks into the
	 * rendering of the next block entity.
	 */
	public void m_6922_(FlagOfCataloniaSenyeraBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int pPackedOverlay) {
		this.updateRenderState(tileEntity);
		poseStack.m_85836_();
		// flip the entity-style model upright and center it on the block
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because Y and X are already flipped, this shift of (-0.5, -0.5, 0.5) lands at (0.5, 0.5,
		// 0.5) in block space, which is the block centre, so the facing rotation below turns the
		// flag about its own middle.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = tileEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfCataloniaSenyeraBlock.FACING);
		// NORTH and any other value fall through to default and keep the model's authored
		// orientation; SOUTH turns it half a circle and EAST and WEST turn it a quarter circle
		// each way around the vertical axis.
		switch (direction) {
		case SOUTH:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			break;
		case EAST:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			break;
		case WEST:
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			break;
		default:
			break;
		}

		// Applied after the rotation, so the shift stays vertical whatever the facing; in the
		// Y-flipped frame, -1 moves the model one block up in world terms.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex buffer comes from a render type built for this texture, and the model writes
		// its vertices straight into it during the draw below.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Adds the partial tick to game time so the keyframes interpolate between ticks: at game
		// time 1000 with partialTick 0.25, the model is posed at 1000.25, while the states
		// themselves start only on whole ticks.
		this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha multipliers of 1 draw the texture unchanged, under the block's own
		// light and overlay values.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, pPackedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Called by the mod bus during client setup; the registered factory supplies the renderer used
	 * for every block entity of this type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CATALONIA_SENYERA.get(), FlagOfCataloniaSenyeraRenderer::new);
	}

	/**
	 * Pole model that takes its pose from a block entity's animation states instead of from an
	 * entity. It keeps the baked root so that the nested animator works on the very parts this
	 * model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		/**
		 * Created once for each model instance and tied to this outer instance, so the root it
		 * animates is the one stored above.
		 */
		private final FlagOfCataloniaSenyeraRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfCataloniaSenyeraRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the parent's own setup runs second, with a null entity
		 * and zero motion inputs. Only the tick time reaches that setup, and whatever it sets is
		 * applied last.
		 */
		public void setupBlockEntityAnim(FlagOfCataloniaSenyeraBlockEntity tileEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);

		}

		// Drives keyframe animations on the shared root parts, since a block entity has no Entity to animate
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the outer model's root, which sends the inherited keyframe helpers onto the
			 * parts that are actually drawn.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; the parts move only through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Resets every part, nested ones included, to its baked pose before animating.
			 * Applying keyframes adds offsets to the current pose, so without this reset each
			 * frame would build on the last one and the flag would drift.
			 */
			public void setupBlockEntityAnim(FlagOfCataloniaSenyeraBlockEntity tileEntity, float age) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state is paired with one clip. A stopped state is skipped; a running one is
				// posed at the time elapsed since its start, at speed 1. Several clips can run at
				// once, and their offsets then add together.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, age, 1.0F);
				// States 15 to 25, the ones driven by the player conditions, are paired in order
				// with clips idle11 through idle21.
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, age, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, age, 1.0F);
			}

		}

	}

}
