/*
 * Draws the animated flag-pole model for the Basque Country flag block entity on the client, using
 * one texture. Each frame, the render method first sets the block entity's 26 animation states
 * from playback-condition procedures and the current level tick, then orients the pose by the
 * block's FACING property. It then samples every state's keyframes onto the shared model root and
 * draws the result. The block entity's animation states are the only state shared between the two
 * phases. A static subscriber on the mod event bus binds this renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBasqueCountryBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBasqueCountryBlockEntity;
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
 * Client-only subscription on the mod bus, so the registration method below runs during renderer
 * registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBasqueCountryRenderer implements BlockEntityRenderer<FlagOfBasqueCountryBlockEntity> {

	/**
	 * Built once per renderer from the baked layer, then reused for every block entity of this
	 * type; per-block variation comes only from each block entity's animation states.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Namespace flags_that_represent, path textures/block/flag_of_basque_country.png; it is passed
	 * to RenderType.m_110452_ on every render call.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_basque_country.png");

	/**
	 * Reached through the constructor reference in registerBlockEntityRenderers, which supplies
	 * the context that bakes the Modelflag_pole layer.
	 */
	FlagOfBasqueCountryRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Must run before the model is animated, since setupBlockEntityAnim reads the states written
	 * here. The tick is cast to int, so level time 1200 becomes 1200 here, while the same frame
	 * samples keyframes at 1200.25 when partialTick is 0.25.
	 */
	private void updateRenderState(FlagOfBasqueCountryBlockEntity blockEntity) {
		int currentTime = (int) (blockEntity.m_58904_().m_46467_());
		// States 0 to 14 each get a condition computed from the level and the block's x, y and z,
		// so neighbouring flags can differ.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), currentTime);
		// States 15 to 25 instead take one argument read from Minecraft.m_91087_().f_91074_, so
		// they depend on that value and not on the block's position. From state 17 on, the
		// condition's number is one above its state's number minus three, for example state 17
		// with FlagAnim14.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
	}

	/**
	 * Called by the block entity render dispatcher once per frame for each visible block entity of
	 * this type, with the interpolation fraction and lighting values supplied by the caller.
	 */
	@Override
	public void m_6922_(FlagOfBasqueCountryBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Updating first means the keyframes sampled below use conditions from this frame, not
		// from the previous one.
		updateRenderState(blockEntity);

		// Opens a pose scope that the call at the end closes, so the flip, offset and rotation
		// below never leak into other renderers that share this PoseStack.
		poseStack.m_85836_();

		// Negates X and Y while keeping Z, which turns the model's coordinate frame into the
		// block's frame. The half-block offset and the final downward shift that follow are given
		// in this flipped frame.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);

		// The half-block offset here plus the rotation below turn the model about a vertical line
		// through the block, so each facing keeps the pole inside its own block.
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.m_58900_();
		// Reads the FACING property that FlagOfBasqueCountryBlock defines; a state without it
		// would fail here.
		Direction direction = state.m_61143_(FlagOfBasqueCountryBlock.FACING);
		// NORTH is the model's default orientation and gets no rotation; EAST turns 90 degrees,
		// WEST turns -90 and SOUTH turns 180, all about Axis.f_252436_.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case NORTH -> {
			}
		}

		// Applied after the rotation, so the shift is along the rotated frame's Y, which the
		// rotation about Axis.f_252436_ leaves unchanged for every facing.
		poseStack.m_252880_(0, -1, 0);

		VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the whole tick lets the flag move smoothly between ticks instead
		// of stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour components are 1, so the texture is drawn untinted and fully opaque.
		model.m_7695_(poseStack, consumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

		// Must match the opening call above; returning early between the two would leave the stack
		// unbalanced for later renderers.
		poseStack.m_85849_();
	}

	/**
	 * Any further block entity type needs its own registration line here, or it is not drawn with
	 * this renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BASQUE_COUNTRY.get(), FlagOfBasqueCountryRenderer::new);
	}

	/**
	 * Pairs the Modelflag_pole geometry with a HierarchicalModel that animates the same root, so
	 * the keyframes move exactly the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept separately so the inner animator can return it as its root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first and the superclass method last, so anything Modelflag_pole sets
		 * in m_6973_ is applied on top of the keyframes. The superclass receives a null entity, so
		 * its m_6973_ must not dereference that argument.
		 */
		public void setupBlockEntityAnim(FlagOfBasqueCountryBlockEntity blockEntity, float time) {
			animator.setupBlockEntityAnim(blockEntity, time);
			super.m_6973_(null, 0, 0, time, 0, 0);
		}

		/**
		 * Inner (not static) so it can reach the outer model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because entity-based setup has no use here; all animation comes from
			 * setupBlockEntityAnim with the block entity's states.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBasqueCountryBlockEntity blockEntity, float time) {
				// Every part under the root goes through m_233569_ before any keyframe is applied,
				// so poses from the last frame or from another block entity sharing this model do
				// not build up.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one clip at full scale 1; a clip is sampled only when
				// its state was started in updateRenderState, and later calls apply after earlier
				// ones on shared parts.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, time, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, time, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, time, 1f);
				// State 3 drives the idle_still_3r5 clip, and state 4 onward drives idle0 onward,
				// so each clip index is the state number minus four.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, time, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, time, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, time, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, time, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, time, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, time, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, time, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, time, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, time, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, time, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, time, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, time, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, time, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, time, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, time, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, time, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, time, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, time, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, time, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, time, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, time, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, time, 1f);
				// State 25, the last, drives idle21; adding a state means adding both a condition
				// in updateRenderState and a clip call here.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, time, 1f);
			}
		}
	}

}
