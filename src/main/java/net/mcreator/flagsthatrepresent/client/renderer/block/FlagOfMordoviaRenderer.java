/*
 * Draws the flag-pole block entity for this flag and registers itself for that block entity type
 * on the client mod bus. Each render call first feeds the block entity's twenty-six animation
 * states from their playback-condition procedures. It then sets up the transform from the block's
 * FACING value and lets an inner animator apply every state's keyframes to the shared model part
 * tree. Last, it draws the model with the texture, light and overlay. One model is built per
 * renderer and reused for every block entity it draws, so the pose is rebuilt from the tile's
 * states on each call.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMordoviaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMordoviaBlockEntity;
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

/**
 * Client-only subscriber on the mod event bus, so the static registration method below is picked
 * up without being called directly.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMordoviaRenderer implements BlockEntityRenderer<FlagOfMordoviaBlockEntity> {

	/**
	 * Built once in the constructor from the baked layer at Modelflag_pole.LAYER_LOCATION, then
	 * posed again for each tile on every render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path; it is turned into the render type each time a tile is drawn.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; only reached through the FlagOfMordoviaRenderer::new provider handed to the
	 * registration event.
	 */
	FlagOfMordoviaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_mordovia.png");
	}

	/**
	 * Feeds each of animationState0 to animationState25 the result of its condition procedure
	 * together with one shared age value. These states are what the animator reads later in the
	 * same render call, so this must run first. The long from m_46467_ is cast to int, which keeps
	 * only the low 32 bits, so a value above 2147483647 wraps to a negative age.
	 */
	private void updateRenderState(FlagOfMordoviaBlockEntity blockEntity) {
		int age = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 get the level and the block's three position components, so each flag can
		// differ by where it stands.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// States 15 to 25 take only the f_91074_ field of Minecraft.m_91087_() and no position, so
		// every flag drawn in a frame gives these procedures the same input. The numbering skips
		// 13: state 17 uses FlagAnim14, and each later state is one ahead of its state index.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Order matters: the states are refreshed, the transform is built, the animation is applied
	 * with a fractional time, and only then is the model drawn.
	 */
	@Override
	public void m_6922_(FlagOfMordoviaBlockEntity tile, float partialTick, PoseStack transform, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile);

		// This call on transform is matched by the last call on transform before the method
		// returns, so everything between them brackets the changes below.
		transform.m_85836_();
		// The arguments -1, -1, 1 here and -0.5, -0.5, 0.5 on the next line share one sign
		// pattern, so the half-block values follow the sign of the first call.
		transform.m_85841_(-1, -1, 1);
		transform.m_85837_(-0.5, -0.5, 0.5);

		BlockState blockstate = tile.m_58900_();
		// FACING is read from the tile's current block state on every draw, so a changed facing
		// shows on the next frame.
		Direction direction = blockstate.m_61143_(FlagOfMordoviaBlock.FACING);
		// Only EAST, WEST and SOUTH get a turn about Axis.f_252436_, by 90, -90 and 180
		// respectively. NORTH and any other value fall through with no turn, so NORTH is drawn as
		// the model is laid out.
		switch (direction) {
			case EAST -> transform.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> transform.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> transform.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Comes after the facing step, so this offset is applied in the already turned frame.
		transform.m_252880_(0, -1, 0);
		// A new render type is requested from the texture on each call, and the returned consumer
		// receives the model's vertices.
		VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The time is the level value plus partialTick as a float, for example 1000 plus 0.25
		// gives 1000.25. This lets keyframes advance between the whole-number ages given to the
		// states.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// The four 1 values are passed as colour and alpha, so the texture is drawn with no tint.
		model.m_7695_(transform, consumer, packedLight, packedOverlay, 1, 1, 1, 1);
		transform.m_85849_();
	}

	/**
	 * Ties FLAG_OF_MORDOVIA's block entity type to this renderer. The game builds the renderer
	 * through the constructor reference when renderers are created.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MORDOVIA.get(), FlagOfMordoviaRenderer::new);
	}

	/**
	 * Extends the generated pole model and keeps its root, so the inner animator can pose the
	 * exact part tree that this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Never drawn itself; it exists only so the keyframe helpers of HierarchicalModel can act
		 * on root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframes run first, then Modelflag_pole's own m_6973_ runs with the same time.
		 * Whatever that method sets is applied on top of the keyframed pose. It receives null as
		 * its entity, and 0 for every other argument except the fourth.
		 */
		public void setupBlockEntityAnim(FlagOfMordoviaBlockEntity tile, float time) {
			animator.setupBlockEntityAnim(tile, time);
			super.m_6973_(null, 0, 0, time, 0, 0);
		}

		/**
		 * Non-static, so it can return the enclosing model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer root, so every m_233385_ call below poses the parts that the outer
			 * model renders.
			 */
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Entity is unused
			}

			/**
			 * Pairs each tile state, in index order 0 to 25, with one animation from
			 * flag_poleAnimation: idle, idle_side, idle_top, idle_still_2r3, then idle0 to idle21.
			 * Each uses the same time and a factor of 1, and later entries are applied after
			 * earlier ones on the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfMordoviaBlockEntity tile, float time) {
				// The animator field here is this same instance, so this walks every part from
				// m_171331_ of the shared root and calls m_233569_ on each before any state is
				// applied.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, time, 1);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, time, 1);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, time, 1);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, time, 1);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, time, 1);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, time, 1);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, time, 1);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, time, 1);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, time, 1);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, time, 1);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, time, 1);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, time, 1);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, time, 1);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, time, 1);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, time, 1);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, time, 1);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, time, 1);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, time, 1);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, time, 1);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, time, 1);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, time, 1);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, time, 1);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, time, 1);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, time, 1);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, time, 1);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, time, 1);
			}
		}
	}
}
