/*
 * Renders the Saudi Arabia flag block entity with the shared flag-pole model. On each call the
 * renderer first sets twenty-six animation states on the block entity from playback-condition
 * procedures. It then orients the pose by the block's FACING value, and a nested model applies
 * every state's clip before drawing with the flag texture. The first fifteen conditions read the
 * level and block coordinates, and the other eleven read only the client's f_91074_ field. The
 * model and texture are built once per renderer instance and reused for every block entity it
 * draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaudiArabiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaudiArabiaBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole_l;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_lAnimation;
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
 * Subscribes on the mod bus for the client dist only, so the static registration method below runs
 * only in a client environment.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaudiArabiaRenderer implements BlockEntityRenderer<FlagOfSaudiArabiaBlockEntity> {
	/**
	 * Shared by all block entities this renderer draws. Every part is passed through m_233569_
	 * before each animation pass, so no pose carries over from one block entity to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Bakes the part tree from Modelflag_pole_l's layer location through the context. It is
	 * reached through the constructor reference in registerBlockEntityRenderers.
	 */
	FlagOfSaudiArabiaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole_l.LAYER_LOCATION));
		// One resource under the mod's namespace, used for every part of the model, so the pole
		// and the flag come from the same image.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saudi_arabia.png");
	}

	/**
	 * Refreshes the block entity's twenty-six states. Each animationStateN gets one procedure
	 * result and the level's m_46467_ value cast to int. The indices must match those read in
	 * BlockEntityHierarchicalModel.setupBlockEntityAnim, which picks a clip per index. The
	 * procedure numbers skip 13, so animationState15 and 16 use FlagAnim11 and 12, and from
	 * animationState17 on each procedure number is three below the state index.
	 */
	private void updateRenderState(FlagOfSaudiArabiaBlockEntity blockEntity) {
		// Pole and early flag conditions take the level and the block's three coordinates from
		// m_58899_, so their result can differ from one placed block to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		// The fourth state uses the FlagStill1R2 condition and is later paired with
		// flag_poleAnimation.idle_still_2r3 rather than a flag_pole_lAnimation clip.
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), (int) blockEntity.m_58904_().m_46467_());
		// From here the conditions receive only Minecraft.m_91087_().f_91074_ and nothing about
		// the block. Every flag of this type therefore gets the same result for states 15 to 25,
		// while the time argument still comes from this block entity's level.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), (int) blockEntity.m_58904_().m_46467_());
	}

	@Override
	public void m_6922_(FlagOfSaudiArabiaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);
		// Paired with the m_85849_ call at the end, so the flips, turn and offsets between them
		// apply only to this draw.
		poseStack.m_85836_();
		// The factors (-1, -1, 1) negate the first two axes and keep the third. The offsets on the
		// next line are given in this negated frame, so their signs are opposite to how they act
		// in block space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// Only EAST, WEST and SOUTH turn the model. NORTH, and any other value, falls to default
		// with no turn, so the model's unturned orientation is the north-facing one.
		Direction facing = state.m_61143_(FlagOfSaudiArabiaBlock.FACING);
		switch (facing) {
			case EAST:
				// EAST turns by 90 degrees, WEST by -90 and SOUTH by 180, all about the same
				// Axis.f_252436_ axis. They pivot around the point that the offsets above moved
				// to.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			default:
				break;
		}

		// Comes after the facing turn, so this shift is measured in the turned and flipped frame
		// rather than in block space.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer's render type is built from this renderer's single texture, so every part of
		// the model is drawn with the flag image.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The time passed here is m_46467_ plus the fractional partialTick. For example, 1200 and
		// 0.25 give 1200.25, while updateRenderState passed the whole-number cast 1200 to the
		// states.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour and alpha multipliers of 1.0 leave the texture as it is. Light and overlay are
		// forwarded unchanged from the caller.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the FLAG_OF_SAUDI_ARABIA block entity type to this renderer. The event supplies
		// the Context that each instance is constructed with.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAUDI_ARABIA.get(), FlagOfSaudiArabiaRenderer::new);
	}

	/**
	 * Extends the flag-pole model but delegates keyframe animation to an inner HierarchicalModel
	 * built over the same root ModelPart. Clips applied by the inner model therefore move exactly
	 * the parts the outer model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole_l {
		private final ModelPart root;
		/**
		 * A non-static inner instance, so it can reach root through CustomHierarchicalModel.this.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Kept so the inner animator can return it from m_142109_ and work on the same parts.
			this.root = root;
		}

		/**
		 * Applies the block entity's clips first, then calls the superclass m_6973_ with a null
		 * entity and zeros for everything except ageInTicks. Whatever the superclass does runs on
		 * top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfSaudiArabiaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Used only to reuse HierarchicalModel's animation helpers on the shared root. Its own
		 * m_6973_ is empty, so calling it leaves the pose untouched.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part returned by m_171331_ through m_233569_ before anything else. This
			 * stops keyframe offsets from an earlier draw, possibly of another block entity, from
			 * stacking up. It then applies all twenty-six clips in index order at speed 1.0.
			 */
			public void setupBlockEntityAnim(FlagOfSaudiArabiaBlockEntity blockEntity, float ageInTicks) {
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// animationState0 to 2 drive the pole's idle, side and top clips, matching the
				// three IronPole conditions by index.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_pole_lAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_pole_lAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_pole_lAnimation.idle_top, ageInTicks, 1.0F);
				// Of all the states, only animationState3 and 15 to 25 use flag_poleAnimation
				// clips. The rest use flag_pole_lAnimation.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				// animationState4 to 14 pair with idle0 to idle10, the same numbering as FlagAnim0
				// to FlagAnim10 in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_pole_lAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_pole_lAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_pole_lAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_pole_lAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_pole_lAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_pole_lAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_pole_lAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_pole_lAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_pole_lAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_pole_lAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_pole_lAnimation.idle10, ageInTicks, 1.0F);
				// From here each clip number runs four below its state index, from idle11 for
				// animationState15 up to idle21 for animationState25.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
