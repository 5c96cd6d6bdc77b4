/*
 * Draws this flag's block entity with the Modelflag_pole geometry and one fixed texture, animated
 * from animation states held on the block entity. Each frame m_6922_ first calls
 * updateRenderState, which gives each of the block entity's 26 animation states a boolean from a
 * playback-condition procedure plus the level time as an int. States 0 to 14 use procedures that
 * take the level and block coordinates, and states 15 to 25 use procedures that take
 * Minecraft.m_91087_().f_91074_. m_6922_ then places the pose stack from the block's FACING
 * property and hands the level time plus partial tick to CustomHierarchicalModel. Its inner
 * BlockEntityHierarchicalModel applies the keyframe animation paired with each state to the part
 * tree both classes share, and then the parts are drawn.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfHungaryPeoplesRepublicOppositionBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfHungaryPeoplesRepublicOppositionBlockEntity;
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
public class FlagOfHungaryPeoplesRepublicOppositionRenderer implements BlockEntityRenderer<FlagOfHungaryPeoplesRepublicOppositionBlockEntity> {
	/**
	 * Built once in the constructor and reused for every block entity this renderer draws, so the
	 * part poses set while drawing one block entity are still on the parts when the next one is
	 * drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for this flag; m_6922_ binds it through RenderType.m_110452_ on every draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; registerBlockEntityRenderers reaches it through the
	 * FlagOfHungaryPeoplesRepublicOppositionRenderer::new reference.
	 */
	FlagOfHungaryPeoplesRepublicOppositionRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree returned for Modelflag_pole.LAYER_LOCATION is wrapped by
		// CustomHierarchicalModel, which keeps that same root for its inner animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_hungary_peoples_republic_opposition.png");
	}

	/**
	 * Must run before the model is animated in the same frame, because setupBlockEntityAnim reads
	 * these states. States 15 to 25 depend only on Minecraft.m_91087_().f_91074_ and not on the
	 * block's position, so they get the same inputs for every flag of this type drawn in a frame.
	 */
	private void updateRenderState(FlagOfHungaryPeoplesRepublicOppositionBlockEntity flagOfHungaryPeoplesRepublicOppositionBlockEntity) {
		// The value is the level's current m_46467_() time cast to int, so it
		// wraps once the time passes the int range. Every state below gets this same value in the
		// same frame.
		int tickCount = (int) flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_().m_46467_();

		// States 0 to 3 take the IronPole, IronPoleSide, IronPoleTop and FlagStill1R2 procedures
		// here, and in setupBlockEntityAnim they play idle, idle_side, idle_top and
		// idle_still_1r2.
		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState0

			.m_246184_(IronPolePlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState1

			.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState2

			.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState3

			.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		// From here through animationState14, the procedure number is the state number minus four:
		// animationState4 takes FlagAnim0 and animationState14 takes FlagAnim10.
		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState4

			.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState5

			.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState6

			.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState7

			.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState8

			.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState9

			.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState10

			.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState11

			.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState12

			.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState13

			.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState14

			.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58904_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123341_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123342_(), flagOfHungaryPeoplesRepublicOppositionBlockEntity.m_58899_().m_123343_()), tickCount);

		// The position-free procedures start here. The imported procedures skip number 13, so from
		// animationState17 on the procedure number is the state number minus three: 17 takes
		// FlagAnim14 and 25 takes FlagAnim22.
		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState15

			.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState16

			.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		// animationState17 is set from FlagAnim14 here, but setupBlockEntityAnim plays it as
		// idle13, so keep both lists in step when adding or moving a state.
		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState17

			.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState18

			.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState19

			.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState20

			.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState21

			.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState22

			.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState23

			.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState24

			.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);

		// animationState25 is the last state set; setupBlockEntityAnim reads states 0 through 25,
		// so a new state needs a line in both methods.
		flagOfHungaryPeoplesRepublicOppositionBlockEntity.animationState25

			.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Called for each block entity on every frame, with partialTick as the fraction of a tick
	 * since the last one. Every transform below sits between the push and the pop, so none of them
	 * reaches whatever is drawn next.
	 */
	@Override
	public void m_6922_(FlagOfHungaryPeoplesRepublicOppositionBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs first so the animation states are current when setupBlockEntityAnim reads them
		// further down.
		updateRenderState(tileEntity);
		poseStack.m_85836_();
		// Flips X and Y. Later translations are multiplied by this scale, so the next line's
		// (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in the block's own space, the block centre,
		// and the turn below pivots there.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = tileEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfHungaryPeoplesRepublicOppositionBlock.FACING);

		// EAST, SOUTH and WEST turn the model by 90, 180 and -90 about Axis.f_252436_ around the
		// block centre set above. NORTH, and any other value FACING can hold, gets no turn.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		}

		// This step is given in the flipped and turned frame, so its -1 is multiplied by the -1 Y
		// scale set earlier.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// All faces go through one buffer for this texture; packedLight and packedOverlay from the
		// caller are passed on unchanged to the draw.
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Animation time is the level's m_46467_() plus partialTick as a float, so keyframes move
		// smoothly between ticks. updateRenderState uses the same time without the fraction, so
		// both read from one clock; for example, at time 1200 with partialTick 0.25, the states
		// get 1200 and the model gets 1200.25.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// All four colour arguments are 1f, which leaves the texture's own colour and alpha
		// unscaled.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Matches the push at the start; without it, the scale, turn and translations would carry
		// into later draws.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each block entity of this type gets a renderer built through the constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HUNGARY_PEOPLES_REPUBLIC_OPPOSITION.get(), FlagOfHungaryPeoplesRepublicOppositionRenderer::new);
	}

	/**
	 * A Modelflag_pole subclass that also keeps its root ModelPart, so the inner animator works on
	 * the same parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * One animator per model; the animation states it reads come from the block entity passed
		 * in each call, not from the animator.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Called once per draw with the level time plus partial tick. Keyframes are applied first.
		 * Modelflag_pole's own m_6973_ then runs with a null entity, the same ageInTicks and zeros
		 * for the other arguments, so it must not rely on a non-null entity, and it sees parts
		 * that already carry this frame's keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfHungaryPeoplesRepublicOppositionBlockEntity tileEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);

			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		// Applies keyframe animations to the shared root part on behalf of a block entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the enclosing model's root rather than a tree of its own, so every part this
			 * animator reaches through m_142109_ is a part the outer model draws.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; this animator moves parts only through setupBlockEntityAnim, and the
			 * outer model's m_6973_ is called separately.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfHungaryPeoplesRepublicOppositionBlockEntity tile, float ageInTicks) {
				// Runs m_233569_ on each part reached from the root before any keyframe is
				// applied, including parts no animation below touches. This matters because the
				// parts are shared with every other block entity this renderer draws.
				m_142109_().m_171331_().forEach(ModelPart::m_233569_);

				// Each state is paired with one flag_poleAnimation keyframe animation, all with
				// the same ageInTicks and a last argument of 1f. The pairing order here must match
				// the order in which updateRenderState sets the states.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);

				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);

				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);

				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1f);

				// animationState4 through animationState14 play idle0 through idle10; the
				// animation number is the state number minus four.
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);

				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);

				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);

				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);

				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);

				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);

				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);

				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);

				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);

				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);

				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);

				// From here the animation number is still the state number minus four:
				// animationState15 plays idle11 and animationState25 plays idle21. From
				// animationState17 on, though, the procedure that sets each state is numbered one
				// higher, for example FlagAnim14 for idle13.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);

				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);

				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);

				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);

				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);

				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);

				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);

				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);

				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);

				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);

				// Last pairing: idle21 with animationState25, which updateRenderState sets from
				// FlagAnim22.
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

}
