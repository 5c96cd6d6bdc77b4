/*
 * Draws the animated flag-pole block entity on the client. The registration handler hooks the
 * renderer in on the mod event bus. For each frame, the render method first refreshes the block
 * entity's 26 animation states from playback condition procedures, then positions the pose for the
 * block's facing and passes the model a time value. The model wrapper pairs Modelflag_pole with an
 * inner HierarchicalModel that shares the same root part, so keyframe animations applied by the
 * inner one move the parts the outer one draws. The animation states live on the block entity, so
 * updateRenderState must change them before the animator reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaArmyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUnitedStatesOfAmericaArmyBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus for the client side only, so the static registration handler below
 * runs only where block entity renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfUnitedStatesOfAmericaArmyRenderer implements BlockEntityRenderer<FlagOfUnitedStatesOfAmericaArmyBlockEntity> {

	// Bakes the Modelflag_pole layer from the provider context and wraps it. The texture path is
	// fixed, so every block entity of this type is drawn with this one model and texture.
	FlagOfUnitedStatesOfAmericaArmyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfUnitedStatesOfAmericaArmyRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_united_states_of_america_army.png");
	}

	// Runs at the start of every render call. States 0 to 14 take their condition from the level
	// and the block's x, y and z. States 15 to 25 take it only from the client's local player, so
	// those read the same for every flag that player sees. Each call starts or stops its state,
	// using the current game time as the start tick.
	private void updateRenderState(FlagOfUnitedStatesOfAmericaArmyBlockEntity blockEntity) {
			// Game time is narrowed to int here because it serves as the tick at which a state
			// begins once its condition turns true.
			int ticks = (int) blockEntity.m_58904_().m_46467_();
			blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
			// From this line on, the condition depends on the local player instead of this block's
			// position.
			blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
			blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}
	// Built once in the constructor and reused for every block entity this renderer draws, so it
	// must not hold per-block data between frames.
	private final FlagOfUnitedStatesOfAmericaArmyRenderer.CustomHierarchicalModel model;
	// Shared texture for all flags of this type; the render type below binds it.
	private final ResourceLocation texture;

	// Called per frame with partialTicks, the fraction of the current tick already elapsed. The
	// push at the start and the pop at the end keep these transforms from spilling into other
	// renderers.
	@Override
	public void m_6922_(FlagOfUnitedStatesOfAmericaArmyBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLightIn, int combinedOverlayIn) {
		// States must be refreshed before setupBlockEntityAnim reads them further down; otherwise
		// the model would show last frame's conditions.
		this.updateRenderState(entity);
		poseStack.m_85836_();
		// Corrige a orientação e posicionamento do modelo
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because the flip is applied first, this offset lands at (+0.5, +0.5, +0.5) in block
		// space, the centre of the block. That is why the facing rotation below turns the model
		// about the middle of the block rather than a corner.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		// Rotaciona com base na orientação do bloco
		BlockState blockState = entity.m_58900_();
		// FACING is read from the current block state on every frame, so turning the block updates
		// the drawn model immediately.
		Direction direction = blockState.m_61143_(FlagOfUnitedStatesOfAmericaArmyBlock.FACING);
		// NORTH and any value not listed fall to the default branch and keep the unrotated model,
		// which makes north the reference orientation.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			default:
				break;
		}

		// Ajuste fino para alinhar o modelo
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// By this point, the -1 on Y inside the flipped space has raised the origin one block, so
		// it sits at (0.5, 1.5, 0.5) relative to the block corner.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));

		// Age is game time plus partialTicks; for example, tick 1200 with 0.25 of a tick elapsed
		// gives 1200.25, so keyframes advance smoothly between ticks.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTicks);
		// Colour and alpha multipliers of 1 leave the texture's colours and alpha unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		// Matches the push at the start, restoring the pose stack for whatever renders next.
		poseStack.m_85849_();
	}

	// Static so the event bus can call it without an instance; it runs once, when renderers are
	// registered.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The registry type satisfies the generic signature directly. The constructor
		// reference matches the package-private constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA_ARMY.get(), FlagOfUnitedStatesOfAmericaArmyRenderer::new);
	}

	// Extends Modelflag_pole so the parts it draws can also be driven by the keyframe helper of
	// HierarchicalModel. The root is kept because the inner animator needs it.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Being an inner class instance, the animator always refers to this wrapper's root, never
		 * to another model's.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters here. Keyframes are applied first, then Modelflag_pole's own setupAnim
		 * runs with the same age, so anything it sets lands on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfUnitedStatesOfAmericaArmyBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);

			// No entity exists for a block, so null is passed, and the limb and head values are
			// all zero.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach the animate helper of HierarchicalModel; nothing ever renders
		 * through it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root, so animations applied here change the very parts
				// the outer model renders.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because this model is posed only through setupBlockEntityAnim, not
			 * through the entity animation path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfUnitedStatesOfAmericaArmyBlockEntity blockEntity, float ageInTicks) {
				// Every part goes back to its default pose first. Keyframe animation adds to the
				// current pose, so skipping this would stack each frame's offsets onto the last.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

			// Each state that is running contributes its animation at speed 1, while stopped
			// states add nothing. When several are running, later ones add onto the same parts.
			this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
			// From here on, the states are the player-driven ones set in updateRenderState.
			this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
			this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			
			}
		}

	}
}
