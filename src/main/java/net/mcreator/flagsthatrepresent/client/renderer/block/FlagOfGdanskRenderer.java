/*
 * Draws the Gdansk flag block entity as the flag-pole model with its own texture and animates it
 * with keyframe clips. Each frame, m_6922_ first refreshes the entity's 26 animation states from
 * playback-condition procedures. It then orients the pose by the block's FACING value, resets the
 * shared model parts and applies every running clip through the nested animator, and finally draws
 * the model. The static handler at the bottom registers this renderer for the block entity type
 * when the client's mod event bus fires renderer registration.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGdanskBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGdanskBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes only on the client side and on the mod bus, so the static registration method below
 * runs during mod setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGdanskRenderer implements BlockEntityRenderer<FlagOfGdanskBlockEntity> {
	/**
	 * One model instance is shared by every Gdansk flag drawn. This works because each render call
	 * resets and re-poses the parts before drawing, so no pose carries over from one block to the
	 * next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfGdanskRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the model from the flag-pole layer, so any change to that layer's geometry changes
		// every renderer built on it.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_gdansk.png");
	}

	// Starts or stops each animation state depending on its playback condition
	private void updateRenderState(FlagOfGdanskBlockEntity entity) {
		// Game time is truncated to int here because the animation states take an int start tick.
		// The float tick used in setupBlockEntityAnim comes from the same clock, so start and
		// playback times line up.
		int tickCount = (int) entity.m_58904_().m_46467_();
		// States 0 to 14 ask their procedures about the level and this block's x, y and z. A state
		// is started when its procedure returns true and stopped otherwise. A state that is
		// already running keeps its original start tick instead of restarting every frame.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 pass only the client's local player to their procedures, so whether they
		// run depends on the viewer rather than on the block. The clip each state drives is chosen
		// by the same state field in setupBlockEntityAnim.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called once per frame for each visible Gdansk flag. partialTick is the fraction of a tick
	 * since the last game tick and smooths the animation between ticks.
	 */
	@Override
	public void m_6922_(FlagOfGdanskBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
		// Saves the pose so that the scale, translations and rotation below are undone by the
		// matching call at the end and do not leak into other renderers.
		matrixStack.m_85836_();
		// Animation states must be updated before setupBlockEntityAnim reads them. Otherwise a
		// state that just became true would only show on the next frame.
		this.updateRenderState(blockEntity);
		// Flip the model upright and center it on the block
		matrixStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// This step comes after the flip, so the negative x and y move the origin to the block's
		// centre, (0.5, 0.5, 0.5) in block space. The facing rotation below therefore pivots
		// around the block's vertical centre line.
		matrixStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// The rotation angle is picked from the block's FACING property. NORTH and any other value
		// leave the model unrotated.
		Direction direction = blockstate.m_61143_(FlagOfGdanskBlock.FACING);

		// The flip on x and y equals a half turn about z, so these y rotations act mirrored in
		// world space. For example, EAST's 90 here turns the model by -90 as seen in the world.
		switch (direction) {
			case EAST:
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case NORTH:
			default:
				break;
		}

		// In the flipped space this raises the origin one block. A model point 1.5 units (24
		// pixels) below the model origin then lands on the block's floor, since 0.5 + 1 - 1.5 = 0.
		matrixStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Uses a buffer for this renderer's flag texture. All parts drawn below sample that single
		// texture.
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The tick passed here is game time plus partialTick. For example, a state started at tick
		// 1000 and drawn at game time 1012 with partialTick 0.5 plays 12.5 ticks into its clip.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour multipliers of 1 for red, green, blue and alpha draw the texture untinted and
		// fully opaque.
		this.model.m_7695_(matrixStack, builder, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);

		// Restores the pose saved at the start of this method.
		matrixStack.m_85849_();
	}

	/**
	 * Wraps the flag-pole model so that the block entity's animation states can be applied to its
	 * parts. Keyframe playback is handed to the inner animator, which works on the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model, so one animator serves every block this renderer draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The order matters here: the animator resets the parts and applies the keyframes first.
		 * The model's own m_6973_ runs after it, so anything it sets is layered on top of the
		 * keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfGdanskBlockEntity blockEntity, float tick) {
			this.animator.setupBlockEntityAnim(blockEntity, tick);
			// No entity is passed and only the tick fills the age slot. The inherited m_6973_
			// therefore sees a null entity and zero for every other input.
			this.m_6973_(null, 0.0F, 0.0F, tick, 0.0F, 0.0F);
		}

		// Drives keyframe animations on the shared root part for a block entity instead of a living entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the same ModelPart given to the outer constructor. Clips look up parts under
			 * this root, so they move the parts the outer model was built from.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because animation here is driven through setupBlockEntityAnim, not
			 * through an entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfGdanskBlockEntity blockEntity, float tick) {
				// Every part is returned to its initial pose first. Keyframe playback adds to the
				// current pose, so without this reset the offsets from earlier frames and other
				// blocks would pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each call plays its clip at normal speed and only for a state that is currently
				// started. When several states are running, their clips all act on the same parts
				// in this order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, tick, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, tick, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, tick, 1.0f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r4, tick, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, tick, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, tick, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, tick, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, tick, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, tick, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, tick, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, tick, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, tick, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, tick, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, tick, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, tick, 1.0f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, tick, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, tick, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, tick, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, tick, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, tick, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, tick, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, tick, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, tick, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, tick, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, tick, 1.0f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, tick, 1.0f);
			}
		}
	}

	/**
	 * Runs during client renderer registration and ties this renderer to the Gdansk flag block
	 * entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider shape, which builds one renderer from a
		// Context when renderers are created.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GDANSK.get(), FlagOfGdanskRenderer::new);
	}
}
