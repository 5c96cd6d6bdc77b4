/*
 * Draws the Tyrol flag block entity as an animated pole-and-flag model, turned to match the
 * block's facing. Each frame the render method first refreshes the block entity's twenty-six
 * animation states from playback-condition procedures. It then positions the pose stack, resets
 * the model's parts and reapplies every animation, and draws the result with the Tyrol texture.
 * The animation states live on the block entity, so the renderer and model only update and read
 * them. A static handler registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfTyrolBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfTyrolBlockEntity;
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
 * Subscribing on the mod bus with Dist.CLIENT means Forge calls registerBlockEntityRenderers only
 * on the client, during renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfTyrolRenderer implements BlockEntityRenderer<FlagOfTyrolBlockEntity> {

	/**
	 * One model instance serves every Tyrol flag this renderer draws, so its part poses are reset
	 * and rebuilt on each render call instead of being kept between frames.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Reached only through the constructor reference passed at registration; the context supplies
	 * the baked model layers.
	 */
	FlagOfTyrolRenderer(BlockEntityRendererProvider.Context context) {
		// m_173582_ looks up the baked ModelPart for Modelflag_pole's layer, and that part becomes
		// the root shared by the model and its inner animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_tyrol.png");
	}

	/**
	 * Feeds each animation state a boolean from its own condition procedure together with the
	 * current game time, so each state follows whether its condition holds for this frame.
	 */
	private void updateRenderState(FlagOfTyrolBlockEntity blockEntity) {
		// The long game time is cast to int, which keeps only its low 32 bits; the render call
		// passes the full long plus partialTick separately for posing.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		int x = blockEntity.m_58899_().m_123341_();
		int y = blockEntity.m_58899_().m_123342_();
		int z = blockEntity.m_58899_().m_123343_();
		// The first fifteen states, 0 to 14, use conditions that receive the level and this
		// block's coordinates, so they can differ from one placed flag to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), x, y, z), ticks);
		// States 15 to 25 instead take the local player from Minecraft.m_91087_(), so their
		// results depend on that player and not on which flag is being drawn.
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

	@Override
	public void m_6922_(FlagOfTyrolBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// The states must be updated before setupBlockEntityAnim reads them below; otherwise the
		// model would pose from the previous frame's conditions.
		updateRenderState(blockEntity);
		// Every transform below stays inside this m_85836_ / m_85849_ pair, so the caller's pose
		// stack is left unchanged.
		poseStack.m_85836_();

		// Flipping X and Y with scale (-1, -1, 1) makes the translate (-0.5, -0.5, 0.5) land at
		// block coordinates (0.5, 0.5, 0.5), the block's centre.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction direction = state.m_61143_(FlagOfTyrolBlock.FACING);
		// Rotation happens about the centre set above, so the model turns in place; NORTH and any
		// other value fall through with no rotation.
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
		}
		// In the flipped space a Y offset of -1 moves the origin one block up, so from the centre
		// at y 0.5 it ends at y 1.5.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer consumer = renderer.m_6299_(RenderType.m_110452_(texture));
		// Posing uses game time plus partialTick, for example 1200 + 0.25 = 1200.25, so animation
		// moves smoothly between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1 values are the red, green, blue and alpha multipliers, which leave the
		// texture's colours and alpha as they are.
		this.model.m_7695_(poseStack, consumer, light, overlayLight, 1, 1, 1, 1);

		// Pops the pose pushed above, restoring the stack for the next renderer.
		poseStack.m_85849_();
	}

	/**
	 * Static so the event bus can call it without a renderer instance.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// FlagOfTyrolRenderer::new acts as the provider, so the game builds the renderer with its
		// own context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TYROL.get(), FlagOfTyrolRenderer::new);
	}

	// This class allows us to pass a ModelPart to HierarchicalModel
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same part the superclass receives, kept here so the inner animator can return it as
		 * its root.
		 */
		private final ModelPart root;
		/**
		 * Created in a field initializer, which runs before the constructor assigns root; this is
		 * fine because the animator reads root only when its root method is called later.
		 */
		private final FlagOfTyrolRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Passes the baked part to Modelflag_pole and keeps it for the animator, so both work on
		 * the same part tree.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The inner animator resets the parts and applies the animation states first, then the
		 * superclass's m_6973_ runs on the same parts.
		 */
		public void setupBlockEntityAnim(FlagOfTyrolBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The entity argument is null because a block entity has no Entity; only ageInTicks
			// carries real data into the superclass call.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// HierarchicalModel requires an Entity to be passed to a couple functions;
		// however, since a BlockEntityRenderer does not deal with Entities, the Entity
		// argument for these functions is ignored.
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returning the outer model's root makes the animator's helpers act on the parts that
			 * m_7695_ later draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Intentionally left blank. Block Entities do not use the Entity variant of
				// setupAnim. Animation is setup in setupBlockEntityAnim instead.
			}

			/**
			 * Each render starts from the parts' default poses and then applies the animations in
			 * order from animationState0 to animationState25.
			 */
			public void setupBlockEntityAnim(FlagOfTyrolBlockEntity blockEntity, float ageInTicks) {
				// Flush any previous transformations
				animator.m_142109_().m_171331_().forEach(part -> part.m_233569_());

				// Each animation is defined in flag_poleAnimation.java

				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks,1f);
				// The speed of 1f advances each state at the rate of ageInTicks, and a state that
				// m_246184_ left unstarted adds nothing to the pose.
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks,1f);
				// From here on the states are the ones driven by the local player's conditions,
				// paired in order with idle11 through idle21.
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks,1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks,1f);
				// The last animation applied; any later change to a part would have to come after
				// this line or in the superclass's m_6973_, which runs next.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks,1f);
			}
		}
	}
}
