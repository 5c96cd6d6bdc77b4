/*
 * Draws the yellow racing flag block entity with a flag_pole model whose parts are posed by
 * twenty-six animation states stored on the block entity. Each frame m_6922_ first runs
 * updateRenderState, which asks one condition procedure per state whether that state should play
 * and passes the answer with the current tick to m_246184_. It then orients the pose stack by the
 * block's FACING value and has CustomHierarchicalModel reset its parts and apply every state's
 * animation before drawing with one fixed texture. The inner BlockEntityHierarchicalModel returns
 * the outer model's root part, so the poses it applies land on the same parts the outer model
 * draws. The renderer is linked to its block entity type through a client-only mod event
 * subscription.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.YellowRacingFlagBlock;
import net.mcreator.flagsthatrepresent.block.entity.YellowRacingFlagBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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

/**
 * Registers the class's static event handlers on the mod event bus, on the client only, so
 * registerBlockEntityRenderers runs when renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YellowRacingFlagRenderer implements BlockEntityRenderer<YellowRacingFlagBlockEntity> {
    /**
     * Built once per renderer and reused for every block entity it draws, so its part poses must
     * be set up again before each draw.
     */
    private final CustomHierarchicalModel model;
   /**
    * Single texture path shared by every flag drawn here; it feeds the render type chosen in
    * m_6922_.
    */
   private final ResourceLocation texture;


    /**
     * Package-private; reached through the YellowRacingFlagRenderer::new reference handed to the
     * registration event, which supplies the context used to fetch the Modelflag_pole layer.
     */
    YellowRacingFlagRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/yellow_caution_racing_flag.png");
  
    }
 
  /**
   * Refreshes all twenty-six animation states on the block entity before drawing. States 0 to 14
   * ask procedures given the level and the block's x, y and z, so their answers can differ per
   * block. States 15 to 25 ask procedures given only Minecraft.m_91087_().f_91074_, so they read
   * no block data and every block of this type gets the same answers from them at a given moment.
   * From state 17 on, the procedure number runs one ahead of the state number, because no
   * FlagAnim13 procedure is called.
   */
  private void updateRenderState(YellowRacingFlagBlockEntity blockEntity) {
    
	  // The long from m_46467_ is narrowed to int, keeping only its low 32 bits, and this same
	  // whole-tick value goes to every m_246184_ call; the fractional partial tick is only added
	  // later, in the time given to the model.
	  int tickCount= (int) blockEntity.m_58904_().m_46467_();
	  
	  
	  // Map BlockEntity animationState0
    blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState1
    blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState2
    blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState3
    blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState4
    blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState5
    blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState6
    blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState7
    blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState8
    blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState9
    blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState10
    blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState11
    blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState12
    blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState13
    blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState14
    blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),tickCount);
    
    // Map BlockEntity animationState15
    blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState16
    blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState17
    blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState18
    blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState19
    blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState20
    blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState21
    blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState22
    blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState23
    blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState24
    blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);

    // Map BlockEntity animationState25
    blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_),tickCount);
  }
    
    
  /**
   * Called for each block entity on each frame; the order is state update, pose setup, animation,
   * then drawing.
   */
  @Override
  public void m_6922_(YellowRacingFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) { 	
	  // Must come first, so the states read by setupBlockEntityAnim below hold this frame's
	  // procedure answers rather than the previous frame's.
	  updateRenderState(blockEntity);
	 	
	 
    // Paired with the m_85849_ call at the end of this method, so the transforms between them do
    // not leak into whatever the caller draws next.
    poseStack.m_85836_();
    // The -1, -1, 1 factors followed by the -0.5, -0.5, 0.5 offset place the model relative to the
    // pose the caller starts from; keep these two calls in this order, since swapping them changes
    // where the offset is applied.
    poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
    poseStack.m_85837_(-0.5, -0.5, 0.5);
    // The block state must carry YellowRacingFlagBlock.FACING for the lookup below.
    BlockState blockstate = blockEntity.m_58900_();
    Direction facing = blockstate.m_61143_(YellowRacingFlagBlock.FACING);
		// Only EAST, WEST and SOUTH get a turn about Axis.f_252436_; NORTH and any other value
		// match no case and keep the unturned pose, so the model's default orientation is the
		// NORTH one.
		switch (facing) {
		case EAST:
			
			// EAST passes 90 and WEST passes -90 to m_252977_, turns of opposite sense about the
			// same axis, each a quarter turn from the NORTH pose.
			poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			
			break;
		case WEST:
		
			poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			break;
		case SOUTH:
		
			// SOUTH passes 180, the half turn opposite the unturned NORTH pose.
			poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			
			break;
			}
	
	
    // Applied after the facing turn and the earlier calls, so this -1 step is taken in the
    // transformed frame, not along the world axis.
    poseStack.m_252880_(0.0F, -1.0F, 0.0F); 
    
    // The render type is looked up from this.texture on every call, and every part of the model is
    // drawn into this single vertex consumer.
    VertexConsumer vb = renderer.m_6299_(RenderType.m_110452_(this.texture));
    // Animation time is the level's m_46467_ value plus partialTick as a float; with a value of
    // 1000 and partialTick 0.25 the model is posed at 1000.25, while the states above were stamped
    // with 1000.
    model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
    // Draws with the light and overlay values the caller passed in and 1 for each of the four
    // trailing arguments.
    model.m_7695_(poseStack, vb, light, overlayLight, 1, 1, 1, 1);
    // Closes the level opened at the start; any early return added before this line would leave
    // the stack unbalanced for later renderers.
    poseStack.m_85849_(); 
  }

  /**
   * Links the YELLOW_RACING_FLAG block entity type to this renderer's constructor; get() is called
   * when the event fires, so that type must already be registered by then.
   */
  @SubscribeEvent
  public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.YELLOW_RACING_FLAG.get(), YellowRacingFlagRenderer::new);
  }
  
  
  /**
   * Adds block-entity animation to Modelflag_pole without an entity: it keeps the root part it was
   * built with and lends it to an inner HierarchicalModel that does the keyframe playback.
   */
  private static final class CustomHierarchicalModel extends Modelflag_pole {
    private final ModelPart root;
    /**
     * The root field is still null when this initializer runs; that causes no error because the
     * animator reads root only when m_142109_ is called, after the constructor has set it.
     */
    private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

    /**
     * Gives the same part to both the superclass and the root field, so the outer and inner models
     * work on one part tree.
     */
    public CustomHierarchicalModel(ModelPart root) {
      super(root);
      this.root = root;
    }

    /**
     * Keyframe poses are applied first; then the superclass m_6973_ runs with a null entity, zero
     * for the other inputs and the same ageInTicks, so anything it sets is applied on top of the
     * animator's poses.
     */
    public void setupBlockEntityAnim(YellowRacingFlagBlockEntity blockEntity, float ageInTicks) {
      this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
      super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
    }

    
    /**
     * Non-static so that it can return the enclosing model's root; it exists to reach
     * HierarchicalModel's animation helpers for a block entity.
     */
    private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
      @Override
      public ModelPart m_142109_() {
        return root;
      }

      /**
       * Left empty because this model is driven only through setupBlockEntityAnim, never through
       * the entity path.
       */
      @Override
      public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      }

      /**
       * Pairs each of the twenty-six states with one animation at speed 1f. State 3 takes its
       * animation from flag_pole_extraratiosAnimation and all others from flag_poleAnimation; from
       * state 4 on, state n uses idle(n-4), so state 4 uses idle0 and state 25 uses idle21.
       */
      public void setupBlockEntityAnim(YellowRacingFlagBlockEntity blockEntity, float ageInTicks) {
        // Applies m_233569_ to every part listed by m_171331_ before any m_233385_ call, so each
        // frame starts from the same part state whichever block was last drawn with this shared
        // model.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // Animate AnimationState0
        this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
        
        // Animate AnimationState1
        this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
        
        // Animate AnimationState2
        this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
        
        // Animate AnimationState3
        this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1f);
        
        // Animate AnimationState4
        this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
        
        // Animate AnimationState5
        this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
        
        // Animate AnimationState6
        this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
        
        // Animate AnimationState7
        this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
        
        // Animate AnimationState8
        this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
        
        // Animate AnimationState9
        this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
        
        // Animate AnimationState10
        this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
        
        // Animate AnimationState11
        this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
        
        // Animate AnimationState12
        this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
        
        // Animate AnimationState13
        this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
        
        // Animate AnimationState14
        this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
        
        // Animate AnimationState15
        this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
        
        // Animate AnimationState16
        this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
        
        // Animate AnimationState17
        this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
        
        // Animate AnimationState18
        this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
        
        // Animate AnimationState19
        this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
        
        // Animate AnimationState20
        this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
        
        // Animate AnimationState21
        this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
        
        // Animate AnimationState22
        this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
        
        // Animate AnimationState23
        this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
        
        // Animate AnimationState24
        this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
        
        // Animate AnimationState25
        this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
      }
    }
  }
}
