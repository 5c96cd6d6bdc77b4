/*
 * Draws the Portsmouth flag block entity as an animated flag-pole model and registers that
 * renderer on the client. On each render call, updateRenderState first asks one condition
 * procedure per animation slot whether that slot should play. It stores each answer, with the game
 * time, in the block entity's twenty-six animation states. The pose is then set from the block's
 * FACING value, and the states plus a time value go to the nested model. That model resets its
 * parts, applies each state's matching flag_poleAnimation clip through an inner HierarchicalModel
 * sharing the same root part, then runs the parent model's setup and draws with one fixed texture.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPortsmouthBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPortsmouthBlockEntity;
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
public class FlagOfPortsmouthRenderer implements BlockEntityRenderer<FlagOfPortsmouthBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, and its part poses are
	 * rewritten on every call. Animation setup and drawing must therefore happen together inside a
	 * single render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path, so every Portsmouth flag block uses the same image whatever its
	 * animation states are.
	 */
	private final ResourceLocation texture;

	/**
	 * Invoked through the FlagOfPortsmouthRenderer::new reference in registerBlockEntityRenderers.
	 * The model is built from the Modelflag_pole layer supplied by the context.
	 */
	FlagOfPortsmouthRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_portsmouth.png");
	}

	/**
	 * Writes a play/don't-play flag and the current tick into each animation state, which the
	 * nested model reads later in the same render call. Each block is wrapped in its own braces so
	 * every shouldPlay stays local to its pair.
	 */
	private void updateRenderState(FlagOfPortsmouthBlockEntity tile) {
		// Game time serves as the animation tick count
		int tickCount = (int) tile.m_58904_().m_46467_();
		{
			// The procedures for states 0 to 14 get the level and this block's x, y and z. Their
			// answers can therefore differ from block to block.
			boolean shouldPlay = IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState0.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState1.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState2.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState3.m_246184_(shouldPlay, tickCount);
		}
		{
			// From here the procedure number is four below the state index: FlagAnim0 feeds state
			// 4, and FlagAnim10 feeds state 14.
			boolean shouldPlay = FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState4.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState5.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState6.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState7.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState8.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState9.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState10.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState11.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState12.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState13.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_()));
			tile.animationState14.m_246184_(shouldPlay, tickCount);
		}
		{
			// From here on the procedures get only the client's player field and no block
			// position. They cannot use coordinates to tell one flag block from another.
			boolean shouldPlay = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState15.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState16.m_246184_(shouldPlay, tickCount);
		}
		{
			// After FlagAnim12 feeds state 16, the numbering jumps, so FlagAnim14 feeds state 17.
			// From here each state index is the procedure number plus three; for example,
			// FlagAnim22 feeds state 25.
			boolean shouldPlay = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState17.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState18.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState19.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState20.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState21.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState22.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState23.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState24.m_246184_(shouldPlay, tickCount);
		}
		{
			boolean shouldPlay = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			tile.animationState25.m_246184_(shouldPlay, tickCount);
		}
	}

	@Override
	public void m_6922_(FlagOfPortsmouthBlockEntity tileEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Must run before setupBlockEntityAnim below, because the model reads the states this call
		// has just updated.
		updateRenderState(tileEntityIn);
		VertexConsumer vertexBuilder;
		// Opened here and closed by m_85849_ at the end, so the scale, offsets and rotation below
		// stay local to this block. Keep the two calls paired on every path through the method.
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tileEntityIn.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfPortsmouthBlock.FACING);
		// Only SOUTH, EAST and WEST get a case, with 180, 90 and -90 degrees around
		// Axis.f_252436_. NORTH, or any other FACING value, leaves the pose unrotated.
		switch (direction) {
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
		}
		// Applied after the facing rotation, so this shift works in the rotated frame rather than
		// the block's own frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is fetched from the fixed texture on every call; no per-block choice is made
		// here.
		vertexBuilder = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTicks to the game time so clips move smoothly between ticks. For example,
		// game time 1000 with partialTicks 0.25 gives 1000.25. The states themselves were stamped
		// with the whole tick 1000.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// All four color factors are 1f, so the texture is drawn with its own colors and alpha
		// unscaled.
		model.m_7695_(poseStack, vertexBuilder, combinedLightIn, combinedOverlayIn, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Found through the class-level annotation on the MOD bus and subscribed only on the client.
	 * It binds the FLAG_OF_PORTSMOUTH block entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PORTSMOUTH.get(), FlagOfPortsmouthRenderer::new);
	}

	/**
	 * Extends the flag-pole model so it renders normally. It also owns a helper that applies the
	 * block entity's animation clips to the same part tree before drawing.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner helper can return it as its root. This lets animations and rendering
		 * act on the same ModelPart objects.
		 */
		private final ModelPart root;
		/**
		 * An inner-class instance bound to this outer model, giving it access to root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the clip animations first and then the parent model's m_6973_. Anything the
		 * parent's setup changes is layered on top of the clip poses.
		 */
		public void setupBlockEntityAnim(FlagOfPortsmouthBlockEntity blockEntity, float time) {
			animator.setupBlockEntityAnim(blockEntity, time);
			// Passes null for the entity and puts time in the fourth argument; every other value
			// is 0F.
			super.m_6973_(null, 0F, 0F, time, 0F, 0F);
		}

		/**
		 * Subclasses HierarchicalModel only to use its m_233385_ clip-application helper on a
		 * block entity's states.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root rather than a part tree of its own. The clips
			 * therefore move exactly the parts the outer model draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so nothing entity-specific runs through this helper.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfPortsmouthBlockEntity blockEntity, float time) {
				// Applies ModelPart::m_233569_ to every part reachable from the root before any
				// clip is applied. Each frame's animations then start from the same state instead
				// of building on the previous frame's poses.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				{
					// Each state index maps to one clip: states 0 to 3 pair with idle, idle_side,
					// idle_top and idle_still_3r5. States 4 and above use idle with the index
					// minus four, so state 4 uses idle0 and state 25 uses idle21. All clips share
					// the same time and a speed of 1f, and later calls are applied after earlier
					// ones.
					this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, time, 1f);
					this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, time, 1f);
					this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, time, 1f);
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
					this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, time, 1f);
				}
			}
		}
	}
}
