/*
 * Draws the Darfur flag block entity as an animated flag-pole model on the client. Each render
 * call first refreshes the block entity's twenty-six animation state fields from condition
 * procedures. It then moves and turns the pose stack according to the block's FACING value, has
 * the nested model apply the keyframe animation tied to each state, and draws with one fixed
 * texture. The states live on FlagOfDarfurBlockEntity: updateRenderState writes them and the
 * model's setupBlockEntityAnim reads them, so the write has to come first. A static event handler
 * registers the renderer for the FLAG_OF_DARFUR block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDarfurBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDarfurBlockEntity;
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
 * The annotation puts the static handler on the mod event bus, and only on the client
 * distribution, so the registration below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDarfurRenderer implements BlockEntityRenderer<FlagOfDarfurBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its parts are posed
	 * again on each render call from that block entity's own states.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Resolved once from a fixed path, so every flag of this type uses the same texture.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and reached only through the FlagOfDarfurRenderer::new reference given to
	 * the registration event, which supplies the context used to build the Modelflag_pole layer.
	 */
	FlagOfDarfurRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_darfur.png");
	}

	/**
	 * Writes all animation state fields of tile before any of them are read. Each call passes a
	 * procedure result together with the same tick count.
	 */
	private void updateRenderState(FlagOfDarfurBlockEntity tile) {
		// The long from m_46467_ is narrowed to int, so a value above Integer.MAX_VALUE wraps to a
		// negative number. The partial tick is not part of this value, unlike the float time used
		// for posing later.
		int ticks = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 each pass tile.m_58904_() and the three components of tile.m_58899_() to
		// their procedure, so their result can differ from one flag to another.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(tile.m_58904_(),
						tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()),
				ticks
		);
		// States 15 to 25 instead pass the static Minecraft.m_91087_().f_91074_ to their
		// procedure, so at any one moment they get the same input for every flag of this type.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * The order of steps matters: update the states, transform the stack, pose the model and then
	 * draw. Drawing before posing would show the parts in the pose left by whichever flag was
	 * rendered last.
	 */
	public void m_6922_(FlagOfDarfurBlockEntity tileEntity, float partialTicks, PoseStack pMatrixStack,
						MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
		// Must run before the model's setupBlockEntityAnim call below, which reads these same
		// states to decide which keyframe animations apply.
		updateRenderState(tileEntity);
		pMatrixStack.m_85836_();
		// The values (-1, -1, 1) are followed by the offset (-0.5, -0.5, 0.5), and both are
		// applied before the facing turn, so the turn acts in the space they set up.
		pMatrixStack.m_85841_(-1.0F, -1.0F, 1.0F);
		pMatrixStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tileEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfDarfurBlock.FACING);
		// EAST turns by 90 degrees, SOUTH by 180 and WEST by -90, all about Axis.f_252436_. The
		// switch has no default, so NORTH, UP and DOWN leave the model unturned.
		switch (direction) {
			case EAST:
				pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(90F));
				break;
			case SOUTH:
				pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(180F));
				break;
			case WEST:
				pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
				break;
		}
		// This shift of (0, -1, 0) comes after the facing turn, so it is applied in the turned
		// space.
		pMatrixStack.m_252880_(0, -1, 0);
		VertexConsumer vb = pBuffer.m_6299_(RenderType.m_110452_(texture));
		// The time passed here is fractional. For example, a game time of 1200 with partialTicks
		// 0.25 gives 1200.25, while updateRenderState used the whole number 1200.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTicks);
		// The four 1.0F values are passed unchanged for every flag, so the texture is drawn with
		// no tint from this renderer.
		this.model.m_7695_(pMatrixStack, vb, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		pMatrixStack.m_85849_();
	}

	/**
	 * Binds the FLAG_OF_DARFUR block entity type to the constructor reference. The event then
	 * creates the renderer with its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DARFUR.get(), FlagOfDarfurRenderer::new);
	}

	/**
	 * Adds keyframe animation to Modelflag_pole by wrapping the same root ModelPart in an inner
	 * HierarchicalModel. The keyframes act on the parts this model draws, not on a copy.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here so the inner animator can reach it through CustomHierarchicalModel.this.
		 */
		private final ModelPart root;
		/**
		 * Created once per model and reused each frame. It holds no state of its own beyond access
		 * to root.
		 */
		private final FlagOfDarfurRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		/**
		 * The animator is built before root is assigned. This is harmless, because the animator
		 * reads root only when its methods run, after construction has finished.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new FlagOfDarfurRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Keyframes are applied first, and only then does the inherited m_6973_ run, so anything
		 * that method sets on the parts comes after the animation values.
		 */
		public void setupBlockEntityAnim(FlagOfDarfurBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes null for the entity and 0 for every argument except ageInTicks, because a
			// block has no entity, limb or head values to supply.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class, so that it can return the enclosing model's root. Its only
		 * purpose is to give access to HierarchicalModel's animation helpers for that part tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the shared root makes every animation applied through this object change
			 * the parts that Modelflag_pole renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose: posing is driven only by setupBlockEntityAnim, never by the
			 * entity-based setup path.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Calls ModelPart::m_233569_ on every part from root's m_171331_ before any animation
			 * is applied. After that, each state is paired with one keyframe definition at speed
			 * 1f.
			 */
			public void setupBlockEntityAnim(FlagOfDarfurBlockEntity blockEntity, float ageInTicks) {
				// Runs on every part each frame, ahead of all the animation calls, so the model
				// starts from the same baseline whichever flag was drawn previously.
				// CustomHierarchicalModel.this.animator is this same object.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 3 map to idle, idle_side, idle_top and idle_still_2r3. From state 4
				// onward, state N maps to idleN minus 4; for example, state 10 drives idle6 and
				// state 25 drives idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);

				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);

			}
		}
	}
}
