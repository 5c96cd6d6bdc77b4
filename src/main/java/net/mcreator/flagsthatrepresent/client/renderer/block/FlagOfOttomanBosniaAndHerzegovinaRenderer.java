/*
 * Renders one flag block entity as an animated flag-pole model, turned to match the block's FACING
 * value and drawn with a single fixed texture. Each call to m_6922_ first runs updateRenderState,
 * which passes a playback condition and the integer game tick to each of the block entity's 26
 * animation-state fields; because those fields live on the block entity, each placed flag keeps
 * its own animation timing. It then gives the same block entity and a fractional tick to
 * CustomHierarchicalModel, whose inner HierarchicalModel applies one flag_poleAnimation clip per
 * state to the shared model root before drawing. The static registerBlockEntityRenderers hook
 * binds the constructor to the block entity type on the client's mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOttomanBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanBosniaAndHerzegovinaBlockEntity;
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
 * Subscribing on the MOD bus with Dist.CLIENT means the registration method below only runs on the
 * client side, where renderers exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfOttomanBosniaAndHerzegovinaRenderer implements BlockEntityRenderer<FlagOfOttomanBosniaAndHerzegovinaBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its parts are re-posed
	 * from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path that every flag of this type uses; no per-block or per-state texture
	 * choice exists here.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the FlagOfOttomanBosniaAndHerzegovinaRenderer::new
	 * reference passed in registerBlockEntityRenderers.
	 */
	FlagOfOttomanBosniaAndHerzegovinaRenderer(BlockEntityRendererProvider.Context context) {
		// The model tree is baked from Modelflag_pole.LAYER_LOCATION, so that layer must be
		// registered before this renderer is built.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ottoman_bosnia_and_herzegovina.png");
	}

	/**
	 * Refreshes all 26 animation states on the block entity. States 0 to 14 get conditions
	 * computed from the level and the block's x, y and z, while states 15 to 25 get conditions
	 * computed only from Minecraft.m_91087_().f_91074_. It must run before setupBlockEntityAnim so
	 * the clips applied in the same frame see the current conditions.
	 */
	private void updateRenderState(FlagOfOttomanBosniaAndHerzegovinaBlockEntity blockEntity) {
		// The long level time is narrowed to int, which keeps its low 32 bits; for example, 1000
		// stays 1000. Rendering later uses the unnarrowed time plus partialTicks.
		int agetick = (int) blockEntity.m_58904_().m_46467_();
		// Each line follows the same pattern: the procedure's result and agetick go to m_246184_
		// on one state field. Index order matters, since setupBlockEntityAnim pairs each field
		// with a clip by its number.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				agetick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		// From state 4 on, state n uses procedure FlagAnim(n-4); for example, state 4 uses
		// FlagAnim0 and state 14 uses FlagAnim10.
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), agetick);
		// These conditions take only the value of f_91074_ and ignore the block's position, so
		// every flag of this type gets the same results for states 15 to 25 in a frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		// The procedure numbering skips 13 here: state 16 uses FlagAnim12, state 17 uses
		// FlagAnim14, and up to state 25 each state uses procedure n+3. On the clip side, state 17
		// still pairs with idle13.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), agetick);
	}

	/**
	 * Extends Modelflag_pole so the draw call and the base animation hook stay those of the
	 * generated model, and adds a block-entity entry point that needs no Entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept separately so the inner HierarchicalModel can return the same tree that the
		 * superclass was built from.
		 */
		private final ModelPart root;
		/**
		 * A HierarchicalModel exists here only to reach its keyframe helper m_233385_; its own
		 * per-entity hook is left empty.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: block-entity clips are applied first, then the superclass hook runs with
		 * the same tick, so anything that hook sets is applied on top of the clip poses.
		 */
		public void setupBlockEntityAnim(FlagOfOttomanBosniaAndHerzegovinaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The hook gets a null entity and zeros for every argument except ageInTicks, because
			// there is no entity behind a block render.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * An inner (non-static) class, so it can read the outer root.
		 * CustomHierarchicalModel.this.animator inside it refers to this same instance.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so keyframes change the parts that m_7695_ later
			 * draws.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so nothing here depends on an Entity; all posing goes through
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Poses the shared root from one block entity's 26 states, with a playback speed of 1f
			 * for every clip. Clips are applied in state order, so when two running clips touch
			 * the same part, the later call's change is applied last.
			 */
			public void setupBlockEntityAnim(FlagOfOttomanBosniaAndHerzegovinaBlockEntity blockEntity, float ageInTicks) {
				// Runs m_233569_ on every part listed by m_171331_ before any clip is applied, so
				// each block entity's animation starts from the same part state on the shared
				// model.
				this.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// States 0 to 3 map to the named clips idle, idle_side, idle_top and
				// idle_still_1r2. These match the four pole and still conditions in
				// updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				// From here on, state n plays clip idle(n-4); for example, state 4 plays idle0 and
				// state 25 plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

	/**
	 * Called once per visible block entity per frame. It refreshes states, transforms the pose
	 * stack, poses the shared model and draws it inside one m_85836_ / m_85849_ pair.
	 */
	@Override
	public void m_6922_(FlagOfOttomanBosniaAndHerzegovinaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Must be matched by the m_85849_ at the end, otherwise the transforms below would carry
		// over to whatever is rendered next.
		poseStack.m_85836_();
		// The -1, -1, 1 factors negate x and y; the following -0.5, -0.5, 0.5 offset is applied in
		// that negated space.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// The rotation depends on the block's FACING value, which
		// FlagOfOttomanBosniaAndHerzegovinaBlock must define as a Direction property.
		Direction direction = blockstate.m_61143_(FlagOfOttomanBosniaAndHerzegovinaBlock.FACING);
		// EAST turns 90 degrees, WEST -90, and SOUTH 180 about Axis.f_252436_. Any other
		// direction, such as NORTH, matches no case and adds no rotation.
		switch (direction) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			}
		}
		// Applied after the facing rotation, so this -1 step is along the already rotated and
		// negated y axis.
		poseStack.m_252880_(0, -1, 0);
		// The buffer comes from RenderType.m_110452_ with this renderer's fixed texture, and the
		// model is written into it below.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Uses the level time as a float plus partialTicks; for example, time 1000 and
		// partialTicks 0.25 give 1000.25. This lets clips advance between ticks, while the states
		// themselves were updated with the integer 1000.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1 values are colour and alpha multipliers, leaving the texture colours
		// unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Runs during client renderer registration, and is reached through the class-level
	 * EventBusSubscriber.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The block entity type comes from the registry object, so its get() only works once block
		// entity types are registered. The constructor reference then acts as the provider that
		// receives the context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_BOSNIA_AND_HERZEGOVINA.get(), FlagOfOttomanBosniaAndHerzegovinaRenderer::new);
	}
}
