/*
 * Draws this flag's block entity with the shared flag-pole model and this block's own texture,
 * animating it on the client at each render call. First updateRenderState sets twenty-six
 * animation states on the block entity, each from a playback-condition procedure and the level's
 * time value. Then the pose stack is flipped, offset and turned by the block's FACING value. Then
 * the nested model resets its parts, applies every state's animation to the part tree and draws.
 * The model and its animator share one ModelPart root, so whatever the animator poses is exactly
 * what the model draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfColombiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfColombiaCivilBlockEntity;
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
 * The annotation subscribes the static handler below to the mod event bus on the client side only,
 * which is how registerBlockEntityRenderers gets called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfColombiaCivilRenderer implements BlockEntityRenderer<FlagOfColombiaCivilBlockEntity> {
	// One model serves every block entity this renderer draws, so its part poses are rewritten on
	// each render call; only the reset at the start of the animator's setupBlockEntityAnim keeps
	// one block's pose from carrying over to the next.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfColombiaCivilRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart the context returns for Modelflag_pole.LAYER_LOCATION becomes the root for
		// both the drawn model and its animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// The texture path is fixed in the mod's namespace, so every block of this type draws with
		// the same image.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_colombia_civil.png");
	}

	/* ---------- Register ---------- */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference builds the renderer from the context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_COLOMBIA_CIVIL.get(),
				FlagOfColombiaCivilRenderer::new);
	}

	/* ---------- Animation Conditions ---------- */
	private void updateRenderState(FlagOfColombiaCivilBlockEntity be) {
		// The cast keeps only the low 32 bits of the long time value, and this one value is passed
		// to every state below so they all update against the same moment.
		int gameTime = (int) be.m_58904_().m_46467_();

		// Manually update each animation state using the existing procedures
		be.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		// States 0 to 14 each take their flag from a procedure given the level and the block's
		// three position values, so two flag blocks in different places can get different results.
		be.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState2.m_246184_(
				IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		// The names do not line up by number here: state 3 takes
		// FlagStill1R2PlaybackConditionProcedure and is later driven by the idle_still_2r3
		// animation.
		be.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		be.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(),
						be.m_58899_().m_123341_(),
						be.m_58899_().m_123342_(),
						be.m_58899_().m_123343_()),
				gameTime);

		// From state 15 on, each procedure is given only Minecraft.m_91087_().f_91074_ instead of
		// the level and position, so every flag block of this type passes the same input to these
		// procedures in a given frame.
		be.animationState15.m_246184_(
				FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState16.m_246184_(
				FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		// Procedure numbers skip 13 from here: state 17 takes FlagAnim14 and is animated with
		// idle13, and each later state keeps that offset, up to state 25 with FlagAnim22 and
		// idle21.
		be.animationState17.m_246184_(
				FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState18.m_246184_(
				FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState19.m_246184_(
				FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState20.m_246184_(
				FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState21.m_246184_(
				FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState22.m_246184_(
				FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState23.m_246184_(
				FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState24.m_246184_(
				FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);

		be.animationState25.m_246184_(
				FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
				gameTime);
	}

	/* ---------- Render ---------- */
	@Override
	public void m_6922_(FlagOfColombiaCivilBlockEntity be, float partialTicks,
			PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
		// The states must be updated before setupBlockEntityAnim reads them further down, or the
		// pose would follow the previous call's conditions.
		updateRenderState(be);

		// Every transform from here is undone by the m_85849_ call at the end of the method, so a
		// later block's drawing does not inherit this block's transforms.
		poseStack.m_85836_();
		// The scale of -1 on the first two axes flips the model, and the offset of (-0.5, -0.5,
		// 0.5) that follows is given in that flipped space.
		poseStack.m_85841_(-1F, -1F, 1F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// ROTACIÓN según FACING
		BlockState state = be.m_58900_();
		// The FACING value read from the block state picks the turn applied about Axis.f_252436_.
		Direction facing = state.m_61143_(FlagOfColombiaCivilBlock.FACING);
		// Each case sets a fixed angle; for example, EAST turns the model by 90 degrees and SOUTH
		// by 180.
		switch (facing) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
				break;
			// Any other value, NORTH included, gets no turn, leaving the model as the flip and
			// offset placed it.
			default:
				break;
		}

		// The shift of -1 on the second axis comes after the turn, so it is applied in the turned
		// frame.
		poseStack.m_252880_(0, -1.0F, 0);

		// The render type is built from the texture chosen in the constructor.
		VertexConsumer vc = buffer.m_6299_(RenderType.m_110452_(texture));

		// The age adds partialTicks to the level's time value, so at time 1200 with partialTicks
		// 0.25 the animations are sampled at 1200.25, between two time steps; the sum is a float.
		model.setupBlockEntityAnim(be,
				be.m_58904_().m_46467_() + partialTicks);

		// The four trailing arguments are all 1F, handed unchanged to m_7695_ together with the
		// light and overlay this method received.
		model.m_7695_(
				poseStack,
				vc,
				light,
				overlay,
				1F, 1F, 1F, 1F);

		poseStack.m_85849_();
	}

	/* ---------- Modelo con animaciones manuales ---------- */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the inner animator class returns this same root, which is how its
		 * animations reach the parts this model draws.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first and the superclass's m_6973_ second, so whatever that method
		 * sets is applied on top of the animations; it gets null as the entity, zeros for the
		 * other inputs, and only ageInTicks carried through.
		 */
		public void setupBlockEntityAnim(FlagOfColombiaCivilBlockEntity be, float ageInTicks) {
			this.animator.setupBlockEntityAnim(be, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class, so it can reach the outer model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returning the outer root instead of a root of its own means no second copy of
				// the parts exists.
				return root;
			}

			/**
			 * The entity-based hook does nothing here; poses come only from setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
				// Not used for block entities
			}

			/**
			 * Here animator is the outer field holding this very instance, so the reset and each
			 * m_233385_ call act on the shared root.
			 */
			public void setupBlockEntityAnim(FlagOfColombiaCivilBlockEntity be, float ageInTicks) {
				// Reset all parts to their default pose
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each of the twenty-six states is paired with one animation from
				// flag_poleAnimation at speed 1.0f, applied in order from state 0 to 25, so a part
				// touched by more than one running animation ends with the later call's effect.
				animator.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				animator.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				// The last pairing is state 25 with idle21.
				animator.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
