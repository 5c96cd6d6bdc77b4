/*
 * Draws the animated flag pole for the Burgenland flag block entity on the client. The constructor
 * builds a model from the Modelflag_pole layer and a fixed texture, and
 * registerBlockEntityRenderers ties that constructor to the block entity type on the mod event
 * bus. For each frame, m_6922_ first refreshes the block entity's twenty-six animation states from
 * condition procedures. It then orients the pose by the block's FACING value and hands the block
 * entity to the model, whose inner animator applies one keyframe animation per state to the shared
 * root part before the model is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBurgenlandBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBurgenlandBlockEntity;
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
 * Registered only on the client dist and on the mod bus, which is where the renderer registration
 * event below is delivered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBurgenlandRenderer implements BlockEntityRenderer<FlagOfBurgenlandBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity it draws, so per-block animation
	 * data lives in each block entity's states, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every block of this type; the path is in the mod's own
	 * namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration,
	 * which bakes the Modelflag_pole layer from the context.
	 */
	FlagOfBurgenlandRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_burgenland.png");
	}

	/**
	 * Sets each of the block entity's twenty-six animation states from one condition result and
	 * the current game time, cast to int (a game time of 1000 stays 1000; values past the int
	 * range wrap). States 0 to 14 take the level and block coordinates, so their results can
	 * differ from block to block. This must run before setupBlockEntityAnim, which reads these
	 * states.
	 */
	private void updateRenderState(FlagOfBurgenlandBlockEntity tileEntity) {
		int gameTime = (int) tileEntity.m_58904_().m_46467_();
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTime);
		// From here to the end, the conditions receive the field f_91074_ of the Minecraft
		// instance instead of the level and position, so every block passes them the same
		// argument.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		// The condition names skip 13 but the animation names do not. As a result, state 17 pairs
		// FlagAnim14 with idle13 and state 25 pairs FlagAnim22 with idle21. The state index is
		// what links a condition to its animation, so keep any reordering in step on both sides.
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * Order matters here: the states are refreshed before the model reads them, and every
	 * poseStack change is made before the vertex consumer and the model draw use it.
	 */
	@Override
	public void m_6922_(FlagOfBurgenlandBlockEntity blockEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLightIn, int combinedOverlayIn) {
		updateRenderState(blockEntityIn);
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntityIn.m_58900_();
		// FACING is read from the block state. Only EAST, WEST and SOUTH turn the model, by 90,
		// -90 and 180 about the same axis, so NORTH is the unturned orientation.
		Direction direction = state.m_61143_(FlagOfBurgenlandBlock.FACING);
		switch(direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
            // NORTH, UP, DOWN and the default case all leave the pose unrotated, so UP and DOWN
            // are drawn the same as NORTH.
            case NORTH:
                break;
            case UP:
                break;
            case DOWN:
                break;
            default:
                break;
        }
		// This offset is applied after the facing rotation, so it moves along the rotated axes.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The animation time adds the frame fraction to the long game time: a game time of 1000
		// with partialTicks 0.25 gives 1000.25, so the keyframes can advance between ticks. The
		// states themselves were set with the int-cast time from updateRenderState.
		model.setupBlockEntityAnim(blockEntityIn, blockEntityIn.m_58904_().m_46467_() + partialTicks);
		model.m_7695_(poseStack, vertexConsumer, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Runs when renderers are registered. FlagOfBurgenlandRenderer::new fits the provider shape,
	 * taking the context and returning a renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURGENLAND.get(), FlagOfBurgenlandRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so that a separate HierarchicalModel can drive keyframe animations on
	 * the same root ModelPart this model renders. The root is kept in a field here because the
	 * animator reads it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created in a field initializer, which runs before root is assigned in the constructor.
		 * This works because the animator reads root only when its methods are called, not when it
		 * is constructed.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The parent's m_6973_ then runs with a null entity, zeros
		 * for the other inputs and only ageInTicks set, so the parent's version must not depend on
		 * the entity. Any changes it makes to the parts land after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfBurgenlandBlockEntity tileEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Not static, so it can return the enclosing model's root. Its only job is to supply the
		 * HierarchicalModel animation calls over that root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public BlockEntityHierarchicalModel() {
				super();
			}

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, because this animator has no entity-based posing; it is posed only
			 * through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfBurgenlandBlockEntity tileEntity, float ageInTicks) {
				// Every part under the root is passed through m_233569_ before any animation is
				// applied. This step must stay first so that each frame's keyframes start from the
				// same point instead of building on the previous frame's.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs a state with one animation, using the same ageInTicks and a
				// final argument of 1. The calls run in index order, so where two animations touch
				// the same part, the later one is applied last.
				this.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				// State 3 comes from the FlagStill1R2 condition but plays idle_still_2r3; as
				// elsewhere, the state index is the link between them.
				this.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}

}
