/*
 * Renders the French kingdom flag pole block entity by recomputing twenty-six animation states on
 * it each frame, turning a pole model to match the block's FACING value, then posing and drawing
 * it with one fixed texture. updateRenderState must run before setupBlockEntityAnim, because the
 * animator reads the states it has just written. The first fifteen conditions are checked against
 * the level and the block's coordinates, and the last eleven against the client player. A nested
 * model pair lets a block entity drive keyframe animation helpers built for entities, with both
 * sharing one root ModelPart. A static MOD-bus handler registers the renderer for the block entity
 * type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFranceKingdomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFranceKingdomBlockEntity;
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
 * Subscribes on the client-side mod event bus, so registerBlockEntityRenderers is called during
 * renderer registration on the client only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFranceKingdomRenderer implements BlockEntityRenderer<FlagOfFranceKingdomBlockEntity> {
	/**
	 * Built once in the constructor and shared by every block entity this renderer draws, so
	 * per-entity pose data must not survive from one render call to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path, used for all four facings and all animation states.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and reached through the FlagOfFranceKingdomRenderer::new reference in
	 * registerBlockEntityRenderers; the part tree comes from the context for
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfFranceKingdomRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_french_kingdom.png");
	}

	/**
	 * Writes each animation state on the block entity from a condition result and the current
	 * tick. Because render calls it on every frame, the states follow the conditions frame by
	 * frame on the client.
	 */
	private void updateRenderState(FlagOfFranceKingdomBlockEntity tileEntity) {
		// Whole-tick game time, narrowed from long to int, is the tick value passed with every
		// condition below.
		int ticks = (int) (tileEntity.m_58904_().m_46467_());
		// States 0 to 14 take the level and the block's x, y and z coordinates, so these
		// conditions can differ from one pole to another.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 take the f_91074_ field of Minecraft.m_91087_() in place of level and
		// position, so every pole gets the same result for these on a given frame. Procedure
		// numbers skip 13, so state 17 takes FlagAnim14 and state 25 takes FlagAnim22.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	@Override
	public void m_6922_(FlagOfFranceKingdomBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim below, which reads the states written here.
		updateRenderState(tileEntity);
		// Paired with m_85849_ at the end, so the scale, translations and turn below stay confined
		// to this draw.
		poseStack.m_85836_();
		// Scaling by -1 on X and Y flips the model upside down and mirrors it sideways. The next
		// translate works in this flipped frame: (-0.5, -0.5, 0.5) lands at world offset (0.5,
		// 0.5, 0.5), the block's center, so the turn below pivots there.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tileEntity.m_58900_();
		// FACING chooses the turn about the vertical axis; NORTH and any other value fall to
		// default and leave the model unturned.
		Direction direction = blockState.m_61143_(FlagOfFranceKingdomBlock.FACING);
		switch (direction) {
			// Turns are 90 degrees for EAST, -90 for WEST and 180 for SOUTH, measured in the
			// flipped frame set up above.
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// In the flipped frame, -1 on Y is +1 block in world Y, so the origin ends 1.5 blocks
		// above the block's lower corner, at its horizontal center.
		poseStack.m_252880_(0, -1, 0);
		// A single buffer from RenderType.m_110452_ for the fixed texture; all parts of the model
		// draw into it.
		VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The float passed on is absolute game time in ticks plus the frame fraction, not a
		// fraction alone. Example: game time 1200 and partialTick 0.25
		// give 1200.25.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// Color factors of 1, 1, 1, 1 leave the texture's colors and alpha as they are, with the
		// light and overlay values passed in by the caller.
		model.m_7695_(poseStack, consumer, light, overlayLight, 1, 1, 1, 1);
		// Restores the pose pushed at the start so later block entities begin from the caller's
		// transform.
		poseStack.m_85849_();
	}

	/**
	 * Called once by the mod event bus when renderers are registered; each renderer the game
	 * creates gets its own model from the context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The block entity type supplier is read only when this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANCE_KINGDOM.get(), FlagOfFranceKingdomRenderer::new);
	}

	/**
	 * Keeps the flag_pole geometry from its superclass and adds an inner animator over the same
	 * root, so keyframe animations and the superclass's own m_6973_ both act on one set of parts.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner-class instance, bound to this model, so its root is the same root this model
		 * draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The order matters: the animator resets and applies keyframes first, then the
		 * superclass's m_6973_ runs with a null entity and zeros for every argument except
		 * ageInTicks, so anything it sets lands on top of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfFranceKingdomBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Extends HierarchicalModel only to use its keyframe helper m_233385_; m_142109_ returns
		 * the outer model's root, so every change lands on the parts the outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; this class is driven through setupBlockEntityAnim with a block entity,
			 * not through the entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfFranceKingdomBlockEntity blockEntity, float ageInTicks) {
				// Calls m_233569_ on each part from m_171331_ of the root before any keyframes
				// apply. Since one model serves every pole, skipping this would carry one pole's
				// pose into the next pole drawn.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States map to animations in index order, all at speed 1: state 3 takes
				// idle_still_2r3, and states 4 to 25 take idle0 to idle21. The calls run in
				// sequence, so when several states are active on the same parts, later ones act
				// after earlier ones.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
