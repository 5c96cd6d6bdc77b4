/*
 * Renders the Antioch principality flag block entity as an animated flag-pole model with one
 * texture. On each render call the renderer first re-evaluates twenty-six playback conditions and
 * starts or stops the matching animation states that live on the block entity. It then turns the
 * model to the block's FACING value and draws it. The nested model class pairs each state with one
 * keyframe animation from flag_poleAnimation: it resets every part before applying them, then runs
 * the base model's own setup. A static handler registers the renderer for the block entity type on
 * the client mod bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAntiochPrincipalityBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAntiochPrincipalityBlockEntity;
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
 * Subscribed to the mod bus on the client side only, so registerBlockEntityRenderers runs during
 * renderer registration. One renderer instance draws every block entity of this type, so all
 * per-flag animation state is kept on the block entity rather than here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAntiochPrincipalityRenderer implements BlockEntityRenderer<FlagOfAntiochPrincipalityBlockEntity> {
	/**
	 * Shared by every flag this renderer draws; its part poses are reset and rebuilt on each
	 * render call, so nothing carries over from one flag to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the
	 * FlagOfAntiochPrincipalityRenderer::new factory handed to the registration event.
	 */
	FlagOfAntiochPrincipalityRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree comes from the context for Modelflag_pole.LAYER_LOCATION, so this renderer
		// shares that layer's geometry with any other renderer built on it.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_antioch_principality.png");
	}

	// Starts or stops each animation state depending on its playback condition
	private void updateRenderState(FlagOfAntiochPrincipalityBlockEntity be) {
		// The level's game time is a long; this int copy is the tick each state is stamped with
		// when its condition turns true. The draw later uses the uncast time plus partialTick, so
		// the animation progress is measured against this start tick.
		int elapsedTicks = (int) be.m_58904_().m_46467_();
		// The first fifteen conditions get the level and the block's x, y and z, so their results
		// can differ from one flag position to another.
		be.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		be.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(be.m_58904_(), be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_()), elapsedTicks);
		// The remaining eleven conditions get the client's local player instead of a position.
		// Every flag of this type therefore reads the same input and switches these states
		// together.
		be.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
		be.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), elapsedTicks);
	}

	/**
	 * Called per frame for each visible block entity. States are updated before drawing so that a
	 * condition change shows in the same frame.
	 */
	@Override
	public void m_6922_(FlagOfAntiochPrincipalityBlockEntity be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		updateRenderState(be);
		// The pose pushed here is popped at the end, so the flip, rotation and offsets below do
		// not leak into whatever is drawn next.
		ms.m_85836_();
		// The scale of -1, -1, 1 mirrors X and Y, so the following offset of (-0.5, -0.5, 0.5)
		// lands at (0.5, 0.5, 0.5) in block space. That is the block's centre, which the facing
		// rotation then pivots around.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5000, -0.5000, 0.5000);
		BlockState blockState = be.m_58900_();
		// FACING picks the yaw so that the flag's front follows the direction the block was placed
		// with.
		Direction direction = blockState.m_61143_(FlagOfAntiochPrincipalityBlock.FACING);
		// NORTH and any other value take the empty default and get no rotation. EAST and WEST turn
		// a quarter in opposite senses about the Y axis, and SOUTH turns half a turn.
		switch (direction) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Because Y is mirrored, a step of -1 here moves the model up one block in world terms.
		// This puts the model origin at (0.5, 1.5, 0.5) relative to the block corner.
		ms.m_252880_(0, -1, 0);
		// The render type is keyed by this texture, so all the model's faces go into one buffer
		// for it.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// The animation time is fractional. At game time 1000 and partialTick 0.25 it is 1000.25,
		// which keeps keyframes moving smoothly between ticks.
		this.model.setupBlockEntityAnim(be, be.m_58904_().m_46467_() + partialTick);
		// Red, green, blue and alpha of 1.0 draw the texture unchanged and fully opaque, lit by
		// the light and overlay values the caller passes in.
		this.model.m_7695_(ms, vb, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		ms.m_85849_();
	}

	/**
	 * Binds the block entity type from FlagsThatRepresentModBlockEntities to this renderer's
	 * constructor. The game then builds the renderer with its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTIOCH_PRINCIPALITY.get(),
				FlagOfAntiochPrincipalityRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so the base model's geometry and setup still apply. It keeps its own
	 * reference to the root so that the inner animator can pose the same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created before the constructor body sets root. This is fine because the animator reads
		 * root only when asked for it, after construction has finished.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the base setup runs after them, so anything the base
		 * model sets on a part is applied on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfAntiochPrincipalityBlockEntity be, float animationTime) {
			this.animator.setupBlockEntityAnim(be, animationTime);
			// No entity is involved, so null is passed and animationTime stands in as the age in
			// ticks; the other inputs are zero.
			super.m_6973_(null, 0.0F, 0.0F, animationTime, 0.0F, 0.0F);
		}

		// Drives the keyframe animations on the shared model root
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so the animations pose exactly the parts that the
			 * outer model renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because keyframes are driven through setupBlockEntityAnim with block
			 * entity states, not through the entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfAntiochPrincipalityBlockEntity be, float ageInTicks) {
				// Every part is reset to its default pose first, so poses left by the previous
				// flag or frame do not add up across calls.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(part -> part.m_233569_());
				// Each state is paired with one animation at normal speed 1.0. A state that is not
				// started leaves the parts untouched, and started ones are applied to the same
				// parts in this order.
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// From here the state index and the idle suffix differ by four: state 15 drives
				// idle11, and so on up to state 25 with idle21. This follows the same order as the
				// conditions set in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(be.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
