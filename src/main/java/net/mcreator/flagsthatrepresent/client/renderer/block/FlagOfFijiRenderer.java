/*
 * Draws the Fiji flag block's block entity as an animated flag-pole model, and registers that
 * renderer with the client. On each render call it first refreshes twenty-six animation states
 * stored on the block entity, turning each on or off from a condition procedure. It then positions
 * the pose stack by the block's facing, resets and animates the model parts, and draws them with
 * the Fiji texture. Fifteen conditions are evaluated from the level and the block's coordinates,
 * and eleven from the local client player. The animation states live on each block entity, so
 * every placed flag keeps its own start ticks while the model is held by the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFijiBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFijiBlockEntity;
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
 * Subscribes the static registration method below to the mod event bus, and only on the physical
 * client, where renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfFijiRenderer implements BlockEntityRenderer<FlagOfFijiBlockEntity> {
	/**
	 * Built once from the baked flag-pole layer; its parts are reset and re-posed on every render
	 * call, so it carries no per-block state between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture used for every Fiji flag this renderer draws; the string is a namespace and a path
	 * joined by a colon.
	 */
	private final ResourceLocation texture;
	/**
	 * Invoked through the constructor reference in the registration method below; the context
	 * bakes the flag-pole layer into the root part that both the drawn model and its animator use.
	 */
	FlagOfFijiRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_fiji.png");
	}

	/**
	 * Sets each of the block entity's twenty-six animation states from one condition. When the
	 * condition is true, a stopped state starts at the current tick; when it is false, the state
	 * stops, so a state runs from its first true tick until a false one. This must run before the
	 * model is animated, because the animator reads these states.
	 */
	private void updateRenderState(FlagOfFijiBlockEntity blockEntity) {
		// Whole game ticks in the level, narrowed from long to int for the state calls; the
		// fractional part is added later in the render method, not here.
		int gameTicks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and the block's x, y and z, so flags
		// at different positions can differ.
		blockEntity.animationState0
		.m_246184_(
		IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState1
		.m_246184_(
		IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState2
		.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
		blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState3
		.m_246184_(
		FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState4
		.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState5
		.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState6
		.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState7
		.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState8
		.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState9
		.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState10
		.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState11
		.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState12
		.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState13
		.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		blockEntity.animationState14
		.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
		blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
		gameTicks);
		// States 15 to 25 take their condition from the local client player only, so their inputs
		// are the same for every flag of this type on that client. The procedure numbers skip 13,
		// so from state 17 onward each state index is the procedure number plus three, e.g. state
		// 17 uses FlagAnim14.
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
	 * Draws one block entity per call, and the steps must keep this order: refresh states, push
	 * the pose, move and turn it, animate, draw, pop.
	 */
	@Override
	public void m_6922_(FlagOfFijiBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		// Saves the pose so that the scale, translation and rotation below affect only this flag
		// and are undone by the pop at the end.
		poseStack.m_85836_();
		// Flips X and Y because the model's coordinates run downward in Y; Z is kept as is.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Applied after the flip, this offset lands at (0.5, 0.5, 0.5) in block space, the block's
		// centre, so the turn below pivots about the middle of the block.
		poseStack.m_85837_(-0.5F, -0.5F, 0.5F);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfFijiBlock.FACING);

		// North, up and down have no case and keep the model unrotated; east, west and south turn
		// it by a quarter, the opposite quarter, and a half turn about the vertical axis.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// In the flipped space this moves one block up in the world, leaving the origin 1.5 blocks
		// above the block's base with Y pointing down. For example, a model point 24 pixels (1.5
		// blocks) below its origin lands on the block's floor.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// Buffer for an entity-style render type bound to the Fiji texture.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Game time plus the partial tick gives a fractional age, so keyframes move smoothly
		// between whole ticks; elapsed time runs from the whole tick at which each state was
		// started above.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four ones are red, green, blue and alpha, so the texture is drawn untinted and fully
		// opaque.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		// Restores the pose saved at the start, so later block entities begin from an untouched
		// stack.
		poseStack.m_85849_();
	}

	/**
	 * Binds the Fiji block entity type to this renderer during client renderer registration; the
	 * constructor reference matches the provider's single-argument shape.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(
		FlagsThatRepresentModBlockEntities.FLAG_OF_FIJI.get(), FlagOfFijiRenderer::new);
	}

	/**
	 * A flag-pole model that can also run keyframe animations: it keeps the root part and hands it
	 * to an inner hierarchical model, whose animate calls move the same parts this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created along with the instance; as an inner class it reads this instance's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's animations first, then calls the parent's setup with the same
		 * age.
		 */
		public void setupBlockEntityAnim(FlagOfFijiBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// A block has no entity, so null is passed with zeroed limb and head values; only the
			// age carries information.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists to reach the keyframe animate routine of the hierarchical model type; it never
		 * renders anything itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animations act on the parts that are actually
			 * drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this model is never set up as an entity; the override is required
			 * because the inherited method is abstract.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Resets every part to its default pose, then lets each of the twenty-six states play
			 * its matching animation at normal speed; a state that is not started leaves the parts
			 * as they are.
			 */
			public void setupBlockEntityAnim(FlagOfFijiBlockEntity blockEntity, float ageInTicks) {
				// Without this reset, offsets from the previous frame would remain and the animate
				// calls would add to them, so the poles and flag would drift further each frame.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each later animation is applied on top of the earlier ones, so two running
				// states that touch the same part combine their offsets.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0F);
				// From here each state plays the animation numbered four below it, e.g. state 4
				// plays idle0 and state 15 plays idle11; the condition procedures above decide
				// which of these are running.
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
