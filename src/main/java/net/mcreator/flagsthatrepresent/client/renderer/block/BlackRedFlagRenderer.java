/*
 * Draws the black-red flag block entity with the Modelflag_pole model and one fixed texture,
 * animating it through 26 animation states held on the block entity. On each call, m_6922_ first
 * refreshes every state from its playback-condition procedure. It then orients the pose by the
 * block's FACING, poses the model from those states at the fractional game time, and draws it.
 * Fifteen states are decided from the level and block position, and the other eleven from the
 * local client player. CustomHierarchicalModel wraps Modelflag_pole and adds a second
 * HierarchicalModel over the same root part, used only to apply the animations.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.BlackRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.BlackRedFlagBlockEntity;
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
 * The static registration method below is picked up on the mod event bus only on the client side,
 * so nothing here is registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
 public class BlackRedFlagRenderer implements BlockEntityRenderer<BlackRedFlagBlockEntity> {
	 /**
	  * One model instance serves every block entity this renderer draws, so part poses are not
	  * kept per block and must be rebuilt on every draw.
	  */
	 private final BlackRedFlagRenderer.CustomHierarchicalModel model;
	 /**
	  * The path is a constant, so every block entity of this type uses the same image.
	  */
	 private final ResourceLocation texture;

	 /**
	  * Package-private; it is reached through the BlackRedFlagRenderer::new reference given to the
	  * registration event, and that event supplies the context used to load the Modelflag_pole
	  * layer.
	  */
	 BlackRedFlagRenderer(BlockEntityRendererProvider.Context context) {
		 this.model = new BlackRedFlagRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		 this.texture = new ResourceLocation("flags_that_represent:textures/block/black-red_flag.png");
	 }

	 /**
	  * Sets all 26 animation states from their procedures before the model is posed. States 0 to
	  * 14 are given the level and the block's x, y and z. States 15 to 25 get
	  * Minecraft.m_91087_().f_91074_ instead, so their result follows the local player rather than
	  * this block. Each state index here must match the same index in setupBlockEntityAnim, which
	  * reads the states.
	  */
	 private void updateRenderState(BlackRedFlagBlockEntity blockEntity) {
		 // Game time of the block entity's level, narrowed to int. The same whole-tick value goes
		 // to all 26 calls, while posing later uses the fractional time.
		 int tick = (int)blockEntity.m_58904_().m_46467_();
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
		 // From here on the procedures receive only the player. Their numbers skip 13, so
		 // animationState17 uses FlagAnim14, and so on up to FlagAnim22 for animationState25.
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
	  * Order matters here. States are refreshed first, then the pose is transformed, the model is
	  * posed and drawn, and the pose bracket is closed. The m_85836_ call below and the m_85849_
	  * call at the end must stay paired, or the pose stack is left unbalanced for whatever draws
	  * next.
	  */
	 public void m_6922_(BlackRedFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		 this.updateRenderState(blockEntity);
		 poseStack.m_85836_();
		 // The factors -1, -1, 1 and the offsets -0.5, -0.5, 0.5 on the next line set up the
		 // model's frame before the facing rotation. Because the rotation comes after them, it
		 // turns the model within that already flipped and shifted frame.
		 poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		 poseStack.m_85837_(-0.5, -0.5, 0.5);
		 BlockState state = blockEntity.m_58900_();
		 // The switch turns the model about Axis.f_252436_ by quarter turns measured from NORTH:
		 // EAST adds 90 degrees, SOUTH 180 and WEST -90.
		 Direction facing = state.m_61143_(BlackRedFlagBlock.FACING);
		 switch (facing) {
			 // NORTH is the model's unrotated orientation, so no rotation is added.
			 case NORTH: {
				 break;
			 }
			 case EAST: {
				 poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
				 break;
			 }
			 case SOUTH: {
				 poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
				 break;
			 }
			 case WEST: {
				 poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
				 break;
			 }
			 // Any other FACING value, such as UP or DOWN if the property allows them, draws with
			 // no rotation, the same as NORTH.
			 default: {
				 break;
			 }
		 }

		 // This comes after the facing rotation, so the one-unit offset on Y is taken in the
		 // rotated and flipped frame.
		 poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		 VertexConsumer consumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		 // Adding partialTick to game time gives motion between ticks; for example, game time 1200
		 // with partialTick 0.25 gives ageInTicks 1200.25. This call must run before m_7695_ so
		 // that the parts being drawn carry the current poses.
		 this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		 // All four trailing factors are 1.0F, so the texture is drawn at full strength with
		 // nothing scaled down.
		 this.model.m_7695_(poseStack, consumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		 poseStack.m_85849_();
	 }

	 @SubscribeEvent
	 public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		 // Passes the constructor as the provider; the event calls it with a context whenever
		 // block entity renderers are built.
		 event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BLACK_RED_FLAG.get(), BlackRedFlagRenderer::new);
	 }

	 /**
	  * Subclasses Modelflag_pole so the normal model drawing still applies, while the animator
	  * field applies keyframe animations to the same parts.
	  */
	 private static final class CustomHierarchicalModel extends Modelflag_pole {
		 /**
		  * Kept so the inner animator can return it as its root. As a result, the superclass and
		  * the animator both work on one set of parts.
		  */
		 private final ModelPart root;
		 private final BlackRedFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlackRedFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		 public CustomHierarchicalModel(ModelPart root) {
			 super(root);
			 this.root = root;
		 }

		 /**
		  * Posing happens in two steps. First the animator resets the parts and applies the
		  * animation states. Then the superclass m_6973_ runs with a null entity and zero limb and
		  * head values, so anything it sets is layered on top of the animation result. ageInTicks
		  * is the only non-zero input passed to it.
		  */
		 public void setupBlockEntityAnim(BlackRedFlagBlockEntity blockEntity, float ageInTicks) {
			 this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			 super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		 }

		 /**
		  * This class exists only to reach HierarchicalModel's animation helper. Its m_6973_ is
		  * left empty because posing goes through setupBlockEntityAnim instead.
		  */
		 private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			 public ModelPart m_142109_() {
				 return CustomHierarchicalModel.this.root;
			 }

			 public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			 }

			 /**
			  * Every part under the shared root is reset before any animation is applied. Without
			  * this, poses left by the previous draw, possibly of another block entity sharing
			  * this model, would carry over. Each state is then applied with its matching
			  * animation at speed 1.0.
			  */
			 public void setupBlockEntityAnim(BlackRedFlagBlockEntity blockEntity, float ageInTicks) {
				 CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				 // animationState3 pairs with idle_still_3r5; the first four states drive the pole
				 // and still variants, and idle0 onward start at animationState4.
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				 // From animationState15 on, the states come from the player-based procedures, so
				 // every flag of this type sees the same result for these animations.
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
				 // The last pairing, animationState25 with idle21, must stay in step with the
				 // animationState25 assignment in updateRenderState.
				 CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			 }
		 }
	 }
 }
