/*
 * Draws a flag-pole block entity with keyframe animations. Each frame, the render method first
 * decides which of 26 animation states on the block entity should run. It then turns the pose
 * stack to the block's facing and replays the active animations on a shared model. The block
 * entity owns the 26 animation states, and the renderer only starts and stops them. The nested
 * model reuses the stock hierarchical-model animation helpers on the same part tree that the
 * flag-pole model draws, so animated offsets show up in the drawn mesh.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFelgueirasBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFelgueirasBlockEntity;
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
 * Listens on the mod event bus and only on the client, so the renderer is registered only where
 * rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFelgueirasRenderer implements BlockEntityRenderer<FlagOfFelgueirasBlockEntity> {
	/**
	 * One model instance is shared by every block of this type, so its part poses are rewritten on
	 * every render call before drawing.
	 */
	private final FlagOfFelgueirasRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_felgueiras.png");

	FlagOfFelgueirasRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer once when the game builds this renderer through the provider
		// registered below.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Starts or stops each of the block entity's 26 animation states. The first argument is the
	 * condition and the second is the current game time as an int. A state whose condition stays
	 * true keeps its first start tick, so its animation plays on smoothly instead of restarting. A
	 * false condition stops it, and a later true restarts it from that tick.
	 */
	private void updateRenderState(FlagOfFelgueirasBlockEntity tile) {
		// States 0 to 14 take their conditions from the level and this block's x, y and z, so each
		// flag can differ.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), (int) tile.m_58904_().m_46467_());
		// States 15 to 25 take their conditions only from the local client player. Every flag of
		// this type in view therefore gets the same on or off result for them.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) tile.m_58904_().m_46467_());
	}

	/**
	 * Called for each visible block entity every frame, with partialTick being the fraction of a
	 * tick since the last game tick.
	 */
	public void m_6922_(FlagOfFelgueirasBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		// Must run before the model is animated, since the animation step reads the states that
		// this call starts and stops.
		this.updateRenderState(tile);
		// Pushes a pose so the scale, rotation and translations below do not leak into other
		// renderers. The pop at the end balances it.
		ms.m_85836_();
		// Flipping X and Y turns the model's downward Y axis into world up. That is why the
		// translations after this line use negated signs.
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		// Under the flip this moves the origin to the block centre, (+0.5, +0.5, +0.5) in block
		// space, so the facing rotation turns about the middle of the block.
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		final BlockState blockState = tile.m_58900_();
		// The horizontal facing picks a turn about Y. For example, a block facing EAST turns 90
		// degrees and one facing SOUTH turns 180.
		Direction direction = blockState.m_61143_(FlagOfFelgueirasBlock.FACING);
		switch(direction) {
		case SOUTH:
			ms.m_252781_(Axis.f_252436_.m_252977_(180));
			break;
		case WEST:
			ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			break;
		// NORTH and any other value leave the model unrotated.
		case NORTH:
		default:
			break;
		case EAST:
			ms.m_252781_(Axis.f_252436_.m_252977_(90));
			break;
		}
		// Under the flip this lifts the origin one more block, to 1.5 blocks above the block's
		// bottom. A model whose ground lies 24 pixels below its origin then rests on the block
		// floor.
		ms.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vc = buffer.m_6299_(RenderType.m_110452_(texture));
		// The animation time is game time plus partialTick, for example 1000 + 0.25 = 1000.25.
		// Each running state measures elapsed time from its stored start tick, so a state started
		// at tick 980 is 20.25 ticks in.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Draws with white colour and full alpha, so the texture is shown untinted.
		this.model.m_7695_(ms, vc, light, overlay, 1.0F, 1.0F, 1.0F, 1);
		ms.m_85849_();
	}

	/**
	 * The constructor reference serves as the provider, and the game calls it with a context to
	 * build the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FELGUEIRAS.get(), FlagOfFelgueirasRenderer::new);
	}

	/**
	 * Extends the flag-pole model so drawing goes through that model. It also keeps its own handle
	 * on the root part so the inner animator can work on the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A HierarchicalModel needs an Entity type, but the block entity is not one. This inner
		 * model lends its keyframe helpers while sharing the outer root.
		 */
		private final FlagOfFelgueirasRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfFelgueirasRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart model) {
			super(model);
			this.root = model;
		}

		/**
		 * Applies the keyframes first, then calls the parent's setupAnim with the same time.
		 */
		public void setupBlockEntityAnim(FlagOfFelgueirasBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			// The parent receives a null entity and zeroed limb and head values, so it must not
			// rely on an entity. Any pose it sets comes after the keyframes.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so keyframe changes land on the parts that are later
			 * drawn.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so nothing here changes the pose. Animation only happens through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfFelgueirasBlockEntity tile, float ageInTicks) {
				// Resets every part to its default pose first. Keyframe animation adds offsets and
				// rotations, so without this each frame would build on the last one's pose.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies one animation only while its state is running, at speed 1.
				// Several running states add their offsets on the same parts.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// States 15 to 25 map in order onto idle11 to idle21. This pairing must match the
				// order of the conditions in updateRenderState.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
