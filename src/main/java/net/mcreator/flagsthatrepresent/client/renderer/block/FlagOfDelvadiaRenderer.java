/*
 * Draws the Delvadia flag block entity on the client as an animated flag-pole model with one fixed
 * texture. Each frame the render method first starts or stops 26 animation states stored on the
 * block entity, using condition procedures. It then moves and turns the pose so the model sits in
 * the block and faces the block's FACING direction. Next it resets the model's parts and replays
 * the keyframe clip of every started state, then draws the model. The keyframe animator and the
 * drawn model share one part tree, so the poses the animator writes are the ones that get
 * rendered.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfDelvadiaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfDelvadiaBlockEntity;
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
public class FlagOfDelvadiaRenderer implements BlockEntityRenderer<FlagOfDelvadiaBlockEntity> {
	/**
	 * Wrapper around the baked flag-pole layer; it keeps the part tree so the inner animator can
	 * reach it.
	 */
	private final FlagOfDelvadiaRenderer.CustomHierarchicalModel model;
	/**
	 * The same texture is used for every instance, so all Delvadia flags look alike apart from
	 * their animation pose.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; Forge reaches it through the constructor reference passed at registration,
	 * once per renderer context.
	 */
	FlagOfDelvadiaRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the layer registered under Modelflag_pole.LAYER_LOCATION into a ModelPart tree;
		// the layer must already be registered by the time renderers are created.
		this.model = new FlagOfDelvadiaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_delvadia.png");
	}

	/**
	 * Turns each condition procedure's result into a start or stop of one AnimationState on the
	 * block entity. A state that is already running keeps its original start tick, so its clip is
	 * not restarted every frame while the condition stays true.
	 */
	private void updateRenderState(FlagOfDelvadiaBlockEntity blockEntity) {
		// Game time is cut down to an int because AnimationState takes an int start tick; this
		// becomes the start time of any state that switches on this frame.
		int currentTick = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 are decided from the level and this block's x, y, z, so each flag block
		// can pick its own clip.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		// States 15 to 25 are decided only from the local client player, so every Delvadia flag
		// the player can see gets the same on or off result for these.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
	}

	/**
	 * Called every frame for each visible block entity, with partialTick giving the fraction of
	 * the way to the next game tick.
	 */
	@Override
	public void m_6922_(FlagOfDelvadiaBlockEntity blockEntity, float partialTick, PoseStack poseMatrix, MultiBufferSource bufferSource, int light, int overlayLight) {
		// Inizializza il render state per l'animazione
		updateRenderState(blockEntity);
		// Matrice
		poseMatrix.m_85836_();
		// Scala e offset
		poseMatrix.m_85841_(-1f, -1f, 1f);
		// The scale of -1 on x and y flips the model into a y-down frame, so this translation
		// works out to +0.5 on each world axis. For a model point at the origin, after the later
		// shift of -1, the world offset is (0.5, 1.5, 0.5): block center horizontally, 1.5 blocks
		// up.
		poseMatrix.m_85837_(-0.5, -0.5, 0.5);
		// Ruotiamo il modello in base alla direzione salvata
		BlockState state = blockEntity.m_58900_();
		// Reads the facing stored in the block state; the block must define FACING or this lookup
		// fails.
		Direction facing = state.m_61143_(FlagOfDelvadiaBlock.FACING);
		// Only SOUTH, EAST and WEST add a turn about the vertical axis through the block center;
		// any other value, NORTH included, leaves the model as authored.
		switch (facing) {
			case SOUTH -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(180));
			case EAST  -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST  -> poseMatrix.m_252781_(Axis.f_252436_.m_252977_(-90));
			// NORTH rimane di default
		}
		// In the flipped frame this moves the model up one block. A model point 24 pixels (1.5
		// units) down from the origin ends at 0.5 + 1 - 1.5 = 0, the block's bottom face, so the
		// pole stands on the floor of its block.
		poseMatrix.m_252880_(0.0F, -1, 0.0F);
		// Gets the vertex buffer for a render type built from this texture; everything drawn below
		// uses it.
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Set up and animate the model
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Render the model
		model.m_7695_(poseMatrix, buffer, light, overlayLight, 1, 1, 1, 1);
		// Restore the matrix
		poseMatrix.m_85849_();
	}

	/**
	 * Runs on the mod event bus, on the client side only, when Forge asks for block entity
	 * renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Ties the FLAG_OF_DELVADIA block entity type to this renderer; Forge calls the
		// constructor with a context when it builds renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DELVADIA.get(), FlagOfDelvadiaRenderer::new);
	}

	/**
	 * Adds keyframe animation to Modelflag_pole by pairing it with a HierarchicalModel that works
	 * on the same root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Helper animator; HierarchicalModel supplies the keyframe playing that is used on the
		 * shared root.
		 */
		private final FlagOfDelvadiaRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Plays the keyframe clips first, then calls the parent setupAnim with no entity and only
		 * ageInTicks set. Any part changes that call makes are applied on top of the animated
		 * pose.
		 */
		public void setupBlockEntityAnim(FlagOfDelvadiaBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Inner class, so it can return the outer model's root and change exactly the parts the
		 * outer model draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returning the shared root is what makes animate() move the rendered parts rather
				// than a separate copy.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because HierarchicalModel requires it; the animation is driven through
			 * setupBlockEntityAnim instead, with block entity states in place of an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfDelvadiaBlockEntity blockEntity, float ageInTicks) {
				// Every part is put back to its default pose first, because keyframe animation
				// adds offsets to the current pose. Without this, offsets from earlier frames and
				// from states that have since stopped would build up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// animate only changes parts while the given state is started; it uses the time
				// since that state's start tick at speed 1, so stopped states have no effect here.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
				// The clips play in a fixed order on the same parts, so where two started clips
				// touch the same part, their offsets are added together.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
