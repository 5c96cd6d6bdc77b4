/*
 * Draws the St Albans flag block entity with the shared Modelflag_pole model. It chooses which of
 * its twenty-six animation states run on each render call. The first fifteen states are switched
 * by playback-condition procedures that get the block's level and position. The other eleven are
 * switched by procedures that get only the client's f_91074_. Then the pose is set from the
 * block's FACING value, every started keyframe animation is applied to the model root, and the
 * model is drawn with one texture. The renderer is registered for the FLAG_OF_ST_ALBANS block
 * entity type through a client-only mod-bus event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfStAlbansBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfStAlbansBlockEntity;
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
 * Subscribed on the mod event bus with Dist.CLIENT, so registerBlockEntityRenderers is only wired
 * up on the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfStAlbansRenderer implements BlockEntityRenderer<FlagOfStAlbansBlockEntity> {
	/**
	 * One model instance per renderer, reused for every flag block of this type. Its part poses
	 * are therefore rewritten on each render call and are not kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A single texture covers every part of the pole and flag model, resolved in the
	 * flags_that_represent namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the FlagOfStAlbansRenderer::new reference passed
	 * at registration, which matches the provider's one-context-argument shape.
	 */
	FlagOfStAlbansRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_st_albans.png");
	}

	// Starts or stops each animation state depending on its playback condition
	private void updateRenderState(FlagOfStAlbansBlockEntity entity) {
		// Read once so all twenty-six states in this call are started or stopped against the same
		// tick value.
		int ticks = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the block's level and its x, y and z
		// coordinates. Flags at different positions can therefore run different animations at the
		// same moment.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 are driven only by the client's f_91074_, so their conditions give the
		// same answer for every flag of this type. The numbering shifts here: states 15 and 16 use
		// FlagAnim11 and FlagAnim12, state 17 jumps to FlagAnim14, and each later state uses a
		// procedure numbered three lower. Keep this offset in mind when adding or renumbering
		// states.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * The animation states are refreshed before any drawing, so the setup further down sees this
	 * call's start and stop decisions.
	 */
	public void m_6922_(FlagOfStAlbansBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
		this.updateRenderState(tile);
		// The pose changes made from here are closed by the matching call just before returning.
		// This keeps the transforms from carrying over into other blocks drawn from the same
		// stack.
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// FACING is read from the block's current state. EAST, WEST and SOUTH turn the model by
		// 90, -90 and 180 degrees about Axis.f_252436_. NORTH and any other value fall to default
		// and keep the unrotated pose.
		Direction direction = blockState.m_61143_(FlagOfStAlbansBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// This offset is applied after the facing rotation, so it acts in the already rotated
		// frame.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The time passed here is the level value plus partialTick, as a float, so animation time
		// can fall between whole ticks. The states were started against the same level value cast
		// to int, so both sides use one clock.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1f factors after light and overlay leave the texture's colour and alpha
		// unchanged.
		model.m_7695_(poseStack, vertexconsumer, light, overlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the constructor to the registered block entity type. Without this call, blocks of
		// that type get no renderer from this class.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ST_ALBANS.get(), FlagOfStAlbansRenderer::new);
	}

	/**
	 * Adds a second HierarchicalModel that shares this model's root. Keyframe animations then move
	 * the same parts that the Modelflag_pole code draws.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * This initialiser runs after super(root) but before this.root is assigned. That is fine
		 * here, because the inner class reads root only later, through m_142109_, at animation
		 * time.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe animations run first, and then the parent model's own setup runs with a
		 * null entity and ticks as the age value. The parent setup therefore works on top of the
		 * animated poses, so swapping these two calls changes the result.
		 */
		public void setupBlockEntityAnim(FlagOfStAlbansBlockEntity entity, float ticks) {
			this.animator.setupBlockEntityAnim(entity, ticks);
			super.m_6973_(null, 0, 0, ticks, 0, 0);
		}

		// Applies keyframe animations to the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty, because this model is driven only through setupBlockEntityAnim and never
			 * receives an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfStAlbansBlockEntity entity, float ticks) {
				// Every part is reset first, because the shared model still holds the pose of the
				// last block drawn. Without this reset, one flag's animation would leak into the
				// next.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is applied at speed 1f, and states that are not started contribute
				// nothing. If several conditions hold at once, their keyframes are applied in this
				// order onto the same parts.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ticks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ticks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ticks, 1f);
				// State 3 is started by FlagStill1R2PlaybackConditionProcedure but plays
				// idle_still_3r5. From state 4 on, state k plays idle(k minus 4), for example
				// state 25 plays idle21.
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ticks, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ticks, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ticks, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ticks, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ticks, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ticks, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ticks, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ticks, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ticks, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ticks, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ticks, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ticks, 1f);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ticks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ticks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ticks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ticks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ticks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ticks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ticks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ticks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ticks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ticks, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ticks, 1f);
			}
		}
	}
}
