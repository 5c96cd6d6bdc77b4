/*
 * Draws an animated flag-on-pole block entity. On each frame it switches the entity's twenty-six
 * animation states on or off from condition procedures, then poses a baked model from those states
 * and draws it with the flag texture. The render method first calls updateRenderState, then
 * orients the pose stack from the block's FACING property, then runs
 * CustomHierarchicalModel.setupBlockEntityAnim, which resets every part and layers each running
 * animation onto the shared root before drawing. The animation states live on the block entity, so
 * the start ticks set here persist between frames and decide how far each animation has played.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHelveticRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHelveticRepublicBlockEntity;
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
 * Registered on the mod event bus for the client distribution only, so the static registration
 * handler below runs during client renderer setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfHelveticRepublicRenderer implements BlockEntityRenderer<FlagOfHelveticRepublicBlockEntity> {
	// Posed afresh on each render call from that call's entity, so it carries no per-block state
	// from one call to the next.
	private final FlagOfHelveticRepublicRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfHelveticRepublicRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the layer registered under Modelflag_pole.LAYER_LOCATION into a ModelPart tree,
		// and wraps it so the pole model and the animator share one root.
		model = new FlagOfHelveticRepublicRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Namespaced path to the flag texture, used to pick the render type in the render method.
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_helvetic_republic.png");
	}

	// Runs at the start of every render call, so each condition is checked again on every frame. A
	// true result starts the state at tickCount if it is not already running and keeps its earlier
	// start; a false result stops it. So an animation restarts from its first frame whenever its
	// condition goes false and then true again.
	@SuppressWarnings("unchecked")
	private void updateRenderState(FlagOfHelveticRepublicBlockEntity entity) {
		// This is the level's tick counter narrowed to int. A
		// value above Integer.MAX_VALUE wraps to a negative start time.
		int tickCount = (int) entity.m_58904_().m_46467_();
		// The first fifteen conditions each receive the block's level and its x, y and z
		// coordinates.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
				entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);

		// From here the conditions get no level or block position, only the client's local player.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		// The procedure numbers skip 13 here. So from state 17 on, the state index and the
		// FlagAnim number differ by three: state 17 uses FlagAnim14, up to state 25 with
		// FlagAnim22.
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

	// Pole model that can also play keyframe animations. A nested HierarchicalModel animates the
	// same root ModelPart, and this outer model then draws it.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Inner-class instance bound to this model, so the root it animates is this model's root.
		 */
		private final FlagOfHelveticRepublicRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = this.new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the entity's keyframe animations first. It then calls the pole model's own
		 * setupAnim with a null entity, zero limb and head values and the given age, so that
		 * override runs after the animated pose is set.
		 */
		public void setupBlockEntityAnim(FlagOfHelveticRepublicBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Used to reach HierarchicalModel's keyframe helper; it is not drawn itself.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the pose comes from setupBlockEntityAnim; the override exists
			 * only because the base class declares the method abstract.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfHelveticRepublicBlockEntity entity, float ageInTicks) {
				// Resets every part to its baked pose first. The keyframe step adds offsets to the
				// current pose, so without this reset the previous frame's rotations and positions
				// would pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call does nothing for a stopped state. A running state is sampled at the
				// time elapsed from its start tick to ageInTicks, at speed 1. Where two running
				// animations touch the same part, later calls add on top of earlier ones.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1.0F);
				// From here on, state n plays idle(n - 4): state 4 plays idle0 and state 25 plays
				// idle21.
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}

	}

	// Called per frame for each visible block entity of this type. Every transform is pushed here
	// and popped at the end, so the caller's pose stack is left as it was.
	public void m_6922_(FlagOfHelveticRepublicBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		this.updateRenderState(tileEntityIn);
		matrixStackIn.m_85836_();
		// Flips X and Y so the model's Y-down coordinates point up in the world; Z is kept.
		matrixStackIn.m_85841_(-1, -1, 1);
		// In the flipped space this moves the origin to the block centre: local (-0.5, -0.5, 0.5)
		// is world (0.5, 0.5, 0.5). That point is the pivot for the facing turn below.
		matrixStackIn.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = tileEntityIn.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfHelveticRepublicBlock.FACING);
		// Turns about the vertical axis by degrees. NORTH, and any value without a case, keeps the
		// unrotated pose.
		switch (direction) {
			case EAST -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			case WEST -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			case SOUTH -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180));
			}
		}
		// With Y flipped, -1 here raises the origin by one block, to 1.5 blocks above the block's
		// base. A model point 24 pixels (1.5 blocks) below its origin then sits on the base.
		matrixStackIn.m_252880_(0, -1, 0);
		// Vertex sink for the flag texture, taken from the shared buffer source for this render
		// type.
		VertexConsumer ivertexbuilder = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
		// Uses the same level game time as the start ticks in updateRenderState, plus partialTicks
		// for motion between ticks. For example, game time 1000 and partialTicks 0.25 give
		// 1000.25, so a state started at tick 990 is 10.25 ticks in.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// Draws with all four colour factors at 1, so the texture's colours and alpha pass through
		// unchanged.
		this.model.m_7695_(matrixStackIn, ivertexbuilder, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		// Pops the single push made at the start, undoing the flip, both translations and the
		// facing turn.
		matrixStackIn.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer's constructor to the registered block entity type; the game calls it
		// with a context when renderers are built.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HELVETIC_REPUBLIC.get(), FlagOfHelveticRepublicRenderer::new);
	}

}
