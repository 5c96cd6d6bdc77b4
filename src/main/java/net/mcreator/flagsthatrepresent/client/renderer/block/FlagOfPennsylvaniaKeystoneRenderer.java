/*
 * Draws the Pennsylvania keystone flag block entity with the Modelflag_pole geometry and a fixed
 * texture, and registers itself for that block entity type when the client mod bus event fires. On
 * each call, m_6922_ does four things in order. It sets the block entity's twenty-six animation
 * states from condition procedures, orients the pose stack by the block's FACING value, has the
 * inner animator apply one flag_poleAnimation clip per state to the shared ModelPart tree, and
 * draws the model. The animation states live on the block entity, so they persist between frames,
 * while the model and texture belong to the renderer instance.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfPennsylvaniaKeystoneBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfPennsylvaniaKeystoneBlockEntity;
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

/**
 * The annotation subscribes the static registration method below to client-side mod bus events;
 * the instance members belong to each renderer built through the registered constructor.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfPennsylvaniaKeystoneRenderer implements BlockEntityRenderer<FlagOfPennsylvaniaKeystoneBlockEntity> {
	/**
	 * Wraps the model part tree from the context; it is posed and drawn again on every call to
	 * m_6922_.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture in the flags_that_represent namespace, used for every draw made by this
	 * renderer.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, reached through the FlagOfPennsylvaniaKeystoneRenderer::new reference given
	 * to registration; the context supplies the ModelPart for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfPennsylvaniaKeystoneRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_pennsylvania_keystone.png");
	}

	/**
	 * Feeds each of the twenty-six animation states a condition result and the level time. The
	 * first fifteen conditions read the block's level and x, y, z position, so they can differ per
	 * block. The last eleven read only the client's f_91074_ field, so every block gets the same
	 * result for them. This must run before setupBlockEntityAnim in the same frame so the clips
	 * use fresh states.
	 */
	private void updateRenderState(FlagOfPennsylvaniaKeystoneBlockEntity tile) {
		// Casting the long game time to int keeps only its low 32 bits, so the age passed below
		// wraps negative once the time exceeds Integer.MAX_VALUE.
		int age = (int) tile.m_58904_().m_46467_();
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), age);
		// From here on, conditions take the client's f_91074_ instead of the block position.
		// States 15 and 16 use FlagAnim11 and FlagAnim12, and each state from 17 to 25 uses the
		// procedure numbered three below its index, e.g. state 17 uses FlagAnim14.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Receives the block entity, a partial tick fraction, the shared pose stack and buffers, and
	 * packed light and overlay. It refreshes the states, transforms, poses and draws the model,
	 * and leaves the pose stack as it found it.
	 */
	@Override
	public void m_6922_(FlagOfPennsylvaniaKeystoneBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile);
		// Opens a pose scope that m_85849_ closes at the end; the pair must stay balanced, or
		// these transforms would leak into whatever is drawn next.
		poseStack.m_85836_();
		// Mirrors X and Y. With the next translation, this puts the origin at the block centre:
		// (-0.5, -0.5, 0.5) scaled by (-1, -1, 1) gives (0.5, 0.5, 0.5) in block space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tile.m_58900_();
		// The turn comes from the FACING value of the block's current state.
		Direction direction = blockstate.m_61143_(FlagOfPennsylvaniaKeystoneBlock.FACING);
		// NORTH and any direction not listed get no rotation; EAST, SOUTH and WEST turn by 90, 180
		// and -90 degrees about Axis.f_252436_.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		// This shift is given in the mirrored, rotated frame, so the -1 is applied after the Y
		// flip from the scale above rather than in plain block units.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The vertex buffer comes from the render type that RenderType.m_110452_ builds for this
		// renderer's texture.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// Animation time is the level time plus partialTicks as a float, so it moves smoothly
		// between ticks: time 100 with partialTicks 0.25 gives 100.25, while updateRenderState
		// used the whole 100.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// Draws with the given light and overlay and four factors of 1F.
		model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1F, 1F, 1F, 1F);
		poseStack.m_85849_();
	}

	/**
	 * Runs once when the client mod bus posts the renderer registration event, and binds the
	 * constructor to the FLAG_OF_PENNSYLVANIA_KEYSTONE block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PENNSYLVANIA_KEYSTONE.get(), FlagOfPennsylvaniaKeystoneRenderer::new);
	}

	/**
	 * Extends the Modelflag_pole geometry and keeps the same root ModelPart that was passed to its
	 * constructor. This lets a HierarchicalModel-based animator pose the parts this model is built
	 * on.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * One animator per model; it holds no state of its own beyond reaching the shared root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the clips first, then calls the inherited m_6973_ with a null entity and
		 * animTime as the fourth argument; that call always follows the clip pass.
		 */
		public void setupBlockEntityAnim(FlagOfPennsylvaniaKeystoneBlockEntity tile, float animTime) {
			animator.setupBlockEntityAnim(tile, animTime);
			m_6973_(null, 0.0F, 0.0F, animTime, 0.0F, 0.0F);
		}

		/**
		 * Serves only to reach HierarchicalModel's animation helpers. Its root is the enclosing
		 * model's root, and its own m_6973_ is empty, so posing through it comes only from
		 * setupBlockEntityAnim.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Pairs states with clips by position. States 0 to 2 drive idle, idle_side and
			 * idle_top, state 3 drives idle_still_3r5, and states 4 to 25 drive idle0 to idle21.
			 * Every clip runs at scale 1f against the same animTime.
			 */
			public void setupBlockEntityAnim(FlagOfPennsylvaniaKeystoneBlockEntity blockEntity, float animTime) {
				// Here animator is the enclosing model's field, which is this same instance. This
				// line runs m_233569_ on each part that m_171331_ yields from the shared root
				// before any clip is applied.
				animator.m_142109_().m_171331_().forEach(modelPart -> modelPart.m_233569_());
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animTime, 1f);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animTime, 1f);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animTime, 1f);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, animTime, 1f);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animTime, 1f);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animTime, 1f);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animTime, 1f);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animTime, 1f);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animTime, 1f);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animTime, 1f);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animTime, 1f);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animTime, 1f);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animTime, 1f);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animTime, 1f);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animTime, 1f);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animTime, 1f);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animTime, 1f);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animTime, 1f);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animTime, 1f);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animTime, 1f);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animTime, 1f);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animTime, 1f);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animTime, 1f);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animTime, 1f);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animTime, 1f);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animTime, 1f);
			}
		}
	}
}
