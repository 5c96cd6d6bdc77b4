/*
 * Renders a banner block entity using the flag pole model and the texture at
 * flag_of_kansas_banner.png, animated through 26 animation states stored on the block entity. Each
 * render call first refreshes every state from its playback-condition procedure. It then sets up
 * the pose from the block's FACING value. Finally CustomHierarchicalModel applies the matching
 * animation definitions to the model's root part tree and draws it. The static event handler
 * registers this renderer for the FLAG_OF_KANSAS_BANNER block entity type, and Forge creates
 * instances through the constructor reference.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKansasBannerBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKansasBannerBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKansasBannerRenderer implements BlockEntityRenderer<FlagOfKansasBannerBlockEntity> {
	/**
	 * One model instance per renderer. It is shared by every banner drawn, so its part poses are
	 * rebuilt from the block entity on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Namespace and path of the single texture used for every banner this renderer draws.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_kansas_banner.png");

	/**
	 * Package-private, and reached only through the FlagOfKansasBannerRenderer::new reference
	 * passed at registration. The model's parts come from the layer stored under
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfKansasBannerRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Starts or stops each of the block entity's 26 animation states by the result of its own
	 * condition procedure. This has to run before the animator reads those states in the same
	 * frame.
	 */
	private void updateRenderState(FlagOfKansasBannerBlockEntity block_entity) {
		// The cast drops any fraction, and this one value is passed to all 26 states in this call.
		// The animation time used later in rendering keeps partialTick instead.
		int age = (int) block_entity.m_58904_().m_46467_();

		// States 0 to 14 are decided from m_58904_() and the three coordinates of m_58899_(), so
		// two banners at different positions can get different results.
		block_entity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(), block_entity.m_58899_().m_123343_()),
				age);
		block_entity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
						block_entity.m_58899_().m_123343_()),
				age);
		block_entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState3.m_246184_(
				FlagStill1R2PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(), block_entity.m_58899_().m_123343_()),
				age);
		block_entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		block_entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(block_entity.m_58904_(), block_entity.m_58899_().m_123341_(), block_entity.m_58899_().m_123342_(),
				block_entity.m_58899_().m_123343_()), age);
		// States 15 to 25 take only Minecraft.m_91087_().f_91074_, never the block's position.
		// Procedure numbers skip 13, so from state 17 on the procedure number is the state index
		// minus 3. For example, animationState17 is driven by FlagAnim14 and animationState25 by
		// FlagAnim22.
		block_entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		block_entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Called per banner per frame. The transforms stay between the save and restore calls, so
	 * nothing leaks into the next block entity drawn with the same PoseStack.
	 */
	@Override
	public void m_6922_(FlagOfKansasBannerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below. Otherwise the animator would read states
		// still holding the previous frame's start or stop decisions.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_(); // Save the current matrix
		// The arguments -1, -1 and 1 negate the first two axes, and the -0.5, -0.5, 0.5 offset
		// that follows is given in that negated frame.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Get current blockstate and rotation
		BlockState state = blockEntity.m_58900_();
		// FACING picks the rotation, so a banner placed toward a different side turns its model to
		// match.
		Direction dir = state.m_61143_(FlagOfKansasBannerBlock.FACING);
		// EAST, WEST and SOUTH use the angles 90, -90 and 180 about Axis.f_252436_. Any other
		// value, NORTH included, matches no case and adds no rotation, so the unrotated model is
		// the north-facing pose.
		switch (dir) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}

		}

		// Applied after the facing rotation, so this -1 offset is in the rotated and negated frame
		// rather than in world space.
		poseStack.m_252880_(0.0F, -1F, 0.0F);

		// The model is drawn into the buffer of the render type built from the texture. Animation
		// time then uses m_46467_() plus partialTick, for example 1200 + 0.5 = 1200.5, so the
		// animator can place poses between whole ticks.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Update animations

		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);

		// Render the model
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// Pops the entry pushed at the start, keeping pushes and pops balanced for every direction
		// case.
		poseStack.m_85849_(); // Restore the previous matrix
	}

	/**
	 * Handles the client renderer registration event and binds FLAG_OF_KANSAS_BANNER's type to
	 * this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KANSAS_BANNER.get(), FlagOfKansasBannerRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so that an inner HierarchicalModel, sharing the same root part, can
	 * apply keyframe animations driven by block entity states instead of an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same ModelPart tree the superclass renders. The inner animator returns it, so its
		 * animations move the parts that get drawn.
		 */
		private final ModelPart root;
		/**
		 * Created once per model. It holds no parts of its own and works only through the outer
		 * root.
		 */
		private final CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new CustomHierarchicalModel.BlockEntityHierarchicalModel();

		/**
		 * Keeps the root reference before any animation call, because the animator's m_142109_
		 * depends on it.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the animator first, then the superclass setup with the same time. The superclass
		 * therefore runs on parts already posed by the animations.
		 */
		public void setupBlockEntityAnim(FlagOfKansasBannerBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			// No entity exists for a block, so null is passed and every argument except ageInTicks
			// is zero.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Nested class derived from HierarchicalModel
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returning the outer root is what ties this model's animation calls to the parts the
			 * outer model renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty. Nothing here runs in the entity-driven path, and animation happens only
			 * through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all 26 definitions to one shared time. Each m_233385_ call takes its state,
			 * the definition, the time and 1 as its last argument.
			 */
			public void setupBlockEntityAnim(FlagOfKansasBannerBlockEntity tile, float ageInTicks) {
				// Runs m_233569_ on every part from m_171331_ of the root before any m_233385_
				// call. Whatever it sets is in place before this frame's animations are layered
				// on.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Call order follows state index, so where two active definitions touch the same
				// part, the later call is applied last.
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				// State 3 is the only one paired with a definition from
				// flag_pole_extraratiosAnimation. It matches FlagStill1R2's condition.
				animator.m_233385_(tile.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1);
				// From state 4 on, each state maps to flag_poleAnimation.idle at its index minus
				// 4. For example, animationState4 uses idle0 and animationState25 uses idle21.
				animator.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				// States 15 to 25 are those set from Minecraft.m_91087_().f_91074_ in
				// updateRenderState. Here animationState15 plays idle11.
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				// animationState17 plays idle13 even though FlagAnim14 decides it, because the two
				// numbering schemes differ from this point on.
				animator.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}

		}
	}
}
