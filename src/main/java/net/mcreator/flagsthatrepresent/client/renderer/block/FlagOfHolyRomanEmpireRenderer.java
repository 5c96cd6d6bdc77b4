/*
 * Draws the flag-pole block entity with a fixed Holy Roman Empire texture and 26 keyframe
 * animations. Each frame, the render method first gives every animation state on the block entity
 * a condition result and the current game tick. It then positions the pose stack from the block's
 * FACING value, lets the model apply the animations, and draws it. The model and an inner animator
 * share one ModelPart tree, so changes the animator makes show up in what the model draws. A
 * static handler on the client-side mod bus registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHolyRomanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHolyRomanEmpireBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfHolyRomanEmpireRenderer implements BlockEntityRenderer<FlagOfHolyRomanEmpireBlockEntity> {
	/**
	 * Set once in the constructor and passed to RenderType.m_110452_ on every draw, so every block
	 * of this type uses the same texture file.
	 */
	private final ResourceLocation texture;
	/**
	 * Holds the part tree that the inner animator changes and that m_7695_ later draws, so
	 * animation setup and drawing must go through this one instance.
	 */
	private final FlagOfHolyRomanEmpireRenderer.CustomHierarchicalModel model;

	/**
	 * The ModelPart that context.m_173582_ returns for Modelflag_pole.LAYER_LOCATION becomes the
	 * root shared by the model and its animator.
	 */
	FlagOfHolyRomanEmpireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfHolyRomanEmpireRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_holy_roman_empire.png");
	}

	/**
	 * Refreshes all 26 AnimationState fields of the tile before the model reads them. Each state
	 * is given a boolean from its own condition procedure together with the same tick.
	 */
	private void updateRenderState(FlagOfHolyRomanEmpireBlockEntity tile) {
		// The long game time is cast to int, which keeps only its low 32 bits, so a time of
		// 2147483648 would become -2147483648 here. The float time used for the model in the
		// render method is not cast.
		int tick = (int) tile.m_58904_().m_46467_();
		// States 0 to 3 take their condition from the level and the block's x, y and z. They pair
		// with the idle, idle_side, idle_top and idle_still_2r3 animations in the model.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		// States 4 to 14 use FlagAnim0 to FlagAnim10 with the block position, so state 4 is driven
		// by FlagAnim0 and animated with idle0, up to state 14 with FlagAnim10 and idle10.
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), tick);
		// States 15 to 25 take their condition only from Minecraft.m_91087_().f_91074_ and not
		// from this block's position, so all such blocks get the same result for these states. The
		// procedure numbers skip 13, so state 17 uses FlagAnim14 yet plays idle13.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfHolyRomanEmpireBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(tile);
		poseStack.m_85836_();
		// This gets (-1,-1,1) and then (-0.5,-0.5,0.5), both before the facing turn. Changing
		// their order changes where the model ends up.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// FACING is read from the tile's current block state, so the facing is checked again on
		// every frame.
		Direction direction = blockState.m_61143_(FlagOfHolyRomanEmpireBlock.FACING);
		// The angle depends on the facing: SOUTH 180, WEST -90, EAST 90, and NORTH no turn. UP or
		// DOWN would match no case and also add no turn.
		switch (direction) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case NORTH -> {
			}
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		// This (0,-1,0) offset comes after the facing turn, so it is applied in the turned frame.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));
		// The model gets game time plus partialTick as a float, for example 1000 + 0.25 = 1000.25,
		// so the animation moves smoothly between ticks.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1 values are passed as the color and alpha factors, so the texture is drawn
		// without any tint.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is used as the provider, so a new renderer and model are built
		// each time the game asks this provider for one.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HOLY_ROMAN_EMPIRE.get(), FlagOfHolyRomanEmpireRenderer::new);
	}

	/**
	 * Adds animation support to Modelflag_pole through an inner HierarchicalModel, because the
	 * keyframe helpers used here are inherited from that class.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created along with each model. Being an inner class, it reads the outer model's root
		 * field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Returns the outer model's root as its own root, so the keyframe calls below move the
		 * same ModelPart objects that were handed to the Modelflag_pole constructor.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because all posing for the block entity comes from setupBlockEntityAnim
			 * and not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfHolyRomanEmpireBlockEntity tile, float ageInTicks) {
				// Calls m_233569_ on every part that m_171331_ lists before any animation is
				// applied. The following calls build on the parts from that starting point, so
				// this step must come first.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state from 0 to 25 is paired with one animation at speed 1f and the same
				// ageInTicks. States 0 to 3 use the pole animations and states 4 to 25 use idle0
				// to idle21.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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

		/**
		 * Runs the keyframe animations first and then the Modelflag_pole setup, so anything that
		 * setup sets on a part is applied after, and on top of, the keyframe result.
		 */
		public void setupBlockEntityAnim(FlagOfHolyRomanEmpireBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			// Passes a null entity and zero for every angle, so only ageInTicks carries
			// information into the Modelflag_pole setup.
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}
	}
}
