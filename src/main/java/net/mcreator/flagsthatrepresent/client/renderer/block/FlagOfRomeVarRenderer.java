/*
 * Draws the Rome-variant flag block entity with the flag_pole model and one fixed texture, turned
 * to match the block's FACING property, with up to 26 animations layered on it. Each frame,
 * m_6922_ first runs updateRenderState, which feeds one playback-condition procedure result into
 * each animation state on the block entity. It then sets up the pose and has the nested model
 * apply every state's animation at the current time before drawing. The states live on the block
 * entity: updateRenderState writes them and the model reads them, so the update must come first. A
 * client-only MOD-bus hook registers the renderer for the FLAG_OF_ROME_VAR type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfRomeVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfRomeVarBlockEntity;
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
public class FlagOfRomeVarRenderer implements BlockEntityRenderer<FlagOfRomeVarBlockEntity> {

	/**
	 * One model instance is shared by every flag of this type, so its part poses are rebuilt from
	 * the block entity's states on each draw rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture for every block of this type; the facing and animations change only the pose,
	 * never the image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, reached only through the FlagOfRomeVarRenderer::new method reference in
	 * registerBlockEntityRenderers.
	 */
	FlagOfRomeVarRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree comes from the context by Modelflag_pole.LAYER_LOCATION, so this renderer
		// shares that layer's geometry.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_rome_a.png");
	}
/**
 * Writes all 26 animation states on the block entity from their condition procedures; must run
 * before setupBlockEntityAnim reads those states.
 */
private void updateRenderState(FlagOfRomeVarBlockEntity _entity) {
// The (int) cast keeps only the int part of the level value. All 26 states are stamped with this
// same tick, while the model is later driven by the fractional time from m_6922_.
int tickCount = (int) _entity.m_58904_().m_46467_();
// States 0 to 14 take their condition from the level and this block's x, y and z, so two flags at
// different positions can animate differently.
_entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
_entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(_entity.m_58904_(), (_entity.m_58899_().m_123341_()), (_entity.m_58899_().m_123342_()), (_entity.m_58899_().m_123343_())), tickCount);
// States 15 to 25 take their condition only from Minecraft.m_91087_().f_91074_, with no position.
// Every flag of this type therefore gets the same result for these states in a given frame.
_entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
_entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
}
	@Override
	public void m_6922_(FlagOfRomeVarBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int packedOverlay) {
		this.updateRenderState(entity);
		// Opens a pose scope that m_85849_ at the end closes; every transform below stays inside
		// it and must stay balanced with that close.
		poseStack.m_85836_();
		// Each poseStack call composes onto those before it, so this (-1, -1, 1) and the (-0.5,
		// -0.5, 0.5) that follows must keep their order to land the model on the block.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = entity.m_58900_();
		// FACING must be a property of this block's state; the rotation below is chosen from it.
		Direction direction = state.m_61143_(FlagOfRomeVarBlock.FACING);

		// No default branch: NORTH, and any other value, leaves the model unrotated. For example,
		// EAST adds 90 degrees about Axis.f_252436_, and SOUTH adds 180.
		switch (direction) {
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}

		// Applied after the rotation, so this one-unit offset along Y is unaffected by which way
		// the block faces.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The time is the level value plus partialTicks, for example 1200 and 0.25 give 1200.25.
		// This keeps motion smooth between ticks, unlike the whole-number tickCount.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTicks);
		// The four 1 values are passed as colour and alpha, drawing the texture unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, light, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	/**
	 * The class is subscribed on the MOD bus for the CLIENT dist only, so this registration never
	 * runs on a dedicated server.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
		// Binds the FLAG_OF_ROME_VAR block entity type to a provider that builds one renderer from
		// each context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ROME_VAR.get(), FlagOfRomeVarRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so that animation states held by a block entity can drive it, using a
	 * nested HierarchicalModel as the animator.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * The same root passed to the Modelflag_pole constructor, so the animator moves the very
		 * parts that get drawn.
		 */
		private final ModelPart root;
		/**
		 * Exists only to reuse HierarchicalModel's animation helper; it never draws anything
		 * itself.
		 */
		private final FlagOfRomeVarRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new FlagOfRomeVarRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Applies the block entity's animations first, then Modelflag_pole's own m_6973_, which
		 * therefore runs on the already animated parts.
		 */
		public void setupBlockEntityAnim(FlagOfRomeVarBlockEntity entity, float animationProgress) {
			this.animator.setupBlockEntityAnim(entity, animationProgress);
			// A null entity is passed, with animationProgress used as the fourth argument. The
			// other four values are zero.
			super.m_6973_(null, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
		}

		/**
		 * An inner, non-static class, so it can reach the enclosing model's root and animator
		 * fields.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returns the wrapper's root, making HierarchicalModel's helpers act on the parts
			 * Modelflag_pole renders.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty, so any entity-based setup call on the animator changes no parts.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Runs every part through m_233569_, then applies all 26 state and animation pairs in
			 * a fixed order, each at speed 1.
			 */
			public void setupBlockEntityAnim(FlagOfRomeVarBlockEntity entity, float animationProgress) {
				// Here animator is the enclosing model's field, which is this same object. The
				// pass covers every part listed by m_171331_ before any animation is applied, so
				// the calls below never build on the previous frame's poses.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each m_233385_ call pairs one state with one flag_poleAnimation clip at the
				// shared time. Later calls act on parts already moved by earlier ones, so the
				// order of these lines can matter.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, animationProgress, 1);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, animationProgress, 1);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, animationProgress, 1);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, animationProgress, 1);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, animationProgress, 1);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, animationProgress, 1);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, animationProgress, 1);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, animationProgress, 1);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, animationProgress, 1);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, animationProgress, 1);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, animationProgress, 1);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, animationProgress, 1);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, animationProgress, 1);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, animationProgress, 1);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, animationProgress, 1);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, animationProgress, 1);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, animationProgress, 1);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, animationProgress, 1);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, animationProgress, 1);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, animationProgress, 1);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, animationProgress, 1);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, animationProgress, 1);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, animationProgress, 1);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, animationProgress, 1);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, animationProgress, 1);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, animationProgress, 1);
			}
		}

	}

}
