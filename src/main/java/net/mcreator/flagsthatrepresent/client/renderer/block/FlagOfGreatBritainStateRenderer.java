/*
 * Draws an animated flag-pole model for each block entity of the Great Britain state flag on the
 * client. On each frame, the render method first recomputes twenty-six animation states stored on
 * the block entity from condition procedures. It then places the model at the block and turns it
 * by the block's FACING value. Finally it resets the shared model parts, plays every state's
 * keyframe animation at the smoothed game time and draws the result with this file's texture.
 * Per-block data lives only in the block entity's animation states, while one model and its part
 * tree serve every such block, which is why the parts are reset on each draw.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGreatBritainStateBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGreatBritainStateBlockEntity;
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
 * Subscribes to the client-side mod event bus so the static registration method below runs when
 * block entity renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGreatBritainStateRenderer implements BlockEntityRenderer<FlagOfGreatBritainStateBlockEntity> {
	/**
	 * One model instance serves every block of this type, so it keeps no per-block state between
	 * frames; its part poses are rebuilt on every render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture under the mod's namespace; a render type is built from it on every draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Takes the provider context so that the registration below can pass this constructor as a
	 * method reference; the model's parts are baked from the flag pole layer that Modelflag_pole
	 * defines.
	 */
	FlagOfGreatBritainStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_great_britain_state.png");
	}

	/**
	 * Sets the running flag of each of the twenty-six animation states from its own condition
	 * procedure, all stamped with the same game tick. The first fifteen conditions receive the
	 * block's level and its x, y, z coordinates, so they can differ from block to block. The last
	 * eleven receive only the local client player, so for one viewer they give the same answer for
	 * every block of this type. This must run before the animator reads the states.
	 */
	private void updateRenderState(FlagOfGreatBritainStateBlockEntity currentBlockEntity) {
		// Game time is a long and is narrowed to int here; every state gets this same tick, so any
		// states started on this frame share one start time.
		int tick = (int) currentBlockEntity.m_58904_().m_46467_();
		currentBlockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		currentBlockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(currentBlockEntity.m_58904_(), currentBlockEntity.m_58899_().m_123341_(), currentBlockEntity.m_58899_().m_123342_(), currentBlockEntity.m_58899_().m_123343_()), tick);
		// Pairing by index shifts here: animationState15 uses FlagAnim11. From animationState17
		// on, the procedure number runs three below the state number, so animationState17 uses
		// FlagAnim14, while the animator plays idle13 for that state.
		currentBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		currentBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Renders one block entity per frame. It refreshes the entity's animation states, then builds
	 * a transform that puts the model's origin above the block center facing the block's
	 * direction, then animates and draws. The push here is matched by the pop at the end, so these
	 * transforms do not carry into the next block's render.
	 */
	@Override
	public void m_6922_(FlagOfGreatBritainStateBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		this.updateRenderState(tile);
		ms.m_85836_();
		// Flips X and Y, the orientation entity-style models expect. Later translations are in
		// this flipped space: the next line's (-0.5, -0.5, 0.5) moves the origin by (+0.5, +0.5,
		// +0.5) in block space, which is the block's center.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfGreatBritainStateBlock.FACING);
		// Turns about the vertical axis through the block center so the model faces the block's
		// direction: EAST by 90 degrees, WEST by -90 and SOUTH by 180. NORTH, and any value this
		// switch does not list, keeps the unrotated pose, so NORTH is the model's default facing.
		switch (direction) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180f));
		}
		// In the flipped space, -1 on Y moves the origin one block up, and the turn above leaves Y
		// unchanged. The model origin therefore ends at (0.5, 1.5, 0.5) from the block's corner.
		ms.m_252880_(0, -1, 0);
		// The buffer is fetched on each draw from a render type built from this file's texture.
		VertexConsumer vertexBuilder = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The age adds partialTick to game time so the animation moves smoothly between
		// ticks. For example, tick 200 at partialTick = 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Draws the posed parts with the light and overlay the caller passed and a colour of white
		// at full opacity, with all four factors at 1.
		this.model.m_7695_(ms, vertexBuilder, light, overlay, 1f, 1f, 1f, 1f);
		ms.m_85849_();
	}

	/**
	 * Runs once on the client during renderer registration. It binds this renderer to the block
	 * entity type, and the game then builds the renderer through the constructor above.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GREAT_BRITAIN_STATE.get(), FlagOfGreatBritainStateRenderer::new);
	}

	/**
	 * Extends the flag pole model with block-entity animation. It keeps the same root part the
	 * parent was built from and hands it to an inner animator, so the keyframe animations and the
	 * parent's own setup act on one part tree.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model; as a non-static inner class it can reach this model's root
		 * field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator resets and animates the parts first, then the parent's setup
		 * runs with the same age and can change those poses further. The parent gets a null entity
		 * and zeros for the limb and head inputs, so its setup must not depend on an entity.
		 */
		public void setupBlockEntityAnim(FlagOfGreatBritainStateBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Serves only to use the hierarchical model's animation helper for a block entity; its
		 * type parameter is Entity, though no entity is ever passed to it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Has no body; posing for the block entity goes through setupBlockEntityAnim below.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfGreatBritainStateBlockEntity tile, float ageInTicks) {
				// Returns every part under the shared root to its default pose first. The
				// animation calls below add keyframe offsets, so without this reset the poses from
				// earlier frames, and from other blocks sharing this model, would carry over.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays one animation only while its state is running, at speed 1, with
				// elapsed time counted from the tick at which the state was started; stopped
				// states leave the parts untouched. Several running states can move the same
				// parts, and their effects are applied in the order listed.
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
