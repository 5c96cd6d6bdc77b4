/*
 * Draws the Greater London flag block entity with the flag-pole model and one fixed texture,
 * animating it from state kept on each block entity. The static registration method runs on the
 * client mod bus and hands the game a constructor reference, and the game builds the renderer from
 * a context. On each render call, updateRenderState first gives each of the block entity's 26
 * animation states a boolean from a condition procedure plus the integer game time. The pose is
 * then oriented from the block's FACING value, and the inner model applies the matching 26
 * animation definitions at fractional time before drawing. Because the animation states live on
 * the block entity, one renderer and model can serve every block of this type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGreaterLondonBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGreaterLondonBlockEntity;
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
 * Subscribes the static method below to the mod event bus on the client side only, so registration
 * needs no explicit listener call.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGreaterLondonRenderer implements BlockEntityRenderer<FlagOfGreaterLondonBlockEntity> {
	/**
	 * Built once per renderer and reposed for each block entity it draws, so it carries no
	 * per-block data from one call to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A fixed path, so every block of this type uses the same image whatever its facing or
	 * animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Called by the game through the FlagOfGreaterLondonRenderer::new reference registered below;
	 * the context's m_173582_ turns Modelflag_pole.LAYER_LOCATION into the root ModelPart the
	 * model wraps.
	 */
	FlagOfGreaterLondonRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_greater_london.png");
	}

	/**
	 * Sets each animation state's on or off flag for this frame, always with the same whole-tick
	 * age. States 0 to 14 ask their procedure about this block's level and x, y, z position.
	 * States 15 to 25 pass only Minecraft.m_91087_().f_91074_ and nothing from blockEntity, so
	 * they get the same answer for every block of this type within a frame.
	 */
	private void updateRenderState(FlagOfGreaterLondonBlockEntity blockEntity) {
		// The long game time is cast to int, dropping any fraction: 5000 gives 5000. A value past
		// Integer.MAX_VALUE would wrap to a negative age under the cast.
		int age = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), (blockEntity.m_58899_().m_123341_()),
				(blockEntity.m_58899_().m_123342_()), (blockEntity.m_58899_().m_123343_())), age);
		// From here on the procedures take one argument, not a level and position.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		// Procedure numbers skip 13 here: animationState17 takes FlagAnim14, and
		// setupBlockEntityAnim pairs it with idle13. So from FlagAnim14 to FlagAnim22, procedure N
		// drives idle N-1, for example FlagAnim22 and idle21 on animationState25.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Called for each block entity each frame. The order matters: updateRenderState must run
	 * before setupBlockEntityAnim reads the states it just set, and every stack step must come
	 * before m_7695_ draws, or the model would draw with stale flags or an unturned pose.
	 */
	@Override
	public void m_6922_(FlagOfGreaterLondonBlockEntity blockEntity, float partialTicks, PoseStack stack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		updateRenderState(blockEntity);
		// Paired with the m_85849_ call at the end of the method, which keeps this method's stack
		// steps inside the render call.
		stack.m_85836_();
		stack.m_85841_(-1, -1, 1);
		stack.m_85837_(-0.5, -0.5, 0.5);
		// FACING is read from the current block state each frame, so turning the block takes
		// effect at the next render without any cached direction.
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfGreaterLondonBlock.FACING);
		// EAST turns 90 degrees, WEST -90 and SOUTH 180. NORTH, or any other value, matches no
		// case and keeps the unturned pose.
		switch (direction) {
			case EAST -> {
				stack.m_252781_(Axis.f_252436_.m_252977_(90));
			}
			case WEST -> {
				stack.m_252781_(Axis.f_252436_.m_252977_(-90));
			}
			case SOUTH -> {
				stack.m_252781_(Axis.f_252436_.m_252977_(180));
			}
		}
		// Comes after the facing rotation, so it is applied in the already-turned frame.
		stack.m_252880_(0, -1, 0);
		// The buffer is requested anew on each call, keyed by the single texture field.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Adds partialTicks to the whole game time for smooth motion between ticks: time 1000 with
		// partialTicks 0.25 gives 1000.25. The sum is a float, so above 16777216 ticks the
		// fraction can no longer be represented and is lost.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// Uses the light and overlay values the game passed in, unchanged.
		this.model.m_7695_(stack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		stack.m_85849_();
	}

	/**
	 * Maps the FLAG_OF_GREATER_LONDON block entity type to this renderer's constructor; the game
	 * calls that constructor with a context when it builds its renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GREATER_LONDON.get(), FlagOfGreaterLondonRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to Modelflag_pole. It drives a separate HierarchicalModel
	 * over the same root part, so the flag animation can be applied without an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Held here so the inner animator can return it from m_142109_ and work on the very same
		 * parts that this model draws.
		 */
		private final ModelPart root;
		/**
		 * Created together with its enclosing model and tied to it, since the inner class is
		 * non-static.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator writes the block entity's animations first, and only then does
		 * Modelflag_pole's m_6973_ run, with a null entity and zeros for every argument except the
		 * age.
		 */
		public void setupBlockEntityAnim(FlagOfGreaterLondonBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach HierarchicalModel's animation methods for the outer root part. It
		 * is typed with Entity, yet no entity is ever supplied.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Deliberately empty, so a call here changes nothing; animation comes only through
			 * setupBlockEntityAnim below.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * First calls m_233569_ on every part listed by the root's m_171331_, then applies all
			 * 26 state-and-definition pairs in a fixed order, each at speed 1f. Later calls act on
			 * parts after the earlier ones, so the order can change the result where two
			 * animations move the same part. A state flagged off by updateRenderState is still
			 * passed in; m_233385_ receives it like every other state.
			 */
			public void setupBlockEntityAnim(FlagOfGreaterLondonBlockEntity blockEntity, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				// animationState3 is set from FlagStill1R2PlaybackConditionProcedure and plays
				// idle_still_3r5.
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
