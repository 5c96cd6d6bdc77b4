/*
 * Draws the Juan Fernandez Islands flag block entity on the client as a flag-pole model with
 * keyframe animations. On every frame, rendering first refreshes the block entity's twenty-six
 * animation states from condition procedures: fifteen are checked at the block's position and
 * eleven against the client player. It then places the pose stack according to the block's facing
 * and poses the model. CustomHierarchicalModel does the posing through an inner animator that
 * shares its root part. The animator resets every part and layers each started state's keyframe
 * animation before the flag-pole model's own setup runs.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfJuanFernandezIslandsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfJuanFernandezIslandsBlockEntity;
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
 * The annotation subscribes the static methods to the mod event bus on the client only, so
 * renderer registration never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfJuanFernandezIslandsRenderer implements BlockEntityRenderer<FlagOfJuanFernandezIslandsBlockEntity> {

    /**
     * Built once per renderer from the baked flag-pole layer and reused for every block entity
     * this renderer draws, so its part poses are rewritten on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * The same flag texture is used for every instance, whatever animation is playing.
     */
    private final ResourceLocation texture;


    /**
     * Package-private, because it is only reached through the method reference passed at
     * registration.
     */
    FlagOfJuanFernandezIslandsRenderer(BlockEntityRendererProvider.Context context)
    {
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_juan_fernandez_islands.png");
    }


    /**
     * Pushes the current playback conditions into the block entity's AnimationState fields. Each
     * animateWhen call starts its state at the given tick only when the condition turns true, and
     * stops it when the condition is false. An already running animation therefore keeps its
     * original start time and is not restarted every frame.
     */
    private void updateRenderState(FlagOfJuanFernandezIslandsBlockEntity entity)
    {
        // Whole game ticks serve as the start stamp for any state that begins playing this frame.
        // The fractional part of the tick is added later, when the model is animated.
        var ticks = (int)entity.m_58904_().m_46467_();
        // States 0 to 14 depend on the world and the block's x, y and z. States 15 to 25 depend
        // only on the client player. The index of each state must match the animation it is paired
        // with in BlockEntityHierarchicalModel.setupBlockEntityAnim.
        entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(),entity.m_58899_().m_123341_(),entity.m_58899_().m_123342_(),entity.m_58899_().m_123343_()), ticks);
        // These conditions read the local client player rather than the block's position, so every
        // such flag in view switches together when the player's state changes.
        entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
        entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
    }

    /**
     * Refreshes the animation states before any drawing, so the model is posed from this frame's
     * conditions.
     */
    @Override
    public void m_6922_(FlagOfJuanFernandezIslandsBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay)
    {
        this.updateRenderState(entity);
        // Every transform below is enclosed by this push and the pop at the end, so nothing leaks
        // into other block entities drawn with the same stack.
        poseStack.m_85836_();
        // Flips x and y in the usual way for entity-style models, whose y axis points down. All
        // later translations are measured in this flipped space.
        poseStack.m_85841_(-1, -1, 1);
        // Because x and y are negated, this moves the origin by +0.5 on every world axis, to the
        // centre of the block, so the facing rotation below turns the model about its own middle.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
        BlockState blockState = entity.m_58900_();
        // Reads the facing property that the block's state definition must include. getValue
        // throws if the state lacks it.
        Direction direction = blockState.m_61143_(FlagOfJuanFernandezIslandsBlock.FACING);
        // NORTH has no case, so it is the model's unrotated orientation. Any direction not listed
        // also leaves the model unrotated.
        switch (direction) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
        }
        // With y flipped, -1 here lifts the origin one block up in world terms, leaving it 1.5
        // blocks above the block's base, which matches the 24-pixel offset used by entity-style
        // models.
        poseStack.m_252880_(0.0f, -1f, 0.0f);
        // The vertex buffer comes from a texture-bound render type, so the texture must exist at
        // the path given in the constructor.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // Game time plus partialTick gives a smooth time between ticks. For example, a state
        // started at tick 1000 and drawn at 1020 + 0.5 is about 20.5 ticks, roughly one second,
        // into its animation.
        this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
        // The colour and alpha arguments of 1.0 leave the texture's colours and opacity unchanged.
        // Light and overlay values are passed through from the caller.
        this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        poseStack.m_85849_();
    }

    /**
     * Registers the constructor as this block entity type's renderer provider. Minecraft calls it
     * with a context that supplies the baked model layers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
            FlagsThatRepresentModBlockEntities.FLAG_OF_JUAN_FERNANDEZ_ISLANDS.get(),
            FlagOfJuanFernandezIslandsRenderer::new
        );
    }

    /**
     * A flag-pole model that can be driven by a block entity, whereas keyframe playback normally
     * needs a living entity. It lends its root part to an inner HierarchicalModel, which applies
     * the animations.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * This is the root part passed to Modelflag_pole, so the animator changes exactly the
         * parts that get rendered.
         */
        private final ModelPart root;
        /**
         * The inner class is non-static, so the animator can reach this root.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();


        /**
         * The root is stored here as well as passed to super, because the inner animator must
         * return it from root().
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }


        /**
         * The animator's keyframes are applied first. The flag-pole model's own setupAnim then
         * runs on the already posed parts, with a null entity and only ageInTicks set.
         */
        public void setupBlockEntityAnim(FlagOfJuanFernandezIslandsBlockEntity entity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
        }


        /**
         * A HierarchicalModel used only for its animate helper. It never renders on its own, and
         * its root is the outer model's root part.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            @Override
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty because this model is never posed through the entity path. Only
             * setupBlockEntityAnim below drives it.
             */
            @Override
            public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            }

            /**
             * Applies all twenty-six keyframe animations to the shared parts, each at normal
             * speed. Only states that animateWhen has started have any effect. Several started
             * states add their offsets together on the same parts.
             */
            public void setupBlockEntityAnim(FlagOfJuanFernandezIslandsBlockEntity entity, float ageInTicks) {
                // Resets every part to its default pose first. Keyframe offsets are added to the
                // current pose, so without this they would build up from frame to frame.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The pairing is by index: animationStateN here must stay in step with the same
                // field name in updateRenderState. The order of these calls only matters because
                // their offsets are added to one another.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
            }
        }
    }
}
