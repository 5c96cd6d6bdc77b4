/*
 * Draws an animated flag-pole block entity with a fixed flag texture. On each render call,
 * `updateRenderState` evaluates 26 playback-condition procedures and passes each boolean, with the
 * current world time, to the matching `animationState` field on the block entity. `m_6922_` then
 * orients the pose stack from the block's `FACING` property and gets a vertex consumer for the
 * texture. It hands a fractional world time to `CustomHierarchicalModel`, which applies all 26
 * states to the shared model root, runs the base model's own setup, and is then drawn. The
 * renderer's constructor is bound to the `FLAG_OF_NEW_JERSEY` block entity type through a mod-bus
 * event handler that exists only on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfNewJerseyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfNewJerseyBlockEntity;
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
public class FlagOfNewJerseyRenderer implements BlockEntityRenderer<FlagOfNewJerseyBlockEntity> {
    /**
     * Holds the single model instance shared by every block entity this renderer draws, so the
     * animation applied in one render call stays in its parts until the next call overwrites it.
     */
    private final CustomHierarchicalModel model;
    /**
     * The same texture location is used for every block entity drawn by this renderer; there is no
     * per-block variant.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, and reached only through the `FlagOfNewJerseyRenderer::new` method
     * reference passed as the provider in `registerBlockEntityRenderers`.
     */
    FlagOfNewJerseyRenderer(BlockEntityRendererProvider.Context context) {
    	// `context.m_173582_` returns the `ModelPart` for the layer named by
    	// `Modelflag_pole.LAYER_LOCATION`; that same part becomes the root both the outer model
    	// and its inner animator work on.
    	this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
        // A namespace:path string; the namespace before the colon must match the mod's asset
        // folder for the texture to be found.
        this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_new_jersey.png");
    }

    /**
     * Called at the start of every `m_6922_` call, so the 26 states are refreshed once per frame
     * per block entity rather than once per game tick. States 0 to 14 get conditions computed from
     * the world and the block's x, y and z. States 15 to 25 get conditions from procedures that
     * receive only `Minecraft.m_91087_().f_91074_` and not the block position. Their inputs hold
     * nothing specific to this block, so they cannot differ between two such flags drawn in the
     * same frame.
     */
    private void updateRenderState(FlagOfNewJerseyBlockEntity entity) {
        // The long world time is narrowed to int by the cast, keeping only its low 32 bits, and
        // this one value is passed with every condition result below. For a world time of 1200,
        // every `m_246184_` call in this method receives 1200.
        int age = (int) entity.m_58904_().m_46467_();

        // Update animationState0
        entity.animationState0.m_246184_(
            IronPolePlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState1
        entity.animationState1.m_246184_(
            IronPoleSidePlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState2
        entity.animationState2.m_246184_(
            IronPoleTopPlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState3
        entity.animationState3.m_246184_(
            FlagStill1R2PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState4
        entity.animationState4.m_246184_(
            FlagAnim0PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState5
        entity.animationState5.m_246184_(
            FlagAnim1PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState6
        entity.animationState6.m_246184_(
            FlagAnim2PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState7
        entity.animationState7.m_246184_(
            FlagAnim3PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState8
        entity.animationState8.m_246184_(
            FlagAnim4PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState9
        entity.animationState9.m_246184_(
            FlagAnim5PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState10
        entity.animationState10.m_246184_(
            FlagAnim6PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState11
        entity.animationState11.m_246184_(
            FlagAnim7PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState12
        entity.animationState12.m_246184_(
            FlagAnim8PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState13
        entity.animationState13.m_246184_(
            FlagAnim9PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState14
        entity.animationState14.m_246184_(
            FlagAnim10PlaybackConditionProcedure.execute(
                entity.m_58904_(),
                entity.m_58899_().m_123341_(),
                entity.m_58899_().m_123342_(),
                entity.m_58899_().m_123343_()
            ),
            age
        );

        // Update animationState15
        entity.animationState15.m_246184_(
            FlagAnim11PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState16
        entity.animationState16.m_246184_(
            FlagAnim12PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState17
        entity.animationState17.m_246184_(
            FlagAnim14PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState18
        entity.animationState18.m_246184_(
            FlagAnim15PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState19
        entity.animationState19.m_246184_(
            FlagAnim16PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState20
        entity.animationState20.m_246184_(
            FlagAnim17PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState21
        entity.animationState21.m_246184_(
            FlagAnim18PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState22
        entity.animationState22.m_246184_(
            FlagAnim19PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState23
        entity.animationState23.m_246184_(
            FlagAnim20PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState24
        entity.animationState24.m_246184_(
            FlagAnim21PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );

        // Update animationState25
        entity.animationState25.m_246184_(
            FlagAnim22PlaybackConditionProcedure.execute(
                Minecraft.m_91087_().f_91074_
            ),
            age
        );
    }
    
    /**
     * Render entry point for one block entity: refresh the animation states, transform the pose
     * stack, pick the buffer, set up the animation at a fractional time, draw, and restore the
     * stack. The steps depend on this order, since `setupBlockEntityAnim` reads the states that
     * `updateRenderState` has just written.
     */
    @Override
    public void m_6922_(FlagOfNewJerseyBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Update animation state before rendering
        updateRenderState(blockEntity);
        
        // Posición y rotación del modelo basada en el bloque
        poseStack.m_85836_();
        // These two transform calls run before the facing rotation. The rotation therefore acts in
        // the frame they establish, and reordering them would move the model relative to the
        // block.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        // The half-unit offsets are applied after the factors on the line above, so they act in
        // that already-changed frame.
        poseStack.m_85837_(-0.5, -0.5, 0.5);
     // Rotar el modelo basado en FACING
        BlockState state = blockEntity.m_58900_();
        // Reads the `FACING` property declared on `FlagOfNewJerseyBlock`, so the block's state
        // definition must include it for this lookup to succeed.
        Direction facing = state.m_61143_(FlagOfNewJerseyBlock.FACING);
        // Picks a rotation about `Axis.f_252436_` from the facing value; NORTH is the reference
        // orientation and gets none.
        switch (facing) {
            // Example: a block placed facing EAST is turned 90 degrees, so the model built for
            // NORTH now lines up with the east side.
            case EAST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
                break;
            // WEST uses -90 degrees, the mirror of the EAST case, so the two side facings turn in
            // opposite directions.
            case WEST:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
                break;
            // SOUTH uses 180 degrees; here the sign does not matter, because plus or minus 180
            // gives the same orientation.
            case SOUTH:
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
                break;
            // NORTH and any other value the property might hold fall through to `default`, leaving
            // the pose unrotated.
            case NORTH:
            default:
                break;
        }
        // Applied after the rotation, so this offset moves along the rotated frame's axes and is
        // the same for every facing relative to the model itself.
        poseStack.m_252880_(0.0f, -1.0f, 0.0f);
        // The consumer is requested fresh on each call from the buffer source for the fixed
        // texture's render type, and is used by the draw call below.
        VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
        // This is absolute time in ticks, on the same clock as the start ticks set in
        // updateRenderState. That keeps elapsed time equal to now minus start, smoothed within the
        // tick.
        model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
        
        // Renderizar el modelo
        model.m_7695_(poseStack, vertexBuilder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        // Last call on `poseStack`, matching the no-argument `m_85836_` call that opened the
        // transforms. Any early return added between them would leave the stack unbalanced for
        // whatever the caller draws next.
        poseStack.m_85849_();
    }

    /**
     * Forge invokes this during renderer registration. The block entity type is read with `.get()`
     * at that point, so its registry entry must already exist when the event fires.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Supplies the constructor as the provider, so Forge creates the renderer instance and
        // passes it the `BlockEntityRendererProvider.Context` used to bake the model layer.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NEW_JERSEY.get(), FlagOfNewJerseyRenderer::new);
    }
    /**
     * Wraps `Modelflag_pole` so that the block entity's animation states can be applied to its
     * parts, even though `Modelflag_pole` itself is set up through an entity-style `m_6973_` call.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Keeps its own reference to the root passed to `super`, so the inner animator can return
         * exactly the part tree this model draws.
         */
        private final ModelPart root;
        /**
         * A non-static inner instance, bound to this outer model, so its `m_142109_` returns this
         * model's root and not another one's.
         */
        private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

        /**
         * The same `ModelPart` goes to both `super(root)` and the field below; the animation calls
         * only show up in the drawn output because of that sharing.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * `ageInTicks` is the world time plus `partialTicks`. For world time 1200 and
         * `partialTicks` 0.25 it is 1200.25, while `updateRenderState` passed the states 1200. The
         * state animations run first and `Modelflag_pole`'s own `m_6973_` second, so any part that
         * base method sets ends with its values.
         */
        public void setupBlockEntityAnim(FlagOfNewJerseyBlockEntity entity, float ageInTicks) {
            // Primero aplicar nuestros estados de animación
            this.animator.setupBlockEntityAnim(entity, ageInTicks);
            
            // Luego la animación propia del modelo
            super.m_6973_(null, // No entity needed
                        0.0F,   // limbSwing
                        0.0F,   // limbSwingAmount
                        ageInTicks, // ageInTicks
                        0.0F,   // netHeadYaw
                        0.0F);  // headPitch
        }

        /**
         * A minimal `HierarchicalModel` whose only role is to lend its `m_233385_` helper, pointed
         * at the shared root through `m_142109_`.
         */
        private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
            
            /**
             * Returning the outer model's root, not a part of its own, is what lets `m_233385_`
             * calls on this object change the parts the outer model draws.
             */
            @Override
            public ModelPart m_142109_() {
                // The `CustomHierarchicalModel.this` qualifier reads the enclosing instance's
                // field; it would not compile if this class were made static.
                return CustomHierarchicalModel.this.root;
            }

            /**
             * Left empty. Nothing in this file calls it on the animator, because the only
             * `m_6973_` call goes to `Modelflag_pole` through `super`.
             */
            @Override
            public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // No lo usamos para BlockEntity
            }

            /**
             * Calls `m_233569_` on every part listed by `m_171331_` of the shared root, then
             * issues one `m_233385_` per state with the same time and a factor of 1f. The per-part
             * step must stay first, because it runs on the parts the animation calls write to
             * afterwards.
             */
            public void setupBlockEntityAnim(FlagOfNewJerseyBlockEntity entity, float ageInTicks) {
                // Reset de las poses de las partes del modelo
                CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                
                // Aplicar cada estado de animación
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
                // States 0, 1 and 2 carry the `IronPole`, `IronPoleSide` and `IronPoleTop`
                // conditions and pair with `idle`, `idle_side` and `idle_top` respectively.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
                // State 3 carries the `FlagStill1R2` condition and pairs with `idle_still_3r5`.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
                // From here, `animationStateK` pairs with `idleK-4`. For example, state 4 uses
                // `idle0`, state 14 uses `idle10`, and state 25 uses `idle21`.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
                // State 15 is the first whose condition came from a procedure given only
                // `Minecraft.m_91087_().f_91074_`. Its condition `FlagAnim11` and animation
                // `idle11` share a number, as do `FlagAnim12` and `idle12` on the next line.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
                // State 17's condition came from `FlagAnim14PlaybackConditionProcedure`, since no
                // `FlagAnim13` procedure is called. From here to state 25, the procedure number is
                // one above the animation number, ending with `FlagAnim22` paired with `idle21`.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
                // Last of the 26 state calls. A new state added to the block entity needs both a
                // line in `updateRenderState` and a line here, at matching indexes, to have any
                // visible effect.
                CustomHierarchicalModel.this.animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
            }
        }
    }
}
