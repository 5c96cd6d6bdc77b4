/*
 * Draws the flag block entity on the client as an animated flag pole model with the block's flag
 * texture. On each frame the render method first switches 26 animation states stored on the block
 * entity on or off from condition procedures. The first fifteen conditions read the level and
 * block position, and the last eleven read the local player. It then places the pose stack from
 * the block's facing, applies every running keyframe animation to the model and draws it. A nested
 * pair of models shares one root part: the outer one holds and draws the parts, and the inner one
 * only writes keyframe poses onto that root.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKaunasCountyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKaunasCountyBlockEntity;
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
 * Subscribes on the mod event bus, client side only, so the static registration method below runs
 * when renderers are registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKaunasCountyRenderer implements BlockEntityRenderer<FlagOfKaunasCountyBlockEntity> {
	/**
	 * Built once per renderer from the baked flag pole layer and shared by every block entity of
	 * this type, so all pose state in it is overwritten on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Namespaced path with the pattern namespace:path, resolved against the client's resource
	 * packs when the texture is bound.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the constructor reference passed to the
	 * renderer registration.
	 */
	FlagOfKaunasCountyRenderer(BlockEntityRendererProvider.Context context) {
		// The context bakes the flag pole layer into a ModelPart tree, and that tree becomes the
		// root shared by both halves of the custom model.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kaunas_county.png");
	}

	/**
	 * Must run before the model is animated, since each AnimationState decides here whether it is
	 * playing and from which tick it started.
	 */
	private void updateRenderState(FlagOfKaunasCountyBlockEntity blockEntity) {
		// Game time is truncated to int because that is the tick type the animation states take.
		// The same clock feeds ageInTicks later, so elapsed animation time is their difference.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();

		// Each line passes a condition to the state's toggle. When the condition turns true the
		// animation starts at the current tick if it was stopped, and when it is false the
		// animation stops. For example, a condition that becomes true at tick 1000 and stays true
		// leaves the start at 1000, so at ageInTicks 1020.5 the animation is 20.5 ticks in.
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
		// From here on the conditions depend only on the local client player and not on this
		// block. Every flag of this type in view therefore toggles these eleven states in the same
		// way.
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
	 * Per-frame entry point called by the block entity render dispatcher with the light and
	 * overlay values already computed for this block.
	 */
	@Override
	public void m_6922_(FlagOfKaunasCountyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {
		// Updates the states first so the animation pass below sees this frame's on/off decisions.
		updateRenderState(blockEntity);

		// Every transform that follows is undone by the matching pop at the end, so the caller's
		// stack is left unchanged.
		poseStack.m_85836_();
		// Flips X and Y, the orientation entity-style models are authored in. Model origin (0,0,0)
		// then ends up at block-relative (0.5, 1.5, 0.5) after the two translations: (0,-1,0),
		// then after rotation (0,-1,0), then (-0.5,-1.5,0.5), then flipped to (0.5,1.5,0.5).
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Given in the flipped space, so it moves the pivot to the block's centre and the rotation
		// below turns about the block's vertical centre line.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		BlockState blockState = blockEntity.m_58900_();
		// Reads the FACING property from the block state; this property must exist on the block,
		// or the lookup fails.
		Direction facing = blockState.m_61143_(FlagOfKaunasCountyBlock.FACING);
		// Each case rotates about the Y axis; because X and Y are already flipped, the angle acts
		// in that flipped frame.
		switch (facing) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			}
			// North is the model's authored orientation, so it needs no rotation.
			case NORTH -> {
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}
			// Any other direction, such as up or down, is drawn unrotated like north.
			default -> {
			}
		}

		// In flipped space this moves the origin up by one block, to 1.5 blocks above the block's
		// base.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// One vertex consumer bound to the texture serves the whole model draw.
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adds partialTick to game time so keyframes are sampled between ticks and motion stays
		// smooth at frame rates above the tick rate.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0 values are the red, green, blue and alpha multipliers, leaving the texture
		// colours unchanged.
		model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Called once by the mod event bus during client renderer registration.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game creates the renderer with
		// its context when needed.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KAUNAS_COUNTY.get(), FlagOfKaunasCountyRenderer::new);
	}

	/**
	 * Extends the flag pole model so its parts are drawn as usual, while adding
	 * block-entity-driven keyframe animation that the base model does not take.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same ModelPart instance handed to the superclass, kept here so the inner animator can
		 * report it as its root.
		 */
		private final ModelPart root;
		/**
		 * Animation helper whose keyframes move the parts of root, so its output is visible when
		 * this outer model renders.
		 */
		private final FlagOfKaunasCountyRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfKaunasCountyRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe pass first and then the model's own setupAnim, so anything the parent
		 * sets there applies on top of the keyframe poses.
		 */
		public void setupBlockEntityAnim(FlagOfKaunasCountyBlockEntity blockEntity, float ageInTicks) {
			animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// No entity exists for a block, so null is passed and the limb and head inputs are
			// zero; only ageInTicks carries real data.
			this.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Applies the keyframe animations to the same root part the outer model renders
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animate writes poses into the exact parts the
			 * outer model draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this model is never drawn or set up as an entity; it exists only
			 * for its animate helper.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfKaunasCountyBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first. Keyframe application adds onto the
				// current pose, so without this, offsets would pile up across frames and a stopped
				// animation would leave its last pose behind.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies one definition only while its state is running, at speed 1,
				// with time measured from that state's start tick. Later calls add on top of
				// earlier ones when several states run at once.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_6r7, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// The last state pairs with idle21; the indices of state and definition differ
				// from the procedure numbers from FlagAnim14 onward.
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
