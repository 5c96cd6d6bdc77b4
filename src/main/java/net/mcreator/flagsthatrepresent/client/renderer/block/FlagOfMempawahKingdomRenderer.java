/*
 * Renders a flag-on-pole block entity on the client, with its model posed by keyframe animations
 * chosen anew each frame. The static subscriber registers the renderer on the mod event bus, and
 * each renderer instance bakes one model and holds one texture. For each frame the render method
 * evaluates 26 condition procedures into the block entity's animation state fields, moves the pose
 * stack to the block's centre and facing, and then renders. The nested model shares one root part
 * with an inner animator, which applies the keyframes to that root before the model is drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMempawahKingdomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMempawahKingdomBlockEntity;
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
public class FlagOfMempawahKingdomRenderer implements BlockEntityRenderer<FlagOfMempawahKingdomBlockEntity> {
	/**
	 * Pole geometry plus the keyframe animator. It is built once per renderer and shared by every
	 * block entity of this type, so each frame's pose must be fully reset and set again.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture is used for every facing and every animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Called through the method reference in the registration below, with one call per renderer
	 * instance. The part baked from Modelflag_pole.LAYER_LOCATION becomes the shared root.
	 */
	FlagOfMempawahKingdomRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mempawah_kingdom.png");
	}
	/**
	 * Feeds each animationStateN field on the block entity a boolean from its paired procedure,
	 * together with the tick count. The pairing is by field index, not by the number in the
	 * procedure's name: FlagAnim13 is absent, so animationState17 is driven by FlagAnim14.
	 */
	private void updateRenderState(FlagOfMempawahKingdomBlockEntity blockEntity) {
		// The level's long game time is cast to int, which keeps only the low 32 bits. Past about
		// 2.1 billion ticks the value wraps negative.
		int tickCount = (int)blockEntity.m_58904_().m_46467_();
			// The first fifteen conditions (states 0 to 14) take the level and the block's x, y
			// and z. The results can therefore differ from one flag to the next.
			blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
			// The last eleven conditions (states 15 to 25) take only the f_91074_ field of
			// Minecraft.m_91087_(). They do not depend on the block's level or position.
			blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
			blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Runs for each visible block entity every frame. Conditions are evaluated first so that the
	 * animator below sees this frame's started or stopped states.
	 */
	@Override
	public void m_6922_(FlagOfMempawahKingdomBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Update the animation state
		this.updateRenderState(blockEntity);
	
	   // Paired with m_85849_ at the end. Without the pop, the flip, rotation and offsets would
	   // carry into everything rendered after this block.
	   poseStack.m_85836_();
	
	   
	   // Mirrors X and Y, leaving Z unchanged, so the model's Y-down coordinates come out upright.
	   // Later offsets are given in this mirrored space.
	   poseStack.m_85841_(-1f, -1f, 1f);
	 
	   // Translate to the center of the block
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
	
	   
	   // The block state must carry FlagOfMempawahKingdomBlock.FACING for the lookup below.
	   BlockState blockState = blockEntity.m_58900_();
	   // Worked example of the earlier offset: because of the mirror, translating by (-0.5, -0.5,
	   // 0.5) moves the origin by (+0.5, +0.5, +0.5) in block space, which is the block's centre.
	   Direction direction = blockState.m_61143_(FlagOfMempawahKingdomBlock.FACING);
	
	   // Rotate based on the block direction
	   switch (direction) {
	       // NORTH is the model's native orientation, so it needs no rotation.
	       case NORTH:
	    	   break;
	       case EAST:
	           // Rotations are in degrees about the axis constant Axis.f_252436_ and turn around
	           // the block centre set above.
	           poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
	           break;
	       case SOUTH:
	           poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
	           break;
	       case WEST:
	           poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
	           break;
	       // Any other facing value, such as UP or DOWN, renders unrotated, like NORTH.
	       default:
	    	   break;
	   }
	 
		// In the mirrored Y, -1 raises the origin by one block. Worked example: the centre at y
		// 0.5 ends at y 1.5 above the block's base. This matches a model whose pivot sits 1.5
		// blocks above its feet.
		poseStack.m_252880_(0.0F, -1F, 0.0F);
	 
	
		// Get the vertex consumer for the model texture
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));
	
		// Set up the animations and render the model
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with the current pose, light and overlay. The four 1 arguments leave colour and
		// alpha at full.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
	
		// Restores the stack to its state before this method's push.
		poseStack.m_85849_();
	}

	/**
	 * Client-only mod bus hook. Forge calls it while renderers are being registered, binding this
	 * renderer to the FLAG_OF_MEMPAWAH_KINGDOM block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
	  event.registerBlockEntityRenderer(
	          FlagsThatRepresentModBlockEntities.FLAG_OF_MEMPAWAH_KINGDOM.get(),
	          FlagOfMempawahKingdomRenderer::new
	  );
	}

	// Custom HierarchicalModel
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same root given to the superclass. The inner animator returns it as its own root, so
		 * keyframes applied there move the parts this model draws.
		 */
		private final ModelPart root;
		/**
		 * A non-static inner instance, created per model, so it can reach the root field.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the keyframes are applied first. The inherited m_6973_ is then called
		 * with a null entity and only ageInTicks set, so anything it does acts on the
		 * already-animated parts.
		 */
		public void setupBlockEntityAnim(FlagOfMempawahKingdomBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Extends HierarchicalModel only to use its keyframe helpers. The entity type parameter is
		 * never supplied, since block entities are passed in directly.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because there is no entity to pose from. All posing goes through
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
			}

			/**
			 * Receives the game time plus partialTick as a float age, so animations advance
			 * smoothly between ticks.
			 */
			public void setupBlockEntityAnim(FlagOfMempawahKingdomBlockEntity blockEntity, float ageInTicks) {
				// Resets every part under the shared root before any keyframe is applied. Without
				// the reset, offsets from the previous frame and from other flags sharing this
				// model would carry over.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its definition at speed 1 using its state from the block
				// entity. All 26 run every frame, more than one may be active at once, and they
				// are applied in this order.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// State 3, driven by FlagStill1R2, plays idle_still_11r6. The other states map to
				// idle0 to idle21 by field index.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_11r6, ageInTicks, 1f);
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
				// Names shift here as well: animationState15, which is driven by FlagAnim11, plays
				// idle11. From state 17 onward the idle number is one below the procedure number.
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
