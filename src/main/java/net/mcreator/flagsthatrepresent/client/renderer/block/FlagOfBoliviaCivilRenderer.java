/*
 * Draws a flag-pole block entity with one fixed flag texture, turns it to match the block's FACING
 * value, and poses it from 26 animation states stored on the block entity. In each render call,
 * the playback conditions first set every state. The block entity and a fractional time then go to
 * a nested model, whose inner animator poses the parts of a shared root before the base model's
 * own setup runs and the model is drawn. A static handler on the client mod event bus registers
 * the renderer's constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBoliviaCivilBlockEntity;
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
 * Subscribed on the mod bus for the client distribution only, so the registration handler below is
 * wired up only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBoliviaCivilRenderer implements BlockEntityRenderer<FlagOfBoliviaCivilBlockEntity> {
	/**
	 * Wraps the pole geometry baked for Modelflag_pole.LAYER_LOCATION and is the one model that
	 * poses and draws every part for this renderer.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The texture path is fixed, so every block of this type draws the same flag image whatever
	 * its animation states are.
	 */
	private final ResourceLocation texture;

	/**
	 * Used as the provider passed at registration, so the model part comes from whatever context
	 * that call supplies.
	 */
	FlagOfBoliviaCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bolivia_civil.png");
	}

	/**
	 * Re-evaluates every playback condition and feeds each result into its matching animation
	 * state. States 0 to 14 are judged from the level and this block's own x, y and z, so two
	 * flags can differ. States 15 to 25 are judged only from the value read off the Minecraft
	 * instance, so they get the same input for every flag at that moment.
	 */
	private void updateRenderState(FlagOfBoliviaCivilBlockEntity blockEntity) {
		// The level time is cast from long to int once, so all 26 states in this call are stamped
		// with the same whole tick.
		int ageInTicks = (int) blockEntity.m_58904_().m_46467_();
		// The block position is read again for each argument; each condition receives the level
		// followed by the three coordinate values.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ageInTicks);
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		// Condition numbers jump from 12 to 14 here. State 16 uses FlagAnim12 while state 17 uses
		// FlagAnim14, so the condition number is the state index minus 4 up to state 16 and minus
		// 3 from state 17 on. For example, state 25 uses FlagAnim22.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
	}

	/**
	 * The states are refreshed before any posing, so the animations drawn below use conditions
	 * judged in this same call rather than in an earlier one.
	 */
	@Override
	public void m_6922_(FlagOfBoliviaCivilBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		// The block state must carry FlagOfBoliviaCivilBlock.FACING; the turn below depends on
		// that value alone.
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfBoliviaCivilBlock.FACING);
		// NORTH keeps the base orientation, SOUTH turns 180 degrees, WEST turns -90 and EAST turns
		// 90, all about the same axis. Any other Direction value falls to default and is drawn
		// like NORTH.
		switch (direction) {
			case NORTH -> {
			}
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			default -> {
			}
		}
		// This step comes after the facing turn, so the one-unit offset is taken in the already
		// turned frame and moves with the facing.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The animator gets the level time plus partialTicks as a float, while the states were
		// stamped with the whole-tick int. For example, time 1200 with partialTicks 0.25 gives
		// 1200.25 here, so poses can move between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Registers the constructor reference as the factory for the FLAG_OF_BOLIVIA_CIVIL type. get()
	 * is called when the event fires, so that registry entry must already be resolved by then.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOLIVIA_CIVIL.get(), FlagOfBoliviaCivilRenderer::new);
	}

	/**
	 * Extends the generated pole model but hands posing to an inner HierarchicalModel, whose
	 * inherited m_233385_ helper plays the clips. The inner model returns this model's root, so
	 * the clips act on the parts that are drawn.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same part tree given to the superclass is kept here so the inner animator can return
		 * it as its root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Runs the animator first and the base model's m_6973_ second, with a null entity, zero
		 * for the other angles, and addedAge as the age. Whatever the base setup writes therefore
		 * lands after the clip poses, and swapping the two calls would let the clips overwrite it.
		 */
		public void setupBlockEntityAnim(FlagOfBoliviaCivilBlockEntity blockEntity, float addedAge) {
			this.animator.setupBlockEntityAnim(blockEntity, addedAge);
			super.m_6973_(null, 0, 0, addedAge, 0, 0);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root rather than a part of its own, so the inner animator
			 * and the drawn model share one set of parts.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; within this renderer the inner model is driven only through
			 * setupBlockEntityAnim, never through this entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBoliviaCivilBlockEntity blockEntity, float addedAge) {
				// Applies m_233569_ to every part under the shared root before any clip plays; the
				// outer animator reference here is this same object. Keeping this step ahead of
				// the clips means each call's posing starts from whatever this step leaves, not
				// from the last call's result.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one clip at speed 1.0. States 0 to 3 drive the pole
				// and still-flag clips, and from state 4 on, state n drives idle(n minus 4), so
				// animationState25 drives idle21. The calls run in index order, so where two
				// active clips move the same part, the later one is applied last.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, addedAge, 1.0f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, addedAge, 1.0f);
			}
		}
	}
}
