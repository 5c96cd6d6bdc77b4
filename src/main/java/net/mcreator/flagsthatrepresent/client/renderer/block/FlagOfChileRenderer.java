/*
 * Draws the Chile flag block entity on the client, using the flag pole model with a fixed flag
 * texture. On each frame the render method first syncs the entity's twenty-six animation states
 * from condition procedures. It then places the model in the block and turns it to the block's
 * facing. Finally the nested model classes reset the parts and apply the keyframes of the started
 * states before drawing. The states live on the block entity, so their start times carry over
 * between frames; this renderer keeps only the baked model and the texture. Registration happens
 * through the static event handler on the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfChileBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfChileBlockEntity;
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
 * A client-only subscriber on the mod bus, so the renderer registration below runs only where
 * rendering exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfChileRenderer implements BlockEntityRenderer<FlagOfChileBlockEntity> {

	/**
	 * Shared across every block entity this renderer instance draws; its part poses are reset and
	 * reapplied on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Bakes the flag pole layer from the context's model set. It is invoked through the
	 * constructor reference in registerBlockEntityRenderers, so it runs when renderers are
	 * created, not on each frame.
	 */
	FlagOfChileRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_chile.png");
	}

	/**
	 * Gives each animation state of the entity its on/off condition for the current tick. A true
	 * condition starts a state that is not running and keeps the start tick of one that already
	 * is; a false condition stops it.
	 */
	private void updateRenderState(FlagOfChileBlockEntity entity) {
		// Game time is a long; the int cast truncates it to the tick type the animation states
		// take.
		int tick = (int) entity.m_58904_().m_46467_();

		// States 0 to 14 get their conditions from procedures that look at the level and the
		// block's x, y and z coordinates.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure
				.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), tick);
		// States 15 to 25 instead pass the local client player to their procedures, so the result
		// depends on who is viewing, not on the block. There is no FlagAnim13 here, so state 17
		// pairs with FlagAnim14 and each later state with the procedure numbered three below it.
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
	 * Called on each frame for each visible Chile flag. The states are updated first because the
	 * keyframe pass below reads them, so a condition change shows in the same frame.
	 */
	@Override
	public void m_6922_(FlagOfChileBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
		// Update animation states
		updateRenderState(blockEntity);

		// Every transform below stays inside this push, and the pop at the end restores the stack
		// for whatever is drawn next.
		poseStack.m_85836_(); // Push pose
		// Negating X and Y maps the model's Y-down coordinates into world space. The translations
		// after this are in the flipped space, so their signs look reversed.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F); // Flip upside down
		// Because of the flip, this moves the origin by +0.5 on each world axis to the block
		// centre, so the rotation below turns the model about the block's middle.
		poseStack.m_85837_(-0.5, -0.5, 0.5); // Adjust position

		// Get facing direction from blockstate
		BlockState state = blockEntity.m_58900_();
		// getValue throws if the state lacks FACING, so this renderer relies on the block defining
		// that property.
		Direction facing = state.m_61143_(FlagOfChileBlock.FACING);

		// Apply rotation based on facing direction; NORTH needs none
		switch (facing) {
			// Rotations are about the positive Y axis. Any facing without a case, NORTH included,
			// leaves the model unrotated.
			case SOUTH -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180.0F)); // 180 degrees
			case WEST -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(-90.0F)); // -90 degrees
			case EAST -> poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(90.0F)); // 90 degrees
		}

		// Traced for the model origin: (0,0,0) becomes (0,-1,0), the Y rotation leaves it there,
		// the centring translation gives (-0.5,-1.5,0.5), and the flip gives (0.5,1.5,0.5) in the
		// block. A model point at y = 1.5 instead lands on (0.5,0,0.5), the centre of the block's
		// base.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F); // -1 block height offset
		// The render type is built from this flag's texture, which the model's UVs index into.
		VertexConsumer vertexBuilder = buffer.m_6299_(RenderType.m_110452_(texture));

		// Animate & render
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTicks);
		// ageInTicks is game time plus the partial tick, so keyframes move smoothly between ticks.
		// The model is drawn with the block's light and overlay, and with a tint of 1 on each
		// channel, which is white and opaque.
		model.m_7695_(poseStack, vertexBuilder, combinedLight, combinedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);

		// This pop must pair with the push above; without it, this block's transforms would stay
		// applied to later draws.
		poseStack.m_85849_(); // Pop pose
	}

	/**
	 * Binds the Chile flag block entity type to this renderer. FlagOfChileRenderer::new fits the
	 * provider because the constructor takes the context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHILE.get(), FlagOfChileRenderer::new);
	}

	/**
	 * Wraps the flag pole model so that block entity animation states can drive it. The keyframe
	 * work is done by the inner animator, which shares this model's root, so the parts it poses
	 * are the ones rendered.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept so the inner animator can return it as its root.
		 */
		private final ModelPart root;
		/**
		 * The field initializer runs before the constructor assigns root. This works because the
		 * animator reads root only when its root method is called, which happens after
		 * construction.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first. The base model's setup then runs with a null entity, zero
		 * limb and head values and the same ageInTicks, so any change it makes lands on top of the
		 * animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfChileBlockEntity entity, float ageInTicks) {
			// First, apply the block entity's animation states
			animator.setupBlockEntityAnim(entity, ageInTicks);

			// Then, run the base model's own setup
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Extends HierarchicalModel to reach its keyframe animate helper. It is never rendered in
		 * this file and reads the enclosing model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			/**
			 * Returning the shared root is what lets the animate calls move the parts of the model
			 * that is drawn.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Required by HierarchicalModel. Nothing in this file calls it on the animator.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// No-op; animations are applied through setupBlockEntityAnim
			}

			/**
			 * Inside this method, animator resolves to the enclosing model's field, which is this
			 * same object.
			 */
			public void setupBlockEntityAnim(FlagOfChileBlockEntity entity, float ageInTicks) {
				// Each part under the root is reset to its initial pose first. The keyframe calls
				// add offsets to the current pose, so skipping the reset would stack them frame
				// after frame.
				animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call applies its animation only while its state is started, at the time
				// elapsed since the start, with speed 1. When several states are started, their
				// offsets add together on the same parts.
				animator.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				animator.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				animator.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				animator.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				// From here on, state N drives idle(N-4): state 4 drives idle0 and state 25 drives
				// idle21.
				animator.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				animator.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				animator.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				animator.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				animator.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				animator.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				animator.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				animator.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				animator.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				animator.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				animator.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				animator.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				animator.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				animator.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				animator.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				animator.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				animator.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				animator.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				animator.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				animator.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				animator.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				animator.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}
}
