/*
 * Draws an animated flag-pole model for one flag block entity, textured with a single flag image.
 * On each frame the renderer first turns a set of playback-condition procedures into the running
 * or stopped state of 26 animation states stored on the block entity. It then places the pose
 * stack from the block's FACING value. A nested animator applies every animation to the part tree
 * it shares with the drawn model, and the model is drawn. The first fifteen conditions read the
 * level and block position, and the last eleven read only the client's player.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSahrawiArabDemocraticRepublicBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSahrawiArabDemocraticRepublicBlockEntity;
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
 * Subscribes the class to the client-only mod event bus so the static registration method below
 * runs when block entity renderers are registered.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagOfSahrawiArabDemocraticRepublicRenderer implements BlockEntityRenderer<FlagOfSahrawiArabDemocraticRepublicBlockEntity> {
	/**
	 * Built once per renderer and reused for each block entity this renderer draws, so per-block
	 * animation state lives on the tile, not here.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	FlagOfSahrawiArabDemocraticRepublicRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree baked from Modelflag_pole.LAYER_LOCATION becomes the root of both the
		// outer model and its inner animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_sahrawi_arab_democratic_republic.png");
	}

	/**
	 * Must run before the model is animated in m_6922_, because the animator reads the states set
	 * here; each state receives its condition result together with the current game time.
	 */
	private void updateRenderState(FlagOfSahrawiArabDemocraticRepublicBlockEntity tile) {
		// The long game time is cast to int here, while m_6922_ passes the same clock plus
		// partialTick as a float to the animator.
		int gameTime = (int) tile.m_58904_().m_46467_();

		// States 0 through 14 use conditions that take the level and the block's x, y and z,
		// following this same call pattern.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), gameTime);

		// From state 15 on, each condition receives only the client player from
		// Minecraft.m_91087_().f_91074_, so the result depends on that player and not on where the
		// block is.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		// Procedure numbers and state indices drift here: state 17 uses FlagAnim14 and pairs with
		// idle13 in the animator, so match states by field, not by number.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);

		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), gameTime);
	}

	/**
	 * Order per frame is to refresh states, push the pose, place and rotate, animate, draw, then
	 * pop.
	 */
	@Override
	public void m_6922_(FlagOfSahrawiArabDemocraticRepublicBlockEntity tile, float partialTick, PoseStack stack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(tile);

		// Every transform up to m_85849_ at the end is local to this block, so the push and the
		// final pop must stay paired.
		stack.m_85836_();
		stack.m_85841_(-1, -1, 1);
		// Because this offset is applied in the flipped space, it lands at block coordinates (0.5,
		// 0.5, 0.5), the block centre: -1 times -0.5 is 0.5 on X and Y, and 1 times 0.5 is 0.5 on
		// Z.
		stack.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockState = tile.m_58900_();

		Direction direction = blockState.m_61143_(FlagOfSahrawiArabDemocraticRepublicBlock.FACING);

		// Only EAST, WEST and SOUTH rotate, by 90, -90 and 180 degrees about Y around the block
		// centre; NORTH and any other value match no case, so north is the model's unrotated
		// facing.
		switch (direction) {
			case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180));
		}

		// With Y flipped, this step of -1 raises the origin to 1.5 above the block's base, and
		// model Y points downward from there.
		stack.m_252880_(0, -1, 0);

		// The render type is built from the flag texture on each call.
		VertexConsumer vb = renderer.m_6299_(RenderType.m_110452_(texture));
		// Worked example: at game time 1000 with partialTick 0.25 the animator gets 1000.25, so
		// keyframes advance smoothly between ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1 values are full red, green, blue and alpha, so the texture is drawn untinted.
		model.m_7695_(stack, vb, light, overlayLight, 1, 1, 1, 1);
		stack.m_85849_();
	}

	/**
	 * Static so the event bus can call it without an instance; the constructor reference builds
	 * one renderer from each context it is given.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The block entity type is looked up through its registry holder at the moment the event
		// fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC.get(),
				FlagOfSahrawiArabDemocraticRepublicRenderer::new);
	}

	/**
	 * Pairs the flag_pole geometry with a HierarchicalModel animator over the same root part, so
	 * keyframe poses written by the animator are what the outer model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same ModelPart passed to super, kept so the inner animator can return it as its
		 * root.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Keyframes are applied first, then the parent m_6973_ runs with a null entity and zeros,
		 * so only animTime reaches it and it acts on the already animated parts.
		 */
		public void setupBlockEntityAnim(FlagOfSahrawiArabDemocraticRepublicBlockEntity tile, float animTime) {
			this.animator.setupBlockEntityAnim(tile, animTime);
			super.m_6973_(null, 0, 0, animTime, 0, 0);
		}

		/**
		 * Non-static so it can read the outer root field and share that tree instead of owning
		 * one.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; the pose is set through setupBlockEntityAnim instead of this
			 * entity-based hook.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfSahrawiArabDemocraticRepublicBlockEntity tile, float animTime) {
				// animator is the outer field pointing at this same object; every part under root
				// is reset first so the previous frame's keyframe results don't build up on top of
				// each other.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays one definition for its state at speed 1; stopped states add
				// nothing, and running ones are applied in this order onto the shared parts.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, animTime, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, animTime, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, animTime, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r2, animTime, 1);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, animTime, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, animTime, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, animTime, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, animTime, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, animTime, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, animTime, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, animTime, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, animTime, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, animTime, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, animTime, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, animTime, 1);
				// States 15 to 25 pair by field with idle11 through idle21, whatever number their
				// condition procedure carries.
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, animTime, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, animTime, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, animTime, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, animTime, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, animTime, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, animTime, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, animTime, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, animTime, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, animTime, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, animTime, 1);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, animTime, 1);
			}
		}
	}
}
