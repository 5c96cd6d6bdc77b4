/*
 * Draws the Yemen flag block entity using the shared flag-pole model and a fixed texture, animated
 * per block. On each render call it re-evaluates twenty-six playback conditions and stores each
 * result, with the level's game time as an int, in the block entity's matching animation state.
 * Fifteen conditions read the block's world position and eleven read the local client player. It
 * then orients the pose by the block's FACING value and gets a vertex buffer for the texture.
 * Finally it passes the time plus the partial tick to the nested model, which resets every part,
 * applies each state's animation and draws. A static hook on the client-side mod bus binds the
 * constructor to the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfYemenBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfYemenBlockEntity;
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
 * Subscribed on the mod event bus and only in the client distribution, so the registration hook
 * below never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfYemenRenderer implements BlockEntityRenderer<FlagOfYemenBlockEntity> {
	/**
	 * Built once per renderer from the flag-pole layer and reused for every Yemen flag it draws,
	 * so part poses must be reset and rebuilt per block before each draw.
	 */
	private final FlagOfYemenRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Package-private because it is only reached through the constructor reference handed to the
	 * registration event; the context supplies the baked flag-pole layer.
	 */
	FlagOfYemenRenderer(BlockEntityRendererProvider.Context context) {
		model = new FlagOfYemenRenderer.CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_yemen.png");
	}

	/**
	 * Must run before the model reads the states, or the draw would use the previous frame's
	 * playback decisions. The game time is cast to int. Each state is paired by position with one
	 * condition, so state 17 takes the FlagAnim14 condition, not FlagAnim17.
	 */
	private void updateRenderState(FlagOfYemenBlockEntity be) {
		// Narrowing the long game time to int keeps only its low 32 bits, so a level older than
		// about 2.1 billion ticks yields a negative value here.
		int tick = (int) be.m_58904_().m_46467_();
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), tick);
		// These eleven conditions take the local client player instead of the block position.
		// Their results therefore do not depend on which flag is being drawn; all flags in a frame
		// get the same eleven decisions.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	@Override
	public void m_6922_(FlagOfYemenBlockEntity be, float partialTick, PoseStack stack, MultiBufferSource source, int packedLight, int packedOverlay) {
		this.updateRenderState(be);
		// Opens a pose scope that the final call of this method closes, so the scale, offsets and
		// rotation below do not carry over to whatever is drawn next.
		stack.m_85836_();
		// Mirrors X and Y, the flip entity-style models need.
		stack.m_85841_(-1, -1, 1);
		// The scale is applied first, so these offsets act in mirrored space. A shift of (-0.5,
		// -0.5, 0.5) there lands at (0.5, 0.5, 0.5) in block space, the block's centre, so the
		// rotation below turns the model about the block's own vertical axis.
		stack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = be.m_58900_();
		// The switch has no default, so NORTH, or any value it does not list, leaves the model
		// unrotated.
		Direction direction = blockstate.m_61143_(FlagOfYemenBlock.FACING);
		switch (direction) {
			case SOUTH -> stack.m_252781_(Axis.f_252436_.m_252977_(180));
			case WEST -> stack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case EAST -> stack.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		;
		// With Y mirrored, -1 here moves the model up one block. Added to the earlier 0.5, the
		// model origin sits 1.5 above the block's base.
		stack.m_252880_(0, -1, 0);
		VertexConsumer vertexconsumer = source.m_6299_(RenderType.m_110452_(texture));
		// Adds the partial tick to the game time so keyframes move smoothly between ticks. At game
		// time 1000 and partial tick 0.25 the model is posed at 1000.25.
		model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
		// The four trailing 1s are colour and alpha multipliers, so the texture is drawn untinted
		// and fully opaque.
		model.m_7695_(stack, vertexconsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		stack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, giving one renderer per registration,
		// with its own model and texture.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YEMEN.get(), FlagOfYemenRenderer::new);
	}

	/**
	 * Extends the flag-pole model so drawing uses its geometry. It also keeps its own reference to
	 * the root so the inner animator poses exactly the parts that get drawn.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A hierarchical model used only to apply keyframe animations. Its root is this model's
		 * root, so keyframes write into the parts drawn at render time.
		 */
		private final FlagOfYemenRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfYemenRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first, then the inherited setup runs with a null entity and zero
		 * limb and head values, passing only ageInTicks. Any pose value that setup writes
		 * therefore replaces the keyframe value for that part.
		 */
		public void setupBlockEntityAnim(FlagOfYemenBlockEntity be, float ageInTicks) {
			animator.setupBlockEntityAnim(be, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static so it can reach the enclosing model's root field.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty so that the generic entity animation hook does nothing. Posing happens
			 * only through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Every part is reset to its default pose first. Because one model serves every flag,
			 * skipping the reset would stack this block's keyframes on top of whatever the
			 * previous block or frame left behind.
			 */
			public void setupBlockEntityAnim(FlagOfYemenBlockEntity be, float ageInTicks) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
					// States are applied in list order at speed 1. Where two running animations
					// set the same part, the later entry's values are the ones left when drawing.
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
					// The last state pairs with idle21. Adding or removing a state needs matching
					// edits here, in updateRenderState, and in the block entity's fields.
					CustomHierarchicalModel.this.animator.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
