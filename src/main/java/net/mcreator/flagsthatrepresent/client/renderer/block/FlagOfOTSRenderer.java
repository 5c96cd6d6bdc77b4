/*
 * Renders a flag block entity on the client. Each frame, the block entity's twenty-six animation
 * states are set from playback conditions, the model is turned to the block's FACING value, and
 * the pole model is drawn with one fixed texture. States 0 to 14 get their conditions from the
 * level and the block position, and states 15 to 25 from the client player. A nested model class
 * hands one ModelPart root both to the base model and to an inner HierarchicalModel, so the
 * keyframes the inner one applies are what the base model then sets up and draws. A static
 * subscriber on the mod event bus registers the constructor as this block entity type's renderer
 * factory.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOTSBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOTSBlockEntity;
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
 * The subscription is limited to the client dist and the mod bus, which is where the renderer
 * registration event below is delivered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfOTSRenderer implements BlockEntityRenderer<FlagOfOTSBlockEntity> {
	// Its parts are reset and re-posed inside setupBlockEntityAnim before each draw, so a pose
	// never carries over from one drawn block entity to the next.
	private final FlagOfOTSRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Reached through the constructor reference in registerBlockEntityRenderers. The ModelPart for
	// Modelflag_pole.LAYER_LOCATION is taken from the context and wrapped so that animation and
	// drawing share one root.
	FlagOfOTSRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfOTSRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// One texture for every block entity of this type, whichever animation states are running.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_turkic_states.png");
	}

	// Starts or stops each animation state according to its playback condition
	private void updateRenderState(FlagOfOTSBlockEntity flag) {
		// Every state in this call gets this same int value, so states switched on in the same
		// frame share a start time.
		int timestamp = (int) flag.m_58904_().m_46467_();
		// States 0 to 14 are given the level and the block's three coordinate components. Each
		// condition is evaluated again on every frame, so the running states follow the current
		// results rather than a value stored earlier.
		flag.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		flag.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flag.m_58904_(), flag.m_58899_().m_123341_(), flag.m_58899_().m_123342_(), flag.m_58899_().m_123343_()), timestamp);
		// States 15 to 25 take the client player from the Minecraft instance instead, and nothing
		// about this block is passed to their conditions.
		flag.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
		flag.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), timestamp);
	}

	// The condition update has to come first, because setupBlockEntityAnim reads the states it
	// sets and would otherwise use the previous frame's choices.
	public void m_6922_(FlagOfOTSBlockEntity flag, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
		this.updateRenderState(flag);
		// Paired with the m_85849_ call at the end, so the transforms in between affect only this
		// draw.
		matrixStack.m_85836_();
		// The two negative factors flip the first two axes.
		matrixStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// The offset is expressed in the flipped space. For example, (-0.5, -0.5, 0.5) times (-1,
		// -1, 1) gives (0.5, 0.5, 0.5) in block space, the block's centre, so the rotation that
		// follows turns the model about that centre.
		matrixStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = flag.m_58900_();
		// NORTH, UP and DOWN fall through with no rotation, so the unrotated model is the
		// north-facing one.
		Direction direction = state.m_61143_(FlagOfOTSBlock.FACING);
		switch(direction) {
			case EAST:
				// EAST, WEST and SOUTH get a quarter turn, a negative quarter turn and a half turn
				// about the same axis through the centre set above.
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case NORTH:
			case UP:
			case DOWN:
		}

		// Applied after the flip. Because of the -1 Y factor, -1 here becomes +1 in block space,
		// which puts the model origin at height 1.5: 0.5 from the earlier offset plus 1.
		matrixStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The render type is built from the fixed texture, and the vertices from the draw below go
		// into the buffer it returns.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The partial tick is added to the level time so that keyframes advance smoothly between
		// ticks. The start times set in updateRenderState are whole int ticks, while this value is
		// a float.
		this.model.setupBlockEntityAnim(flag, flag.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1.0F values are the colour and alpha factors, left at full.
		this.model.m_7695_(matrixStack, builder, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FLAG_OF_OTS must already be registered when this event fires, since get() is called on
		// it here.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTS.get(), FlagOfOTSRenderer::new);
	}

	// Gives the same root to its superclass and to the inner animator, so both of them work on one
	// set of parts.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Created during field initialisation, before the constructor assigns root. This works
		 * only because the inner model reads root through CustomHierarchicalModel.this on every
		 * call instead of copying it.
		 */
		private final FlagOfOTSRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfOTSRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are written into the shared parts first. The base model's own setup then runs
		 * with a null entity and zero limb and head values, passing only ageInTicks on, so
		 * anything it changes is applied after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfOTSBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// Drives keyframe animations on the shared model root without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			private BlockEntityHierarchicalModel() {
			}

			/**
			 * Returns the outer model's root, so keyframe changes land on the same parts that
			 * m_7695_ later draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: posing comes only from setupBlockEntityAnim, which takes a block entity
			 * rather than an entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfOTSBlockEntity flag, float ageInTicks) {
				// Every part under the root goes through m_233569_ before any animation is
				// applied, so poses from an earlier frame or another flag do not build up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one keyframe definition, in the same order as
				// updateRenderState sets them. States that are not running contribute nothing, and
				// when several are running, their keyframes are applied to the shared parts in
				// this order.
				this.m_233385_(flag.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(flag.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// The last pairing uses the state that updateRenderState sets from the
				// player-based condition, so the final keyframes applied depend on the client
				// player.
				this.m_233385_(flag.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
