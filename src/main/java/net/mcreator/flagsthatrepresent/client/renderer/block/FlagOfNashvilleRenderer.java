/*
 * Draws the Nashville flag block entity on the client, each frame first setting its 26 animation
 * states and then posing a flag-pole model from them. Render calls updateRenderState, which sets
 * animationState0 through animationState25 on the block entity from condition procedures. It then
 * changes the pose stack by the block's FACING and hands level time plus partialTick to
 * CustomHierarchicalModel. That model's inner animator works on the shared root's parts and
 * applies one keyframe definition per state before the base model's own step runs. The renderer is
 * registered through a static handler subscribed on the mod bus for the client side.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNashvilleBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNashvilleBlockEntity;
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
 * Animation state lives in the block entity's fields, so this renderer holds only the model and
 * texture and keeps no per-block data between calls.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD) public class FlagOfNashvilleRenderer implements BlockEntityRenderer<FlagOfNashvilleBlockEntity> {

	/**
	 * Built once in the constructor, so its animator and root are shared by every render call
	 * rather than owned by one block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private, and invoked through the constructor reference at registration; the context
	 * supplies the parts baked for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfNashvilleRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// A single fixed texture path, so every flag of this type draws with the same image.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_nashville.png");
	}

	/**
	 * Sets each state from a condition, passing the level's time as the tick. States 0 to 14 are
	 * judged from the level and the block's x, y and z, so their input differs between flags.
	 * States 15 to 25 take only the client player field and receive no position, so nothing in
	 * their input differs from one flag to another.
	 */
	private void updateRenderState(FlagOfNashvilleBlockEntity blockEntity) {
		// The cast narrows the level value to int, while render passes the same value as a float;
		// a value past the int range would wrap here.
		int age = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// Same pattern as the lines around it, split over two lines only because of its length.
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// From here the condition reads the f_91074_ field of the Minecraft instance on every
		// call, instead of the block's level and position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Order matters: states are set before the animator reads them, and the stack is changed
	 * before the draw call so the model is drawn with those changes.
	 */
	@Override public void m_6922_(FlagOfNashvilleBlockEntity blockEntity, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		ms.m_85836_();
		// These two steps run before the facing step, so the rotation acts on the stack as they
		// have already changed it.
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.m_58900_();
		Direction dir = blockState.m_61143_(FlagOfNashvilleBlock.FACING);
		// Only EAST, WEST and SOUTH add a step, with 90, -90 and 180; NORTH and any other value
		// the property allows leave the stack as it is.
		switch (dir) {
		case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
		case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
		case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Comes after the facing step, so this offset is applied in the turned frame rather than
		// the original one.
		ms.m_252880_(0f, -1f, 0f);
		// One buffer for the fixed texture serves the whole model in this call.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// partialTick is added to the level time so keyframes move smoothly between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1 values are the same for every block, so no per-block value reaches
		// them.
		this.model.m_7695_(ms, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		// Pairs with the call at the top of the method that opened the stack changes.
		ms.m_85849_();
	}

	/**
	 * Called on the mod event bus on the client. The constructor reference is what invokes the
	 * package-private constructor for each renderer the game asks for.
	 */
	@SubscribeEvent public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NASHVILLE.get(), FlagOfNashvilleRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so the block entity's states can drive it. It keeps its own reference
	 * to the root handed to super, which the inner animator reports as its root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		/**
		 * The field initializer creates the animator before the constructor body assigns root,
		 * which works because the animator reads root only when m_142109_ is called.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the animator first and the base model's method second, with a null entity and ticks
		 * as its fourth argument. Because the base step runs last, the per-part call in the
		 * animator never follows it within one frame.
		 */
		public void setupBlockEntityAnim(FlagOfNashvilleBlockEntity blockEntity, float ticks) {
			this.animator.setupBlockEntityAnim(blockEntity, ticks);
			super.m_6973_(null, 0f, 0f, ticks, 0, 0);
		}

		/**
		 * An inner class so that it reaches the wrapper's root. Through it, the animation helpers
		 * inherited from HierarchicalModel work on the same parts the wrapper draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; this animator is driven only through setupBlockEntityAnim.
			 */
			@Override public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every part under the root first gets m_233569_. Then each of the 26 states is
			 * applied with its own keyframe definition, all at the same ticks and with a factor of
			 * 1.
			 */
			public void setupBlockEntityAnim(FlagOfNashvilleBlockEntity blockEntity, float ticks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 2 pair with the pole definitions idle, idle_side and idle_top, and
				// state 3 pairs with idle_still_3r5.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ticks, 1);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ticks, 1);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ticks, 1);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ticks, 1);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ticks, 1);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ticks, 1);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ticks, 1);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ticks, 1);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ticks, 1);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ticks, 1);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ticks, 1);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ticks, 1);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ticks, 1);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ticks, 1);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ticks, 1);
				// States 15 to 25, fed by the player-based conditions, pair with idle11 through
				// idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ticks, 1);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ticks, 1);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ticks, 1);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ticks, 1);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ticks, 1);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ticks, 1);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ticks, 1);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ticks, 1);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ticks, 1);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ticks, 1);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ticks, 1);
			}
		}

	}

}
