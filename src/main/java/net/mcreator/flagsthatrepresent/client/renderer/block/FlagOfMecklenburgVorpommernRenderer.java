/*
 * Renders the Mecklenburg-Vorpommern flag block entity on the client, using the shared flag-pole
 * model and this flag's own texture. Every frame the renderer first asks each playback-condition
 * procedure whether its animation should run and stores the answer in the block entity's
 * twenty-six animation states. It then sets up the pose for the block's facing, lets an inner
 * animator apply every active keyframe animation to the shared model parts, and draws the model.
 * The static event handler registers the renderer with the block entity type so the game builds
 * one through the constructor.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMecklenburgVorpommernBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMecklenburgVorpommernBlockEntity;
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
 * Subscribes on the mod event bus and only on the physical client, so the registration below never
 * runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMecklenburgVorpommernRenderer implements BlockEntityRenderer<FlagOfMecklenburgVorpommernBlockEntity> {

	/**
	 * Wraps the flag-pole model so that the block entity's animation states can drive its parts,
	 * since the stock model expects an entity.
	 */
	private final net.mcreator.flagsthatrepresent.client.renderer.block.FlagOfMecklenburgVorpommernRenderer.CustomHierarchicalModel model;

	/**
	 * Texture drawn over the whole model, pole included; the path must match a file in the mod's
	 * block texture folder.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mecklenburg-western_pomerania.png");

	/**
	 * Bakes the flag-pole layer once per renderer; the provider passed at registration calls this
	 * constructor.
	 */
	FlagOfMecklenburgVorpommernRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Must run before the model is animated, because the animator only reads these states and
	 * never decides by itself whether an animation is playing.
	 */
	private void updateRenderState(FlagOfMecklenburgVorpommernBlockEntity tile) {
		// Game time is cut to int to serve as the start tick: a state that switches on records
		// this tick, and later frames measure elapsed time from it.
		int tick = (int) tile.m_58904_().m_46467_();
		// The first fifteen conditions get the level and the block's x, y, z, so their answers can
		// differ from flag to flag.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		// From here on the conditions receive only the local client player, not the block
		// position, so each flag of this kind gets the answer based on that player.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Called once per frame for each visible flag; partialTick is the fraction of the current tick
	 * already elapsed, used to smooth the animation between ticks.
	 */
	@Override
	public void m_6922_(FlagOfMecklenburgVorpommernBlockEntity tile, float partialTick, PoseStack pose, MultiBufferSource bufferSource, int light, int overlay) {
		this.updateRenderState(tile);
		// Pushes a fresh pose so the scale, rotation and offsets below stay local to this flag and
		// are undone by the matching pop at the end.
		pose.m_85836_();
		// Flips x and y, as entity-style models are built upside down relative to world space.
		pose.m_85841_(-1, -1, 1);
		// Because the axes are already flipped, this offset of (-0.5, -0.5, 0.5) moves the origin
		// to the world point (0.5, 0.5, 0.5), the block's center, so the rotation below turns the
		// model in place.
		pose.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		// Reads the block's horizontal facing; the block state must carry this property or the
		// lookup fails.
		Direction dir = state.m_61143_(FlagOfMecklenburgVorpommernBlock.FACING);

		// NORTH and any other value fall to the default and keep the model's built-in orientation;
		// the other three turn it about the vertical axis by 90, -90 or 180 degrees.
		switch (dir) {
			case EAST -> pose.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> pose.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> pose.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}

		// In the flipped frame, -1 on y moves the model up one block in the world, so with the
		// earlier half-block offset the origin ends at world height 1.5 above the block's base.
		pose.m_252880_(0, -1, 0);
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Uses game time plus partialTick as a smooth clock, for example tick 1000 with
		// partialTick 0.25 gives 1000.25, so the flag moves between ticks instead of stepping.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Draws with full white tint and opacity, so colors come only from the texture and the
		// light value.
		model.m_7695_(pose, builder, light, overlay, 1, 1, 1, 1);
		// Pops the pose pushed above; leaving the stack unbalanced would shift everything rendered
		// after this flag.
		pose.m_85849_();
	}

	/**
	 * Runs once while client renderers are registered; the constructor reference is kept as a
	 * factory that builds the renderer from the provider's context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MECKLENBURG_VORPOMMERN.get(), FlagOfMecklenburgVorpommernRenderer::new);
	}

	/**
	 * Keeps the base flag-pole model for drawing and adds a nested animator that works on the same
	 * ModelPart tree, so parts posed by the animator are the ones rendered.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return the same root the superclass was built from.
		 */
		private final ModelPart root;

		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The animator runs first, then the base model's own setup is called with no entity and
		 * animTime in the age-in-ticks slot.
		 */
		public void setupBlockEntityAnim(FlagOfMecklenburgVorpommernBlockEntity tile, float animTime) {
			this.animator.setupBlockEntityAnim(tile, animTime);
			super.m_6973_(null, 0.0F, 0.0F, animTime, 0.0F, 0.0F);
		}

		/**
		 * Inner class, not static, so it can read the enclosing model's root; it exists only to
		 * reach the keyframe animation helpers of the hierarchical model.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the shared root, so every animation applied here changes the parts of the
			 * model that is drawn.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Empty on purpose: posing is driven only through setupBlockEntityAnim, never through
			 * the entity-based path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfMecklenburgVorpommernBlockEntity tile, float animTime) {
				// Resets every part to its default pose before applying animations; without it,
				// offsets from the previous frame would pile up and the flag would drift.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays one keyframe animation only while its state is active, at normal
				// speed (1f), measuring time from the tick at which that state started; several
				// active states all apply to the same parts in this order.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animTime, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animTime, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animTime, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, animTime, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animTime, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animTime, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animTime, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animTime, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animTime, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animTime, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animTime, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animTime, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animTime, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animTime, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animTime, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animTime, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animTime, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animTime, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animTime, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animTime, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animTime, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animTime, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animTime, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animTime, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animTime, 1f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animTime, 1f);
			}

		}

	}

}
