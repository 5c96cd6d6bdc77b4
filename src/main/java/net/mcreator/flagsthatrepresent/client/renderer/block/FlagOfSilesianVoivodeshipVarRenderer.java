/*
 * Draws an animated flag-pole model for one block entity type on the client, with one fixed flag
 * texture. On each draw, m_6922_ first sets the block entity's animationState0 to animationState25
 * from 26 condition procedures. It then turns the pose to match the block's FACING property. Next
 * it hands the block entity to a nested pair of models that reset the shared ModelPart tree and
 * apply one flag_poleAnimation definition per state at the frame's time. The static
 * registerBlockEntityRenderers installs the constructor as the renderer factory for the block
 * entity type during the client registration event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSilesianVoivodeshipVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSilesianVoivodeshipVarBlockEntity;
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
 * Subscribed to the mod event bus for the client dist only, so registerBlockEntityRenderers runs
 * during renderer registration on the client. Per-block animation timing is kept in the block
 * entity's animation state fields, not in this class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSilesianVoivodeshipVarRenderer implements BlockEntityRenderer<FlagOfSilesianVoivodeshipVarBlockEntity> {
	/**
	 * Built once in the constructor and reused for every block entity this renderer draws, so its
	 * part poses are rewritten on each call to setupBlockEntityAnim rather than kept per block.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Texture path under the flags_that_represent namespace, the same for every block of this type
	 * whatever its facing or animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; reached through the FlagOfSilesianVoivodeshipVarRenderer::new reference
	 * passed at registration. The ModelPart that the context returns for
	 * Modelflag_pole.LAYER_LOCATION becomes the root shared by the model and its inner animator.
	 */
	FlagOfSilesianVoivodeshipVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_silesian_voivodeship_a.png");
	}

	/**
	 * Sets each of the 26 animation states from the condition procedure paired with it on its
	 * line, stamping all of them with the same tick. It must run before setupBlockEntityAnim in
	 * the same draw, because the animator reads these states.
	 */
	private void updateRenderState(FlagOfSilesianVoivodeshipVarBlockEntity blockEntity) {
		// The value from m_46467_ is narrowed to int: 1200 stays 1200, while values beyond the int
		// range wrap. The model later receives the un-narrowed value plus partialTick as a float
		// instead.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 pass the level and the three coordinates of m_58899_ to their conditions,
		// so their results can differ from one block to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// States 15 to 25 pass only the f_91074_ field of Minecraft.m_91087_() and nothing about
		// this block, so every block drawn gets the same inputs for these conditions. FlagAnim13
		// is not used: state 16 takes FlagAnim12, state 17 takes FlagAnim14, and the rest follow
		// on to FlagAnim22 for state 25.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Draws one block entity. The steps must run in this order: update the states, transform the
	 * pose, set up the animation, then draw. All of it happens between a pose save and restore.
	 */
	@Override
	public void m_6922_(FlagOfSilesianVoivodeshipVarBlockEntity tile, float partialTick, PoseStack ms, MultiBufferSource buffers, int light, int overlay) {
		FlagOfSilesianVoivodeshipVarRenderer.this.updateRenderState(tile);
		// Saves the pose; the matching m_85849_ at the end restores it, so the flips, shifts and
		// rotation below apply to this block only.
		ms.m_85836_();
		// Negates X and Y. This mirrors the model and turns it upside down, and the translations
		// that follow are expressed in this flipped space.
		ms.m_85841_(-1.0f, -1.0f, 1.0f);
		// In the flipped space, the (-0.5, -0.5, 0.5) offset lands at (0.5, 0.5, 0.5) in block
		// terms, the block's centre. This makes the facing rotation below turn the model about
		// that centre instead of a corner.
		ms.m_85837_((double) (-0.5f), (double) (-0.5f), (double) (0.5f));
		BlockState blockstate = tile.m_58900_();
		// The block state must carry FACING; its value chooses the rotation applied through
		// Axis.f_252436_.
		Direction direction = blockstate.m_61143_(FlagOfSilesianVoivodeshipVarBlock.FACING);
		// NORTH keeps the model's own orientation, SOUTH turns it 180 degrees, WEST -90 and EAST
		// 90. Any other direction matches no case and also gets no rotation.
		switch (direction) {
			case NORTH -> {
			}
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
		}
		// A shift of -1 along the flipped Y, which is +1 on Y in block terms, applied after the
		// facing rotation.
		ms.m_252880_(0.0f, (-1.0f), 0.0f);
		// A vertex consumer for the render type built from the fixed texture; the whole model is
		// drawn into it.
		VertexConsumer vb = buffers.m_6299_(RenderType.m_110452_(this.texture));
		// Passes the time plus partialTick, so time 1200 with partialTick 0.25 gives 1200.25 and
		// the animation moves between ticks. It must follow updateRenderState so the states
		// reflect this frame's conditions.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Draws the posed parts with the light and overlay values passed in, and 1 for each of the
		// four trailing arguments.
		this.model.m_7695_(ms, vb, light, overlay, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Runs on the mod bus during renderer registration and binds the
	 * FLAG_OF_SILESIAN_VOIVODESHIP_VAR block entity type to this class's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SILESIAN_VOIVODESHIP_VAR.get(), FlagOfSilesianVoivodeshipVarRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so that one ModelPart tree can be posed both by a
	 * HierarchicalModel-based animator and by Modelflag_pole's own m_6973_. Both work on the
	 * single root passed to the constructor.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Stored here so the inner animator can return it from m_142109_; the superclass also
		 * receives it.
		 */
		private final ModelPart root;
		/**
		 * An inner-class instance tied to this wrapper, so its m_142109_ always returns this
		 * wrapper's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator resets the tree and applies the 26 animations first. Modelflag_pole's
		 * m_6973_ then runs on the same parts.
		 */
		public void setupBlockEntityAnim(FlagOfSilesianVoivodeshipVarBlockEntity blockEntity, float animationTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, animationTicks);
			// Passes a null entity and zero for every argument except animationTicks, so this call
			// receives no entity data.
			super.m_6973_(null, 0F, 0F, animationTicks, 0F, 0F);
		}

		/**
		 * Used only for HierarchicalModel's m_233385_, applied to a root it borrows from the
		 * enclosing wrapper through m_142109_.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that the entity-driven setup inherited from HierarchicalModel does
			 * nothing; posing happens only through setupBlockEntityAnim below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Noop //
			}

			public void setupBlockEntityAnim(FlagOfSilesianVoivodeshipVarBlockEntity blockEntity, float animationTicks) {
				// Resets every part reachable from the root first. The calls below build on the
				// parts' current poses, so skipping this would let offsets from earlier frames or
				// other blocks pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one flag_poleAnimation definition at speed factor 1f:
				// state 0 with idle, 1 with idle_side, 2 with idle_top, 3 with idle_still_3r5,
				// then states 4 to 25 with idle0 through idle21 in order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationTicks, 1f);
			}
		}
	}
}
