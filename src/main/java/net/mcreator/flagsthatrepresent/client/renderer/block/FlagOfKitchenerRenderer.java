/*
 * Draws the Kitchener flag block entity as an animated Modelflag_pole model with a fixed texture,
 * turned to match the block's FACING property. Each render call first sets the tile's 26 animation
 * states from playback-condition procedures, then lets the nested model apply the matching
 * flag_poleAnimation clips at the partial-tick time, then draws the model. CustomHierarchicalModel
 * and its inner BlockEntityHierarchicalModel share one root ModelPart, so the clips the inner
 * model applies land on the same parts the outer model draws. The renderer is registered on the
 * client side through the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKitchenerBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKitchenerBlockEntity;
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
 * Client-only subscription on the mod bus, so registerBlockEntityRenderers is called during
 * renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKitchenerRenderer implements BlockEntityRenderer<FlagOfKitchenerBlockEntity> {
	/**
	 * Built once per renderer from the baked Modelflag_pole layer and reused for every block
	 * entity this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture inside the flags_that_represent namespace; every tile drawn here uses it.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, so instances come only from the factory lambda in
	 * registerBlockEntityRenderers.
	 */
	FlagOfKitchenerRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kitchener.png");
	}

	/**
	 * Sets all 26 animationState fields on the tile, one per procedure result, each with the same
	 * tick; setupBlockEntityAnim later reads these states, so this must run first.
	 */
	private void updateRenderState(FlagOfKitchenerBlockEntity tile) {
		// Game time is a long cast to int here, while the render path passes the same time as a
		// float plus partialTick.
		int tick = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 take their flag from procedures given the tile's level and its block x, y
		// and z.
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
		// States 15 to 25 take their flag from procedures given only
		// Minecraft.m_91087_().f_91074_, so their result does not depend on this block's position.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// No FlagAnim13 procedure is used: animationState17 takes FlagAnim14, and each later state
		// uses the procedure numbered one above the idle clip it drives (state 25 takes FlagAnim22
		// and plays idle21).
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

	@Override
	public void m_6922_(FlagOfKitchenerBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must precede model.setupBlockEntityAnim, which plays clips according to the states set
		// here.
		this.updateRenderState(tile);
		poseStack.m_85836_();
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		// Reading FACING assumes the block state is a FlagOfKitchenerBlock state that has this
		// property.
		Direction facing = state.m_61143_(FlagOfKitchenerBlock.FACING);
		// EAST, WEST and SOUTH each get one turn about Axis.f_252436_ (90, -90 and 180); NORTH and
		// any other value hit default and keep the unrotated pose.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		}
		poseStack.m_252880_(0f, -1.0f, 0f);

		// The render type is looked up from the texture on each call, and the vertex consumer it
		// returns receives all of this frame's model geometry.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Passes game time plus partialTick, e.g. time 1200 with partialTick 0.25 gives 1200.25,
		// so clip playback moves smoothly between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four trailing 1 values are passed unchanged as the model's color arguments.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Registers a factory for the FLAG_OF_KITCHENER block entity type; each call of the lambda
		// builds a new renderer from the given context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KITCHENER.get(), context -> {
			return new FlagOfKitchenerRenderer(context);
		});
	}

	/**
	 * Adds setupBlockEntityAnim to Modelflag_pole, so a block entity rather than an Entity can
	 * drive the model's animations.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator's m_142109_ can return the same part tree this model draws.
		 */
		private final ModelPart root;
		/**
		 * Inner-class instance, tied to this outer model and therefore to its root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator applies the clips first, then the Modelflag_pole hook runs with a null
		 * entity and zeros for every value except ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfKitchenerBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * HierarchicalModel subclass used only to call m_233385_ on the shared root; it is never
		 * drawn on its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Left empty, so this model's own hook has no effect; clips are applied only through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbAngle, float limbDistance, float ageInTicks, float headYaw, float headPitch) {

			}

			/**
			 * Pairs each of the 26 tile states with one flag_poleAnimation clip and applies them
			 * in fixed order, all at the same ageInTicks.
			 */
			public void setupBlockEntityAnim(FlagOfKitchenerBlockEntity tile, float ageInTicks) {
				// Applies ModelPart::m_233569_ to every part under the shared root before any clip
				// is applied.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Every clip in this list is passed 1 as its final argument.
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

			/**
			 * Returns the outer model's root instead of a root of its own, so the clips applied
			 * here change the parts that CustomHierarchicalModel renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}
		}

	}

}
