/*
 * Draws each FlagOfGermanEmpireBlockEntity with the flag pole model and one fixed texture, letting
 * its twenty-six animation states choose which keyframe sets play. On every render call the
 * renderer first re-evaluates a playback condition for each state. It then moves the pose onto the
 * block, turns it by the block's FACING value, and hands the states and a fractional time to the
 * nested model. The nested model and its inner animator share one ModelPart root, so the
 * animator's keyframes move the very parts the flag pole model then draws. A static handler
 * registers the renderer for the block entity type on the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfGermanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfGermanEmpireBlockEntity;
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
 * Subscribed to the MOD bus and only on the client, so registerBlockEntityRenderers runs during
 * client setup and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfGermanEmpireRenderer implements BlockEntityRenderer<FlagOfGermanEmpireBlockEntity> {
	/**
	 * One model per renderer, shared by every flag block it draws; its part poses are rewritten on
	 * each render call, so they carry nothing from one block to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Taking the provider context lets FlagOfGermanEmpireRenderer::new fit the provider signature
	 * used at registration; the layer baked here must match the parts the flag_poleAnimation
	 * keyframes name, or those animations will not line up.
	 */
	FlagOfGermanEmpireRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_german_empire.png");
	}

	/**
	 * Sets each animation state from a condition evaluated now, stamping it with the level time
	 * value cast to int. States 0 to 14 take their condition from the level and this block's x, y
	 * and z, so they can differ per block. States 15 to 25 take it only from the client's player,
	 * so at any one moment they come out the same for every flag block. The pairing is positional:
	 * state 15 goes with FlagAnim11 and state 16 with FlagAnim12, but state 17 goes with
	 * FlagAnim14, and each later state stays three numbers above its procedure. This must run
	 * before setupBlockEntityAnim reads the states.
	 */
	private void updateRenderState(FlagOfGermanEmpireBlockEntity entity) {
		int currentTime = (int) entity.m_58904_().m_46467_();
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), currentTime);
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTime);
	}

	/**
	 * Per-frame draw in a fixed order: refresh the states, transform the pose, then key and draw
	 * the model. Because the model is shared, drawing before setupBlockEntityAnim would show
	 * whatever pose the previous block left behind.
	 */
	@Override
	public void m_6922_(FlagOfGermanEmpireBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity);
		// Paired with the m_85849_ call at the end, so the mirror, offset and turn below affect
		// only this block.
		poseStack.m_85836_();
		// Mirrors x and y, then offsets by half a block on each axis in that mirrored space. Trace
		// a model point at the origin: the later (0, -1, 0) shift moves it to (0, -1, 0), the y
		// turn leaves it there, the offset makes it (-0.5, -1.5, 0.5), and the mirror gives (0.5,
		// 1.5, 0.5), centred on the block in x and z.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfGermanEmpireBlock.FACING);
		// Turns about the y axis by the block's FACING. NORTH keeps the model as built, EAST and
		// WEST are quarter turns of opposite sign, and SOUTH is a half turn. Any other value
		// matches no case and gets no turn, as NORTH does.
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			case NORTH -> {
			}
		}poseStack.m_252880_(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// Passes the level time plus partialTick as a float, so keyframes move smoothly between
		// the whole-tick times that updateRenderState stored in the states.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour factors are 1, so the texture is drawn untinted and at full alpha.
		model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * The constructor reference serves as the provider that builds this renderer from the context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GERMAN_EMPIRE.get(),
				FlagOfGermanEmpireRenderer::new);
	}

	/**
	 * Gives the flag pole model block entity animation. It keeps the same root its parent was
	 * built from and hands that root to an inner HierarchicalModel, whose keyframe support then
	 * works on those parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created before this.root is assigned. That works because the inner model reads root only
		 * when m_142109_ is called, and by then the constructor has set it.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters here. The inner animator resets and keys the parts first. Then the
		 * parent's setup runs with null as the entity, zeros for the other inputs and
		 * animationProgress as the age, so it runs after the keyframed pose is in place and sees
		 * it.
		 */
		public void setupBlockEntityAnim(FlagOfGermanEmpireBlockEntity blockEntity, float animationProgress) {
			animator.setupBlockEntityAnim(blockEntity, animationProgress);
			super.m_6973_(null, 0, 0, animationProgress, 0, 0);
		}

		// Drives the block entity's animation states over the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returning the outer root makes every animation this model plays land on the parts
			 * the outer model draws.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because all posing comes through setupBlockEntityAnim; the override only
			 * gives the abstract setup method a no-op body.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Inside this inner class, animator names the enclosing model's field, which holds
			 * this same instance, so every call below acts on the shared root.
			 */
			public void setupBlockEntityAnim(FlagOfGermanEmpireBlockEntity blockEntity, float animationProgress) {
				// Resets every part under the root first. The keyframe calls below add to the
				// current pose, so without this reset, offsets from earlier frames and from other
				// flag blocks would pile up.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call plays its animation at speed 1 with animationProgress as the time, and
				// only while its state is running; stopped states add nothing. Slots 0 to 3 map to
				// named idle variants, and slots 4 to 25 map in order to idle0 through idle21.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, animationProgress, 1);
			}
		}
	}
}
