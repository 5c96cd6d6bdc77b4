/*
 * Draws the Djibouti flag block entity on the client as an animated flag-pole model, turned to
 * match the block's FACING property. Each frame the render method first sets all 26 animation
 * states held on the block entity from playback-condition procedures. It then hands the block
 * entity and a fractional time to the model, which samples every state against its
 * flag_poleAnimation definition before the model is drawn with one fixed texture. The states are
 * shared between the update step and the sampling step, so the update must come first. A static
 * event handler registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDjiboutiBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDjiboutiBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed to the mod event bus for the client dist only, so registerBlockEntityRenderers below
 * is found through this annotation rather than registered by hand.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfDjiboutiRenderer implements BlockEntityRenderer<FlagOfDjiboutiBlockEntity> {

	/**
	 * Shared by every block entity this renderer draws, so it holds no per-block state; its parts
	 * are posed again from each block entity's animation states on every draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture for all instances, given in namespace:path form.
	 */
	private final ResourceLocation texture;
	/**
	 * Package-private; it is reached through the FlagOfDjiboutiRenderer::new reference in
	 * registerBlockEntityRenderers, which matches the provider's one-argument context signature.
	 */
	FlagOfDjiboutiRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_djibouti.png");
	}

/**
 * Sets each of the block entity's 26 animation states from its own condition procedure, all with
 * the same whole-number tick value. States 0 to 14 pass their procedures values read from this
 * block entity (m_58904_() and three components of m_58899_()), so their results can differ from
 * block to block.
 */
private void updateRenderState(FlagOfDjiboutiBlockEntity entity) {
	// Read from the same m_58904_().m_46467_() value that the render method later adds
	// partialTicks to, but narrowed to int here, so the state calls get a whole number while the
	// model samples with the fractional value.
	int tickCount = (int)entity.m_58904_().m_46467_();
	entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), 
	entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
	entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(),
	entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
	entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), 
	entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
	entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), 
	entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tickCount);
	entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(),
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()),
	tickCount);
	entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), 
	entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), 
	tickCount);
	// From here on each procedure is passed only one field of the Minecraft client instance and
	// nothing from this block entity. Procedure numbers skip 13: state 15 uses FlagAnim11, state
	// 16 FlagAnim12, state 17 FlagAnim14, and so on up to state 25 with FlagAnim22.
	entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),
	tickCount);
	entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), 
	tickCount);
	}

	/**
	 * Runs once per block entity per draw. The states are refreshed before the model samples them,
	 * and every pose change sits between m_85836_ and m_85849_, which are called as a pair.
	 */
	@Override
	public void m_6922_(FlagOfDjiboutiBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, 
		int packedLight, int packedOverlay) {
		updateRenderState(tile);
		poseStack.m_85836_();
		// These two steps come before the facing turn and the (0, -1, 0) step comes after it, so
		// reordering them changes where the model lands relative to the block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5F, -0.5F, 0.5F);
		final var blockState = tile.m_58900_();
		final var direction = blockState.m_61143_(FlagOfDjiboutiBlock.FACING);
		// Chooses one angle per facing, all about the same Axis constant: NORTH gets none, SOUTH
		// 180, WEST -90, EAST 90. Any facing value not listed passes through the arrow switch with
		// no turn and no error.
		switch(direction) {
			case NORTH -> {
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			}
		}
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Fetched from the supplied buffer source on each call for the fixed texture rather than
		// kept between calls.
		final var vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTicks to the value updateRenderState narrowed, so animation is sampled
		// between ticks: with a time of 1200 and partialTicks 0.25 the model is posed at 1200.25,
		// while the states were set with 1200.
		this.model.setupBlockEntityAnim(tile, (tile.m_58904_().m_46467_() + partialTicks));
		// The four trailing 1F arguments are the same for every block drawn.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1F, 1F, 1F, 1F);
		poseStack.m_85849_();
	}

	/**
	 * Pairs the flag-pole model with an inner HierarchicalModel that reports the same root
	 * ModelPart, so animations applied by the inner object move the very parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Non-static inner instance, so it can read this model's root. It is created as a field
		 * initialiser, before the constructor body assigns root, which works because root is only
		 * read later, when animating.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the inner animator first, then the parent's own m_6973_ with ageInTicks, so
		 * anything the parent sets is applied on top of the animation poses. The entity argument
		 * here is null, so this works only while the parent method does not use its entity.
		 */
		public void setupBlockEntityAnim(FlagOfDjiboutiBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}
		
		/**
		 * Used only to reach HierarchicalModel's animation calls against a root that belongs to
		 * the outer model; the Entity type parameter is never given a real entity in this file.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> { 
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Empty, so this path changes nothing; all posing for this class goes through
			 * setupBlockEntityAnim below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				
			}

			public void setupBlockEntityAnim(FlagOfDjiboutiBlockEntity blockEntity, float ageInTicks) {
				// Calls m_233569_ on every part from m_171331_() of the shared root before any of
				// the animation calls, so this per-part step is done first on each draw; moving it
				// after them would act on parts that were just animated.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one flag_poleAnimation definition at the same
				// time with a factor of 1.0F. The numbering is offset: state 4 drives idle0, state
				// 14 idle10 and state 25 idle21, and it drifts again against the procedures, e.g.
				// state 17 is set by FlagAnim14 but drives idle13.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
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

	/**
	 * Static and annotated, so the class-level subscription picks it up. It binds the
	 * FLAG_OF_DJIBOUTI block entity type, read through get(), to this renderer's constructor, so
	 * that registry entry must already be filled when the event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DJIBOUTI.get(), FlagOfDjiboutiRenderer::new);
	}
}
