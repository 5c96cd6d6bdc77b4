/*
 * Draws the Sakha flag block as an animated flag-pole model, registered on the client-side mod
 * event bus so each FLAG_OF_SAKHA block entity gets this renderer. Each frame, m_6922_ first has
 * updateRenderState recompute 26 playback flags on the block entity's animationState0 to
 * animationState25 fields from the condition procedures and the game time. It then sets up the
 * pose from the block's FACING property and has the nested model apply one flag_poleAnimation clip
 * per state. The block entity is the only state carried between frames: this class reads and
 * writes its animation states but keeps no per-block data of its own.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSakhaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSakhaBlockEntity;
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
 * MOD bus with Dist.CLIENT means registerBlockEntityRenderers is only picked up in a client
 * distribution, which matches the client-only Minecraft.m_91087_() lookups in updateRenderState.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSakhaRenderer implements BlockEntityRenderer<FlagOfSakhaBlockEntity> {
	/**
	 * One model instance is shared by every Sakha flag this renderer draws, so
	 * setupBlockEntityAnim must run right before each m_7695_ call and re-pose the parts from that
	 * block entity's own states.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfSakhaRenderer::new provider passed in
	 * registerBlockEntityRenderers. The layer baked for Modelflag_pole.LAYER_LOCATION becomes the
	 * root part shared by both the outer and inner model.
	 */
	FlagOfSakhaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sakha.png");
	}

	/**
	 * Must run before setupBlockEntityAnim, because the m_233385_ calls there read the states set
	 * here. The cast to int drops the upper bits of the long game time, so the tick value handed
	 * to m_246184_ matches m_46467_() only while it fits in an int.
	 */
	private void updateRenderState(FlagOfSakhaBlockEntity blockEntity) {
		int gameTime = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen states, 0 to 14, pass the block entity's level and its block x, y and
		// z to their procedure, so their flag can depend on the world around this block.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		// Procedure and state numbers are offset by four from here on: FlagAnim0 drives
		// animationState4, and FlagAnim10 drives animationState14.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()), (blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), gameTime);
		// States 15 to 25 pass only the client's f_91074_ field to their procedure. Their flags
		// therefore come from that one value, are the same for every Sakha flag in view, and do
		// not depend on this block's position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		// The procedure numbering skips 13, so from here the offset is three: FlagAnim14 drives
		// animationState17, and FlagAnim22 drives animationState25.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	@Override
	public void m_6922_(FlagOfSakhaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// States are refreshed on every render call, not on a server tick, so they follow the
		// procedures' current answers each frame.
		updateRenderState(blockEntity);

		// Opens the pose scope that the m_85849_ at the end closes, so the flip, offset and
		// rotation below stay out of the next block entity's draw.
		poseStack.m_85836_();

		// Negating x and y followed by the (-0.5, -0.5, 0.5) offset and the later (0, -1, 0) shift
		// places the model's own origin and axes on the block. Changing any one of these values
		// moves the whole model out of its cell.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfSakhaBlock.FACING);
		// Only EAST (90), WEST (-90) and SOUTH (180) rotate around f_252436_. NORTH and any other
		// value reach no case, so the model keeps the unrotated orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		poseStack.m_252880_(0, -1, 0);

		// Every part is drawn through one vertex consumer bound to the single Sakha texture, using
		// the render type m_110452_ returns for it.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is a float made of the game time plus partialTick, so playback moves
		// smoothly between ticks. For example, game time 1200 with partialTick 0.25 gives
		// ageInTicks 1200.25, while updateRenderState used the whole-number tick 1200.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F arguments are passed unchanged for every part, so the texture is drawn as
		// is.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method reference uses the package-private constructor, so the game builds a renderer
		// from the context whenever it needs one.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAKHA.get(), FlagOfSakhaRenderer::new);
	}

	/**
	 * Keeps Modelflag_pole's rendering but hands animation to the inner
	 * BlockEntityHierarchicalModel. It needs its own copy of root because the inner class returns
	 * that part as its root, and this is what lets both models act on one part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Order matters: the inner animator poses the parts from the block entity's states first,
		 * then Modelflag_pole's own m_6973_ runs on the result. It receives a null entity and
		 * zeros for every argument except ageInTicks, so whatever it does must not rely on an
		 * entity.
		 */
		public void setupBlockEntityAnim(FlagOfSakhaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class, so it reaches the enclosing model's root. It exists only to
		 * make the m_233385_ calls of HierarchicalModel available for a block entity in place of
		 * an entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that the entity-based hook does nothing. All animation for this model
			 * goes through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs m_233569_ on every part returned by m_171331_ of the shared root before any
			 * clip is applied, so each frame starts from the same base pose and not from the
			 * previous block's pose.
			 */
			public void setupBlockEntityAnim(FlagOfSakhaBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 3 drive the pole and still-flag clips (idle, idle_side, idle_top,
				// idle_still_1r2). Every clip plays at speed 1f from the same ageInTicks, and when
				// several states are active together their clips are all applied to the same parts
				// in this order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				// From here animationStateN plays idle(N-4), up to animationState25 with idle21.
				// Together with the procedure offsets in updateRenderState, this means
				// animationState17 is switched by FlagAnim14 but plays idle13.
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
