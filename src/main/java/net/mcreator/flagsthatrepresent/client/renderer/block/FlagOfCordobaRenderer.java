/*
 * Client-side renderer that draws the Cordoba flag block entity as an animated flag-pole model
 * with one fixed texture. registerBlockEntityRenderers binds the constructor to the
 * FLAG_OF_CORDOBA block entity type on the client mod bus. Each draw goes through m_6922_. It
 * first runs updateRenderState, which feeds 26 procedure results and the game tick into the block
 * entity's animationState0 to animationState25. It then turns the pose by the block's FACING, has
 * the model apply those same 26 states to its parts, and draws. The block entity's animation
 * states are the only data shared between the two steps, so they must be written before the model
 * reads them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCordobaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCordobaBlockEntity;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCordobaRenderer implements BlockEntityRenderer<FlagOfCordobaBlockEntity> {
	/**
	 * One model and texture per renderer; anything that differs between flag blocks is kept on the
	 * block entity, which both updateRenderState and the model read.
	 */
	private final FlagOfCordobaRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private, but the constructor reference in registerBlockEntityRenderers can still
	 * reach it because both sit in this class.
	 */
	FlagOfCordobaRenderer(BlockEntityRendererProvider.Context context) {
		// The ModelPart baked for Modelflag_pole.LAYER_LOCATION becomes the root shared by the
		// drawn model and its inner animator.
		this.model = new FlagOfCordobaRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Fixed texture path; every flag of this type renders with the same image whatever its
		// animation state.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cordoba.png");
	}


					/**
					 * Runs on every draw, not on a server tick. It passes each PlaybackCondition
					 * procedure's result, together with the same integer tick, to the animation
					 * state whose index the model's setupBlockEntityAnim pairs with an animation
					 * clip.
					 */
					private void updateRenderState(FlagOfCordobaBlockEntity blockEntity) {
					// The tick counter is cast to int here, while m_6922_ passes the same counter
					// to the model as a float with partialTick added.
					int gameTicks = (int) blockEntity.m_58904_().m_46467_();
						
						// States 0 to 14 receive the block entity's level and the three components
						// of its m_58899_, so each of these results can depend on which flag block
						// is being drawn.
						blockEntity.animationState0.m_246184_(
							IronPolePlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState1.m_246184_(
							IronPoleSidePlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState2.m_246184_(
							IronPoleTopPlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						// animationState3 takes FlagStill1R2 and later plays idle_still_2r3; pair
						// procedures and clips by state index, not by the numbers in their names.
						blockEntity.animationState3.m_246184_(
							FlagStill1R2PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState4.m_246184_(
							FlagAnim0PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState5.m_246184_(
							FlagAnim1PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState6.m_246184_(
							FlagAnim2PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState7.m_246184_(
							FlagAnim3PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState8.m_246184_(
							FlagAnim4PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState9.m_246184_(
							FlagAnim5PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState10.m_246184_(
							FlagAnim6PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState11.m_246184_(
							FlagAnim7PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState12.m_246184_(
							FlagAnim8PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState13.m_246184_(
							FlagAnim9PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						blockEntity.animationState14.m_246184_(
							FlagAnim10PlaybackConditionProcedure
								.execute(blockEntity.m_58904_(),blockEntity.m_58899_().m_123341_(),blockEntity.m_58899_().m_123342_(),blockEntity.m_58899_().m_123343_()),
							gameTicks);
						// From here through state 25, the procedures receive only the f_91074_
						// field of Minecraft.m_91087_(). Nothing specific to this block is passed,
						// so every flag of this type gets the same input.
						blockEntity.animationState15.m_246184_(
							FlagAnim11PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState16.m_246184_(
							FlagAnim12PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						// animationState17 is fed by FlagAnim14 and plays idle13. State 18 takes
						// FlagAnim15 and idle14, and so on up to state 25 with FlagAnim22 and
						// idle21; keep that pairing when adding or removing a state.
						blockEntity.animationState17.m_246184_(
							FlagAnim14PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState18.m_246184_(
							FlagAnim15PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState19.m_246184_(
							FlagAnim16PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState20.m_246184_(
							FlagAnim17PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState21.m_246184_(
							FlagAnim18PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState22.m_246184_(
							FlagAnim19PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState23.m_246184_(
							FlagAnim20PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState24.m_246184_(
							FlagAnim21PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
						blockEntity.animationState25.m_246184_(
							FlagAnim22PlaybackConditionProcedure
								.execute(Minecraft.m_91087_().f_91074_),
							gameTicks);
					}	
	/**
	 * Entry point for each draw. Order matters: states are updated, the pose is set, animations
	 * are applied to the parts, then vertices are emitted into a buffer for this.texture.
	 */
	@Override
	public void m_6922_(FlagOfCordobaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// updateRenderState must come before setupBlockEntityAnim at 198, which reads the states
		// it has just written. The m_85836_ call here is paired with m_85849_ at the end, and any
		// early return added in between must keep that pairing.
		updateRenderState(blockEntity);poseStack.m_85836_();

		// These pose calls act in sequence on the pose left by the previous one, so reordering
		// them, or moving the facing rotation, shifts where the model appears in the block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);

		// === Rotate block model ===
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfCordobaBlock.FACING);

		// The angle is picked from the facing, for example SOUTH gives 180 degrees about the axis
		// in Axis.f_252436_ and EAST gives 90. NORTH and any other value fall to default and are
		// not rotated.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
				// NORTH -> no rotation
			}
		}

		// This offset is applied after the rotation, so it acts in the already turned frame.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);

		// The buffer is requested for this renderer's single texture, so all parts of the model
		// are emitted into one buffer.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// ageInTicks is the level's tick counter plus partialTick. For example, tick 1200 with
		// partialTick 0.25 gives 1200.25, so clips advance smoothly between ticks while the states
		// at 177 were set with the whole number 1200.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F values are passed unchanged on every call, so no per-block tint or fade is
		// applied here.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
	}

	/**
	 * Runs on the mod event bus on the client only, as set by the class annotation, and connects
	 * the FLAG_OF_CORDOBA block entity type with this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CORDOBA.get(), FlagOfCordobaRenderer::new);
	}

	/**
	 * Joins Modelflag_pole, which draws the parts, with an inner HierarchicalModel used to run the
	 * animation clips. Both work on the same root ModelPart, so clip changes show up in what
	 * Modelflag_pole renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created once per model, and holds no state of its own beyond access to the outer root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator runs first. The parent's m_6973_ then runs on the same root, so anything it
		 * sets lands on top of the clip results. It receives null for the entity and zeros for
		 * every input except ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfCordobaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Inner, non-static class so that m_142109_ can return the outer model's root. That lets
		 * the inherited m_233385_ calls act on the tree Modelflag_pole draws.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose; this model is driven only through setupBlockEntityAnim, never
			 * through the entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * m_233569_ runs on every part from m_171331_ of the shared root before any clip is
			 * applied. After that, all 26 m_233385_ calls act on that freshly processed tree at
			 * speed 1.0 in a fixed order, with later clips applied after earlier ones on any part
			 * they share.
			 */
			public void setupBlockEntityAnim(FlagOfCordobaBlockEntity blockEntity, float ageInTicks) {
				// m_142109_ here returns CustomHierarchicalModel.this.root, the same tree the
				// m_233385_ calls below act on.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(part -> part.m_233569_());
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
