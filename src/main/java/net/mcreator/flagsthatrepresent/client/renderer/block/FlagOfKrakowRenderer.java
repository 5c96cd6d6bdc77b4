/*
 * Draws the Krakow flag block entity on the client with the flag-pole model and its keyframe
 * clips. Each call to m_6922_ first sets the entity's twenty-six animation states from
 * playback-condition procedures. It then transforms the PoseStack according to the block's FACING
 * value, applies every active clip to the model, and draws it with the flag texture. The outer
 * model and its inner animator share one ModelPart root, so clips applied by the animator show up
 * in what the outer model draws. The renderer is registered through a static mod-bus listener that
 * runs only on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfKrakowBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfKrakowBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfKrakowRenderer implements BlockEntityRenderer<FlagOfKrakowBlockEntity> {
	/**
	 * Built once per renderer in the constructor and reused for every flag it draws, so the pose
	 * left by one draw is overwritten by the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private, and reached only through the constructor reference handed to the
	 * registration event below.
	 */
	FlagOfKrakowRenderer(BlockEntityRendererProvider.Context context) {
		// The root part is baked from Modelflag_pole.LAYER_LOCATION, and the same root is then
		// kept by CustomHierarchicalModel for the animator.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		// Every Krakow flag uses this single texture, whatever its facing or animation state.
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_krakow.png");
	}

	/**
	 * Each state is switched on or off by its procedure's boolean, with the same int tick passed
	 * to all twenty-six, so every state that starts in one frame records one shared start tick.
	 */
	private void updateRenderState(FlagOfKrakowBlockEntity entity) {
		// The cast keeps only the int part of the m_46467_ value, while the draw timing in m_6922_
		// uses the uncast value plus partialTicks.
		int tick = (int) entity.m_58904_().m_46467_();
		// The first fifteen states, 0 to 14, are decided from the level and the block's three
		// coordinates, so two flags at different positions can differ.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		// States 15 to 25 take only the f_91074_ field of Minecraft.m_91087_(), with no position,
		// so every Krakow flag drawn gets the same argument. The procedure numbers skip 13, so
		// from state 17 on the procedure number is three above the state index, for example state
		// 17 with FlagAnim14.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * The order matters: states are updated before the model is posed, so the clips applied in
	 * this same call already see this frame's on or off choice.
	 */
	public void m_6922_(FlagOfKrakowBlockEntity tile, float partialTicks, PoseStack ms, MultiBufferSource bufferSource, int cmbdLight, int cmbdOverl) {
		this.updateRenderState(tile);
		// The m_85836_ call here pairs with m_85841_, m_85837_, the rotation and m_252880_ below,
		// and m_85849_ at the end closes them, keeping these transforms to this one draw.
		ms.m_85836_();
		ms.m_85841_(-1.0F, -1.0F, 1.0F);
		ms.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = tile.m_58900_();
		// FACING must be a property of this block's state, because m_61143_ is read without a
		// fallback.
		Direction dir = state.m_61143_(FlagOfKrakowBlock.FACING);

		// NORTH and any other value fall to the empty default and get no rotation. SOUTH turns 180
		// degrees, EAST 90 and WEST -90, all about Axis.f_252436_.
		switch (dir) {
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));

			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));

			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));

			default -> {
			}
		}

		// The extra -1 on the second axis is applied after the facing rotation, so it shifts along
		// the rotated frame rather than the block grid.
		ms.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The float time lets clips advance between ticks. For example, an m_46467_ value of 200
		// with partialTicks 0.25 gives 200.25, while updateRenderState used 200 for the state
		// ticks.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1.0F values are passed unchanged, along with the light and overlay
		// values the caller handed in.
		this.model.m_7695_(ms, vertexconsumer, cmbdLight, cmbdOverl, 1.0F, 1.0F, 1.0F, 1.0F);
		ms.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the renderer provider, so a renderer is built from
		// the context whenever the game asks for one.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KRAKOW.get(), FlagOfKrakowRenderer::new);
	}

	/**
	 * Keeps the baked root so the inner animator, which must return a root of its own, can work on
	 * exactly the parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;

		/**
		 * As a non-static inner class, the animator is bound to this model instance and reaches
		 * its root through CustomHierarchicalModel.this.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframe clips are applied first, then the parent's m_6973_ runs with a null entity
		 * and the same ageInTicks, so whatever the parent sets up is applied after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfKrakowBlockEntity entity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		// Applies the block entity's keyframe animations to the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			private BlockEntityHierarchicalModel() {
			}

			/**
			 * Returning the outer root, and not a root of its own, is what makes m_233385_ act on
			 * the parts the outer model renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim with the block entity,
			 * not by an Entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfKrakowBlockEntity entity, float ageInTicks) {
				// Every part listed by m_171331_ gets m_233569_ before any clip runs, so that step
				// always comes first and the clips are applied after it, in the order listed.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one animation state with one flag_poleAnimation clip at speed
				// 1.0F. A state that updateRenderState left off adds nothing to the pose.
				m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// From here, state n pairs with clip idle(n-4), for example state 15 with idle11
				// and state 25 with idle21. This holds even where the condition procedure's number
				// differs.
				m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
