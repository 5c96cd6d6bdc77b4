/*
 * Draws the Isles of Scilly flag-pole block entity with animations. On each call, the overriding
 * method first refreshes 26 animation states on the block entity from condition procedures. It
 * then orients the pose by the block's FACING value, binds this flag's texture, lets the nested
 * model apply the animations and draws the model. The nested HierarchicalModel reports the outer
 * model's root ModelPart as its own, so keyframes it writes land on the same part tree the outer
 * model draws. The class registers itself on the mod event bus, client side only, with its
 * constructor as the provider.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIslesOfScillyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIslesOfScillyBlockEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfIslesOfScillyRenderer implements BlockEntityRenderer<FlagOfIslesOfScillyBlockEntity> {
	/**
	 * Built once per renderer and reused by every block entity this renderer draws, so per-block
	 * state must live on the block entity, not here.
	 */
	private final FlagOfIslesOfScillyRenderer.CustomHierarchicalModel model;
	/**
	 * Names a PNG under the mod's textures/block folder; every flag drawn by this renderer uses
	 * this one image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfIslesOfScillyRenderer::new
	 * provider in registerBlockEntityRenderers.
	 */
	FlagOfIslesOfScillyRenderer(BlockEntityRendererProvider.Context context) {
		// The model is built from whatever part tree the context yields for
		// Modelflag_pole.LAYER_LOCATION, so that layer must be registered before renderers are
		// created.
		this.model = new FlagOfIslesOfScillyRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_isles_of_scilly.png");
	}

	/**
	 * Writes the block entity's animationState0 to animationState25 fields and must run before
	 * setupBlockEntityAnim reads them in the same frame, or the model would show the previous
	 * frame's choice.
	 */
	private void updateRenderState(FlagOfIslesOfScillyBlockEntity flagOfIslesOfScillyBlockEntity) {
		// The level's long m_46467_ value is narrowed to int, which keeps only its low 32 bits, so
		// a value past 2,147,483,647 wraps to a negative tick here.
		int tickCount = (int) flagOfIslesOfScillyBlockEntity.m_58904_().m_46467_();
		// States 0 to 14 each get their procedure's result for this block's level and x, y, z
		// position, so two poles in different places can play different clips.
		flagOfIslesOfScillyBlockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		// From animationState4 to animationState16 the procedure number is the state index minus
		// 4, for example animationState10 uses FlagAnim6.
		flagOfIslesOfScillyBlockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flagOfIslesOfScillyBlockEntity.m_58904_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123341_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123342_(), flagOfIslesOfScillyBlockEntity.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 ignore the block's position and pass only the f_91074_ field of the
		// client instance, so all poles of this type decide these eleven states the same way.
		flagOfIslesOfScillyBlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// No FlagAnim13 procedure is used, so from here on the procedure number is the state index
		// minus 3: animationState17 uses FlagAnim14, and animationState25 uses FlagAnim22.
		flagOfIslesOfScillyBlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		flagOfIslesOfScillyBlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * The renderer's per-frame entry point for one block entity; partialTick is the fraction
	 * between ticks used to smooth the animation time.
	 */
	@Override
	public void m_6922_(FlagOfIslesOfScillyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Refreshing the states first means the animator below sees conditions checked in this
		// very frame.
		this.updateRenderState(blockEntity);
		// Opens a pose level that the m_85849_ call at the end closes; every transform between
		// them must stay inside that pair so it does not carry into later draws.
		poseStack.m_85836_();
		// Each later pose call acts in the frame left by the earlier ones, so these (-1, -1, 1)
		// and (-0.5, -0.5, 0.5) steps, the turn and the later 1-block shift must keep this order
		// or the model moves.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		// Reads the FACING property of the block's current state, so the flag turns as soon as
		// that property changes.
		Direction direction = blockstate.m_61143_(FlagOfIslesOfScillyBlock.FACING);

		// Only EAST, WEST and SOUTH add a turn (90, -90 and 180 degrees); NORTH and any other
		// value fall through with no turn, so NORTH is the model's base orientation.
		switch (direction) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}
		}

		// Applied after the turn, so this shift of -1 on the second axis is along the turned
		// frame, not the world's.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// A fresh consumer is taken from the shared buffer source for this texture on every call,
		// since the buffers belong to the caller.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The time passed is the level's m_46467_ value plus partialTick, for example 1000 + 0.25
		// = 1000.25; as a float it loses the fraction once the value reaches 8,388,608.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1.0F arguments are passed unchanged, so the texture is drawn without
		// any change from this renderer.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Closes the pose level opened at the start, restoring the caller's pose for the next
		// block entity.
		poseStack.m_85849_();
	}

	/**
	 * Links the block entity type from FlagsThatRepresentModBlockEntities to this renderer; the
	 * constructor reference runs once per provider call with a fresh context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ISLES_OF_SCILLY.get(), FlagOfIslesOfScillyRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole and adds a per-block-entity setup step that the base model does not
	 * have, using an inner animator to apply clips to the same part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can report this exact tree as its root; the animator then
		 * writes keyframes straight into the parts the outer model draws.
		 */
		private final ModelPart root;
		/**
		 * Holds the animator that turns the block entity's animation states into part transforms
		 * each frame.
		 */
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// Safe before root is assigned because the animator only reads root when its methods
			// run, which happens after construction ends.
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Called once per frame from the renderer with the fractional tick time, after the states
		 * have been refreshed.
		 */
		public void setupBlockEntityAnim(FlagOfIslesOfScillyBlockEntity blockEntity, float ageInTicks) {
			// Runs first so the clips are applied before the inherited method gets its turn on the
			// same parts.
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes null for the entity and zero for all motion inputs, keeping only ageInTicks,
			// since a block entity has no entity to hand over.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * A bare HierarchicalModel whose only job is to supply the clip-playing calls; it never
		 * draws on its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, which is what lets this animator act on the tree the
			 * outer model renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so the generic entity setup path does nothing; all posing for this model
			 * goes through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Plays up to 26 clips on the shared tree, each gated by the matching animation state
			 * on the block entity, all at the same ageInTicks and speed 1.0F.
			 */
			public void setupBlockEntityAnim(FlagOfIslesOfScillyBlockEntity blockEntity, float ageInTicks) {
				// Runs m_233569_ on every part that m_171331_ yields from the shared root before
				// any clip is applied, so clips from earlier frames do not pile up on top of this
				// one.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 2 pair with idle, idle_side and idle_top, matching the IronPole,
				// IronPoleSide and IronPoleTop procedures.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				// State 3, set by the FlagStill1R2 procedure, plays the idle_still_3r5 clip.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0F);
				// From state 4 on, the clip number is the state index minus 4, so idle0 here is
				// gated by FlagAnim0.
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
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				// State 17 plays idle13 but is gated by FlagAnim14, so from here the clip number
				// is one below the procedure number.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				// The last pair: state 25, set by FlagAnim22, plays idle21; a new state needs
				// lines in both this method and updateRenderState to take effect.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
