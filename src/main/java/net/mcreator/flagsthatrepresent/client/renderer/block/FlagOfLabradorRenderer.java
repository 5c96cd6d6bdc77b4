/*
 * Draws the Labrador flag block entity with the flag_pole model and plays its keyframe animations
 * on the client. On each render call it first sets the block entity's 26 animation states from
 * condition procedures. It then moves the pose into the block and turns it by the block's facing.
 * Next it poses the model from those states and draws it with the flag texture. A nested
 * HierarchicalModel shares the outer model's root part, so keyframes it applies show up when the
 * outer model draws, and one model instance serves every block entity of this type, so posing and
 * drawing must happen together inside each call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLabradorBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLabradorBlockEntity;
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
 * The annotation puts the static registerBlockEntityRenderers method on the mod event bus, and
 * only for the client dist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLabradorRenderer implements BlockEntityRenderer<FlagOfLabradorBlockEntity> {
	/**
	 * Built once per renderer from the baked flag_pole layer and reused for every block entity of
	 * this type; its pose is rewritten on every render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture under the mod's namespace, handed to RenderType on each call to get the vertex
	 * buffer.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_labrador.png");

	/**
	 * Package-private; reached through the constructor reference in registerBlockEntityRenderers,
	 * whose context supplies the baked model layers.
	 */
	FlagOfLabradorRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Feeds each animation state a boolean from its condition procedure plus the level's game
	 * time. States 0 to 14 ask about the level at the block's x, y and z, so their result can
	 * differ per block.
	 */
	private void updateRenderState(FlagOfLabradorBlockEntity tile) {
		// The long game time is cast to int, keeping only its low 32 bits, and the same value goes
		// to every state in this call.
		int time = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), time);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(),
				tile.m_58899_().m_123343_()), time);
		// From here on the procedures get only the client's player and no position, so every flag
		// of this type in view receives the same input for states 15 to 25.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), time);
	}

	/**
	 * Runs on each render call for a block entity; states are updated first because
	 * setupBlockEntityAnim below reads them when it applies keyframes.
	 */
	@Override
	public void m_6922_(FlagOfLabradorBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		this.updateRenderState(tile);
		// Paired with m_85849_ at the end, so the transforms set up here don't carry over into
		// whatever is drawn next with the same PoseStack.
		poseStack.m_85836_();
		// Flipping X and Y matches the model's Y-down space. With the translates that follow,
		// world y = -(y - 1 - 0.5) = 1.5 - y, so a model point at y 0 lands 1.5 blocks above the
		// block's base and a point at y 1.5 lands on the base.
		poseStack.m_85841_(-1, -1, 1);
		// In the flipped frame this moves the origin to the block's centre, 0.5 along each world
		// axis.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfLabradorBlock.FACING);
		// The turn comes after the flip and before the last translate, so it spins the model about
		// the block's vertical centre line. NORTH gets no turn, and UP and DOWN are listed only so
		// every Direction is covered.
		switch (direction) {
		case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
		case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
		case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
		case NORTH, UP, DOWN -> {
		}
		}
		// Because Y is flipped, -1 here raises the model origin by one block in the world, which
		// gives the 1.5 figure traced above.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Uses game time plus partialTick as a float so motion moves smoothly between ticks,
		// unlike the whole-tick int time used when the states were set. Example: game time 1200
		// with partialTick 0.25 gives 1200.25.
		this.model.setupBlockEntityAnim(tile, (tile.m_58904_().m_46467_() + partialTick));
		// The four trailing 1 values are red, green, blue and alpha multipliers, so the texture is
		// drawn with its own colours.
		this.model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * Runs once on the mod bus when renderers are registered; the constructor reference becomes
	 * the provider that builds the renderer for the FLAG_OF_LABRADOR type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LABRADOR.get(), FlagOfLabradorRenderer::new);
	}

	/*
	 * Since block entities don't have the same polling system as entities, we make a custom animator
	 * using the entity model animator as a base. We also extend the model and pass an instance of
	 * itself to the custom animator, in order to add functionality to certain methods and fields
	 * used by the custom animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the nested animator can return this same part tree; that sharing is what makes
		 * its keyframes visible when this model draws.
		 */
		private final ModelPart root;

		/**
		 * As an inner class, the animator reaches root through this outer instance.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The parent model's m_6973_ then runs with a null entity,
		 * zeros for the limb and head inputs and only ageInTicks passed on, so anything it sets on
		 * the parts lands after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfLabradorBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to borrow HierarchicalModel's keyframe helper; nothing here draws it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing goes through setupBlockEntityAnim, which takes the block
			 * entity rather than an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all 26 animation definitions, each gated by the matching state on the block
			 * entity and played against ageInTicks with a factor of 1.
			 */
			public void setupBlockEntityAnim(FlagOfLabradorBlockEntity tile, float ageInTicks) {
				// animator here is the outer field, which holds this same object, so this walks
				// every part of the shared root. It runs before the keyframe calls because the
				// same ModelPart objects serve every block entity of this type.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Pairing is by position: state N goes with the Nth definition listed. Adding an
				// animation therefore needs a line in updateRenderState and a line here using the
				// same state.
				animator.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1);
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
				animator.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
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
