/*
 * Renders the FlagOfElSalvador1875 block entity with the Modelflag_pole geometry and one fixed
 * texture, animating it from per-block and client-side conditions. Each frame the render method
 * first passes the results of 26 condition procedures, with an integer tick count, to the block
 * entity's 26 animation states. It then orients the pose from the block's FACING value and lets
 * the nested animator apply the matching flag_poleAnimation clips to the shared model parts.
 * Finally it draws those parts. The renderer itself holds no per-block data; all animation state
 * lives on the block entity, and registration runs through the client-side mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfElSalvador1875Block;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfElSalvador1875BlockEntity;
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
 * Subscribes the static method below to the mod bus on the client dist only, so
 * registerBlockEntityRenderers runs when renderers are registered and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfElSalvador1875Renderer implements BlockEntityRenderer<FlagOfElSalvador1875BlockEntity> {
	/**
	 * Both poses and draws the model; the parts its animator moves are the same objects the
	 * Modelflag_pole constructor receives.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture used for every block of this type, whatever its facing or animation state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the FlagOfElSalvador1875Renderer::new reference
	 * handed to the registration event.
	 */
	FlagOfElSalvador1875Renderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_salvador_republic.png");
	}

	/**
	 * Feeds each animation state on the block entity the result of its condition procedure, using
	 * the same tick count for all 26 calls. It must run before setupBlockEntityAnim in the same
	 * frame, because the animator reads these states to choose which clips to apply.
	 */
	private void updateRenderState(FlagOfElSalvador1875BlockEntity tileEntity) {
		long gameTime = tileEntity.m_58904_().m_46467_();
		// The cast keeps only the low 32 bits of the long. For example, a value of 2,147,483,648
		// becomes -2,147,483,648, so very long-running worlds hand the states a negative tick.
		int gameTicks = (int)gameTime;

// States 0 through 14 take the level and the block's x, y and z coordinates, so their conditions
// can differ from one flag block to another.
tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), gameTicks);
// States 15 through 25 instead take a value read from the Minecraft client instance, so every flag
// block receives the same argument for these eleven conditions.
tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
// The procedure numbers skip 13. From here on, each procedure number is one ahead of the clip the
// state plays: state 17 uses FlagAnim14 but plays idle13, and state 25 uses FlagAnim22 but plays
// idle21.
tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTicks);
	}

	/**
	 * Each frame this method updates the animation states, sets up the pose, selects a buffer for
	 * the texture, poses the parts and draws them. Everything between the opening poseStack call
	 * and m_85849_ is undone at the end, so later renders start from the incoming pose.
	 */
	@Override
	public void m_6922_(FlagOfElSalvador1875BlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		updateRenderState(tileEntity);
		poseStack.m_85836_();
		// Together with the half-block offsets below, the -1 factors on x and y place the model
		// relative to the block before any facing rotation is added.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tileEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfElSalvador1875Block.FACING);
		// SOUTH, WEST and EAST rotate by 180, -90 and 90 degrees about Axis.f_252436_. The switch
		// has no default, so any other value, such as NORTH, leaves the pose unrotated.
		switch (direction) {
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
		}
		// This one-unit shift on y comes after the rotation, so it is applied in the rotated
		// frame.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Unlike updateRenderState, this passes a fractional time: the game time plus partialTick.
		// Clips therefore advance smoothly between ticks, while the states were updated with the
		// whole tick.
		this.model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// Light and overlay values come straight from the caller; the four 1f arguments are fixed
		// for every block.
		this.model.m_7695_(poseStack, vertexConsumer, combinedLight, combinedOverlay, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Binds the renderer constructor to the FLAG_OF_EL_SALVADOR_1875 block entity type; the event
	 * supplies the context that constructor needs.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EL_SALVADOR_1875.get(), FlagOfElSalvador1875Renderer::new);
	}

	// Inner class for HierarchicalModel
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Same ModelPart tree handed to super, kept here so the inner animator can return it as
		 * its own root.
		 */
		private final ModelPart root;
		/**
		 * Separate HierarchicalModel used only for its clip-applying helper; it never draws
		 * anything itself.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * The root must be the part tree for the Modelflag_pole layer, since both this class and
		 * the animator pose it directly.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the clips first, then calls Modelflag_pole's own m_6973_. It passes null for the
		 * entity and zeros for every value except ageInTicks, so only the time reaches that
		 * method.
		 */
		public void setupBlockEntityAnim(FlagOfElSalvador1875BlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static so it can reach the enclosing model's root and share its parts instead of
		 * holding a copy.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing here is driven only by setupBlockEntityAnim with block
			 * entity data, never by an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfElSalvador1875BlockEntity tileEntity, float ageInTicks) {
				// Runs m_233569_ on every part that m_171331_ lists from the shared root before
				// any clip is applied, so each frame starts from the same step rather than
				// stacking onto the last frame's pose.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one clip, using the same ageInTicks and a factor
				// of 1f. Clips applied later in this list act on the parts after earlier ones, so
				// the order of these 26 lines matters when two clips move the same part.
				this.m_233385_(tileEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
