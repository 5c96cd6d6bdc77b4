/*
 * Draws a flag-pole block entity on the client by baking the shared flag-pole model, posing it
 * from the block's facing, and playing keyframe clips chosen each frame by condition procedures.
 * Every render call first runs updateRenderState, which starts or stops twenty-six animation
 * states stored on the block entity. The nested model then resets all parts and applies every
 * started state's clip at the interpolated game time before the mesh is drawn. The block entity's
 * animationState fields are the shared state, written by updateRenderState and read by the nested
 * animator, so that order must hold within each frame.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKirghizSSR1940Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKirghizSSR1940BlockEntity;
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
 * Subscribes on the mod event bus and only on the physical client, so renderer registration never
 * runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKirghizSSR1940Renderer implements BlockEntityRenderer<FlagOfKirghizSSR1940BlockEntity> {
    /**
     * One model instance is held by the renderer and reused for every block entity it draws, so
     * its part poses must be reset before each block is animated.
     */
    private final CustomHierarchicalModel model;
    /**
     * Resolved once per renderer and passed to the render type on every frame.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, but it is reached through the constructor reference handed to the
     * registration event.
     */
    FlagOfKirghizSSR1940Renderer(BlockEntityRendererProvider.Context context) {
        // Bakes the flag-pole layer into a part tree and wraps it so the keyframe animator can
        // drive the same parts that get drawn.
        this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kirghiz_ssr_old.png");
    }

    /**
     * Converts each playback condition into the started or stopped state of one animation state,
     * using the whole current game tick as the start time. A state whose condition stays true
     * keeps its first start tick, so its clip runs on. A condition that turns false stops it, and
     * turning true again restarts the clip from that tick.
     */
    private void updateRenderState(FlagOfKirghizSSR1940BlockEntity flagOfKirghizSSR1940BlockEntity) {
        // Game time is a long, and the cast keeps only its int value, which is the tick type the
        // animation state takes.
        int age = (int) flagOfKirghizSSR1940BlockEntity.m_58904_().m_46467_();
        // This condition and the fourteen after it are computed from the level and the block's x,
        // y, z, so they can differ per block position.
        flagOfKirghizSSR1940BlockEntity.animationState0.m_246184_(
                IronPolePlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState1.m_246184_(
                IronPoleSidePlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState2.m_246184_(
                IronPoleTopPlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState3.m_246184_(
                FlagStill1R2PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState4.m_246184_(
                FlagAnim0PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState5.m_246184_(
                FlagAnim1PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState6.m_246184_(
                FlagAnim2PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState7.m_246184_(
                FlagAnim3PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState8.m_246184_(
                FlagAnim4PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState9.m_246184_(
                FlagAnim5PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState10.m_246184_(
                FlagAnim6PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState11.m_246184_(
                FlagAnim7PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState12.m_246184_(
                FlagAnim8PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState13.m_246184_(
                FlagAnim9PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        flagOfKirghizSSR1940BlockEntity.animationState14.m_246184_(
                FlagAnim10PlaybackConditionProcedure.execute(flagOfKirghizSSR1940BlockEntity.m_58904_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123341_(),
                        flagOfKirghizSSR1940BlockEntity.m_58899_().m_123342_(), flagOfKirghizSSR1940BlockEntity.m_58899_().m_123343_()),
                age);
        // This condition and the ten after it take only the local client player, so every block of
        // this type in view gets the same result. The procedure numbers skip 13, so from
        // animationState17 on the procedure number is one above the clip index used for that
        // state.
        flagOfKirghizSSR1940BlockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
        flagOfKirghizSSR1940BlockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
    }

    /**
     * Renders one block entity each frame. Animation states are refreshed before the pose is set
     * up, then the model is animated with game time plus partialTick so motion stays smooth
     * between ticks.
     */
    @Override
    public void m_6922_(FlagOfKirghizSSR1940BlockEntity flagOfKirghizSSR1940BlockEntity, float partialTick, PoseStack stack, MultiBufferSource buffer, int packedLightIn, int packedOverlayIn) {
        updateRenderState(flagOfKirghizSSR1940BlockEntity);
        // Pushed here and popped after drawing, so the flip, offsets and rotation never leak into
        // other renderers sharing the stack.
        stack.m_85836_();
        // Flips X and Y, so the model's downward-positive Y and mirrored X map onto world axes.
        // Every later translation is read in this flipped space.
        stack.m_85841_(-1.0F, -1.0F, 1.0F);
        double offsetX = -0.5d;
        double offsetY = -0.5d;
        double offsetZ = 0.5d;
        // In flipped space (-0.5, -0.5, 0.5) lands on world (0.5, 0.5, 0.5), the block centre, so
        // the facing rotation below turns the model about the block's own vertical axis.
        stack.m_85837_(offsetX, offsetY, offsetZ);
        BlockState blockState = flagOfKirghizSSR1940BlockEntity.m_58900_();
        // Reads the facing stored on the block state, which stays fixed while the block is in
        // place.
        Direction direction = blockState.m_61143_(FlagOfKirghizSSR1940Block.FACING);
        // No rotation is applied for any other facing, such as NORTH, so that facing is the
        // model's authored orientation.
        switch (direction) {
            case SOUTH:
                stack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                break;
            case EAST:
                stack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                break;
            case WEST:
                stack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                break;
        }
        // Because Y is flipped, -1 moves the model one block up in the world, putting its origin
        // 1.5 blocks above the block's lower corner at the horizontal centre.
        stack.m_252880_(0.0f, -1.0f, 0.0f);
        // Gets the buffer for a render type built from this renderer's texture, so all parts are
        // drawn with that one image.
        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
        // Must come before drawing, because rendering uses whatever part transforms are set at
        // that moment.
        this.model.setupBlockEntityAnim(flagOfKirghizSSR1940BlockEntity, flagOfKirghizSSR1940BlockEntity.m_58904_().m_46467_() + partialTick);
        // The four 1.0 values are red, green, blue and alpha multipliers, so the texture is drawn
        // untinted and fully opaque.
        this.model.m_7695_(stack, vertexconsumer, packedLightIn, packedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
        stack.m_85849_();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers registerRenderers) {
        // Ties this renderer to the block entity type registered for this flag. The constructor
        // reference lets the game build the renderer once it has a provider context.
        registerRenderers.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KIRGHIZ_SSR_1940.get(), FlagOfKirghizSSR1940Renderer::new);
    }

    /**
     * Subclass of the generated flag-pole model that keeps a handle on its root part. It pairs
     * that root with an inner HierarchicalModel, so the standard keyframe animate helper can pose
     * the same parts this model renders.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        private final ModelPart root;
        /**
         * Created once with the model and reads the outer root on every call, so it never holds
         * parts of its own.
         */
        private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframe poses go on first, then the base model's own setupAnim runs with no entity and
         * only ageInTicks set. Anything the base model sets on the parts is therefore applied on
         * top of the clips.
         */
        public void setupBlockEntityAnim(FlagOfKirghizSSR1940BlockEntity flagOfKirghizSSR1940BlockEntity, float ageInTicks) {
            this.animator.setupBlockEntityAnim(flagOfKirghizSSR1940BlockEntity, ageInTicks);
            super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
        }

        /**
         * Used only as an animation driver, which is why its entity type parameter is the generic
         * Entity and it is never rendered directly.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            /**
             * Returns the outer model's root, so every part the animate helper finds is a part the
             * outer model draws.
             */
            public ModelPart m_142109_() {
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty so nothing posed through this driver overrides the per-block clips. The
             * outer model's setupAnim is called separately.
             */
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }

            /**
             * Applies one clip per animation state at speed 1.0. The animate helper only applies a
             * clip whose state has been started, using the time elapsed since that state's start
             * tick. A state that is stopped this frame contributes nothing, and several started
             * states can all touch the same parts in one frame.
             */
            public void setupBlockEntityAnim(FlagOfKirghizSSR1940BlockEntity flagOfKirghizSSR1940BlockEntity, float ageInTicks) {
                // Resets every part to its default pose first. Clip offsets persist on the shared
                // parts, so without this step the previous frame's or another block's pose would
                // carry over and stack.
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // States 0 to 3 map to the pole and still-flag clips, states 4 to 25 to idle0
                // through idle21 in order. A clip's effect ends only when its state is stopped by
                // its condition.
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
                // From here the states are the ones driven by player-only conditions, so these
                // clips start and stop together for all blocks of this type.
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
                CustomHierarchicalModel.this.animator.m_233385_(flagOfKirghizSSR1940BlockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
            }
        }
    }
}
