/*
 * Renders a flag-pole block entity each frame with one fixed texture. The render method first
 * calls updateRenderState, which evaluates 26 condition procedures and starts or stops the
 * matching animation states stored on the block entity. Fifteen of these procedures use the
 * block's level and position, and eleven use the local client player. The method then orients the
 * pose by the block's FACING value and lets the nested model classes reset the parts and apply
 * each state's keyframe animation at the current tick before drawing. A static subscriber
 * registers the renderer on the mod event bus, on the client only.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.EightICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.EightICSFlagBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Instances hold only the model and texture, so animation progress for each block lives in that
 * block entity's animationState fields, not here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EightICSFlagRenderer implements BlockEntityRenderer<EightICSFlagBlockEntity> {
	/**
	 * Built once from the baked Modelflag_pole layer; its part transforms are reset and re-posed
	 * on every render call, so its pose reflects whichever block entity was drawn last.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Called through the constructor reference passed at registration.
	 */
	EightICSFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/eight_flag_ics.png");
	}

	/**
	 * Must run before the model is posed, because the animation calls in setupBlockEntityAnim read
	 * the states set here. Each state is started when its condition is true, keeping its start
	 * tick if it is already running, and stopped otherwise.
	 */
	private void updateRenderState(EightICSFlagBlockEntity entity) {
		// Whole game ticks give the start tick, and partialTick is added only later when posing.
		// So a state started on tick 100 and rendered at 100.5 shows 0.5 ticks of progress.
		final int renderTicks = (int) entity.m_58904_().m_46467_();
		// The first 15 conditions receive the level and the block's x, y and z, so their results
		// can differ from block to block.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), renderTicks);
		// These conditions receive only the local client player, so every flag drawn by this
		// renderer gets the same result for them, whatever its position.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), renderTicks);
	}

	@Override
	public void m_6922_(EightICSFlagBlockEntity flagPoleBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(flagPoleBlockEntity);
		poseStack.m_85836_();
		// The scale negates X and Y, so the next offset of (-0.5, -0.5, 0.5) lands at world offset
		// (+0.5, +0.5, +0.5), the block's centre. The later turn therefore spins the model about
		// the middle of the block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = flagPoleBlockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(EightICSFlagBlock.FACING);
		// NORTH and any other value match no case and leave the model unrotated; EAST turns it 90
		// degrees, WEST -90 and SOUTH 180.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
		}
		// Because Y is negated, this -1 moves the model one block up in world space, from the
		// centre at y 0.5 to y 1.5.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// A buffer for the texture's render type is fetched from the shared buffer source on each
		// call.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the game time gives a fractional age, so animations move smoothly
		// between ticks instead of stepping once per tick.
		model.setupBlockEntityAnim(flagPoleBlockEntity, flagPoleBlockEntity.m_58904_().m_46467_() + partialTick);
		// Multipliers of 1 for red, green, blue and alpha draw the texture with its colours and
		// opacity unaltered.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider and is called with a context when block
		// entity renderers are built.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.EIGHT_ICS_FLAG.get(), EightICSFlagRenderer::new);
	}

	/**
	 * Extends the flag-pole model to keep its root part and pairs it with an inner hierarchical
	 * model that applies keyframe animations to that same root.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final EightICSFlagRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The inner animator poses the parts first. The outer model's own setup hook then runs
		 * with a null entity and zero for every value except ageInTicks.
		 */
		public void setupBlockEntityAnim(EightICSFlagBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			this.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Returns the outer model's root, so the animations it plays move the same parts the outer
		 * model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim, not by an entity.
			 */
			@Override
			public void m_6973_(Entity p_102617_, float p_102618_, float p_102619_, float p_102620_, float p_102621_, float p_102622_) {

			}

			public void setupBlockEntityAnim(EightICSFlagBlockEntity entity, float ageInTicks) {
				// Resets every part under the root to its default pose first; without this,
				// transforms from the previous frame or another block entity would carry into this
				// one.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays its animation at speed 1 only while its state is running, so a
				// stopped state leaves the parts untouched.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// This state plays from flag_pole_extraratiosAnimation, not from
				// flag_poleAnimation like the others.
				this.m_233385_(entity.animationState3, flag_pole_extraratiosAnimation.idle_still_11r6, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
