/*
 * Draws the Congo-Kinshasha flag block entity on the client with the flag-pole model, animated by
 * up to 26 keyframe animations. On each frame, render first refreshes every animation state stored
 * on the block entity from its playback-condition procedure. It then moves the pose to the block
 * and turns it to the block's facing. Next it resets the model parts and applies every running
 * animation, and finally draws the model with the flag texture. The animation states live on the
 * block entity, so their start times persist between frames, while the model is shared and only
 * reads them. A static mod-bus handler registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCongoKinshashaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCongoKinshashaBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_extraratiosAnimation;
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
 * Subscribed on the mod bus for the client side only, so the static registration handler runs
 * during client renderer registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCongoKinshashaRenderer implements BlockEntityRenderer<FlagOfCongoKinshashaBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity of this type, so part poses are
	 * rewritten on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration, and
	 * the context bakes the flag-pole layer into parts.
	 */
	FlagOfCongoKinshashaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_congo_kinshasha.png");
	}

	/**
	 * For each state, animateWhen starts it at the given tick when the condition is true and it is
	 * not already running, and stops it when the condition is false. For example, if the first
	 * condition turns true at game time 1200, animationState0 keeps 1200 as its start until the
	 * condition goes false.
	 */
	private void updateRenderState(FlagOfCongoKinshashaBlockEntity blockEntity) {
		// Game time is cast to int and used only as the start timestamp for states that begin this
		// frame.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		// States 0 to 14 take their conditions from the level and the block's x, y, z, so all
		// viewers see the same result.
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
				blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState4.m_246184_(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState5.m_246184_(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState6.m_246184_(
				FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState7.m_246184_(
				FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState8.m_246184_(
				FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState9.m_246184_(
				FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState10.m_246184_(
				FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState11.m_246184_(
				FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState12.m_246184_(
				FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState13.m_246184_(
				FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState14.m_246184_(
				FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		// From here on the conditions read the local client player instead of the block, so the
		// result can differ per viewer. The numbering shifts: states 15 and 16 use procedures 11
		// and 12, and states 17 to 25 use procedures 14 to 22.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
	}

	/**
	 * Renders one flag; all pose changes are pushed and then popped so that nothing leaks into the
	 * next block entity drawn.
	 */
	@Override
	public void m_6922_(FlagOfCongoKinshashaBlockEntity blockEntity, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim so that an animation whose condition just became
		// true already plays in this frame.
		this.updateRenderState(blockEntity);
		ms.m_85836_();
		// Scaling by -1 on X and Y flips the model upright. Because the flip comes first, the next
		// translate of (-0.5, -0.5, 0.5) lands at world (0.5, 0.5, 0.5), the block centre.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(FlagOfCongoKinshashaBlock.FACING);
		// Turns the model about the vertical axis through the block centre; NORTH, and any other
		// value, falls to default with no turn.
		switch (facing) {
			case EAST:
				ms.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				ms.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				ms.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			default:
				break;
		}
		// In the flipped frame, -1 on Y moves the origin up one block in the world, for example
		// from y 0.5 at the centre to y 1.5.
		ms.m_252880_(0, -1, 0);
		// The vertex buffer is tied to a render type built from this flag's texture, so the shared
		// pole model draws with the Congo-Kinshasha image.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Age is fractional: at game time 1200 with partialTick 0.25 it is 1200.25, so keyframes
		// interpolate between ticks while start times stay whole ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Colour arguments of 1, 1, 1, 1 draw the texture untinted and fully opaque.
		this.model.m_7695_(ms, vb, packedLight, packedOverlay, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Links the registered block entity type to this renderer's constructor, so each renderer
	 * instance gets its own baked model.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CONGO_KINSHASHA.get(), FlagOfCongoKinshashaRenderer::new);
	}

	/**
	 * Extends the flag-pole model and keeps its root part, so that a separate HierarchicalModel
	 * can animate the same parts this model draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Shares the outer root through its root method. Keyframe animations applied by it
		 * therefore change the very parts that render later draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's animation states first and then the parent's own setupAnim,
		 * so the parent's changes land after the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfCongoKinshashaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// Passes a null entity and zero limb and head values, because there is no entity here;
			// only ageInTicks carries a real value.
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, which is how the animations find parts by name in
			 * the flag-pole hierarchy.
			 */
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because the animation here is driven only through setupBlockEntityAnim
			 * with a block entity, not through an entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfCongoKinshashaBlockEntity blockEntity, float ageInTicks) {
				// Every part returns to its default pose first. Animations add offsets, and the
				// model is shared by all flags of this type, so without the reset one flag's pose
				// would build up and carry over into the next.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States that are not running are skipped. Running ones apply in this order at
				// speed 1.0, and later animations add onto earlier ones on any part they share.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				// The fourth state plays an animation from the extra-ratios set; all the others
				// use the base flag-pole animations.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState3, flag_pole_extraratiosAnimation.idle_still_3r4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				// From here the states play idle11 onward in step with their index minus 4,
				// whatever procedure set them in updateRenderState.
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
