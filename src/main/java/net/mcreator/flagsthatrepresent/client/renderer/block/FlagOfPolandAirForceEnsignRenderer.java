/*
 * Renders one block entity as the flag-pole model with a single flag texture, animating its parts
 * from 26 animation states that the block entity carries. On each render call, the condition
 * procedures are run first. Their results and the current game time are written into those states.
 * The pose is then placed and turned to the block's facing, and the inner animator applies every
 * state's keyframes to the shared model tree before the model is drawn. The client mod bus
 * registers the renderer through the static subscriber, which hands its constructor to the game as
 * the provider.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPolandAirForceEnsignBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPolandAirForceEnsignBlockEntity;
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
 * Subscribes on the mod event bus and only on the physical client, so the registration hook below
 * never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPolandAirForceEnsignRenderer implements BlockEntityRenderer<FlagOfPolandAirForceEnsignBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, so its part poses
	 * are rebuilt from scratch on each call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Resolved once here and reused to pick the render buffer for every draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed at
	 * registration; the context supplies the baked model layers.
	 */
	FlagOfPolandAirForceEnsignRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into a part tree, which becomes the root that the wrapper and
		// its inner animator both work on.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_poland_air_force_ensign.png");
	}

	/**
	 * Writes this frame's condition results into animationState0 to animationState25 in a fixed
	 * pairing, and the animator later reads the states in that same order. Each call passes the
	 * long game time, cast to int, as the tick value.
	 */
	private void updateRenderState(FlagOfPolandAirForceEnsignBlockEntity blockEntity) {
		// Update animation states based on conditions
		boolean shouldPlayIdle = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		// The first fifteen conditions get the block's level and its x, y and z, so their result
		// can differ from block to block.
		blockEntity.animationState0.m_246184_(shouldPlayIdle, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle_side = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState1.m_246184_(shouldPlayIdle_side, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle_top = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState2.m_246184_(shouldPlayIdle_top, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle_still_3r5 = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState3.m_246184_(shouldPlayIdle_still_3r5, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle0 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState4.m_246184_(shouldPlayIdle0, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle1 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState5.m_246184_(shouldPlayIdle1, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle2 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState6.m_246184_(shouldPlayIdle2, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle3 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState7.m_246184_(shouldPlayIdle3, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle4 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState8.m_246184_(shouldPlayIdle4, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle5 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState9.m_246184_(shouldPlayIdle5, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle6 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState10.m_246184_(shouldPlayIdle6, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle7 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState11.m_246184_(shouldPlayIdle7, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle8 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState12.m_246184_(shouldPlayIdle8, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle9 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState13.m_246184_(shouldPlayIdle9, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle10 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState14.m_246184_(shouldPlayIdle10, (int) blockEntity.m_58904_().m_46467_());
		// From here on the conditions receive only the local player, so within one frame they give
		// the same answer for every block of this type regardless of its position.
		boolean shouldPlayIdle11 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState15.m_246184_(shouldPlayIdle11, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle12 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState16.m_246184_(shouldPlayIdle12, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle13 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState17.m_246184_(shouldPlayIdle13, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle14 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState18.m_246184_(shouldPlayIdle14, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle15 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState19.m_246184_(shouldPlayIdle15, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle16 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState20.m_246184_(shouldPlayIdle16, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle17 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState21.m_246184_(shouldPlayIdle17, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle18 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState22.m_246184_(shouldPlayIdle18, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle19 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState23.m_246184_(shouldPlayIdle19, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle20 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState24.m_246184_(shouldPlayIdle20, (int) blockEntity.m_58904_().m_46467_());
		boolean shouldPlayIdle21 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState25.m_246184_(shouldPlayIdle21, (int) blockEntity.m_58904_().m_46467_());
	}

	/**
	 * Runs once per frame per visible block entity. The state update has to come before the
	 * animation setup so the keyframes read this frame's results rather than the previous frame's.
	 */
	@Override
	public void m_6922_(FlagOfPolandAirForceEnsignBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);

		// Every transform below is undone by the pop at the end; without this pair they would leak
		// into whatever is drawn next.
		poseStack.m_85836_();
		// Mirrors X and Y. The translate after it is therefore measured in flipped axes: (-0.5,
		// -0.5, 0.5) moves the origin to (0.5, 0.5, 0.5) in block space, which is the block
		// centre, so the facing rotation turns the model about that centre.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// Reads the block's facing from its state; this requires the block state to carry that
		// property, which the block class defines.
		Direction facing = state.m_61143_(FlagOfPolandAirForceEnsignBlock.FACING);
		// The switch has no default, so NORTH and any facing not listed leave the pose unrotated.
		// WEST and EAST turn by minus and plus 90 degrees about the Y axis, and SOUTH turns by
		// 180.
		switch (facing) {
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Because Y is flipped, -1 here lifts the origin one block up, from 0.5 to 1.5. The model
		// origin thus ends at (0.5, 1.5, 0.5) in block coordinates.
		poseStack.m_252880_(0F, -1F, 0F);
		// Takes a buffer bound to this flag's texture, so every part of the model is drawn with
		// that one image.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Adds partialTick to the game time so animation advances smoothly between ticks; the sum
		// is a float, so very large game times lose fractional precision.
		this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		// The four 1.0F values are red, green, blue and alpha multipliers, leaving the texture's
		// colours unchanged and fully opaque. Light and overlay come straight from the caller.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Called once by the mod bus during renderer registration; it links the registered block
	 * entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_POLAND_AIR_FORCE_ENSIGN.get(), FlagOfPolandAirForceEnsignRenderer::new);
	}

	// Wraps the generated model so that the block entity's animation states can drive its parts.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The inner animator needs the same part tree as the base model, and the base model's own
		 * field is not used here, so the root is kept separately.
		 */
		private final ModelPart root;
		/**
		 * Non-static inner instance so it can reach this wrapper's root; its only job is to run
		 * keyframe animations on that tree.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * ageInTicks is the render-time clock from the caller, game time plus partial tick.
		 */
		public void setupBlockEntityAnim(FlagOfPolandAirForceEnsignBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Runs after the keyframes, so anything the base model sets in its own setup is
			// applied on top of them. It passes null as the entity and zeros for limb and head
			// values because no entity exists here.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0f, 0f);
		}

		/**
		 * Subclasses the hierarchical model only to use its keyframe animation support on the
		 * shared root; it is never drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the entity-driven setup path is not used; poses come only from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Must be called before the base model's setup and before drawing, because it rebuilds
			 * every part's pose for this frame.
			 */
			public void setupBlockEntityAnim(FlagOfPolandAirForceEnsignBlockEntity blockEntity, float ageInTicks) {
				// Puts every part reachable from the root back to its starting pose first; without
				// this, offsets from the previous frame or from another block entity would carry
				// into this one.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state drives one animation at speed 1 against the same clock. A state that
				// is not running adds nothing, and when several states run at once their keyframes
				// are applied in this order onto the same parts. The state indices must stay
				// matched to the order used in updateRenderState.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// animationState15 onward are the states set from the local-player conditions, so
				// these animations run or stop alike on all blocks of this type.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
