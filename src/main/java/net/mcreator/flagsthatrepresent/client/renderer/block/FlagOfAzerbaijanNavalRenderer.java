/*
 * Draws a flag-pole block model with one texture and chooses which keyframe animations play from
 * per-block and per-player conditions. Each frame the render method first starts or stops the
 * block entity's twenty-six animation states from condition procedures, then orients the pose by
 * the block's facing. It then has the nested model reset every part and apply each running
 * animation before drawing. The outer model and its inner animator share one root part, so the
 * animator's pose changes are what the outer model draws. The renderer is registered for the block
 * entity type through a client-side mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanNavalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAzerbaijanNavalBlockEntity;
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
 * Registration happens on the mod event bus and only on the physical client, where rendering
 * classes exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAzerbaijanNavalRenderer implements BlockEntityRenderer<FlagOfAzerbaijanNavalBlockEntity> {
	/**
	 * Built once per renderer from the baked flag-pole layer and shared by every block entity of
	 * this type this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture used for all parts of the model, so the pole and the flag share one image.
	 */
	private final ResourceLocation texture;

	/**
	 * Takes the provider context so the baked model layer can be looked up when the renderer is
	 * created.
	 */
	FlagOfAzerbaijanNavalRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_azerbaijan_naval.png");
	}

	/**
	 * Turns each condition procedure's result into a start or stop of the matching animation
	 * state, using the world's game time as the start tick.
	 */
	private void updateRenderState(FlagOfAzerbaijanNavalBlockEntity blockEntity) {
		// The long game time is narrowed to int because the state update takes an int tick; it is
		// the tick a newly started animation counts from.
		int tickCount = (int)blockEntity.m_58904_().m_46467_();
		// States 0 to 14 depend on the level and the block's integer coordinates, so blocks at
		// different positions can show different animations.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()),
				(blockEntity.m_58899_().m_123343_())), tickCount);
		// States 15 to 25 depend only on the local client player, so every such block on this
		// client gets the same result for these states.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called each frame for each visible block entity, with pt the fraction of the current tick
	 * already elapsed.
	 */
	@Override
	public void m_6922_(FlagOfAzerbaijanNavalBlockEntity blockEntity, float pt, PoseStack ms, MultiBufferSource buffer, int light, int overlayLight) {
		// Must run before the model is animated so the states reflect this frame's conditions.
		updateRenderState(blockEntity);
		// Every transform below is undone by the matching pop at the end, so other renderers are
		// not affected.
		ms.m_85836_();
		// Mirrors X and Y; together with the shift below and the final shift down, this maps the
		// model's space onto the block's cell.
		ms.m_85841_(-1, -1, 1);
		// Moves the origin to the block centre so the facing rotation turns the model in place
		// instead of swinging it out of the cell.
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		// Reads the facing property of the block state; this assumes the block defines FACING,
		// otherwise the lookup throws.
		Direction direction = state.m_61143_(FlagOfAzerbaijanNavalBlock.FACING);
		// Only east, south and west add a turn about Y (90, 180 and -90 degrees); north and any
		// other value keep the unrotated pose.
		switch (direction) {
			case EAST :
				ms.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(90));
				break;
			case SOUTH :
				ms.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180));
				break;
			case WEST :
				ms.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(-90));
				break;
		}
		// Applied after the rotation, so this shift is along the already rotated and mirrored Y
		// axis.
		ms.m_252880_(0, -1, 0);
		// A buffer is fetched for this texture's render type; the model's vertices go straight
		// into it.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adding pt to the game time gives a fractional age, e.g. game time 1040 with pt 0.25
		// gives 1040.25, so animations move smoothly between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + pt);
		// The four trailing 1s are red, green, blue and alpha, so the texture is drawn untinted
		// and opaque.
		model.m_7695_(ms, builder, light, overlayLight, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Binds the block entity type to this renderer's constructor; the constructor runs when the
	 * renderer is created.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZERBAIJAN_NAVAL.get(), FlagOfAzerbaijanNavalRenderer::new);
	}

	/**
	 * Adds keyframe animation to the flag-pole model by handing its root part to an inner
	 * animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator must return this same root, so its animations move
		 * the parts that the outer model draws.
		 */
		private final ModelPart root;
		/**
		 * Created with the model, so there is exactly one animator per renderer.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's animations first, then calls the parent's animation setup
		 * with a null entity and the same age.
		 */
		public void setupBlockEntityAnim(FlagOfAzerbaijanNavalBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The parent setup runs after the keyframes, so anything it sets on the parts takes
			// effect after them.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reuse the keyframe animation support of the hierarchical model class on
		 * block entities, which are not entities.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the shared root from the enclosing model, which is why this is an inner
			 * class and not a static one.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because all posing for this animator goes through setupBlockEntityAnim
			 * instead of the entity-based setup.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part to its default pose, then applies each animation whose state is
			 * running, so stopped animations leave no offset behind.
			 */
			public void setupBlockEntityAnim(FlagOfAzerbaijanNavalBlockEntity blockEntity, float ageInTicks) {
				// Without this reset, offsets from the previous frame or from a just-stopped
				// animation would carry over, since the parts are shared across frames and blocks.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays one animation at speed 1 for as long as its state is running;
				// state i is paired with the i-th animation in this list.
				m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// From here on the states were set from the player-based procedures, so these
				// animations follow the local player, not the block's position.
				m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
