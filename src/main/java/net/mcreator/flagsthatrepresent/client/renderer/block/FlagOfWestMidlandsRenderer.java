/*
 * Renders a flag-pole block entity with a fixed texture and drives its looping animations on the
 * client. On each frame, updateRenderState decides for each of the block entity's 26
 * AnimationState fields whether it should run, using a condition procedure per state. The first
 * fifteen conditions get the level and block position and the rest get only the client's player
 * entity. render then orients the pose by the block's FACING value and has the nested model apply
 * every state's animation at the current tick, plus partialTick. Only after that does it draw the
 * shared model parts into the buffer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfWestMidlandsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfWestMidlandsBlockEntity;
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
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client-only MOD event bus so that registerBlockEntityRenderers below is called
 * with the renderer registration event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfWestMidlandsRenderer implements BlockEntityRenderer<FlagOfWestMidlandsBlockEntity> {
	/**
	 * One model instance is built per renderer and is re-posed from scratch for each block entity
	 * it draws, so no pose carries over between blocks.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The path is fixed, so this renderer draws only the West Midlands flag texture over the
	 * shared flag_pole geometry.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, since registration reaches it only through the
	 * FlagOfWestMidlandsRenderer::new provider, which is given the renderer context.
	 */
	FlagOfWestMidlandsRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart tree comes from the context for Modelflag_pole.LAYER_LOCATION and is
		// handed to both the base model and the nested animator through CustomHierarchicalModel.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_west_midlands.png");
	}

	/**
	 * Must run before the model is animated in render, because setupBlockEntityAnim reads the same
	 * AnimationState fields that this method sets.
	 */
	private void updateRenderState(FlagOfWestMidlandsBlockEntity blockEntity) {
		// The long value is cast to int for the gameTick argument of each state call, while render
		// passes the uncast value plus partialTick as the animation age.
		int gameTick = (int) blockEntity.m_58904_().m_46467_();
		AnimationState animationState = blockEntity.animationState0;
		Level level = blockEntity.m_58904_();
		int x = blockEntity.m_58899_().m_123341_();
		int y = blockEntity.m_58899_().m_123342_();
		int z = blockEntity.m_58899_().m_123343_();
		// Each group pairs one AnimationState with one condition procedure: the boolean the
		// procedure returns and gameTick are passed to m_246184_ on that state.
		animationState.m_246184_(IronPolePlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		// The level and coordinates are read again for every group, but they come from the same
		// block entity, so the procedure arguments match those of the first group.
		animationState = blockEntity.animationState1;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState2;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState3;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		// The still-flag condition drives animationState3, which setupBlockEntityAnim pairs with
		// idle_still_2r3.
		animationState.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState4;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		// From here, the FlagAnimN procedures for states 4 to 14 line up with animations idle0 to
		// idle10, so state 4 is idle0 and state 14 is idle10.
		animationState.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState5;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState6;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState7;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState8;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState9;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState10;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState11;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState12;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState13;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		animationState = blockEntity.animationState14;
		level = blockEntity.m_58904_();
		x = blockEntity.m_58899_().m_123341_();
		y = blockEntity.m_58899_().m_123342_();
		z = blockEntity.m_58899_().m_123343_();
		animationState.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(level, x, y, z), gameTick);
		// States 15 to 25 use conditions that receive only the client player and no level or
		// position, so every block of this type gets the same result for them in a frame.
		animationState = blockEntity.animationState15;
		// The entity is read from the Minecraft client instance, so this method only makes sense
		// on the client side, where this renderer is registered.
		Entity player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState16;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState17;
		player = Minecraft.m_91087_().f_91074_;
		// The procedure numbering skips 13, so from here on the procedure number is one higher
		// than the idle number: state 17 uses FlagAnim14 here and idle13 in setupBlockEntityAnim.
		animationState.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState18;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState19;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState20;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState21;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState22;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState23;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState24;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(player), gameTick);
		animationState = blockEntity.animationState25;
		player = Minecraft.m_91087_().f_91074_;
		animationState.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(player), gameTick);
	}

	/**
	 * Order matters: the animation states are updated, the pose is set up, the model is posed at
	 * the sub-tick age, and only then is it drawn before the pose is restored.
	 */
	@Override
	public void m_6922_(FlagOfWestMidlandsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);
		// The call here and the one at the end of the method bracket every pose change below, so
		// the transforms do not leak into later block entities.
		poseStack.m_85836_();
		// The factors -1, -1, 1 and then the offsets -0.5, -0.5, 0.5 are applied in that order
		// before the facing rotation.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// FACING is read from the block state, so the model turns with the placed block rather
		// than with any stored value on the block entity.
		Direction direction = state.m_61143_(FlagOfWestMidlandsBlock.FACING);
		// EAST turns by 90 degrees, WEST by -90 and SOUTH by 180, all about the same axis; NORTH
		// and any other value take the default branch with no rotation.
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
		default:
			break;
		}

		// This offset comes after the rotation, so it is applied in the rotated frame; a shift
		// only along the rotation axis is unaffected by the facing.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is taken for a render type built from this renderer's texture, and the
		// model's vertices are written into it below.
		VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The age is the level value plus partialTick, so animation moves smoothly between ticks;
		// for example a value of 1000 and a partialTick of 0.25 give an age of 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F factors come after light and overlayLight and are the same for every flag
		// drawn here.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * FlagOfWestMidlandsRenderer::new matches the Context constructor, so the game builds a
	 * renderer from its context whenever it needs one.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Registered on the MOD bus for the client only, as declared on the class. The
		// registered type is passed directly to registerBlockEntityRenderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WEST_MIDLANDS.get(), FlagOfWestMidlandsRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so the same ModelPart tree it renders can also be posed through
	 * HierarchicalModel animation helpers held in the nested animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * A reference to the same ModelPart passed to super, kept here so the inner animator can
		 * return it as its root.
		 */
		private final ModelPart root;
		/**
		 * Built with the outer instance, so its root is this model's root and any animation it
		 * applies moves the parts this model draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first so its keyframes are in place before the base model's m_6973_ is
		 * called with a null entity and the same age.
		 */
		public void setupBlockEntityAnim(FlagOfWestMidlandsBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Exists only to reach the HierarchicalModel animation methods; it never draws anything
		 * itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so every lookup and animation step operates on the
			 * shared part tree.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so a call on this animator changes no part; all posing comes from
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Rebuilds the pose from scratch each time so that a state that has stopped leaves no
			 * offset behind from the last block drawn.
			 */
			public void setupBlockEntityAnim(FlagOfWestMidlandsBlockEntity blockEntity, float ageInTicks) {
				// Walks every part under the shared root and calls m_233569_ on each before any
				// animation is applied; the outer animator field is this same object.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies one fixed animation from flag_poleAnimation with its
				// AnimationState at the given age and a factor of 1.0F; the states are applied in
				// index order, 0 to 25.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// From state 15, the idle number is four lower than the state index, so state 25
				// uses idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
