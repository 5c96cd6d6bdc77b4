/*
 * Draws the Cumberland flag block entity on the client as an animated flag-pole model. On each
 * frame, the render method first recomputes all 26 animation states on the block entity from
 * playback-condition procedures. It then positions the pose for the block's facing and hands the
 * states to an inner animator that poses the shared model parts before drawing. The animator and
 * the drawn model read the same part tree, so poses set during animation are the ones drawn. A
 * static event handler registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCumberlandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCumberlandBlockEntity;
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
 * Bound to the client side and the mod event bus, so the static registration handler below is only
 * invoked there.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfCumberlandRenderer implements BlockEntityRenderer<FlagOfCumberlandBlockEntity> {
	/**
	 * Wraps the baked flag-pole parts and owns the animator that poses them before each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for the whole model, resolved once and reused by every draw of this flag type.
	 */
	private final ResourceLocation texture;

	/**
	 * Context will not have a reference kept and is only used within the constructor.
	 */
	FlagOfCumberlandRenderer(BlockEntityRendererProvider.Context context) {
		// The layer location selects the baked flag-pole geometry, and the context is needed only
		// for this lookup.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cumberland.png");
	}

	/**
	 * Sets every animation state on the block entity from its playback condition, using the same
	 * tick, so all states are stamped against one time value.
	 */
	private void updateRenderState(FlagOfCumberlandBlockEntity block) {
		// The level's time value is narrowed to int for the states, while the draw below uses the
		// same value plus partialTicks as a float age.
		int tick = (int) block.m_58904_().m_46467_();
		// The first fifteen conditions receive the level and the block's coordinates, so their
		// result can differ per flag position.
		block.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()), tick);
		block.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(block.m_58904_(), block.m_58899_().m_123341_(), block.m_58899_().m_123342_(), block.m_58899_().m_123343_()),
				tick);
		// From here on, conditions get only a field of the client instance and no block position.
		// Every flag of this type is therefore evaluated with the same input. States 15 to 25 pair
		// with conditions 11, 12 and 14 to 22.
		block.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		block.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Called per block entity per frame. The states are refreshed before any transform so the
	 * animator sees this frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfCumberlandBlockEntity tile, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		updateRenderState(tile);

		// Saves the pose so that the flip, rotation and shifts below are undone by the matching
		// call on ms at the end and do not reach later renderers.
		ms.m_85836_();
		// Mirrors the first two axes. Offsets applied after this are negated on those axes.
		ms.m_85841_(-1.0f, -1.0f, 1.0f);
		// Because of the mirror, this offset lands at (0.5, 0.5, 0.5) in block space, the block's
		// centre. That lets the facing rotation turn the model in place.
		ms.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfCumberlandBlock.FACING);
		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees. Any other FACING value,
		// such as NORTH, keeps the model in its unrotated orientation.
		switch (direction) {
		case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
		case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
		case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Applied after the flip and rotation, so this shift is measured in the transformed frame,
		// not in block space.
		ms.m_252880_(0, -1f, 0);

		// Gets a vertex consumer for the texture's render type from the buffer source each frame.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The age is time plus partialTicks. For example, time 200 with partialTicks 0.25 gives
		// 200.25, so the pose moves smoothly between ticks.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1 values are colour multipliers, leaving the texture's colours and
		// alpha unchanged.
		this.model.m_7695_(ms, vb, light, overlay, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Links the block entity type from the mod's registry to this renderer through the constructor
	 * reference. That is why the package-private constructor is enough.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CUMBERLAND.get(), FlagOfCumberlandRenderer::new);
	}

	/**
	 * Subclass of the flag-pole model that keeps its own handle on the root part, so the inner
	 * animator can pose exactly the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A non-static inner class, so it can reach this model's root through the enclosing
		 * instance.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Both steps must run before the draw. The animator poses the parts from the block
		 * entity's states, then the inherited setup gets the same age.
		 */
		public void setupBlockEntityAnim(FlagOfCumberlandBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes a null entity and zeros for the other inputs, so the inherited setup must
			// work without an entity.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Extends the hierarchical model only to reuse its state-driven animation helper. It has
		 * no geometry of its own and borrows the enclosing root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returns the enclosing model's root, so animations applied here change the parts
				// the enclosing model draws.
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// We can leave this empty because we never call this
			}

			/**
			 * Called once per frame with the block entity and the interpolated age. Applies every
			 * state's matching animation on top of freshly cleared parts.
			 */
			public void setupBlockEntityAnim(FlagOfCumberlandBlockEntity blockEntity, float ageInTicks) {
				// Runs a per-part call on every part gathered from the shared root before any
				// animation is applied. Without it, values left from the previous frame would stay
				// under this frame's animations.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one animation at a speed factor of 1f. Several
				// states can be applied in the same frame, one after another in this order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25 map to animations idle11 to idle21 in sequence, matching the
				// client-only conditions set in updateRenderState.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}
	}

}
