/*
 * Draws one kind of flag-pole block entity on the client, using the flag_pole model and a single
 * flag texture. A mod-bus event hands the constructor to the game, which builds the model once per
 * renderer. On each draw call, m_6922_ first sets 26 animation states stored on the block entity
 * from condition procedures. It then builds the pose from the block's FACING value. After that, an
 * inner HierarchicalModel applies the matching flag_poleAnimation clips to a ModelPart root it
 * shares with the rendered model. The states are written and read in the same call, so the clips
 * follow the conditions of the current frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLesserPolandVoivodeshipBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLesserPolandVoivodeshipBlockEntity;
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
 * Subscribed on the mod event bus for the client distribution, so registerBlockEntityRenderers is
 * called only on that side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLesserPolandVoivodeshipRenderer implements BlockEntityRenderer<FlagOfLesserPolandVoivodeshipBlockEntity> {

	/**
	 * Built once in the constructor and reused for every block entity this renderer draws, so its
	 * parts carry whatever pose the last setup call left on them.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Bound into a render type on each call to m_6922_; the path is fixed, so every block of this
	 * type shows the same image.
	 */
	private final ResourceLocation texture;
	
	/**
	 * Invoked through the method reference in registerBlockEntityRenderers; package-private access
	 * is enough because that reference sits in the same class.
	 */
	FlagOfLesserPolandVoivodeshipRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart that context.m_173582_ returns for Modelflag_pole.LAYER_LOCATION becomes
		// the root shared by the rendered model and its inner animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		
		// Define the texture
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_lesser_poland_voivodeship.png");
	}
	
	/**
	 * Sets each of the block entity's 26 animation states from a condition, passing the whole
	 * game-time tick to m_246184_. States 0 to 14 are judged from the level and the block's x, y
	 * and z. States 15 to 25 are judged from a value read off the client instance instead of the
	 * block's position.
	 */
	private void updateRenderState(FlagOfLesserPolandVoivodeshipBlockEntity blockEntity) 
	{
		// The long game time is cast to int, which keeps only its low 32 bits; the float time used
		// for playback in m_6922_ is computed separately and is not narrowed.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		
		// The first four states pair with the idle, idle_side, idle_top and idle_still_3r5 clips
		// in the animator, in that order.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// From here through state 14 the condition number lags the state index by four:
		// animationState4 takes FlagAnim0 and animationState14 takes FlagAnim10.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tick);
		// From here on the argument is Minecraft.m_91087_().f_91074_ rather than a level and
		// position, read again for each state.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// No FlagAnim13 condition is used, so from this state on the condition number is one above
		// the clip number the animator plays. For example, animationState17 is set by FlagAnim14
		// and plays idle13, and animationState25 is set by FlagAnim22 and plays idle21.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}
	
	/**
	 * Called per block entity per draw with the pose stack, buffers and light values the caller
	 * supplies. The states must be updated before setupBlockEntityAnim reads them. All pose
	 * changes sit between m_85836_ and m_85849_, so they stay within this call.
	 */
	@Override
	public void m_6922_(FlagOfLesserPolandVoivodeshipBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) 
	{
		updateRenderState(blockEntity);
		
		poseStack.m_85836_();
		
		// Scale, then translate: a model point (x, y, z) lands at (0.5 - x, 0.5 - y, z + 0.5) in
		// block space. The model origin therefore ends up at the block centre (0.5, 0.5, 0.5),
		// with its first two axes flipped.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
			
		BlockState blockState = blockEntity.m_58900_();
		// The facing is read from the live block state on every draw, so turning the block shows
		// on the next frame without any change to the block entity.
		Direction facing = blockState.m_61143_(FlagOfLesserPolandVoivodeshipBlock.FACING);
			
		// Only WEST, EAST and SOUTH rotate, by -90, 90 and 180 degrees about Axis.f_252436_. NORTH
		// and any other value fall through with no rotation, so NORTH keeps the model's unrotated
		// orientation.
		switch (facing) 
		{
			case WEST: poseStack.m_252781_(Axis.f_252436_.m_252977_(-90)); break;
			case EAST: poseStack.m_252781_(Axis.f_252436_.m_252977_(90)); break;
			case SOUTH: poseStack.m_252781_(Axis.f_252436_.m_252977_(180)); break;
		}
		
		// This shift comes after the flip and rotation, so its one-block offset is expressed in
		// the flipped and rotated frame, not in block coordinates.
		poseStack.m_252880_(0.0f, -1f, 0.0f);
		
		// One vertex consumer, from a render type built around texture, serves the whole model
		// draw.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		
		/*
		 * Set up the animations using the age in ticks
		 * and render the model with the new transformations
		 */
		float ticks = blockEntity.m_58904_().m_46467_() + partialTick;
		// Uses game time plus partialTick, so playback moves between whole ticks; for example,
		// game time 200 with partialTick 0.25 gives 200.25.
		model.setupBlockEntityAnim(blockEntity, ticks);
		// light and overlayLight are passed through exactly as this method received them.
		model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		
		poseStack.m_85849_();
	}
	
	/**
	 * Runs when the game fires the renderer registration event. It ties the
	 * FLAG_OF_LESSER_POLAND_VOIVODESHIP block entity type to the constructor, which is then called
	 * with a context to build the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) 
	{
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LESSER_POLAND_VOIVODESHIP.get(), FlagOfLesserPolandVoivodeshipRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so its own setup and drawing stay in use, while an inner animator
	 * plays the block entity's clips on the same root parts before that setup runs.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole 
	{
		private final ModelPart root;
		/**
		 * A non-static inner instance that reads root from this enclosing model. It is created
		 * during field initialisation, before the constructor assigns root; that order works
		 * because root is only read later, through m_142109_.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
		
		public CustomHierarchicalModel(ModelPart root) 
		{
			super(root);
			this.root = root;
		}
		
		/**
		 * Plays the block entity clips first, then calls the parent's m_6973_ with a null entity,
		 * zero limb and head values, and only ageInTicks. Whatever that parent setup does to the
		 * parts therefore comes after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfLesserPolandVoivodeshipBlockEntity blockEntity, float ageInTicks) 
		{
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}
		
	    /*
	     * Custom model to override custom animation
	     * which can access the block entity fields
	     */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> 
		{
			/**
			 * Gives HierarchicalModel the shared root, so clips played here change the same parts
			 * that Modelflag_pole draws.
			 */
			@Override
			public ModelPart m_142109_() {return root;}
			
			/**
			 * Left empty, so this helper never poses parts by itself; it is used only for clip
			 * playback through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
			
			/**
			 * Plays the 26 clips in index order, each with its own state from the block entity,
			 * the same ageInTicks and a speed of 1.0f. Where two running clips touch the same
			 * part, the later call acts after the earlier one.
			 */
			public void setupBlockEntityAnim(FlagOfLesserPolandVoivodeshipBlockEntity blockEntity, float ageInTicks) 
			{
				// Runs m_233569_ on every part that m_171331_ yields from the root before any clip
				// is played, so every clip call that follows starts from the parts as this step
				// leaves them.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);
			
			    // State and clip indices match for the first four lines; the fourth,
			    // idle_still_3r5, is driven by the FlagStill1R2 condition set in
			    // updateRenderState.
			    this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
			    this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
			    this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
			    this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
			    // From this line on the clip number is four below the state index; for example,
			    // animationState9 plays idle5.
			    this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
