/*
 * Draws the Sardinia flag block entity on the client as an animated flag-pole model. Each frame
 * the render method first sets the block entity's twenty-six animation states from condition
 * procedures, then places the model in the block and turns it to the block's facing. It then poses
 * the model by playing every running animation against the game clock. States 0 to 14 are decided
 * from the world at the block's position, and states 15 to 25 from the local player. The nested
 * animator shares the model's root part, so its keyframes move the same parts that are drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSardiniaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSardiniaBlockEntity;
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
 * Subscribed on the mod event bus and only on the client distribution, so the static registration
 * method below runs while the mod loads, not once per frame.
 */
@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfSardiniaRenderer implements BlockEntityRenderer<FlagOfSardiniaBlockEntity> {
    // Flag-pole model wrapper that both holds the geometry and applies the block entity's
    // animations before drawing.
    private final CustomHierarchicalModel model;
    // One texture for every flag of this type; the animations only move parts and never change the
    // texture.
    private final ResourceLocation texture;

    // Package-private; it is reached through the constructor reference passed at registration, and
    // bakes the flag-pole layer once for each renderer instance.
    FlagOfSardiniaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sardinia.png");
    }

    // Syncs each animation state with its condition: while the condition is true the state keeps
    // running, or starts at the current tick; when it is false the state stops. That tick is the
    // level's game time cut down to an int. This must run before the model is animated in the same
    // frame.
    private void updateRenderState(FlagOfSardiniaBlockEntity tile) {
        int age = (int)(tile.m_58904_().m_46467_());
        tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
        // From here on each condition reads only the client's local player, not the block, so two
        // players looking at the same flag can see different animations.
        tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
    }

    @Override
    public void m_6922_(FlagOfSardiniaBlockEntity tile, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        // Called first so that states started or stopped this frame are already seen by the
        // animation step below.
        updateRenderState(tile);
        // Pushes the pose so the transforms below apply only to this flag; the pop at the end
        // undoes them.
        ms.m_85836_();
        // Flips X and Y, so model coordinates whose Y axis points down come out upright.
        ms.m_85841_(-1.0F, -1.0F, 1.0F);
        // In the flipped space this moves the origin to the block's centre: (-0.5, -0.5, 0.5)
        // scaled by (-1, -1, 1) gives (+0.5, +0.5, +0.5) in block space.
        ms.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = tile.m_58900_();
        Direction direction = blockState.m_61143_(FlagOfSardiniaBlock.FACING);
        // Turns the model about the vertical axis to match the block's facing. Any facing without
        // a case, such as NORTH, keeps the model's own orientation.
        switch (direction) {
            case EAST:
                ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
            case SOUTH:
                ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        // Because Y is flipped, -1 here moves the origin one block up, to 1.5 blocks above the
        // block's bottom. A model point 1.5 blocks below its origin along model Y therefore lands
        // on the block's floor.
        ms.m_252880_(0.0F, -1.0F, 0.0F);

        // Vertex buffer for this texture's render type; every vertex drawn below uses the light
        // and overlay values passed in.
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Poses the parts for this exact frame time. The float time includes partialTicks, unlike
        // the whole-tick start time set in updateRenderState.
        this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
        // All four colour factors are 1, so the texture is drawn untinted and fully opaque.
        this.model.m_7695_(ms, builder, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Restores the pose pushed above, so later renderers see the caller's transforms
        // unchanged.
        ms.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SARDINIA.get(), FlagOfSardiniaRenderer::new);
    }

    // Flag-pole model that also owns an animator bound to the same root part, so animating and
    // drawing act on one set of parts.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Built while the fields are initialised, before the constructor sets root. This is fine
         * because the animator reads root only when its methods run, and those calls come after
         * construction.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Applies the keyframe animations first. It then calls the parent model's setupAnim with a
         * null entity and zero limb and head values, passing only the age, since a block has no
         * entity to supply.
         */
        public void setupBlockEntityAnim(FlagOfSardiniaBlockEntity blockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        // Drives the keyframe animations on the shared model root from the block entity's animation states
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the enclosing model's root, so the inherited animation helpers act on the
             * parts that are rendered.
             */
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because the animations are driven from setupBlockEntityAnim with the
             * block entity's states rather than from an entity.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // No-op
            }

            /**
             * Resets the pose, then plays each of the 26 definitions at speed 1 against its
             * matching state, in index order. When several running animations touch the same part,
             * all of them are applied together.
             */
            public void setupBlockEntityAnim(FlagOfSardiniaBlockEntity tile, float ageInTicks) {
                
                // Restores every part to its default pose first. The keyframes are added onto the
                // parts' current pose, so without this reset last frame's offsets would pile up
                // from frame to frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // Each call has no effect while its state is stopped; otherwise it samples the
                // definition at the time elapsed since that state started.
                this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // States 15 to 25, set from the player-based conditions, drive idle11 through
                // idle21.
                this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
                
            }
        }
    }
}
