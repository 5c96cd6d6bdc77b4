/*
 * Draws the Lower Saxony flag block entity as a pole-and-flag model with keyframe animations, and
 * registers itself as that block entity's renderer on the client mod bus. Each frame, render first
 * calls updateRenderState, which sets twenty-six animation states held on the block entity from
 * condition procedures: fifteen are checked at the block's position and eleven against the local
 * player. The game time is the start tick. It then turns the pose to the block's facing.
 * CustomHierarchicalModel resets the model's parts, plays every started state's keyframes onto
 * them through an inner HierarchicalModel, runs the base model's setupAnim, and the model is drawn
 * with the flag texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLowerSaxonyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLowerSaxonyBlockEntity;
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
 * Renderer for the flag block entity; one instance is built per registration and shared by every
 * flag of this type, so per-block animation state lives on the block entity, not here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLowerSaxonyRenderer implements BlockEntityRenderer<FlagOfLowerSaxonyBlockEntity> {
	/**
	 * Wraps the baked flag_pole layer; its parts are reposed on every render call, so each block's
	 * pose overwrites the previous block's.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private constructor, reached only through the method reference passed at
	 * registration; it bakes the Modelflag_pole layer from the provider context.
	 */
	FlagOfLowerSaxonyRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lower_saxony.png");
	}

	/**
	 * Sets each animation state on and off from its condition and the current game tick, so a
	 * state whose condition turns true starts at that tick and a state whose condition turns false
	 * stops.
	 */
	private void updateRenderState(FlagOfLowerSaxonyBlockEntity tile) {
		// Game time is a long; the int cast keeps only its low 32 bits, and the result is the tick
		// a newly started state records as its start.
		int tickCount = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		// The procedure numbers and animation names do not follow the state index one for one, so
		// each pairing is by state field (for example animationState17 is driven by FlagAnim14 and
		// plays idle13 further down); keep both lists in step when adding or moving one.
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), tickCount);
		// From here on the conditions read the local client player instead of the block position,
		// so these eleven states follow the same value for every flag of this type in view.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called per block entity per frame with the partial tick between game ticks; animation states
	 * are refreshed before any drawing so the keyframes below see this frame's on/off decisions.
	 */
	@Override
	public void m_6922_(FlagOfLowerSaxonyBlockEntity tile, float pPartialTick, PoseStack pPoseStack, MultiBufferSource bufferSource, int pPackedLight,
			int pPackedOverlay) {
		updateRenderState(tile);
		// Every transform up to the matching pop at the end stays local to this block.
		pPoseStack.m_85836_();
		// Flips X and Y, as entity-style models are authored with Y pointing down; the translate
		// after it then moves the origin to world offset (0.5, 0.5, 0.5), the block's center.
		pPoseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		pPoseStack.m_85837_(-0.5F, -0.5F, 0.5F);
		BlockState blockstate = tile.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfLowerSaxonyBlock.FACING);
		// Turns the model about the vertical axis to the block's facing; because Y was flipped
		// first, each angle turns the opposite way in world space. UP and DOWN get no turn and
		// look like NORTH.
		switch (direction) {
		case SOUTH :
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
			break;
		case WEST :
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			break;
		case EAST :
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			break;
		case NORTH :
		case UP :
		case DOWN :
			break;
		}
		// In the flipped frame this raises the origin one more block, to 1.5 blocks above the
		// base, so a model part at height 24 units (1.5 blocks at 16 units per block, Y down) sits
		// on the block's floor.
		pPoseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus the partial tick gives a fractional age, so keyframes move smoothly
		// between game ticks rather than in whole steps.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + pPartialTick);
		// The four trailing 1s are full red, green, blue and alpha, so the texture is drawn
		// unmodified.
		this.model.m_7695_(pPoseStack, builder, pPackedLight, pPackedOverlay, 1, 1, 1, 1);
		pPoseStack.m_85849_();
	}

	/**
	 * Runs once on the client mod bus during renderer registration and binds the block entity type
	 * to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LOWER_SAXONY.get(), FlagOfLowerSaxonyRenderer::new);
	}

	/**
	 * Extends the generated model so the same root part can be posed both by keyframe animations
	 * and by the base model's own setupAnim.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * The inner HierarchicalModel whose root is this model's root, so animations it plays
		 * change the same parts that get drawn.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart part) {
			super(part);
			this.root = part;
		}

		/**
		 * Keyframes are applied first, then the base setupAnim runs with a null entity and the
		 * same age, so any part changes it makes land on top of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfLowerSaxonyBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Applies keyframe animations to the shared model root on behalf of the block entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing is driven from setupBlockEntityAnim with a block entity,
			 * not from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Plays every state's animation in turn; states that are not started are skipped, and
			 * states that are started all add their offsets to the same parts, so several can
			 * combine in one frame.
			 */
			public void setupBlockEntityAnim(FlagOfLowerSaxonyBlockEntity tile, float ageInTicks) {
				// Resets all parts to their default pose first; keyframe offsets are added to each
				// part, so without this they would pile up across frames and carry over from
				// stopped animations or other flags.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
