/*
 * Draws the Japan flag block entity with the shared flag-pole model and one texture, and plays up
 * to 26 pole and flag animations on it. Each frame the render method first refreshes the 26
 * animation states kept on the block entity, turning each condition procedure's boolean and the
 * integer game tick into that state. It then builds a pose turned by the block's facing and lets
 * an inner animator apply every state's keyframes to the model's parts before drawing. The static
 * event method registers the renderer factory for the block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfJapanBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfJapanBlockEntity;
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
 * Subscribes the class to the mod event bus on the client only, so the static registration method
 * below gets the renderer registration event and no server-side loading takes place.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfJapanRenderer implements BlockEntityRenderer<FlagOfJapanBlockEntity> {

	/**
	 * One model instance per renderer, shared by every Japan flag block entity it draws; the
	 * animator poses its parts each frame, so no pose is kept between block entities.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A single texture covers the whole model, so pole and flag parts all sample from this one
	 * image.
	 */
	private final ResourceLocation texture;

	FlagOfJapanRenderer(BlockEntityRendererProvider.Context context) {
		// Built from the part the context supplies for the flag-pole layer; the same root part is
		// kept by the wrapper so the inner animator can pose it.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_japan.png");
	}

	/**
	 * Runs before every draw so each animation state reflects its condition on this frame; the
	 * states live on the block entity, so they persist across frames and each block keeps its own
	 * timing.
	 */
	private void updateRenderState(FlagOfJapanBlockEntity blockEntity) {
		// The long game time is narrowed to int, which keeps only the low 32 bits: a time of
		// 2147483648 becomes -2147483648. The same value is passed to all 26 states, so they share
		// one tick.
		int gameTick = (int) blockEntity.m_58904_().m_46467_();
		// The first 15 conditions take the level and the block's x, y and z, so their outcome can
		// depend on where this block stands.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), gameTick);
		// From here the conditions take only a value read from the client Minecraft instance, not
		// the block, so every Japan flag in view gets the same outcome for these states. Procedure
		// numbers skip 13: state 17 uses procedure 14, and from there each procedure number is one
		// above its state index minus 3.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTick);
	}

	@Override
	public void m_6922_(FlagOfJapanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before drawing, since the animator below reads the states this refreshes.
		this.updateRenderState(blockEntity);
		// Opens a pose bracket that the last line closes; every transform up to the draw call
		// builds on the one before it, so reordering them moves or flips the model.
		poseStack.m_85836_();

		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
		BlockState blockState = blockEntity.m_58900_();
		 // Reads the facing property the block class defines; the state must carry it or this
		 // lookup fails.
		 Direction direction = blockState.m_61143_(FlagOfJapanBlock.FACING);
		// Only EAST, WEST and SOUTH add a turn of 90, -90 and 180; NORTH and any other value fall
		// through with no extra turn, so north is the model's base orientation.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
		poseStack.m_252880_(0f, -1f, 0f);

		// The texture is wrapped in a render type and the buffer for it is fetched once; all parts
		// are written to this one consumer.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The animation time is the float game time plus the frame fraction, for example 1200 with
		// a partial tick of 0.25 gives 1200.25, so keyframes move smoothly between ticks while the
		// states above use whole ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Drawn with all four colour factors at 1, so the texture's colours and alpha pass through
		// unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);

		// Closes the bracket opened before the transforms; without it this block's transform would
		// carry into whatever is drawn next in the same pose stack.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Passes the package-private constructor as the factory, which works because the reference
		// sits in the same class.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_JAPAN.get(), FlagOfJapanRenderer::new);
	}

	/**
	 * Adds a block entity animation step to the flag-pole model by pairing it with an inner
	 * animator that poses the same root part the base model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created with this wrapper, so it always reads this wrapper's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first, then the base model's own setup runs with a null entity and
		 * zero limb and head values, so whatever that setup writes to the parts is applied on top
		 * of the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfJapanBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to gain the keyframe application methods of the hierarchical model; it is
		 * never drawn itself, since rendering goes through the wrapper.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty: the entity-driven hook is never used here, and all posing goes through
			 * the block entity method below.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			public void setupBlockEntityAnim(FlagOfJapanBlockEntity blockEntity, float ageInTicks) {
				// Every part reached from the shared root goes through this call before any
				// animation is applied, so each frame starts from the same base before the 26
				// keyframe sets are layered on.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one animation at speed 1.0 and the same time. States 0
				// to 3 use the pole and still animations; from state 4 onward the animation number
				// is the state index minus 4, so state 17 plays idle13 even though its condition
				// is procedure 14.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				// State 3 is driven by the still condition procedure but plays the idle_still_2r3
				// animation; the two are paired only by this position.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				// The last pairing: state 25 plays idle21. Any state added on the block entity
				// needs both a condition line in the update method and a line here, or it never
				// plays.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
