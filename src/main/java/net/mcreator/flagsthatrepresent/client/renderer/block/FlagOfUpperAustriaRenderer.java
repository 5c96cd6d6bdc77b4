/*
 * Draws the Upper Austria flag block entity on the client as a pole-and-flag model whose
 * animations are chosen every frame. Each render call first sets twenty-six animation states on
 * the block entity from condition procedures. It then places the model in the block according to
 * the block's facing and has the nested model pair reset and animate the shared part tree at the
 * current tick. Finally it draws the model with the flag texture. The states live on the block
 * entity, so they persist between frames and are the data the renderer and its model share; a
 * static subscriber registers the renderer during client setup.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUpperAustriaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUpperAustriaBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUpperAustriaRenderer implements BlockEntityRenderer<FlagOfUpperAustriaBlockEntity> {
	/**
	 * One model instance is reused for every block entity this renderer draws, so its part tree
	 * must be fully reset before each animation pass, which the inner animator does.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * The geometry is baked from the flag pole layer; only the texture path below is specific to
	 * this flag.
	 */
	FlagOfUpperAustriaRenderer(BlockEntityRendererProvider.Context renderProvider) {
		this.model = new CustomHierarchicalModel(renderProvider.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_upper_austria.png");
	}

	/**
	 * Each state gets a boolean that decides whether it runs. When the boolean is true and the
	 * state is not yet running, it starts at tick t, so its elapsed time counts from the first
	 * frame the condition held. When the boolean is false, the state stops and is skipped when the
	 * model animates.
	 */
	private void updateRenderState(FlagOfUpperAustriaBlockEntity be) {
		// The level's long game time is narrowed to int because that is the tick type the
		// animation states take as their start time.
		int t = (int) be.m_58904_().m_46467_();

		// States 0 to 14 are decided from the level and the block's x, y and z, so they can differ
		// from one flag block to another.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), t);
		// States 15 to 25 are decided from the local client player alone, not from this block's
		// position, so every flag drawn in the same frame gets the same answer for them.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), t);
	}

	@Override
	public void m_6922_(FlagOfUpperAustriaBlockEntity blockEntity, float f, PoseStack ms, MultiBufferSource buffer, int light, int overlayLight) {
		// Must come before the model is animated, since setupBlockEntityAnim reads the states set
		// here.
		updateRenderState(blockEntity);
		// The pose pushed here is popped at the end of the method, so the scale, rotation and
		// translations below never leak into whatever is rendered next.
		ms.m_85836_();
		ms.m_85841_(-1f, -1f, 1f); // Fix the upside down model
		ms.m_85837_(-0.5, -0.5, 0.5); // Move to block origin

		// Rotate according to facing direction
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfUpperAustriaBlock.FACING);
		// NORTH, and any other facing with no case, falls through with no rotation, so NORTH is
		// the model's unrotated orientation. The rotation is applied after the flip and the move
		// to the block centre, so the model turns about the centre of the block.
		switch (facing) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180f));
		}

		// Traced through the whole stack, a model point (x, y, z) lands at block coordinates (0.5
		// - x, 1.5 - y, z + 0.5) when facing NORTH. So the model origin sits at (0.5, 1.5, 0.5),
		// and a point 1.5 units along the model's y axis lands on the block's floor.
		ms.m_252880_(0, -1, 0); // Move back down

		// The buffer is fetched for a render type built from this flag's texture, so the model's
		// vertices are textured with the Upper Austria image.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adding the partial tick f to the game time keeps animations smooth between ticks. For
		// example, game time 1000 with f = 0.25 gives an age of 1000.25.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + f);
		// All four colour factors are 1, so the texture is drawn untinted and fully opaque.
		model.m_7695_(ms, vertexconsumer, light, overlayLight, 1f, 1f, 1f, 1f);

		ms.m_85849_();
	}

	/**
	 * Runs on the mod event bus, client side only, and binds the block entity type to this
	 * renderer. The constructor reference fits the provider because the constructor takes the
	 * render context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UPPER_AUSTRIA.get(), FlagOfUpperAustriaRenderer::new);
	}

	/**
	 * Joins the flag pole model's own setup to keyframe animation driven by the block entity's
	 * states. Both steps act on the same part tree that is then rendered.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner, non-static instance, so it can return this model's root and animate exactly
		 * the parts that get drawn.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupBlockEntityAnim(FlagOfUpperAustriaBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The parent's setup is called with a null entity and zeros for every input except
			// ageInTicks. It runs after the keyframes have been applied.
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Borrows HierarchicalModel's animation helpers while pointing them at the outer model's
		 * root, which lets a model that is not itself a HierarchicalModel be driven by keyframe
		 * animations.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because all posing for block entities goes through setupBlockEntityAnim;
			 * this override only satisfies the abstract entity hook.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfUpperAustriaBlockEntity entity, float ageInTicks) {
				// Every part is returned to its default pose first. Without this, the shared model
				// would carry the previous frame's or the previous block's transforms into this
				// pass.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its definition only when the paired state is running, at speed
				// 1.0. Where several running animations move the same part, they are applied in
				// this order onto the reset pose.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				// State 3 is paired with idle_still_2r3, as written.
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				// States 15 to 25, the player-driven ones, map in order to idle11 through idle21.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
