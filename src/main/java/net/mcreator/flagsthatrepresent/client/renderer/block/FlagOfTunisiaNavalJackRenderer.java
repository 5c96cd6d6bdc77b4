/*
 * Draws a flag-pole block entity on the client, using the shared pole model with the Tunisia naval
 * jack texture. On each render call the renderer first sets 26 animation states on the block
 * entity, each from its own condition procedure and the world time. It then turns the pose stack
 * to match the block's facing and passes the world time plus the partial tick to the model. The
 * model applies every state's animation to its part tree and then draws. A client-side mod-bus
 * handler links the block entity type to this renderer's constructor.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTunisiaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTunisiaNavalJackBlockEntity;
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
 * The annotation subscribes the static registration method below to the mod event bus, and only in
 * the client distribution.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTunisiaNavalJackRenderer implements BlockEntityRenderer<FlagOfTunisiaNavalJackBlockEntity> {

	/**
	 * This one model is shared by every block entity this renderer draws, so its part poses are
	 * rebuilt on each render call and are not kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every block of this type uses this one fixed texture; only the animations differ between
	 * blocks.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference given at registration; the model's part tree comes
	 * from the context's baked layer for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfTunisiaNavalJackRenderer(BlockEntityRendererProvider.Context ctx) {
		model = new CustomHierarchicalModel(ctx.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tunisia_naval_jack.png");
	}

	/**
	 * Sets each of the 26 animation states to the boolean from its paired procedure, with the
	 * current tick. States 0 to 14 are decided from the world and the block's x, y and z, so they
	 * can differ from block to block.
	 */
	private void updateRenderState(FlagOfTunisiaNavalJackBlockEntity blockEntity) {
		// The long game time is cast to whole ticks, e.g. 1200, while the render method later
		// passes a fractional time to the model.
		int age = (int) blockEntity.m_58904_().m_46467_();
			blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
			blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
			blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
			// State 3 takes its condition from FlagStill1R2 but plays idle_still_1r1 further down;
			// the pairing is set by state index, not by the names.
			blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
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
			// From here on, each condition receives only the client's f_91074_ from
			// Minecraft.m_91087_(). That is the same value for every block, so these 11 states
			// depend on the viewer and not on the block position.
			blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
			blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
			// Procedure numbering skips 13, so FlagAnim14 drives state 17, which plays idle13. In
			// the same way FlagAnim22 drives state 25, which plays idle21.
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

	@Override
	public void m_6922_(FlagOfTunisiaNavalJackBlockEntity tile, float f, PoseStack matrixStack, MultiBufferSource buffer, int light, int combinedOverlay) {
		// The states must be set before setupBlockEntityAnim further down reads them; otherwise
		// the model would be posed from the previous frame's states.
		updateRenderState(tile);
		matrixStack.m_85836_();
		matrixStack.m_85841_(-1, -1, 1);
		matrixStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = tile.m_58900_();
		Direction facing = blockstate.m_61143_(FlagOfTunisiaNavalJackBlock.FACING);
		// NORTH has no case, so it keeps the unrotated orientation, as does any other FACING
		// value. EAST and WEST turn by 90 and -90 degrees, and SOUTH by 180, all about f_252436_.
		switch (facing) {
			case EAST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		}
		matrixStack.m_252880_(0, -1, 0);
		// The vertex consumer is bound to a render type built from this renderer's single texture.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(texture));
		// The time here is game time plus the partial tick f, e.g. 1200 + 0.5 = 1200.5, so poses
		// can fall between ticks. The states themselves were started at whole tick 1200.
		model.setupBlockEntityAnim(tile, (tile.m_58904_().m_46467_() + f));
		// All four colour factors are 1, so the texture is not tinted. Light and overlay are
		// passed through unchanged.
		model.m_7695_(matrixStack, builder, light, combinedOverlay, 1, 1, 1, 1);
		// This pairs with the m_85836_ call at the top of the method, so the transforms made here
		// stay within this one draw.
		matrixStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TUNISIA_NAVAL_JACK.get(), FlagOfTunisiaNavalJackRenderer::new);
	}

	/**
	 * Extends the pole model so that drawing goes through its m_7695_. It also holds an inner
	 * animator whose root is this same part tree, so the HierarchicalModel animation calls pose
	 * exactly the parts that get drawn.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is created before root is assigned. This is fine because the inner
			// class reads the outer root field only when m_142109_ is called.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The block entity's animations are applied first. Then the superclass setup runs with
		 * only ageInTicks set.
		 */
		public void setupBlockEntityAnim(FlagOfTunisiaNavalJackBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			// The entity argument is null and the limb and head values are zero, so the superclass
			// method must not depend on them.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * This is a non-static inner class so that it can reach the enclosing model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Called once per render call with the frame's fractional time. It plays the animation
			 * paired with each of the 26 states on the shared root.
			 */
			public void setupBlockEntityAnim(FlagOfTunisiaNavalJackBlockEntity tile, float ageInTicks) {
				// The root is reached through the outer instance's animator, which is this object.
				// Each part from m_171331_ is passed to m_233569_ before any animation is applied,
				// so the poses start over every frame.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
					// Each call passes a state, its animation definition, the time and a speed of
					// 1f. The calls run in state order from 0 to 25, using the pairing set in
					// updateRenderState.
					this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
					this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
					this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
					this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1f);
					this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
					this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
					this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
					this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
					this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
					this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
					this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
					this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
					this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
					this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
					this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
					this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
					this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
					this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
					this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
					this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
					this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
					this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
					this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
					this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
					this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
					this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
