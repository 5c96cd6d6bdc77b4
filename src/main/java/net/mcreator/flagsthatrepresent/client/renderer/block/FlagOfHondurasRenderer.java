/*
 * Draws a flag-pole block entity with a fixed texture and keyframe animations chosen each frame by
 * condition procedures. On every render call, updateRenderState switches each of the tile's
 * animation states on or off from one procedure result and the current game tick. The pose stack
 * is then flipped, centred and turned to the block's facing. The nested model resets the shared
 * part tree and applies every started animation before the parent model's own setup and drawing.
 * The renderer is registered on the client mod event bus for the block entity type it draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHondurasBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHondurasBlockEntity;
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
 * Subscribes on the mod bus and only on the client, so the static registration method below runs
 * while renderers are being registered and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHondurasRenderer implements BlockEntityRenderer<FlagOfHondurasBlockEntity> {

	/**
	 * Built once per renderer from the baked pole layer and reused for every block entity this
	 * renderer draws, so its part poses must be reset before each use.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; the only shown caller is the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfHondurasRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_honduras.png");
	}

	/**
	 * Runs once per frame for each rendered tile, before any pose is applied, so the animation
	 * states read in setupBlockEntityAnim are current.
	 */
	private void updateRenderState(FlagOfHondurasBlockEntity tile) {
		// The world's game time is cast to int and used as the start tick when a state is switched
		// on.
		int tick = (int) tile.m_58904_().m_46467_();
		// Each state is started when its procedure returns true and it is not yet running, and
		// stopped when the procedure returns false. The first fifteen procedures take the level
		// and the tile's block coordinates.
		tile.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				tick);
		tile.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tick);
		// From here on the conditions take the local client player instead of the block position.
		// Every block of this type therefore gets the same answers for these eleven states.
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
	 * Called per frame for each visible tile. It updates the animation states, sets up the pose
	 * stack, animates the shared model, then draws it with the given light and overlay and white,
	 * opaque colour.
	 */
	@Override
	public void m_6922_(FlagOfHondurasBlockEntity tile, float partialTick, PoseStack stack, MultiBufferSource renderer, int light, int overlayLight) {
		// This must come before setupBlockEntityAnim, which only plays animations whose states are
		// started.
		updateRenderState(tile);

		// The pose pushed here is popped at the end, so the flip, rotation and offsets below never
		// leak into later rendering.
		stack.m_85836_();
		// Flips X and Y so the model, whose Y axis points down, stands upright in the block.
		stack.m_85841_(-1, -1, 1);
		// Worked through the flip, the model origin lands at (0.5, 0.5, 0.5), the centre of the
		// block. The rotation below therefore turns the model about the block's vertical centre
		// line.
		stack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfHondurasBlock.FACING);
		// NORTH keeps the model's own orientation, and the other horizontal faces turn about Y by
		// 90, 180 or -90 degrees. With no default branch, any other value of the property leaves
		// the model unrotated.
		switch (direction) {
			case NORTH:
				break;
			case EAST:
				stack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case SOUTH:
				stack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case WEST:
				stack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
		}

		// In the flipped space, -1 on Y moves the origin up one block, to (0.5, 1.5, 0.5). A model
		// point 24 pixels (1.5 blocks) below the origin then sits on the block's floor.
		stack.m_252880_(0, -1, 0);

		// The buffer is fetched for this renderer's single texture. Every tile drawn by this
		// renderer uses the same image.
		VertexConsumer ivertexbuilder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The partial tick is added to the game time so keyframes move smoothly between ticks. For
		// example, game time 1200 and partial tick 0.25 give an age of 1200.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);

		this.model.m_7695_(stack, ivertexbuilder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

		stack.m_85849_();
	}

	/**
	 * Links the registered block entity type to this renderer. The game then calls the constructor
	 * with a provider context to build the instance.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HONDURAS.get(), FlagOfHondurasRenderer::new);
	}

	/**
	 * Wraps the pole model so that keyframe animation, which it does not take itself, can be
	 * applied to its part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can treat the same tree as its root. Animations then move the
		 * exact parts that this model draws.
		 */
		private final ModelPart root;

		/**
		 * A non-static inner instance, so it can reach the enclosing model's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframe poses are applied first. The parent model's setup then runs with a null entity
		 * and zero limb and head values, so only ageInTicks carries information to it.
		 */
		public void setupBlockEntityAnim(FlagOfHondurasBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to borrow the animation helpers of the hierarchical model class. It is never
		 * rendered itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the enclosing model's root rather than a part of its own. This is what makes
			 * the animations below change the parts the outer model draws.
			 */
			public ModelPart m_142109_() {
				return FlagOfHondurasRenderer.CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: all posing happens in setupBlockEntityAnim, and the
			 * entity-based setup path is never used here.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every animation is played at speed 1 against the same age. Only animations whose
			 * state was started in updateRenderState change the pose.
			 */
			public void setupBlockEntityAnim(FlagOfHondurasBlockEntity tile, float ageInTicks) {
				// Resets every part in the tree to its default pose before any keyframes are
				// applied. Without this, offsets from the previous frame, or from another tile
				// sharing this model, would build up.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state is paired with one animation in matching order. If more than one
				// state is running, they are applied in this order to the same parts.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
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
				// These eleven animations are driven by the player-based conditions, so they play
				// the same way on every block of this type at once.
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
