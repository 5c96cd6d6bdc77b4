/*
 * Draws the animated flag-pole block entity for the Uruguay naval jack, using one shared flag_pole
 * model and a fixed texture. Each frame, render first refreshes the block entity's 26 animation
 * states from playback-condition procedures, then positions the pose stack for the block's facing
 * and draws. A wrapper model holds an inner HierarchicalModel that shares the same root part, so
 * keyframes applied through the inner model show up when the outer one is drawn. The renderer is
 * registered on the client-side mod event bus through a constructor reference.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfUruguayNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfUruguayNavalJackBlockEntity;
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
 * Subscribed on the MOD bus and only on the client, so the static registration method below runs
 * during client renderer setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfUruguayNavalJackRenderer implements BlockEntityRenderer<FlagOfUruguayNavalJackBlockEntity> {
	/**
	 * Shared by every block entity this renderer draws, so the pose it carries is rebuilt from
	 * each block entity's own states just before that block is drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The one texture for every instance; the model layer is generic, so this path alone makes the
	 * pole show this flag.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private with the provider's single Context argument, which lets
	 * FlagOfUruguayNavalJackRenderer::new serve as the provider in the registration below.
	 */
	FlagOfUruguayNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_uruguay_naval_jack.png");
	}

	/**
	 * Turns each playback-condition result into the matching animation state's on/off value,
	 * tagged with the current time, before the keyframes are sampled.
	 */
	private void updateRenderState(FlagOfUruguayNavalJackBlockEntity tile) {
		// The long time value is narrowed to int because the state call takes an int tick.
		int gt = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 are decided from the level and the block's integer x, y and z, so those
		// states follow the world at this position.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), (tile.m_58899_().m_123341_()), (tile.m_58899_().m_123342_()), (tile.m_58899_().m_123343_())), gt);
		// States 15 to 25 are decided from the client Minecraft instance's player field, not from
		// this block, so every flag of this type reads the same input for these states.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		// Procedure numbering skips 13 here: state 17 is driven by FlagAnim14, and each later
		// state uses the procedure one number above its own index minus two, down to state 25 with
		// FlagAnim22.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gt);
	}

	/**
	 * Called once per frame for each visible block entity; the state update must come first, or
	 * the keyframes would be sampled from the previous frame's on/off choices.
	 */
	@Override
	public void m_6922_(FlagOfUruguayNavalJackBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Paired with the call on the last line so the flips, offsets and rotation below apply
		// only to this block's draw.
		matrixStack.m_85836_();
		// Mirroring X and Y turns the model's upside-down part layout right way up; later offsets
		// are given in this flipped space.
		matrixStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Because X and Y are flipped, this offset lands at world (0.5, 0.5, 0.5) inside the
		// block, the centre the facing rotation turns about.
		matrixStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfUruguayNavalJackBlock.FACING);
		// NORTH, and UP or DOWN if the property allows them, fall to the default and keep the
		// model unrotated; SOUTH turns half a circle and WEST and EAST turn a quarter each way
		// about the vertical axis.
		switch (direction) {
			case SOUTH -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			case WEST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case EAST -> matrixStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			default -> {
			}
		}
		// In the flipped space -1 on Y moves the origin one block up, so the model origin ends at
		// 1.5 blocks above the block's base.
		matrixStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is fetched with the render type built from this renderer's texture, so all
		// parts draw with that one image.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick to the time gives a fractional age, so keyframes ease between ticks
		// even though the states were set with whole ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		this.model.m_7695_(matrixStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStack.m_85849_();
	}

	/**
	 * Links the registered block entity type to this renderer's constructor; get() is called
	 * inside the event, after the type exists.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_URUGUAY_NAVAL_JACK.get(), FlagOfUruguayNavalJackRenderer::new);
	}

	/**
	 * Extends the flag_pole model so it can be drawn as usual, and adds a block-entity hook that
	 * plays keyframes onto the same parts before drawing.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		// Drives the keyframe animations on the same part tree this model renders.
		private final BlockEntityHierarchicalModel animator;
		/**
		 * Kept so the inner animator can return this exact part tree as its root; a different tree
		 * would leave the drawn parts unanimated.
		 */
		private final ModelPart root;

		public CustomHierarchicalModel(ModelPart model) {
			super(model);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = model;
		}

		/**
		 * Applies the keyframes first, then calls the base model's own setup with a null entity
		 * and age as the age argument, so whatever that setup does to the parts comes after the
		 * keyframed pose.
		 */
		public void setupBlockEntityAnim(FlagOfUruguayNavalJackBlockEntity blockEntity, float age) {
			animator.setupBlockEntityAnim(blockEntity, age);
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		/**
		 * Inner (non-static) class so its root method can reach the outer model's root field; it
		 * exists only to use HierarchicalModel's keyframe sampling on that tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because nothing here depends on an entity; all posing goes through
			 * setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfUruguayNavalJackBlockEntity entity, float ageInTicks) {
				// Every part is reset to its default pose first, because sampled keyframes are
				// laid on top of the current pose and would otherwise pile up from frame to frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state plays its own clip at speed 1; a state that is off adds nothing, and
				// several states that are on at once combine on the same parts in this order.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// From here the clip index runs two below the state index, state 15 to idle11
				// through state 25 to idle21, while the first four states map to the named idle,
				// side, top and still clips.
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
