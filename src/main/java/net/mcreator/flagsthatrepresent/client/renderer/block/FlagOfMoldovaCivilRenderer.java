/*
 * Draws the Moldova civil flag block entity as an animated flag-pole model on the client. Each
 * frame, the render method first sets the twenty-six animation states stored on the block entity
 * from playback-condition procedures. It then places and rotates the pose stack by the block's
 * FACING, has the nested model apply one animation clip per state, and draws the model with the
 * flag texture. The nested helper shares the Modelflag_pole root part, so the clips move the same
 * parts that are drawn. A static subscriber on the client mod bus registers this renderer for the
 * block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMoldovaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMoldovaCivilBlockEntity;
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

/**
 * Listens on the MOD event bus and only on the client distribution, so the registration method
 * below is never run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMoldovaCivilRenderer implements BlockEntityRenderer<FlagOfMoldovaCivilBlockEntity> {
    /**
     * A single texture for every instance, since one renderer object serves all Moldova civil flag
     * block entities.
     */
    private final ResourceLocation texture;
    /**
     * Built once in the constructor and reused for every block entity drawn, so its parts are
     * re-posed from each block entity's own states on every frame.
     */
    private final CustomHierarchicalModel model;

    /**
     * Package-private; it is reached through the method reference passed at registration, which
     * the game calls with the provider context.
     */
    FlagOfMoldovaCivilRenderer(BlockEntityRendererProvider.Context context) {
        // The baked part tree for the Modelflag_pole layer becomes both the drawn model and the
        // root that the animation helper poses.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_moldova_civil.png");
    }
   /**
    * Sets each of the block entity's animation states from its matching condition procedure, in
    * one fixed pairing. This must run before the model reads the states in setupBlockEntityAnim,
    * which is why the render method calls it first.
    */
   private void updateRenderState(FlagOfMoldovaCivilBlockEntity tile) {
        // The (int) cast keeps only the low 32 bits of the long value, so this tick value wraps
        // once that value no longer fits in an int.
        int currentTick = (int) tile.m_58904_().m_46467_();
        

        // States 0 through 14 are decided from the block entity's level and its block x, y and z
        // coordinates, so two flags at different positions can show different clips.
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(),
			  tile.m_58899_().m_123341_(),
			  tile.m_58899_().m_123342_(),
			  tile.m_58899_().m_123343_()), currentTick);
        // States 15 through 25 are passed only Minecraft.m_91087_().f_91074_, so they ignore the
        // block's position and get the same input for every flag drawn in a frame.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
    }
    /**
     * Called per block entity per frame with the partial tick. It updates the states, builds a
     * transform local to the block, poses the model and draws it.
     */
    @Override
    public void m_6922_(FlagOfMoldovaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        
        updateRenderState(blockEntity);
        
		// Paired with m_85849_ at the end of the method, so the scale, offsets and rotation below
		// stay local to this block entity's draw.
		poseStack.m_85836_();
		// Flipping X and Y makes every later offset on those axes work in the reverse direction in
		// block space.
		poseStack.m_85841_(-1, -1, 1);
		// Because of the flip, this offset lands at x 0.5, y 0.5, z 0.5 in block space (-1 times
		// -0.5 is 0.5), the block's centre, so the rotation below turns the model about the middle
		// of the block.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfMoldovaCivilBlock.FACING);
		// EAST, WEST and SOUTH turn the model about the Y axis by 90, -90 and 180 degrees. NORTH
		// and any other value fall to the empty default and keep the model unrotated.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
		}
		// In the flipped space, -1 on Y is +1 in block space. The model's origin therefore sits at
		// y 1.5, one block above the centre set earlier.
		poseStack.m_252880_(0,-1,0);
		// The vertex consumer is fetched for a render type keyed to this renderer's flag texture,
		// so every part of the model is drawn with that one image.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The clip time is game time plus the fraction of the tick, so clips move smoothly between
		// ticks rather than stepping once per tick.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four trailing 1s leave the texture's colour and alpha unscaled.
		model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
    }
    /**
     * Adds a per-block-entity animation step to Modelflag_pole by keeping the root part and
     * handing it to an inner HierarchicalModel, which supplies the clip logic.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * An inner, non-static class instance, so it can reach this model's root part.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }
        /**
         * Applies the clips first and then runs Modelflag_pole's own m_6973_. That method
         * therefore sees parts already posed by the clips, and it receives null for the entity, so
         * it cannot depend on one.
         */
        public void setupBlockEntityAnim(FlagOfMoldovaCivilBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null,0,0, ageInTicks, 0,0);
        }
        /**
         * Exists only so that HierarchicalModel's clip logic works on the outer model's parts. It
         * is never drawn itself.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }
            @Override
            public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {}

            public void setupBlockEntityAnim(FlagOfMoldovaCivilBlockEntity blockEntity, float ageInTicks) {
                // Every part under the shared root is passed to m_233569_ before any clip, so each
                // frame starts from the same base pose instead of building on the previous
                // frame's.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                
                
                // One clip per state, all at speed 1.0, applied in index order over the same
                // parts. States 0 to 3 drive the pole and still-flag clips, and states 4 through
                // 25 drive idle0 through idle21, so state N plays idle(N - 4).
                this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0f);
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
    
    /**
     * Links the renderer constructor to the FLAG_OF_MOLDOVA_CIVIL block entity type when the
     * client registers renderers. The type is fetched through get() here, which only works once
     * that registration entry exists.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MOLDOVA_CIVIL.get(), FlagOfMoldovaCivilRenderer::new);
    }
}
