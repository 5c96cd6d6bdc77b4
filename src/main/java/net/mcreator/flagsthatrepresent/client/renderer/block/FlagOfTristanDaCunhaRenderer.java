/*
 * Draws the Tristan da Cunha flag block entity on the client with the Modelflag_pole geometry and
 * one fixed texture. Each render call first sets 26 animation states on the block entity from
 * condition procedures. It then adjusts the pose stack by the block's FACING value, applies each
 * state's flag_poleAnimation entry to the model parts at a fractional tick, and draws the parts.
 * The renderer itself holds only the model wrapper and the texture, while the states live on the
 * block entity. A static handler registers the constructor for the block entity type during client
 * renderer registration.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTristanDaCunhaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTristanDaCunhaBlockEntity;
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
 * Subscribed on the mod event bus for the client side only, so Forge calls the static registration
 * handler below without manual wiring.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTristanDaCunhaRenderer implements BlockEntityRenderer<FlagOfTristanDaCunhaBlockEntity> {
	/**
	 * Wrapper around the flag-pole model that also carries an animator sharing its root part;
	 * built once in the constructor.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture used for every vertex this renderer draws; the geometry comes from Modelflag_pole,
	 * and only this path makes the flag specific to this block.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; created through the constructor reference in registerBlockEntityRenderers
	 * with the context supplied at registration.
	 */
	FlagOfTristanDaCunhaRenderer(BlockEntityRendererProvider.Context context) {
		// The root part is looked up in the context by Modelflag_pole.LAYER_LOCATION and kept by
		// the wrapper for both its parent model and its animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tristan_da_cunha.png");
	}

	/**
	 * Gives each of the block entity's 26 animation states a boolean from its condition procedure
	 * plus the level time as an int. States 0 to 14 get a condition computed from the level and
	 * this block's x, y and z. States 15 to 25 get one computed only from a value read through the
	 * Minecraft class, so those eleven take no block position. Runs at the start of every render
	 * call, before the model reads the states.
	 */
	private void updateRenderState(FlagOfTristanDaCunhaBlockEntity blockEntity) {
		// The level time is a long; the int cast keeps it exact only while it stays below
		// 2,147,483,648.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0
				.m_246184_(IronPolePlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1
				.m_246184_(IronPoleSidePlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure
						.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
								blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(),
						blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		// From here the procedure numbers skip 13: states 15 to 25 use FlagAnim11, 12 and 14 to
		// 22, so state 17 is driven by FlagAnim14.
		blockEntity.animationState15
				.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16
				.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17
				.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18
				.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19
				.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20
				.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21
				.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22
				.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23
				.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24
				.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25
				.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Sets the states, applies the pose-stack steps for this block's facing, animates the model
	 * and draws it into the buffer for the texture's render type.
	 */
	@Override
	public void m_6922_(FlagOfTristanDaCunhaBlockEntity tileEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before the model is animated below, since the animator reads the states set
		// here.
		updateRenderState(tileEntity);
		// This call and the matching one at the end of the method enclose all pose-stack changes
		// made for this block.
		poseStack.m_85836_();
		// Called with -1, -1, 1 and then -0.5, -0.5, 0.5; both run before the facing step, so that
		// step acts on the result of these two.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tileEntity.m_58900_();
		// FACING is taken from FlagOfTristanDaCunhaBlock, so this block state must carry that
		// property.
		Direction facing = blockState.m_61143_(FlagOfTristanDaCunhaBlock.FACING);
		// SOUTH passes 180, EAST 90 and WEST -90 to the Axis constant's helper; NORTH, and UP or
		// DOWN if they ever occur, match no case, so nothing is added.
		switch (facing) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));

		}

		// The 0, -1, 0 offset comes after the facing step, so it is applied in the frame that step
		// leaves.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// A render type built from the texture selects the buffer that receives the model's
		// vertices.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));

		// The tick is the level time plus partialTicks as a float, e.g. 1000 + 0.25 gives 1000.25;
		// from 2^24 (16,777,216) on, a float can no longer hold the fraction. The states were
		// given the int time, which has no fraction.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTicks);
		// Draws the parts with the light and overlay passed in and four 1.0F values as the final
		// arguments.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
	}

	/**
	 * Static so the mod-bus subscriber can call it; binds the block entity type from the mod's
	 * registry to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TRISTAN_DA_CUNHA.get(), FlagOfTristanDaCunhaRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so drawing uses its geometry, and adds an animator built over the
	 * same root so both work on one set of parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created together with the wrapper; as an inner class it reads this wrapper's root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the keyframe animations first, then calls the parent's own setup with a null
		 * entity, zeros and the tick as the fourth argument, so anything the parent sets there
		 * comes after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfTristanDaCunhaBlockEntity tileEntity, float tick) {
			animator.setupBlockEntityAnim(tileEntity, tick);
			super.m_6973_(null, 0, 0, tick, 0, 0);
		}

		/**
		 * Gives access to HierarchicalModel's animation call for a block entity; its entity setup
		 * is empty and its root is the wrapper's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the wrapper's root, so every call below works on the same parts the wrapper
			 * draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because animation here comes from setupBlockEntityAnim instead of an
			 * entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Here animator resolves to the enclosing wrapper's field, which is the object this
			 * method runs on, so each call uses this model's own root.
			 */
			public void setupBlockEntityAnim(FlagOfTristanDaCunhaBlockEntity blockEntity, float tick) {
				// Applied to each part reached from the root, ahead of all 26 animation calls of
				// this frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs a state with one flag_poleAnimation entry, the tick and 1f; the
				// first four use idle, idle_side, idle_top and idle_still_1r2, then states 4 to 25
				// use idle0 to idle21 in order.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, tick, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, tick, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, tick, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, tick, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, tick, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, tick, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, tick, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, tick, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, tick, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, tick, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, tick, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, tick, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, tick, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, tick, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, tick, 1f);
				// State 15 plays idle11 with its condition from FlagAnim11; from state 17 on the
				// condition number runs one ahead of the animation number, e.g. state 17 has
				// FlagAnim14 and idle13, and state 25 has FlagAnim22 and idle21.
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, tick, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, tick, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, tick, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, tick, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, tick, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, tick, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, tick, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, tick, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, tick, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, tick, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, tick, 1f);
			}
		}
	}
}
