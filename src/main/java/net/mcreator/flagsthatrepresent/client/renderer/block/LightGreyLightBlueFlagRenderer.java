/*
 * Draws LightGreyLightBlueFlagBlockEntity blocks with a flag-pole model and one fixed texture, and
 * registers itself as their renderer on the client. On each frame, updateRenderState turns 26
 * playback-condition procedures into on/off decisions for the block entity's animation states. The
 * render method then orients the pose by the block's FACING value, applies those states to the
 * model parts and draws them. CustomHierarchicalModel and its inner animator are built on the same
 * root ModelPart, so whatever pose the animator writes is what the flag-pole model draws. The
 * animation states live on the block entity; the renderer holds only the model and the texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightGreyLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightGreyLightBlueFlagBlockEntity;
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
 * Subscribed on the mod event bus for the client side only, so the static registration method
 * below runs only where rendering exists. One renderer instance serves every block entity of this
 * type, so per-block animation state is kept on the block entity and not in fields here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LightGreyLightBlueFlagRenderer implements BlockEntityRenderer<LightGreyLightBlueFlagBlockEntity> {
	private final CustomHierarchicalModel model;
	/**
	 * A single texture for every block of this type; the facing and animation change only the
	 * geometry.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/light_grey-light_blue_flag.png");

	/**
	 * Package-private, and reached only through the constructor reference in
	 * registerBlockEntityRenderers.
	 */
	LightGreyLightBlueFlagRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart obtained for Modelflag_pole.LAYER_LOCATION becomes the root that both
		// CustomHierarchicalModel and its animator work on.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Must run before the model is animated in each render call, since setupBlockEntityAnim reads
	 * the states written here. The states are paired by index with the animations in
	 * BlockEntityHierarchicalModel.setupBlockEntityAnim, so adding a condition means adding a
	 * state field and an animation line at the same index.
	 */
	private void updateRenderState(LightGreyLightBlueFlagBlockEntity tileEntity) {
		// The long value is narrowed to int and used as the time stamp for every state in this
		// pass. The render step later uses the same value as a float plus partialTick.
		int actualTime = (int) tileEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the block's level and its x, y, z coordinates,
		// so two flags can animate differently depending on where they stand.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		// State 3 takes its condition from FlagStill1R2PlaybackConditionProcedure and is later
		// paired with flag_poleAnimation.idle_still_3r5.
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), actualTime);
		// States 15 to 25 take their condition only from the f_91074_ field of the Minecraft
		// instance and not from this block. Each flag in view therefore gets the same answer for
		// these states in the same frame.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		// The procedure numbering skips 13 here. State 17 uses FlagAnim14 and is later paired with
		// idle13, and from this point each procedure number is one higher than its animation
		// number (state 25 uses FlagAnim22 with idle21).
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), actualTime);
	}

	/**
	 * Render entry point for one block entity per call. It refreshes the animation states,
	 * brackets the pose changes between m_85836_ and m_85849_, and then animates and draws the
	 * model.
	 */
	@Override
	public void m_6922_(LightGreyLightBlueFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		// The order of the steps from here to the final offset on the Y axis matters, because each
		// one acts on the pose left by the one before. Moving the facing rotation before these
		// factors or offsets would put the model in a different place.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// Reading FACING assumes the block state has that property.
		// LightGreyLightBlueFlagBlock.FACING is the key the block class defines.
		Direction direction = blockstate.m_61143_(LightGreyLightBlueFlagBlock.FACING);
		// Facing picks the turn about Axis.f_252436_. For example, EAST gives 90 degrees, WEST
		// -90, SOUTH 180 and NORTH none. Any other Direction value matches no case and leaves the
		// pose unturned, just like NORTH.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case NORTH:
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
		}
		// This offset comes after the facing rotation, so it is applied in the already turned
		// pose.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexconsumer = multiBufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Time is passed as a float with partialTick added, so animations can move between whole
		// ticks. For example, game time 200 with partialTick 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Closes the bracket opened by m_85836_ at the top of the method, so the factors, offsets
		// and rotation stay local to this block.
		poseStack.m_85849_();
	}

	/**
	 * Runs once when renderers are registered. It ties the block entity type from
	 * FlagsThatRepresentModBlockEntities.LIGHT_GREY_LIGHT_BLUE_FLAG to this class's constructor,
	 * which is then called with a fresh context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_GREY_LIGHT_BLUE_FLAG.get(), LightGreyLightBlueFlagRenderer::new);
	}

	/**
	 * Combines the flag-pole model with a HierarchicalModel animator. Both refer to the same root,
	 * so the animator's animate calls move the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created per model instance, and because it is an inner class it reads this instance's
		 * root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first; it resets every part and then applies the block entity's 26
		 * states. After that, Modelflag_pole's own m_6973_ runs on the same parts with only
		 * ageInTicks set and a null entity, so any pose it sets is layered on top of the
		 * animations.
		 */
		public void setupBlockEntityAnim(LightGreyLightBlueFlagBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to borrow HierarchicalModel's animation helpers over the shared root. In the
		 * shown code it is never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, which ties the animator's part tree to the parts
			 * drawn by CustomHierarchicalModel.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Do not implement this (see CustomHierarchicalModel)
			}

			/**
			 * In the shown code this is only called from
			 * CustomHierarchicalModel.setupBlockEntityAnim on the animator, so
			 * CustomHierarchicalModel.this.animator is this same object. Each state index N here
			 * pairs with the condition set for animationStateN in updateRenderState.
			 */
			public void setupBlockEntityAnim(LightGreyLightBlueFlagBlockEntity entity, float ageInTicks) {
				// Every part is reset to its default pose before any animation is applied. Without
				// this, offsets from earlier frames would stay on parts whose states are no longer
				// running.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call passes the stored state, its animation and the current time at speed
				// 1f. The calls run in order on the same parts, so when several states are active,
				// later lines are applied after earlier ones.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// The last pair, state 25 with idle21, matches the FlagAnim22 condition set for
				// state 25 in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
