/*
 * Draws the civil Australian flag block as an animated flag-pole model on the client. Forge calls
 * registerBlockEntityRenderers on the mod bus, which binds this renderer's constructor to the
 * block entity type. Each frame, m_6922_ refreshes the block entity's 26 animation-state fields
 * from condition procedures, orients the pose from the block's FACING value and hands the block
 * entity to CustomHierarchicalModel. That nested model shares its root part with an inner
 * HierarchicalModel, which applies one keyframe clip per state before the flag-pole model's own
 * setup and the draw. The states live on the block entity, so the update step and the clip step
 * read the same objects.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAustraliaCivilBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAustraliaCivilRenderer implements BlockEntityRenderer<FlagOfAustraliaCivilBlockEntity> {

	/**
	 * Built once per renderer instance and reused for every block entity it draws; per-block
	 * animation data is kept on the block entity, not here.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A fixed texture path, so every block of this type draws with the same image whatever its
	 * state.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfAustraliaCivilRenderer::new factory
	 * passed in registerBlockEntityRenderers. The context turns Modelflag_pole.LAYER_LOCATION into
	 * the ModelPart tree that the model wraps.
	 */
	FlagOfAustraliaCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_australia_civil.png");
	}

	/**
	 * Sets each of the block entity's 26 animation states from a boolean condition and the current
	 * tick count; it must run before the clips are applied in setupBlockEntityAnim, which reads
	 * these same fields.
	 */
	private void updateRenderState(FlagOfAustraliaCivilBlockEntity blockEntity) {
		// The cast keeps only the low 32 bits of the level time, so a time of 2,147,483,648 ticks
		// arrives here as -2,147,483,648.
		int GameTime = (int) blockEntity.m_58904_().m_46467_();

		// The first fifteen states, animationState0 to animationState14, take conditions that see
		// the block entity's level and the three coordinate getters of m_58899_(), so their result
		// can differ from one placed flag to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), GameTime);

		// From here on the conditions receive only the f_91074_ field of the client instance and
		// nothing from the block, so animationState15 to animationState25 come out the same for
		// every flag of this type in the same frame.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		// No FlagAnim13 condition is used; from this state on, the condition number runs one ahead
		// of the clip it drives, so FlagAnim14 controls idle13 and FlagAnim22 controls idle21.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);

		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), GameTime);
	}

	/**
	 * Called per block entity per frame: it refreshes the animation states, changes the pose,
	 * draws the model and then restores the pose.
	 */
	@Override
	public void m_6922_(FlagOfAustraliaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity);
		// Opens a pose scope that the final call on this stack closes; every transform between the
		// two applies only to this block's draw.
		poseStack.m_85836_();
		// Flips the model's X and Y axes before anything else, and the following offset of (-0.5,
		// -0.5, 0.5) is applied in that flipped space.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		Direction direction = blockState.m_61143_(FlagOfAustraliaCivilBlock.FACING);
		// NORTH, and any other value, matches no case and leaves the pose unrotated; EAST, WEST
		// and SOUTH turn it by 90, -90 and 180 about the same axis.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		}
		// This offset comes after the rotation, so it moves along the rotated axes rather than the
		// world's.
		poseStack.m_252880_(0F, -1f, 0F);
		// The buffer is chosen by the texture alone, so every block of this type shares one render
		// type.
		VertexConsumer vertexConsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// The clip time is the level time plus the fraction of the current tick, giving motion
		// between ticks; for example, level time 200 with partialTick 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(blockEntity, (blockEntity.m_58904_().m_46467_() + partialTick));
		// Passes the packed light and overlay through unchanged, with four constant 1 values.
		this.model.m_7695_(poseStack, vertexConsumer, light, overlayLight, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the constructor as the factory for the FLAG_OF_AUSTRALIA_CIVIL block entity type,
		// so the game builds the renderer and supplies the context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_CIVIL.get(), FlagOfAustraliaCivilRenderer::new);
	}

	/**
	 * Keeps the flag-pole model for drawing but routes its animation through an inner
	 * HierarchicalModel, since that base class offers the clip-applying call used below.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept so the inner animator can return this same tree as its root; keyframes it applies
		 * therefore move the parts this outer model draws.
		 */
		private final ModelPart root;
		private final FlagOfAustraliaCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfAustraliaCivilRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The clips run first and the flag-pole model's own setup second, with a null entity and
		 * zero for every argument except the time, so that setup must accept a null entity and its
		 * changes land after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfAustraliaCivilBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0f, 0.0f, ageInTicks, 0.0f, 0.0f);
		}

		/**
		 * Never draws on its own; it exists so its clip-applying call can act on the shared root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that setup through this path changes nothing; all motion comes from
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfAustraliaCivilBlockEntity blockEntity, float ageInTicks) {
				// Runs m_233569_ on every part that the shared root's m_171331_() yields, once per
				// frame, before any of the 26 clips touches them.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// All 26 calls run every frame in this fixed order and speed 1; each clip's effect
				// depends on the state that updateRenderState set, and clips applied later act on
				// the same parts after earlier ones.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);

				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);

				// The last pairing: animationState25, set from FlagAnim22, drives idle21.
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
			}
		}
	}

}
