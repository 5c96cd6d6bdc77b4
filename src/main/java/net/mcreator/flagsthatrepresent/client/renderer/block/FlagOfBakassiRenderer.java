/*
 * Draws a flag block's block entity as a pole-and-flag model with one fixed texture, animated from
 * 26 state fields held on the block entity. On each frame the render method first sets every state
 * from a condition procedure and the game time. It then orients the pose from the block's FACING
 * property and lets the nested model classes apply the animation paired with each state before
 * drawing. The inner HierarchicalModel shares its root part with the outer model, so what it
 * animates is what the outer model draws. A static subscriber on the client mod event bus
 * registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBakassiBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBakassiBlockEntity;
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
 * The MOD bus and client dist limit the static subscriber below to the client mod event bus, where
 * renderer registration events are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBakassiRenderer implements BlockEntityRenderer<FlagOfBakassiBlockEntity> {

	/**
	 * Built once per renderer from the baked Modelflag_pole layer and reused for every block
	 * entity of this type, so per-block data must come from the tile passed in, never from this
	 * field.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture path for every instance; the render type built from it is requested anew on each
	 * frame.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, yet still reachable as the provider through the constructor reference in
	 * registerBlockEntityRenderers.
	 */
	FlagOfBakassiRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_bakassi.png");
	}

	/**
	 * Recomputes all 26 states from scratch on each call, so a state follows its condition frame
	 * by frame rather than keeping its own value between frames.
	 */
	private void updateRenderState(FlagOfBakassiBlockEntity animatable) {
		// The long game time is narrowed to int, which keeps only its low 32 bits; the float time
		// passed to the model in the render method is computed separately.
		int ticks = (int) animatable.m_58904_().m_46467_();
		// States 0 to 14 take their condition from the level and this block's x, y, z, so
		// neighbouring flags can differ.
		animatable.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		animatable.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(animatable.m_58904_(), (animatable.m_58899_().m_123341_()),
				(animatable.m_58899_().m_123342_()), (animatable.m_58899_().m_123343_())), ticks);
		// States 15 to 25 instead take only f_91074_ of the Minecraft object from m_91087_, with
		// no block position, so every flag of this type receives the same condition values for
		// these states.
		animatable.animationState15.m_246184_(
				FlagAnim11PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState16.m_246184_(
				FlagAnim12PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState17.m_246184_(
				FlagAnim14PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState18.m_246184_(
				FlagAnim15PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState19.m_246184_(
				FlagAnim16PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState20.m_246184_(
				FlagAnim17PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState21.m_246184_(
				FlagAnim18PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState22.m_246184_(
				FlagAnim19PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState23.m_246184_(
				FlagAnim20PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState24.m_246184_(
				FlagAnim21PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
		animatable.animationState25.m_246184_(
				FlagAnim22PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.m_91087_().f_91074_), ticks);
	}

	/**
	 * Order matters: the states are refreshed before any transform, and the model is animated only
	 * after the pose is set, so the animation reads this frame's conditions.
	 */
	@Override
	public void m_6922_(FlagOfBakassiBlockEntity tile, float pt, com.mojang.blaze3d.vertex.PoseStack ms, MultiBufferSource bufferSource,
			int packedLight, int packedOverlay) {
		updateRenderState(tile);
		// Paired with m_85849_ at the end, so the transforms below stay confined to this block and
		// do not carry over to the next render.
		ms.m_85836_();
		// The second call's offsets are applied in the frame left by the first; with factors -1,
		// -1, 1 the offsets -0.5, -0.5, 0.5 come out as +0.5 on each axis of the incoming frame.
		ms.m_85841_(-1F, -1F, 1F);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tile.m_58900_();
		// FACING is read from the block state, so this expects the state at this position to carry
		// that property.
		Direction direction = blockState.m_61143_(FlagOfBakassiBlock.FACING);
		// Picks a rotation about Axis.f_252436_ from FACING: EAST gives 90, WEST gives -90, SOUTH
		// gives 180. NORTH and any other value match no case and leave the pose unrotated.
		switch (direction) {
			case EAST :
				ms.m_252781_(Axis.f_252436_.m_252977_(90F));
				break;
			case WEST :
				ms.m_252781_(Axis.f_252436_.m_252977_(-90F));
				break;
			case SOUTH :
				ms.m_252781_(Axis.f_252436_.m_252977_(180F));
				break;
		}
		// Applied after the rotation, so this offset is taken in the flipped and rotated frame
		// rather than in block coordinates.
		ms.m_252880_(0, -1, 0);
		// Requests a consumer for the render type built from this texture and passes it to m_7695_
		// below.
		VertexConsumer vb = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Game time plus the partial tick pt, summed as a float, gives a time that advances
		// smoothly between ticks; for example a game time of 200 with pt 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + pt);
		// The four trailing 1 values are passed unchanged for every block.
		this.model.m_7695_(ms, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Must stay static because the class, not an instance, is registered as the subscriber.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Ties the FLAG_OF_BAKASSI block entity type to this renderer; the constructor reference
		// is called with the provider context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BAKASSI.get(), FlagOfBakassiRenderer::new);
	}

	/**
	 * Adds block-entity animation to Modelflag_pole: it keeps the root part so the inner animator
	 * can work on the same parts that this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Stored again here because the inner class returns it from m_142109_, making both models
		 * act on one part tree.
		 */
		private final ModelPart root;
		/**
		 * Created per outer model and bound to it, because the inner class is non-static and reads
		 * the outer root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the inner animator first and then the parent's m_6973_ with a null entity, so the
		 * parent's version must accept null, and whatever it sets is applied after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfBakassiBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Exists only to reach HierarchicalModel's animation helpers; Entity is a type argument,
		 * and the flag model never receives a real entity.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because animation is driven through setupBlockEntityAnim with a block
			 * entity, not through this entity callback.
			 */
			@Override
			public void m_6973_(Entity entity, float time, float speed, float ageInTicks, float yaw, float pitch) {
			}

			/**
			 * Applies m_233569_ to every part reached from the shared root before any animation
			 * call, then makes 26 m_233385_ calls, one per state, each at speed 1 with the same
			 * time.
			 */
			public void setupBlockEntityAnim(FlagOfBakassiBlockEntity tile, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state field is paired with one animation here and set under the same index
				// in updateRenderState; adding or moving a state means changing both lists
				// together.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				// When several states are active in one frame, their calls run in the listed
				// order, so a later animation is applied after an earlier one on the same parts.
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}

		}

	}

}
