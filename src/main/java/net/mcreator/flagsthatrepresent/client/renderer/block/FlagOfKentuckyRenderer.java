/*
 * Draws the Kentucky flag block entity on the client using the Modelflag_pole geometry and this
 * block's own texture. Each frame the renderer first sets twenty-six animation states on the block
 * entity from playback condition procedures. It then places the model in the block according to
 * the block's FACING, and the nested model applies the keyframe animation paired with each state
 * before drawing. The animation state fields on the block entity link the two stages: the renderer
 * writes them and the inner animator reads them within the same call. A static mod-bus event
 * handler registers the renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfKentuckyBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus for the client side only, so registerBlockEntityRenderers runs
 * when client renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKentuckyRenderer implements BlockEntityRenderer<FlagOfKentuckyBlockEntity> {

	/**
	 * Built once per renderer and reused for every block entity it draws, so its part poses are
	 * set again on every call before drawing.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The only texture this renderer binds; the geometry comes from the Modelflag_pole layer.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, reached through the FlagOfKentuckyRenderer::new reference passed at
	 * registration.
	 */
	FlagOfKentuckyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kentucky.png");
	}

	/**
	 * Animation states are refreshed before any pose work, because setupBlockEntityAnim near the
	 * end reads them. All transforms sit between m_85836_ and m_85849_ on the PoseStack.
	 */
	@Override
	public void m_6922_(FlagOfKentuckyBlockEntity tileEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Game time narrowed from long to int and passed as the tick argument to every state
		// update below. The animation itself is driven by the unnarrowed time plus partialTicks,
		// passed to setupBlockEntityAnim.
		int tickCount = (int) (tileEntity.m_58904_().m_46467_());
		// States 0 through 14 are decided from the level and this block's x, y and z, so each flag
		// is judged by its own position. Each state index pairs with one animation in
		// setupBlockEntityAnim.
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
		// States 15 through 25 are decided from a field of Minecraft.m_91087_() rather than from
		// this block, so every such flag shares one result. Procedure numbers skip 13: from state
		// 17 on, each procedure number is one above its idle animation number, e.g. state 25 uses
		// FlagAnim22 and plays idle21.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		poseStack.m_85836_();
		// With scale 1.0 the factors are (-1, -1, 1), which flips x and y; changing scale resizes
		// the model uniformly and keeps the flip.
		float scale = 1.0f;
		poseStack.m_85841_(-1.0f * scale, -1.0f * scale, 1.0f * scale);
		// Applied in the flipped space, so -0.5 on x and y becomes +0.5 in block space, giving an
		// offset of (0.5, 0.5, 0.5) to the block's centre. Later rotations turn about that centre.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// Apply rotation based on block rotation
		net.minecraft.world.level.block.state.BlockState blockState = tileEntity.m_58900_();
		net.minecraft.core.Direction dirValue = blockState.m_61143_(net.mcreator.flagsthatrepresent.block.FlagOfKentuckyBlock.FACING);
		// Rotates by EAST 90, SOUTH 180 and WEST -90 degrees. NORTH and any other value match no
		// case and keep the unrotated pose, which makes NORTH the model's default facing.
		switch (dirValue) {
			case EAST -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(-90));
		}
		// Since y is flipped, this moves the model up one block in block space, for a total y
		// offset of 0.5 + 1 = 1.5 blocks. A turn about the Axis field's axis leaves this value
		// unchanged.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Age is full game time plus partialTicks, e.g. 1000 + 0.25 = 1000.25, so the animations
		// advance between ticks.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTicks);
		// Draws after setupBlockEntityAnim, so the part poses set for this block entity are the
		// ones used.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KENTUCKY.get(), FlagOfKentuckyRenderer::new);
	}

	/**
	 * Adds keyframe animation to Modelflag_pole by pairing it with an inner HierarchicalModel that
	 * returns the same root, so keyframes applied by the inner model move the parts this model
	 * draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Created by a field initializer before the constructor assigns root. The animator reads
		 * root only when called, so root is set before any use.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The parent's m_6973_ then runs on the same parts with a
		 * null entity, zeros for the motion values, and only ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfKentuckyBlockEntity tileEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static so that m_142109_ can return the outer model's root; it serves only to run
		 * the HierarchicalModel animation calls on those parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty: this model is never set up through the entity path, only through
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Calls m_233569_ on every part from the shared root before any state is applied. Each
			 * of the twenty-six states is then applied at speed 1: states 0 to 3 pair with idle,
			 * idle_side, idle_top and idle_still_1r2, and state n from 4 on pairs with idle(n-4),
			 * e.g. state 25 with idle21.
			 */
			public void setupBlockEntityAnim(FlagOfKentuckyBlockEntity tileEntity, float ageInTicks) {
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}

		}

	}

}
