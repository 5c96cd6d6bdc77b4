/*
 * Renders the FlagOfSpainCivilBlockEntity each frame using the Modelflag_pole geometry and one
 * flag texture, animated from 26 animation states stored on the block entity. On every render
 * call, updateRenderState first asks playback-condition procedures whether each state should be
 * running. Some procedures are based on the block's level and position, and some on the local
 * player. The pose stack is then mirrored, centred and turned to the block's FACING.
 * CustomHierarchicalModel then resets the model parts, plays each running animation against game
 * time plus the partial tick, and draws the parts. The renderer is registered on the client mod
 * bus through the static event handler.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSpainCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSpainCivilBlockEntity;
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
 * One renderer instance holds a baked model and a texture location and is shared by every block
 * entity of its type, so the per-block animation state lives on the block entity, not here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSpainCivilRenderer implements BlockEntityRenderer<FlagOfSpainCivilBlockEntity> {
	/**
	 * Wrapper around the baked flag-pole parts that adds block-entity animation; it is built once
	 * in the constructor.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The single texture bound for the whole model, pole included.
	 */
	private final ResourceLocation texture;

	/**
	 * Bakes the Modelflag_pole layer from the context's model set; it is package-private and
	 * reached through the constructor reference in the registration handler.
	 */
	FlagOfSpainCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_spain_civil.png");
	}

	/**
	 * Starts or stops each animation state from its playback condition. A state whose condition
	 * turns true is started at the given tick if it is not already running, and one whose
	 * condition turns false is stopped, so an animation keeps its start tick while its condition
	 * holds.
	 */
	private void updateRenderState(FlagOfSpainCivilBlockEntity blockEntity) {
		// Game time is narrowed to int for the state's tick argument. The animation later measures
		// elapsed time on this same clock: a state started at tick 1000 and rendered at game time
		// 1012 with partial tick 0.5 is 12.5 ticks into its animation.
		int ticks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 get the block's level and its x, y and z, so their result can differ from
		// one flag block to another.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), ticks);
		// States 15 to 25 get only the client's local player, not the block's position. The
		// procedure numbers jump from 12 to 14 here, so from state 17 on each state uses the
		// procedure numbered three less than the state.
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

	/**
	 * Called for each rendered block entity each frame; f is the partial tick between game ticks.
	 */
	@Override
	public void m_6922_(FlagOfSpainCivilBlockEntity blockEntity, float f, PoseStack poseStack, MultiBufferSource buffer, int light, int combinedOverlay) {
		// States are updated before posing so that this frame's animation reflects this frame's
		// conditions.
		this.updateRenderState(blockEntity);
		// The pose is saved here and restored at the end, so the mirror, offset and rotation below
		// do not carry over to the next thing rendered.
		poseStack.m_85836_();
		// Mirrors x and y, matching entity-style models whose y axis points down; z is left
		// unchanged.
		poseStack.m_85841_(-1f, -1f, 1f);
		// Because the axes are already mirrored, this moves to the block's centre, which in world
		// terms is (+0.5, +0.5, +0.5) from the block corner.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.m_58900_();
		// The block's FACING property picks a turn around the vertical axis; any value not listed
		// falls to default and is drawn unturned.
		Direction facing = blockState.m_61143_(FlagOfSpainCivilBlock.FACING);
		switch (facing) {
			// For example, EAST turns the model 90 degrees about Y; the turn pivots on the block
			// centre because the origin was moved there first.
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			}
			default -> {
			}
		}
		// In the mirrored frame, -1 on y is one block up in the world, which puts the model origin
		// 1.5 blocks above the block's lower corner.
		poseStack.m_252880_(0f, -1f, 0f);
		// One buffer serves the whole model, using an entity render type keyed to the flag
		// texture.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Game time plus the partial tick gives a smooth age in the same units as the start ticks
		// recorded in updateRenderState.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + f);
		// Colour multipliers of 1 with alpha 1 leave the texture's colours unchanged; light and
		// overlay are passed through from the caller.
		this.model.m_7695_(poseStack, vertexConsumer, light, combinedOverlay, 1, 1, 1, 1);
		// Pairs with the save at the start of the method, so the stack depth is the same on return
		// as on entry.
		poseStack.m_85849_();
	}

	/**
	 * Links this renderer to the block entity type held by FLAG_OF_SPAIN_CIVIL; the game supplies
	 * the context when it builds the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Registered on the mod bus for the client only; the constructor
		// reference fits the generic parameter.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SPAIN_CIVIL.get(), FlagOfSpainCivilRenderer::new);
	}

	/**
	 * Adds block-entity animation to Modelflag_pole by driving its parts through a nested
	 * HierarchicalModel that shares the same root. Keyframes applied by the animation helper
	 * therefore land on the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * This is the same root passed to the super constructor, kept so the nested animator can
		 * expose it.
		 */
		private final ModelPart root;
		/**
		 * Field initialisers run before the constructor body, so root is still unset when this is
		 * created; the animator reads root only when it is called, after construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters here: the animator first resets and animates the parts, and only then does
		 * the base model's own setup run, with a null entity and only the age.
		 */
		public void setupBlockEntityAnim(FlagOfSpainCivilBlockEntity flagOfSpainCivil, float ageInTicks) {
			this.animator.setupBlockEntityAnim(flagOfSpainCivil, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * Exists to reuse HierarchicalModel's animation helper; its entity type goes unused
		 * because no entity is passed to it here.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so animations act on the very parts the outer model
			 * renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the per-entity setup is not used; animation comes from
			 * setupBlockEntityAnim instead.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs every frame from the outer setupBlockEntityAnim, with the age already including
			 * the partial tick.
			 */
			public void setupBlockEntityAnim(FlagOfSpainCivilBlockEntity flagOfSpainCivil, float ageInTicks) {
				// Every part returns to its default pose first. Keyframes are added on top of the
				// current pose, so without this reset the offsets from earlier frames would pile
				// up.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays one definition at speed 1 only while its state is started; a
				// stopped state leaves the parts as they are. Later calls apply on top of earlier
				// ones, so several running states combine.
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				// From here on, state N plays idle number N minus 4: state 4 plays idle0, state 14
				// plays idle10 and state 25 plays idle21.
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				CustomHierarchicalModel.this.animator.m_233385_(flagOfSpainCivil.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
