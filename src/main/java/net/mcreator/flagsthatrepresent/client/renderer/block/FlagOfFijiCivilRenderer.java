/*
 * Draws an animated flag-on-pole model for each block entity of this type, on the client only.
 * Each frame, the renderer first asks a set of condition procedures which of the block entity's
 * twenty-six animation states should run, passing the current game time as the start time. It then
 * places the model inside the block according to the block's facing. A nested helper model resets
 * the pose and applies the keyframes of every running state, and the geometry is drawn with one
 * fixed texture. The animation states live on the block entity, so their timers persist between
 * frames.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfFijiCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfFijiCivilBlockEntity;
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
 * Subscribed on the mod event bus for the client side only, so the static registration method
 * below runs during client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfFijiCivilRenderer implements BlockEntityRenderer<FlagOfFijiCivilBlockEntity> {
	// Wraps the baked flag pole layer; one instance serves every block entity this renderer draws,
	// so its part poses are rewritten on each render call.
	private final CustomHierarchicalModel model;
	// Fixed path, so every block of this type draws the same image whatever its state.
	private final ResourceLocation texture;

	// Invoked through the method reference in the registration method; the context supplies the
	// baked model layers.
	FlagOfFijiCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_fiji_civil.png");
	}

	// Brings each animation state in line with its condition. A true result starts a state that is
	// not yet running, with tickCount as its start time, and a false result stops it. This must
	// run before the model is posed, because posing only plays states that are running.
	private void updateRenderState(FlagOfFijiCivilBlockEntity blockEntity) {
		// The long game time is cast to int, so values past the int range wrap around, e.g.
		// 2147483648 becomes -2147483648.
		var tickCount = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen conditions (states 0 to 14) receive the level and the block's x, y and
		// z, so their results can differ from block to block.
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
		// States 15 to 25 receive only the client's local player, so their result is the same for
		// every block of this type drawn at that moment. From here on, state and procedure numbers
		// no longer match: state 17 uses the FlagAnim14 condition and state 25 the FlagAnim22 one.
		// The pairing is fixed by line.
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

	// Called per block entity per frame; partialTick is the fraction of the current tick already
	// elapsed, used to smooth animation time.
	@Override
	public void m_6922_(FlagOfFijiCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);
		// Pushes a pose so the scale, translations and rotation below stay local to this block;
		// the matching pop at the end undoes them, and without it they would leak into later
		// renders.
		poseStack.m_85836_();
		// Flips x and y; every translation after this is read in the flipped space.
		poseStack.m_85841_(-1, -1, 1);
		// Under the flip, -0.5 on x and y becomes +0.5 in block space, and z stays +0.5. The
		// origin therefore moves to the block's horizontal center, half a block up.
		poseStack.m_85837_((-0.5), -0.5, 0.5);
		var state = blockEntity.m_58900_();
		var direction = state.m_61143_(FlagOfFijiCivilBlock.FACING);

		// Turns about the vertical axis by facing. NORTH, and any value not listed, gets no
		// rotation, so the model's unrotated orientation is the north-facing one.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// Another -1 on the flipped y lifts the origin one more block, so it ends 1.5 blocks above
		// the block's base (0.5 + 1).
		poseStack.m_252880_(0, -1, 0);
		// One vertex buffer for this texture's render type; the whole model is written through it.
		var builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Animation time is game time plus partialTick, e.g. 1200 + 0.25 = 1200.25. Keyframes thus
		// advance smoothly between ticks, while the start times set in updateRenderState are whole
		// ticks.
		model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		// All colour and alpha multipliers are 1, so the texture is drawn unchanged, lit by the
		// packed light and overlay values passed in.
		model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	// Links the registered block entity type to this renderer. The constructor reference acts as
	// the provider, so the renderer is built later when the game creates renderers, not here.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FIJI_CIVIL.get(), FlagOfFijiCivilRenderer::new);
	}

	// Adds a block-entity animation path to the flag pole model: the outer class keeps the root
	// part and draws it, while the inner helper computes keyframe poses on that same root.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Shared with the inner helper, whose root method returns it, so keyframes land on exactly
		 * the parts this model renders.
		 */
		private final ModelPart root;
		/**
		 * This initializer runs before the constructor assigns root. That is harmless because the
		 * helper reads root only when its root method is called, which happens after construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: keyframes are applied first, then the base model's own setup runs with a
		 * null entity and zero limb and head values. Any part values that setup writes are set
		 * after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfFijiCivilBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists to reuse HierarchicalModel's keyframe playback for a block entity; the type
		 * argument is Entity, but no entity is ever passed in.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so this helper never moves parts by itself; all posing comes from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Plays each of the twenty-six states against its keyframe definition at speed 1 and
			 * time ageInTicks. A state that is not running contributes nothing, and several
			 * running states apply in turn to the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfFijiCivilBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first. Keyframe playback adds offsets, so
				// without this each frame would build on the previous one and the parts would
				// drift.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 3 play idle, idle_side, idle_top and idle_still_1r2. From state 4
				// on, state n plays idle(n-4): state 4 plays idle0 and state 25 plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
