/*
 * Draws an animated flag-on-pole block on the client. On each render call the renderer asks 26
 * condition procedures whether each animation state stored on the block entity should run, and
 * starts or stops those states. It then places and turns the pose stack by the block's facing,
 * poses the model from the running states and draws it with one fixed texture. The model instance
 * is shared by every block entity of this type, while the animation states live on each block
 * entity, so posing must come right before drawing. A nested HierarchicalModel shares the model's
 * root parts so the vanilla keyframe helper can move them.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUzbekistanNavalBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUzbekistanNavalBlockEntity;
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
 * Subscribes on the mod event bus and only on the client, so the static registration handler below
 * runs once while renderers are being registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUzbekistanNavalRenderer implements BlockEntityRenderer<FlagOfUzbekistanNavalBlockEntity> {

	/**
	 * One model for all blocks of this type; its part poses are overwritten on every render call,
	 * so they carry no per-block state between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture used for every face of the model; the path is fixed, so all blocks drawn by this
	 * renderer look the same apart from animation.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the flag pole layer from the model set in the context; the constructor matches the
	 * provider shape, which lets the registration below pass it as a method reference.
	 */
	FlagOfUzbekistanNavalRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_uzbekistan_naval.png");
	}

	/**
	 * Turns a world condition or a local-player condition into a start or stop call on each of the
	 * 26 animation states, using the game time as the start tick of any state that begins now.
	 */
	private void updateRenderState(FlagOfUzbekistanNavalBlockEntity blockEntity) {
		// Game time is a long, so the cast to int keeps only its low 32 bits.
		int elapsedTicks = (int) blockEntity.m_58904_().m_46467_();

		// Each of the first 15 conditions receives the level and the block's x, y, z, so its
		// result can depend on this block's surroundings.
		boolean state0 = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState0.m_246184_(state0, elapsedTicks);

		boolean state1 = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState1.m_246184_(state1, elapsedTicks);

		boolean state2 = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState2.m_246184_(state2, elapsedTicks);

		boolean state3 = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState3.m_246184_(state3, elapsedTicks);

		boolean state4 = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState4.m_246184_(state4, elapsedTicks);

		boolean state5 = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState5.m_246184_(state5, elapsedTicks);

		boolean state6 = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState6.m_246184_(state6, elapsedTicks);

		boolean state7 = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState7.m_246184_(state7, elapsedTicks);

		boolean state8 = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState8.m_246184_(state8, elapsedTicks);

		boolean state9 = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState9.m_246184_(state9, elapsedTicks);

		boolean state10 = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState10.m_246184_(state10, elapsedTicks);

		boolean state11 = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState11.m_246184_(state11, elapsedTicks);

		boolean state12 = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState12.m_246184_(state12, elapsedTicks);

		boolean state13 = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState13.m_246184_(state13, elapsedTicks);

		boolean state14 = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
		blockEntity.animationState14.m_246184_(state14, elapsedTicks);

		// From here on, the conditions receive only the client's local player, so the result is
		// the same for every block of this type in view.
		boolean state15 = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState15.m_246184_(state15, elapsedTicks);

		boolean state16 = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState16.m_246184_(state16, elapsedTicks);

		// State 17 is driven by the FlagAnim14 condition and plays idle13, so from here on the
		// state index, the condition number and the animation number no longer line up; keep the
		// three lists matched when editing.
		boolean state17 = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState17.m_246184_(state17, elapsedTicks);

		boolean state18 = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState18.m_246184_(state18, elapsedTicks);

		boolean state19 = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState19.m_246184_(state19, elapsedTicks);

		boolean state20 = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState20.m_246184_(state20, elapsedTicks);

		boolean state21 = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState21.m_246184_(state21, elapsedTicks);

		boolean state22 = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState22.m_246184_(state22, elapsedTicks);

		boolean state23 = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState23.m_246184_(state23, elapsedTicks);

		boolean state24 = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState24.m_246184_(state24, elapsedTicks);

		boolean state25 = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
		blockEntity.animationState25.m_246184_(state25, elapsedTicks);

	}

	/**
	 * Called every frame for each visible block entity; the condition checks run before any
	 * drawing, so the states used below reflect this frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfUzbekistanNavalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity);
		// Every transform below lives in this pushed pose and is removed by the matching pop at
		// the end, so no transform leaks into later renderers.
		poseStack.m_85836_();
		// Flips X and Y; combined with the next translate, which is applied in flipped space, the
		// origin moves by (+0.5, +0.5, +0.5) to the block's centre.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();

		Direction facing = state.m_61143_(FlagOfUzbekistanNavalBlock.FACING);
		// Turns the model about the vertical axis: EAST 90 degrees, WEST -90, SOUTH 180; NORTH and
		// any other value take the default branch and get no rotation.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		}
		// With Y flipped, this raises the origin to 1.5 blocks above the block's base, so a model
		// point at Y = 24 pixels (1.5 blocks down in model space) lands on the block floor.
		poseStack.m_252880_(0.0f, -1.0f, 0.0f);
		// All vertices go into one buffer bound to this texture, so every model part must be
		// mapped onto that single image.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(texture));
		// Adding the partial tick to game time gives a fractional age, so keyframes move smoothly
		// between ticks instead of jumping once per tick.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1s are the red, green, blue and alpha multipliers, so the texture is drawn
		// unchanged and fully opaque.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1, 1, 1, 1);
		// Pops the pose pushed above; leaving this out would leave the scale, rotation and offsets
		// on the stack for whatever renders next.
		poseStack.m_85849_();
	}

	/* For animating*/
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Kept here because the nested animator needs the same root to find the parts it moves.
		 */
		private final ModelPart root;
		/**
		 * Created along with the model and bound to it, so its keyframes move this model's parts
		 * directly.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the keyframe animations first, then the base model's own setup; both must run
		 * before the model is drawn.
		 */
		public void setupBlockEntityAnim(FlagOfUzbekistanNavalBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The base setup gets a null entity and only the age, so it has no entity data to
			// read.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach HierarchicalModel's keyframe helper, which needs a root part; its
		 * entity type is a placeholder, since no entity is ever passed to it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root, so both models read and write the same ModelPart
				// objects.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty on purpose, since the pose is set only through setupBlockEntityAnim with
			 * a block entity instead of an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfUzbekistanNavalBlockEntity blockEntity, float ageInTicks) {
				// Resets every part to its default pose first; keyframe animation adds offsets on
				// top of the current pose, so without this offsets would pile up over frames and a
				// stopped state would leave its last pose behind.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its animation only while the matching state is running, at
				// speed 1; states that run together stack, and later calls are applied on top of
				// earlier ones.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}

	/* For registering the Block Entity Renderer*/
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links the registered block entity type to this renderer; the constructor reference is
		// called with the provider context whenever renderers are built.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UZBEKISTAN_NAVAL.get(), FlagOfUzbekistanNavalRenderer::new);
	}

}
