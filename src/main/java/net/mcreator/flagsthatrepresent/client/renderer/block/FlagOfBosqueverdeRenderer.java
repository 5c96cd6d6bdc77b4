/*
 * Draws an animated flag-pole block entity. On each render call it evaluates 26 condition
 * procedures and feeds each result, with the level's game time, into one of the block entity's 26
 * animation states. It then poses a shared model for the block's FACING value and draws it with a
 * single flag texture. The block entity owns the animation states: updateRenderState writes them,
 * and setupBlockEntityAnim reads them back in the same call, so the update must come first.
 * CustomHierarchicalModel wraps Modelflag_pole and holds a HierarchicalModel subclass built over
 * the same root part, so the inherited HierarchicalModel methods act on the parts that get drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBosqueverdeBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBosqueverdeBlockEntity;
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
 * The annotation makes the static registration method receive mod-bus events, and only on the
 * client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBosqueverdeRenderer implements BlockEntityRenderer<FlagOfBosqueverdeBlockEntity> {
	/**
	 * One instance per renderer is reused for every block entity it draws, so its part poses are
	 * rewritten on each render call for whichever block is being drawn.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Every flag of this type uses this one texture; nothing in the block state selects another.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; the registration event reaches it through the
	 * FlagOfBosqueverdeRenderer::new reference.
	 */
	FlagOfBosqueverdeRenderer(BlockEntityRendererProvider.Context context) {
		// The root part is taken from the context under Modelflag_pole.LAYER_LOCATION and is
		// shared by the wrapper and its inner animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bosqueverde.png");
	}

	/**
	 * Called once per render call before any posing. It evaluates every playback condition afresh
	 * and hands each result, plus the current tick, to its matching state, so a state follows its
	 * condition on the very next frame.
	 */
	private void updateRenderState(FlagOfBosqueverdeBlockEntity tileEntity) {
		// The long game time is cast to int, keeping its low 32 bits, while the render method uses
		// the full value plus partialTick. At game time 1200 this gives 1200 here, and with
		// partialTick 0.25 it gives 1200.25 there.
		int tickCount = (int) tileEntity.m_58904_().m_46467_();
		// States 0 to 14 use procedures that receive the level and this block's x, y and z, so
		// their results can differ from block to block.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);

		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 use procedures that receive only a field of the client Minecraft
		// instance, with no level or position. Every flag of this type therefore gets the same
		// results from them.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The procedure numbering skips 13, so from here on the procedure number is three less
		// than the state index: state 17 uses FlagAnim14 and state 25 uses FlagAnim22.
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * The steps run in this order: update the animation states, transform the pose stack, fetch a
	 * vertex consumer for the texture, pose the model parts, and draw. The final poseStack call
	 * pairs with the first one.
	 */
	@Override
	public void m_6922_(FlagOfBosqueverdeBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Update animation state
		updateRenderState(tileEntity);

		// Paired with the m_85849_ call at the end of the method; every transform below sits
		// between the two calls.
		poseStack.m_85836_();
		// This step and the next use fixed values and run before the facing rotation, so they are
		// the same for every direction.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = tileEntity.m_58900_();
		// FACING is read from the live block state on every call, so a changed facing shows up on
		// the next frame.
		Direction direction = blockState.m_61143_(FlagOfBosqueverdeBlock.FACING);

		// NORTH, and any other value such as UP or DOWN if the property allows them, matches no
		// case and leaves the pose unrotated. This makes NORTH the model's base orientation.
		switch (direction) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			// EAST and WEST use opposite quarter turns of 90.0F and -90.0F, while SOUTH gets the
			// half turn of 180.0F.
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		}
		// Runs after the facing rotation and uses the same value for every direction.
		poseStack.m_252880_(0, -1, 0);
		// The consumer comes from a render type built from this renderer's texture, and the model
		// writes all its parts into it.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adds partialTick to game time, so motion stays smooth between ticks.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// packedLight and packedOverlay pass straight through from the caller; the four trailing 1
		// values are the same on every call.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so each renderer gets the context
		// supplied for FLAG_OF_BOSQUEVERDE.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOSQUEVERDE.get(), FlagOfBosqueverdeRenderer::new);
	}

	/**
	 * Extends the flag-pole model with a second, HierarchicalModel view of the same root part, so
	 * the inherited animation methods can pose the parts that Modelflag_pole draws.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The field initializer runs before the constructor body assigns root. This works because
		 * the animator reads root lazily through m_142109_, not during construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator works on the shared parts first, then Modelflag_pole's own m_6973_ runs
		 * with the same time and sees the parts already posed.
		 */
		public void setupBlockEntityAnim(FlagOfBosqueverdeBlockEntity tileEntity, float animationTime) {
			this.animator.setupBlockEntityAnim(tileEntity, animationTime);
			// A block has no entity, so null is passed with zeros for the other inputs; only
			// animationTime carries information.
			super.m_6973_(null, 0, 0, animationTime, 0, 0);
		}

		/**
		 * Non-static so that it can reach the enclosing instance's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root makes every part this class touches the same object the
				// outer model draws.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; in this code the animator is driven only through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBosqueverdeBlockEntity tileEntity, float animationTime) {
				// Runs ModelPart::m_233569_ on every part listed by m_171331_ before the 26
				// animation calls, so that per-part step always comes first on each render call.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one flag_poleAnimation with the same final argument,
				// 1f. The first four use idle, idle_side, idle_top and idle_still_2r3, and from
				// state 4 on, state n plays idle(n-4).
				this.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, animationTime, 1f);
				this.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, animationTime, 1f);
				this.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, animationTime, 1f);
				this.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationTime, 1f);
				this.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, animationTime, 1f);
				this.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, animationTime, 1f);
				this.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, animationTime, 1f);
				this.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, animationTime, 1f);
				this.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, animationTime, 1f);
				this.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, animationTime, 1f);
				this.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, animationTime, 1f);
				this.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, animationTime, 1f);
				this.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, animationTime, 1f);
				this.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, animationTime, 1f);
				this.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, animationTime, 1f);
				this.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, animationTime, 1f);
				this.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, animationTime, 1f);
				// For example, state 17 plays idle13 but its condition came from
				// FlagAnim14PlaybackConditionProcedure. From here on, procedure and animation
				// numbers differ by one.
				this.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, animationTime, 1f);
				this.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, animationTime, 1f);
				this.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, animationTime, 1f);

				this.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, animationTime, 1f);
				this.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, animationTime, 1f);
				this.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, animationTime, 1f);
				this.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, animationTime, 1f);
				this.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, animationTime, 1f);
				// The last pairing: state 25, driven by FlagAnim22, plays idle21.
				this.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, animationTime, 1f);
			}
		}
	}
}
