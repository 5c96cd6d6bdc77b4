/*
 * Draws the light grey and grey flag block entity on the client with the flag-pole model. On each
 * frame, the render method first asks a set of playback-condition procedures whether each of the
 * block entity's 26 animation states should run, and records the start or stop on the block
 * entity. It then places and turns the model on the block by its facing. Next the nested model
 * classes apply the matching keyframe animations to the model parts they share, and the model is
 * drawn. The renderer is registered through a client-side mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.LightGreyGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.LightGreyGreyFlagBlockEntity;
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
 * Subscribes the static registration method to the mod event bus on the client only, so the
 * renderer is never set up on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LightGreyGreyFlagRenderer implements BlockEntityRenderer<LightGreyGreyFlagBlockEntity> {
	/**
	 * Built once per renderer from the baked flag-pole layer; each render call resets its part
	 * poses and animates them again for the block being drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for every instance of this renderer, bound through the render type fetched in
	 * the render method.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because the only caller is the constructor reference handed to the
	 * registration event.
	 */
	LightGreyGreyFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/light_grey-grey_flag.png");
	}

	/**
	 * Updates all animation states from their playback conditions; it must run before the model's
	 * keyframes are applied, since that step only animates states that are started.
	 */
	private void updateRenderState(LightGreyGreyFlagBlockEntity blockEntity) {
		// Whole game ticks mark when a state starts; the keyframe pass later uses game time plus
		// partial tick, so elapsed time inside an animation can be fractional.
		int gameTicks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are decided from the level and the block's x, y and z, so blocks at
		// different positions can show different animations at once.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTicks);
		// States 15 to 25 are decided only from the local client player, so every flag of this
		// kind seen by that client gets the same result for these states.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	}

	/**
	 * Called every frame for each visible block entity; it pushes one pose and pops it at the end,
	 * so the transforms below never leak into other renderers.
	 */
	@Override
	public void m_6922_(LightGreyGreyFlagBlockEntity tile, float partialTick, PoseStack stack, MultiBufferSource source, int light, int overlayLight) {
		// Refreshing the states here, not on a tick, keeps them in step with the frame that reads
		// them below.
		this.updateRenderState(tile);
		stack.m_85836_();
		// entity-style models are authored upside down, so flip and recenter on the block
		stack.m_85841_(-1, -1, 1);
		// Applied in the mirrored space, this shift moves the origin by +0.5 on each world axis,
		// so (-0.5, -0.5, 0.5) times (-1, -1, 1) gives (0.5, 0.5, 0.5), the block centre; the
		// facing turn below therefore pivots around the centre.
		stack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(LightGreyGreyFlagBlock.FACING);
		// NORTH and any other value leave the model unrotated, so north is the model's default
		// heading; the other three cases turn it a quarter, half or three-quarter turn about the
		// vertical axis.
		switch (direction) {
			case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		// Because Y is mirrored, -1 here raises the origin one block in world space, from y 0.5 to
		// y 1.5 within the block.
		stack.m_252880_(0, -1.0F, 0);
		VertexConsumer builder = source.m_6299_(RenderType.m_110452_(this.texture));
		// Poses the parts with the current frame's time; it has to come after the state update and
		// before drawing.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// White colour and full alpha, so the texture is drawn with no tint.
		this.model.m_7695_(stack, builder, light, overlayLight, 1, 1, 1, 1);
		stack.m_85849_();
	}

	/**
	 * Ties this renderer to the flag's block entity type; the constructor reference is called with
	 * the provider context each time renderers are built.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.LIGHT_GREY_GREY_FLAG.get(), LightGreyGreyFlagRenderer::new);
	}

	/**
	 * Pairs the flag-pole model with a private animator that shares its root part, so keyframe
	 * poses land on the same parts the flag-pole model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created before the constructor stores root; this only works because the animator reads
		 * root when it is called, not when it is built.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the animator resets and animates the parts first, then the flag-pole
		 * model's own setup runs with no entity and the time as age in ticks.
		 */
		public void setupBlockEntityAnim(LightGreyGreyFlagBlockEntity tile, float time) {
			this.animator.setupBlockEntityAnim(tile, time);
			super.m_6973_(null, 0, 0, time, 0, 0);
		}

		// drives keyframe animations on the shared model parts without an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Gives the animator the outer model's part tree, so its poses affect what the outer
			 * model draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the animator's poses are set only through setupBlockEntityAnim;
			 * the abstract parent still requires this method.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each state is paired with its own keyframe animation and a speed of 1; a state that
			 * is not started leaves its animation unapplied.
			 */
			public void setupBlockEntityAnim(LightGreyGreyFlagBlockEntity tile, float time) {
				// Resets every part's pose before the keyframes are applied, since the keyframes
				// offset the current pose; without this, offsets from earlier frames would pile
				// up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, time, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, time, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, time, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, time, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, time, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, time, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, time, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, time, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, time, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, time, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, time, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, time, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, time, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, time, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, time, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, time, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, time, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, time, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, time, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, time, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, time, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, time, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, time, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, time, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, time, 1f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, time, 1f);
			}
		}
	}
}
