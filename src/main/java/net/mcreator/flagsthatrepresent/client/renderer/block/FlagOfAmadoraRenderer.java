/*
 * Draws an animated flag-pole model for one block entity type on the client. Each frame, the
 * render method first runs updateRenderState, which asks twenty-six condition procedures for a
 * result and passes each result, with the level's game time, to the matching animation state held
 * on the block entity. It then turns the model to match the block's FACING value, and the nested
 * model applies every state's keyframes to the shared part tree before the geometry is drawn with
 * the flag_of_amadora texture. The animation states live on each block entity, but the one model
 * instance is shared by every block this renderer draws.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAmadoraBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAmadoraBlockEntity;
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
 * Subscribes on the MOD bus for the client side only, which is how the static
 * registerBlockEntityRenderers below receives the renderer registration event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfAmadoraRenderer implements BlockEntityRenderer<FlagOfAmadoraBlockEntity> {

	/**
	 * Built once per renderer, so every FLAG_OF_AMADORA block entity drawn by this renderer poses
	 * and draws this same part tree in turn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for all flags of this type; the render type at the buffer lookup is built from
	 * it every frame.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and only reached through the FlagOfAmadoraRenderer::new reference in
	 * registration; the context supplies the baked part tree for Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfAmadoraRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_amadora.png");
	}

	// Checks all the animation testing procedures and starts its respective
	// animations based on that
	private void updateRenderState(FlagOfAmadoraBlockEntity entity) {
		// Game time is a long, and the int cast keeps only its low 32 bits, so a game time of
		// 2147483648 becomes -2147483648 here. The animation step later uses the uncast time
		// instead.
		int ticks = (int) entity.m_58904_().m_46467_();
		// These fifteen procedures receive the level and the block's x, y and z, so their result
		// can differ from one flag to the next. Each result goes, with the same ticks value, to
		// one animation state from animationState0 through animationState14.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), entity.m_58899_().m_123341_(), entity.m_58899_().m_123342_(), entity.m_58899_().m_123343_()), ticks);
		// From here the procedures receive only the Minecraft instance's f_91074_, not the block's
		// position, so every flag of this type in view gets the same result. The procedure numbers
		// drift from the state numbers: state 15 takes FlagAnim11, while state 17 takes
		// FlagAnim14.
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		entity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	@Override
	public void m_6922_(FlagOfAmadoraBlockEntity entity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim further down, because the animation step reads the
		// states that this call has just updated for the same frame.
		updateRenderState(entity);

		// Paired with m_85849_ at the end of the method, so the transforms applied in between stay
		// within this one draw. Returning early between the two would leave them unbalanced.
		poseStack.m_85836_();

		// These two steps come before the facing rotation, and transforms apply in the order they
		// are issued. Swapping them with the switch changes the point the model turns about.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);

		// Read every frame, so a change to the block's FACING value takes effect on the next
		// render without any stored copy.
		BlockState state = entity.m_58900_();

		// Get the direction the block is facing
		Direction facing = state.m_61143_(FlagOfAmadoraBlock.FACING);

		// Rotate the model to match the block's facing direction
		switch (facing) {
			// Only the four horizontal values have cases, and there is no default. Any other
			// facing value skips the switch and keeps the NORTH pose.
			case NORTH:
				// No rotation needed for the default north-facing direction
				break;
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90)); // Rotate 90 degrees for east
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180)); // Rotate 180 degrees for south
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90)); // Rotate -90 degrees (or 270 degrees) for west
				break;
		}

		// Issued after the rotation, so this shift is expressed in the rotated frame.
		poseStack.m_252880_(0, -1, 0);
		// The buffer is tied to this renderer's texture, so the model cannot be drawn with a
		// different texture per block without changing this line.
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));

		// Animates
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + tickDelta);

		// The light and overlay values come straight from the caller, and 1 is passed for each of
		// the last four arguments.
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1, 1, 1, 1);

		poseStack.m_85849_();
	}

	// Registration of block renderer, this is the code needed to make the
	// animations show up in-game, for lots of blocks this is super simple
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The game calls the constructor reference with its context when it builds renderers. The
		// FLAG_OF_AMADORA registry entry must already exist when this event fires, because get()
		// is called here.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AMADORA.get(), FlagOfAmadoraRenderer::new);
	}

	/**
	 * Joins Modelflag_pole, which supplies the part tree and its own m_6973_, with a
	 * HierarchicalModel helper that can apply keyframe animations. The two share the same root, so
	 * animations land on the parts that get drawn.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		private final ModelPart root;
		/**
		 * A non-static inner class, so it reads the outer root field. It is created with the outer
		 * model and lives as long as it does.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframes are applied first, then Modelflag_pole's m_6973_ runs with a null entity
		 * and zeros except ageInTicks. Anything that method sets on the parts therefore comes
		 * after the animations.
		 */
		public void setupBlockEntityAnim(FlagOfAmadoraBlockEntity entity, float ageInTicks) {
			animator.setupBlockEntityAnim(entity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Returns the outer model's root rather than a part tree of its own, which is what
				// makes m_233385_ below act on the drawn parts.
				return root;
			}

			/**
			 * Left empty because this helper is driven only through setupBlockEntityAnim. The
			 * block entity is not an Entity, so nothing meaningful could be passed here.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfAmadoraBlockEntity entity, float ageInTicks) {
				// Every part under root goes through m_233569_ before any animation is applied.
				// The tree is shared by all flags this renderer draws, so the previous block's
				// poses must not carry into this one.
				root.m_171331_().forEach(ModelPart::m_233569_);
				// All twenty-six states are passed every frame, each with one animation from
				// flag_poleAnimation, the same time and a factor of 1. Whether a given animation
				// changes the parts depends on its state as set in updateRenderState. Adding an
				// animation needs a matching state field on the block entity, a condition line in
				// updateRenderState and a line here.
				this.m_233385_(entity.animationState0, flag_poleAnimation.idle, ageInTicks, 1);
				this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1);
				this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1);
				this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1);
				this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1);
				this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1);
				this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1);
				this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1);
				this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1);
				this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1);
				this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1);
				this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1);
				this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1);
				this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1);
				this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1);
				this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1);
				this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1);
				this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1);
				this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1);
				this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1);
				this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1);
				this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1);
				this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1);
				this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1);
				this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1);
				this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1);
			}
		}
	}

}
