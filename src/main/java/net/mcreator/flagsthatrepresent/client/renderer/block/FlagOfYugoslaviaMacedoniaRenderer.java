/*
 * Draws the flag-pole model for one flag block with this flag's texture, turned and placed from
 * the block's facing. On each render call, updateRenderState feeds twenty-six condition procedures
 * into the block entity's animationState0 to animationState25 fields. The nested model then clears
 * its pose and applies the matching flag_poleAnimation definition for each state at game time plus
 * partial tick, before the parent model draws the parts. The first fifteen conditions read the
 * world and block position; the last eleven read the client's player. The static hook registers
 * the constructor for the block entity type on the client's mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaMacedoniaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfYugoslaviaMacedoniaBlockEntity;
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
 * Subscribes only on the client and on the mod bus, where the renderer registration event handled
 * below is fired.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfYugoslaviaMacedoniaRenderer implements BlockEntityRenderer<FlagOfYugoslaviaMacedoniaBlockEntity> {

	/**
	 * One instance per renderer, reused for every block entity of this type, so its part poses
	 * hold whatever the last render call set.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path; the geometry comes from the flag-pole layer, so this path is what picks
	 * the image drawn on it here.
	 */
	private final ResourceLocation texture;


	/**
	 * Reached through the method reference registered below, with the context that supplies baked
	 * model layers.
	 */
	FlagOfYugoslaviaMacedoniaRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree baked from the flag-pole layer is shared by the parent model and the
		// nested animator, so poses set by animations are the ones drawn.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_yugoslavia_macedonia.png");
	}


	/**
	 * Must run before setupBlockEntityAnim in the same frame, because that method reads the states
	 * written here; the states are fields of the block entity, so each placed flag keeps its own
	 * timing.
	 */
	private void updateRenderState(FlagOfYugoslaviaMacedoniaBlockEntity blockEntity) {
	    // Game time is narrowed to int for the state calls, while the animation clock in the
	    // render method reads the same game time as a float, so both count from one source.
	    int tickCount = (int) blockEntity.m_58904_().m_46467_();
	    
	    // Each of these fifteen conditions receives the world and the block's x, y and z, so its
	    // answer can differ per placed block; the result and tickCount go to the state with the
	    // matching field index.
	    blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), tickCount);
	    // From here the conditions receive only the client's player and no block data, so the
	    // block's position cannot affect these eleven states.
	    blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	    blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}


	/**
	 * Called each frame for every block entity of this type being drawn; partialTick is the
	 * fraction of the current tick already elapsed.
	 */
	@Override
	public void m_6922_(FlagOfYugoslaviaMacedoniaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
	    // States are refreshed first so the pose built below reflects this frame's conditions.
	    updateRenderState(blockEntity);
	    // Paired with the pop at the end of the method, so the transforms here do not carry over
	    // to whatever is drawn next.
	    poseStack.m_85836_();
	    // Mirrors X and Y, so model coordinates whose Y grows downward come out upright.
	    poseStack.m_85841_(-1F, -1F, 1F);
	    // Applied inside the mirrored frame, so (-0.5, -0.5, 0.5) moves the origin to (0.5, 0.5,
	    // 0.5) in block space, the block's centre, which the facing rotation then turns about.
	    poseStack.m_85837_(-0.5, -0.5, 0.5);
	    BlockState state = blockEntity.m_58900_();
	    // NORTH, and any value other than EAST, WEST or SOUTH, falls to the default branch and
	    // keeps the model unrotated.
	    Direction facing = state.m_61143_(FlagOfYugoslaviaMacedoniaBlock.FACING);
	    // Turns about the vertical axis by 90, -90 or 180 degrees; a vertical turn leaves the
	    // centre point in place.
	    switch (facing) {
	        case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
	        case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
	        case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			default -> {
			}
	    }
	    // Still in the mirrored frame, so -1 lifts the origin one block: traced from the centre,
	    // (0.5, 0.5, 0.5) becomes (0.5, 1.5, 0.5), where the model's origin sits.
	    poseStack.m_252880_(0.0F, -1.0F, 0.0F);
	    VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
	    // Animation time is game time plus partialTick, e.g. tick 1000 with partialTick 0.25 gives
	    // 1000.25, so the motion advances smoothly between ticks.
	    this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_()+partialTick);
	    // Draws with the light and overlay values given by the caller; the four 1f values leave
	    // colour and alpha unchanged.
	    this.model.m_7695_(poseStack, builder, light, overlayLight, 1f, 1f, 1f, 1f);
	    poseStack.m_85849_();
	}


	/**
	 * Runs when the client registers block entity renderers on the mod bus.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The provider is the constructor, so the game builds the renderer from its own context;
		// the type is read from the mod's block entity registry at this point.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_MACEDONIA.get(), FlagOfYugoslaviaMacedoniaRenderer::new);
	}


	/**
	 * Flag-pole model that also owns a second HierarchicalModel over the same root, used only to
	 * drive keyframe animations onto the shared parts before the parent draws them.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner-class instance, so it reads this object's root field; it is created before root
		 * is assigned, which works because root is read only later, when animations run.
		 */
		private final BlockEntityHierarchicalModel animator;


		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}


		/**
		 * Animations are applied first, then the parent's setup runs with the same age, so
		 * anything that setup changes is applied after, and on top of, the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfYugoslaviaMacedoniaBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			// The entity is null and the limb and head values are zero; only ageInTicks carries
			// data into the parent's setup.
			super.m_6973_(null, 0F, 0F, ageInTicks, 0F, 0F);
		}


		/**
		 * Lets the block entity use HierarchicalModel's animation helper; it is not drawn in this
		 * file, the outer model draws the parts.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}


			/**
			 * Left empty because posing happens in setupBlockEntityAnim, which takes the block
			 * entity instead of an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	
			}


			/**
			 * Called every frame with the states already refreshed; only states that are running
			 * move any part, so the final pose comes from those alone.
			 */
			public void setupBlockEntityAnim(FlagOfYugoslaviaMacedoniaBlockEntity blockEntity, float ageInTicks) {
				// Resets every part in the tree to its default pose first; the model is shared by
				// all blocks of this type, so without this one block's pose would carry into the
				// next block drawn.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The state field index fixes the pairing with the conditions in
				// updateRenderState: animationState0 gets the IronPole condition and the idle
				// definition; the speed 1F plays it at game-time rate.
				animator.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1F);
				// The pairing follows the state field, not the procedure name: animationState17,
				// set from FlagAnim14, plays idle13, and so on up to animationState25 with idle21.
				animator.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1F);
				animator.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1F);
			}
		}
	}
}
