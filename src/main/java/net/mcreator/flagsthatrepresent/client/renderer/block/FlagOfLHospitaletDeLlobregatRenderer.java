/*
 * Draws one animated flag-pole block entity on the client: each frame the renderer refreshes the
 * block entity's twenty-six animation states, orients the model by the block's FACING value, and
 * renders it with one fixed texture. updateRenderState feeds a boolean condition and the
 * whole-tick game time into each state. The nested model then replays every state's animation
 * definition onto a shared ModelPart tree before the geometry is drawn. The states live on the
 * block entity, so each placed block keeps its own timing while one renderer instance and one
 * model are shared by all of them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLHospitaletDeLlobregatBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLHospitaletDeLlobregatBlockEntity;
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
 * Subscribes on the mod event bus, and only on the client distribution, so the static registration
 * method below runs during renderer registration and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class FlagOfLHospitaletDeLlobregatRenderer implements BlockEntityRenderer<FlagOfLHospitaletDeLlobregatBlockEntity> {
	/**
	 * One model per renderer instance, reused for every block entity it draws; its part poses are
	 * reset and reapplied on each call, so nothing carries over between blocks.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture path built once in the constructor and reused for every frame.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor; it is reached through the method reference passed at
	 * registration, which gets one call per context.
	 */
	FlagOfLHospitaletDeLlobregatRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the model layer registered under Modelflag_pole.LAYER_LOCATION and wraps it so the
		// block entity's animation states can drive the same part tree that is rendered.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lhospitalet_de_llobregat.png");
	}

	/**
	 * Must run before the model reads the states in the render method, since setupBlockEntityAnim
	 * only replays what these states hold.
	 */
	private void updateRenderState(FlagOfLHospitaletDeLlobregatBlockEntity blockEntity) {
		// The long game time is narrowed to int for the state calls, while the render method
		// passes the unnarrowed time plus partialTick as a float age, so start times are whole
		// ticks but playback is smooth between ticks.
		int currentTime = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen states take their condition from the block's level and its x, y, z
		// position, so each placed block can decide independently.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTime);
		// From here on, the conditions take only the local client player, not the block's level or
		// position, so every block of this type seen by that player gets the same answer for these
		// states.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
	}

	/**
	 * Called per frame for each visible block entity; partialTick is the fraction of the current
	 * tick already elapsed, used to smooth the animation age.
	 */
	@Override
	public void m_6922_(FlagOfLHospitaletDeLlobregatBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Refreshes the states first so that a condition change this frame is reflected in the
		// animation applied a few lines later.
		this.updateRenderState(blockEntity);
		// Every pose change below sits between this call and the final call on poseStack, so the
		// transforms stay local to this block and do not leak into later rendering.
		poseStack.m_85836_();
		// The factors (-1, -1, 1) flip X and Y, and the offset (-0.5, -0.5, 0.5) that follows is
		// applied after the flip, centring the model on the block before it is rotated.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5F, -0.5F, +0.5F);
		BlockState blockState = blockEntity.m_58900_();
		Direction facing = blockState.m_61143_(FlagOfLHospitaletDeLlobregatBlock.FACING);
		// NORTH is the unrotated case; EAST turns 90 degrees, WEST -90 and SOUTH 180 about
		// Axis.f_252436_. Any other facing, such as UP or DOWN, matches no case and is drawn like
		// NORTH.
		switch (facing) {
			case NORTH -> {
			}
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Shifts by -1 on Y after the rotation, so the offset is not turned with the facing; with
		// Y already flipped it moves the model along the block's vertical axis.
		poseStack.m_252880_(0, -1, 0);
		// The vertex consumer is requested for this renderer's single texture, so all parts of the
		// model share one buffer.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Example: game time 1200 with partialTick 0.25 gives age 1200.25, which is what every
		// animation definition is sampled at this frame.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1f values are passed unchanged as the colour and alpha multipliers, so
		// the texture is drawn without tinting.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Pairs with the call at the top of the method; leaving it out would leave this block's
		// transforms on the stack for whatever is drawn next.
		poseStack.m_85849_();
	}

	/**
	 * Binds the registered block entity type to this renderer's constructor; the supplier's get()
	 * is read here at registration time.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_L_HOSPITALET_DE_LLOBREGAT.get(), FlagOfLHospitaletDeLlobregatRenderer::new);
	}

	/**
	 * Extends the generated Modelflag_pole to reuse its geometry, and keeps its own reference to
	 * the root so the inner animator can reach the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The inner class is non-static and reads root through CustomHierarchicalModel.this only
		 * when called, so it is harmless that this initializer runs before the constructor assigns
		 * root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's animations first, then calls the parent's setup with the same
		 * age; whatever the parent's setup sets is applied after the animation values.
		 */
		public void setupBlockEntityAnim(FlagOfLHospitaletDeLlobregatBlockEntity blockEntity, float age) {
			this.animator.setupBlockEntityAnim(blockEntity, age);
			// The entity argument is null and the limb and head values are zero, since a block
			// entity has none of them; age is the only input passed through.
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		/**
		 * Exists only to reach the keyframe playback of HierarchicalModel: it is never rendered
		 * itself, and its root is the outer model's root, so the poses it writes are the ones the
		 * outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the tree shared with the outer model rather than a copy, which is what
				// lets animations applied here show up in the outer model's render call.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because all posing goes through setupBlockEntityAnim, which takes the
			 * block entity instead of an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfLHospitaletDeLlobregatBlockEntity blockEntity, float age) {
				// Every part's pose is reset before any animation is applied, so values from the
				// previous frame, or from another block entity drawn with this shared model, do
				// not pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one definition from flag_poleAnimation and applied in
				// this fixed order at speed 1; where two definitions move the same part, the later
				// line is applied after the earlier one.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, age, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, age, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, age, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, age, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, age, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, age, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, age, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, age, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, age, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, age, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, age, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, age, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, age, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, age, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, age, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, age, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, age, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, age, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, age, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, age, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, age, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, age, 1f);
				// The last pairing covers state 25; the twenty-six states line up one to one with
				// the twenty-six states refreshed in updateRenderState.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, age, 1f);
			}

		}

	}

}
