/*
 * Draws the Uzbek SSR flag block entity with the flag pole model and one fixed texture, and
 * registers that renderer on the client mod event bus. Each frame, m_6922_ first refreshes 26
 * animation states stored on the block entity from condition procedures. It then turns the pose
 * stack to match the block's FACING property, and the nested model poses its parts from those
 * states before drawing. The nested model shares one ModelPart root between the flag pole model
 * and an inner HierarchicalModel that plays every animation on those same parts, so the states
 * have to be refreshed before the model is posed.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUzbekSSRBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUzbekSSRBlockEntity;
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
 * The Dist.CLIENT value limits the static registration method below to the client side, on the mod
 * bus rather than the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUzbekSSRRenderer implements BlockEntityRenderer<FlagOfUzbekSSRBlockEntity> {

	/**
	 * A single model instance serves every block entity this renderer draws; its parts are reposed
	 * from the given tile's own states right before each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A fixed texture in the mod's namespace, used for every facing and every animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and reached only through the constructor reference in
	 * registerBlockEntityRenderers, whose context supplies the baked flag pole layer.
	 */
	FlagOfUzbekSSRRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfUzbekSSRRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_uzbek_ssr.png");
	}

	/**
	 * Gives each of the 26 states on the tile a fresh condition result, paired with the level time
	 * as an int. The first 15 conditions are evaluated from the tile's level and block x, y, z.
	 * The last 11 take only Minecraft.m_91087_().f_91074_, so they do not depend on this block's
	 * position. Because the states live on the tile, each flag block keeps its own animation
	 * timing.
	 */
	private void updateRenderState(FlagOfUzbekSSRBlockEntity tile) {
		// The cast drops any fraction or excess range. A level time of 1200 gives tickCount 1200,
		// the same whole tick that the model later receives as 1200 plus partialTick.
		int tickCount = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// States 15 to 25 are fed by FlagAnim11, 12 and then 14 through 22, in that order, and
		// they drive idle11 to idle21 in setupBlockEntityAnim. A procedure changed here must still
		// match the animation at the same state number.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * The per-frame draw runs in a fixed order: refresh the states, transform the pose stack, pose
	 * the model, then render. m_85836_ and m_85849_ bracket every transform made in between.
	 */
	public void m_6922_(FlagOfUzbekSSRBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(tile);
		poseStack.m_85836_();
		// The values -1, -1, 1 here and -0.5, -0.5, 0.5 on the next line are applied before the
		// facing rotation, so reordering them moves the point the rotation turns about.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = tile.m_58900_();
		Direction direction = state.m_61143_(FlagOfUzbekSSRBlock.FACING);
		// SOUTH turns 180 degrees, EAST 90 and WEST -90 about Axis.f_252436_. NORTH and any other
		// FACING value fall through with no turn, so the model's unrotated pose is the one used
		// for north.
		switch (direction) {
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
		}

		// This -1 on y comes after the rotation, so it is applied in the rotated frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer comes from a render type built on this renderer's fixed texture.
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The time here is fractional. A level time of 1200 with partialTick 0.25 gives 1200.25,
		// so animations advance between ticks, while updateRenderState fed the states the whole
		// tick 1200.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		this.model.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Called on the mod bus during renderer registration. It binds the FLAG_OF_UZBEK_SSR block
	 * entity type to this class's constructor; without it, this renderer is never used for that
	 * type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UZBEK_SSR.get(), FlagOfUzbekSSRRenderer::new);
	}

	/**
	 * Extends the flag pole model and adds an inner HierarchicalModel, so animation definitions
	 * can be played on the same part tree the flag pole model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * This is the same ModelPart passed to the parent constructor, so the parts posed by the
		 * animator are the parts the parent draws.
		 */
		private final ModelPart root;
		private final FlagOfUzbekSSRRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is built before root is assigned. This works because its m_142109_
			// reads the outer root field each time it is called, not when the animator is created.
			this.animator = new FlagOfUzbekSSRRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * The animator poses the parts first, then the parent setup runs on that pose. The parent
		 * receives a null entity, and ageInTicks is passed as its age in ticks, so the parent's setup
		 * must not rely on an entity.
		 */
		public void setupBlockEntityAnim(FlagOfUzbekSSRBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Serves only to reach the animation helpers of HierarchicalModel. It holds no parts of
		 * its own and returns the outer root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so this inner model adds no pose of its own; parts move here only
			 * through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each frame, the whole tree under the shared root is passed through m_233569_, and
			 * then all 26 states are applied in order, each with the same ticks value and 1.0F as
			 * the last argument.
			 */
			public void setupBlockEntityAnim(FlagOfUzbekSSRBlockEntity tile, float ticks) {
				// This runs before any m_233385_ call, so the animations below start from parts
				// that have each been through m_233569_ this frame.
				// CustomHierarchicalModel.this.animator is this same instance, so the call reaches
				// the shared root.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				// States 0 to 3 drive idle, idle_side, idle_top and idle_still_1r2. From state 4
				// onward the animation number is the state number minus 4: state 4 plays idle0 and
				// state 25 plays idle21.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ticks, 1.0F);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ticks, 1.0F);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ticks, 1.0F);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ticks, 1.0F);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ticks, 1.0F);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ticks, 1.0F);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ticks, 1.0F);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ticks, 1.0F);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ticks, 1.0F);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ticks, 1.0F);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ticks, 1.0F);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ticks, 1.0F);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ticks, 1.0F);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ticks, 1.0F);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ticks, 1.0F);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ticks, 1.0F);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ticks, 1.0F);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ticks, 1.0F);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ticks, 1.0F);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ticks, 1.0F);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ticks, 1.0F);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ticks, 1.0F);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ticks, 1.0F);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ticks, 1.0F);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ticks, 1.0F);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ticks, 1.0F);
			}

		}

	}

}
