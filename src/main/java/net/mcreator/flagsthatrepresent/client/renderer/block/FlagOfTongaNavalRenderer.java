/*
 * Draws the Tonga naval flag block entity as the shared flag-pole model with this block's texture,
 * turned to match the block's FACING property. Each frame, render first asks one
 * playback-condition procedure per animation state whether that state should run, stamping the
 * integer game time. It then hands the entity and a fractional age to CustomHierarchicalModel,
 * which plays every state's clip onto the model parts before they are drawn. The animation states
 * live on the block entity, so their timing persists between frames, while the renderer holds only
 * the model and texture. The static handler registers the constructor for this block entity type
 * on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTongaNavalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTongaNavalBlockEntity;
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
 * Subscribed on the mod bus and only on the client, so the static handler below runs when
 * renderers are registered and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTongaNavalRenderer implements BlockEntityRenderer<FlagOfTongaNavalBlockEntity> {
	/**
	 * Built once per renderer from the flag-pole layer, then reused for every block entity of this
	 * type.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture for all instances; the model geometry is shared with other flag renderers,
	 * and only this path makes it the Tonga naval flag.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but still reachable through the FlagOfTongaNavalRenderer::new reference
	 * that registration passes as the provider.
	 */
	FlagOfTongaNavalRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tonga_naval.png");
	}

	/**
	 * Must run before the model samples the states in render, or the clips would play with the
	 * previous frame's on/off decisions.
	 */
	private void updateRenderState(FlagOfTongaNavalBlockEntity entity) {
		// The long game time is cast to int, so this start stamp is whole ticks, while the age
		// given to the model later adds the fractional partial tick.
		int tickCount = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 decide from the level and the block's three integer coordinates, so their
		// result can differ per block position.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 decide from the local player field of the Minecraft instance alone, so
		// every block of this type gets the same answer in a given frame.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// From here on, the procedure number runs one above the clip number used for the same
		// state in the model: state 17 pairs FlagAnim14 here with idle13 there, and state 25 pairs
		// FlagAnim22 with idle21.
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Per-frame draw: refresh the animation states, set up the pose transform, pick the buffer,
	 * animate, draw, and restore the pose stack.
	 */
	public void m_6922_(FlagOfTongaNavalBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource source, int light, int overlay) {
		this.updateRenderState(entity);
		// Paired with the call on the last line of this method, so the changes made to poseStack
		// in between do not leak into other renderers.
		poseStack.m_85836_();
		// The order of these pose calls matters: each one acts in the frame left by the one
		// before, so the (-0.5, -0.5, 0.5) offset is applied after the (-1, -1, 1) call.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = entity.m_58900_();
		// FACING is read from the live block state each frame, so turning the block changes the
		// drawn orientation without any state on the renderer.
		Direction direction = blockstate.m_61143_(FlagOfTongaNavalBlock.FACING);
		// EAST takes an angle of 90, WEST -90 and SOUTH 180 about the same axis; the rotation is
		// applied after the earlier pose calls, so it acts in that changed frame.
		switch (direction) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			// NORTH, and any direction not listed, adds no turn and falls out of the switch with
			// the pose as it is.
			case NORTH :
		}

		// Applied after the facing turn, so this one-unit offset acts in the turned frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Every part of the model is drawn into this single buffer with the one texture.
		VertexConsumer vertexConsumer = source.m_6299_(RenderType.m_110452_(this.texture));
		// Age is game time plus the partial tick, so clips advance smoothly between ticks, while
		// the stamps from updateRenderState use whole ticks.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1.0 arguments are passed through unchanged for every instance.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method reference works as the provider because the constructor takes exactly the
		// context a provider receives.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TONGA_NAVAL.get(), FlagOfTongaNavalRenderer::new);
	}

	/**
	 * Keeps the flag-pole model for drawing and pairs it with an inner HierarchicalModel that
	 * shares the same root part, so clips the inner model plays move the very parts this model
	 * renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same ModelPart given to super, kept here so the inner class can return it as its root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The order matters: the inner model applies the clips first, then super's setup runs with
		 * a null entity, zeros for the other inputs and the same age.
		 */
		public void setupBlockEntityAnim(FlagOfTongaNavalBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to drive the clip player inherited from HierarchicalModel against the shared
		 * root; nothing else in this renderer draws it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root means the parts the clips change are the same objects the
			 * outer model draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so the regular entity setup path does nothing; all animation goes through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Plays all 26 states in order, each at speed 1.0 with the same age; clips that touch
			 * the same part apply in the order listed.
			 */
			public void setupBlockEntityAnim(FlagOfTongaNavalBlockEntity entity, float ageInTicks) {
				// Every part under the shared root is passed to m_233569_ before any clip runs,
				// since the clips that follow change those same parts.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 3 drive the idle, idle_side, idle_top and idle_still_1r2 clips; from
				// state 4 on, state n drives clip idle(n-4), so state 4 plays idle0 and state 25
				// plays idle21.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
