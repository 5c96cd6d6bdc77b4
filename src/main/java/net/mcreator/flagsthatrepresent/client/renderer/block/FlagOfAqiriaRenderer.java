/*
 * Draws the Aqiria flag block entity on the client with the flag_pole model and one fixed texture,
 * moved by keyframe animations. On each render call, updateRenderState first turns each of the
 * entity's 26 animation states on or off from playback-condition procedures. The pose is then
 * turned to match the block's FACING, and CustomHierarchicalModel poses the parts before they are
 * drawn. The animation states are fields of the block entity, so they carry over from one render
 * call to the next. A static subscriber registers the renderer on the mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfAqiriaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfAqiriaBlockEntity;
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
 * Subscribes only on the client and on the mod bus, which is where registerBlockEntityRenderers
 * receives the RegisterRenderers event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfAqiriaRenderer implements BlockEntityRenderer<FlagOfAqiriaBlockEntity> {
	// One model instance is reused for every block entity this renderer draws, so its pose must be
	// set again before each draw.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Package-private, but reachable through the FlagOfAqiriaRenderer::new reference at
	// registration; builds the model from the part baked for Modelflag_pole.LAYER_LOCATION.
	FlagOfAqiriaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_aqiria.png");
	}

	// Starts or stops each animation state depending on its playback condition
	private void updateRenderState(FlagOfAqiriaBlockEntity entity) {
		// The game time is narrowed to int because that is the tick type the state calls take
		// here; all 26 states get the same tick value in one pass.
		int tick = (int) entity.m_58904_().m_46467_();

		// States 0 to 14 decide from the level and the block's x, y and z, so each flag can differ
		// by where it stands.
		entity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);
		
		entity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);
		
		entity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);

		entity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(entity.m_58904_(), (entity.m_58899_().m_123341_()),
		 		(entity.m_58899_().m_123342_()), (entity.m_58899_().m_123343_())), tick);
		
		// These conditions depend on the local client player
		entity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), tick);
		// The procedure numbers skip 13, so from here on they run one ahead of the animation
		// names: state 17 uses FlagAnim14 and plays idle13, and state 25 uses FlagAnim22 and plays
		// idle21.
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
		
	// Runs updateRenderState before posing, so states switched on this call are already used for
	// this draw.
	@Override
	public void m_6922_(FlagOfAqiriaBlockEntity entity, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(entity);
		ms.m_85836_();
		// Each pose call acts in the frame left by the ones before it, so the FACING turn below
		// happens after these two calls and before the final (0, -1, 0) offset; reordering them
		// moves or mirrors the flag.
		ms.m_85841_(-1, -1, 1);
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState state = entity.m_58900_();
		// FACING must be a property of this block's state, or the lookup fails.
		Direction direction = state.m_61143_(FlagOfAqiriaBlock.FACING);
		switch (direction) {
		case EAST -> {
			// EAST turns 90 degrees about Axis.f_252436_, WEST turns -90, and SOUTH turns 180.
			ms.m_252781_(Axis.f_252436_.m_252977_(90));
		}
		case WEST -> {
			ms.m_252781_(Axis.f_252436_.m_252977_(-90));
		}
		case SOUTH -> {
			ms.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// NORTH and any other value keep the model's own orientation, with no turn.
		default -> {
		}
		}
		ms.m_252880_(0, -1, 0);
		// The vertex consumer is bound to this renderer's texture, so every part drawn at the
		// model call below uses that one image.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(texture));
		// Posing uses game time plus partialTick, so at game time 100 and partialTick = 0.5 the
		// animations sample time 100.5 and move smoothly between ticks.
		this.model.setupBlockEntityAnim(entity, entity.m_58904_().m_46467_() + partialTick);
		model.m_7695_(ms, vertexconsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Closes the pose opened at the start, so nothing applied here reaches later renderers
		// that share ms.
		ms.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is called with a Context, which lets the model be baked from
		// that context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AQIRIA.get(), FlagOfAqiriaRenderer::new);
	}
	// Splits posing in two: the inner animator applies the entity's keyframe animations, then
	// Modelflag_pole's own setup runs on the same parts.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner class so it can read CustomHierarchicalModel.this.root; it is built before the
		 * constructor stores root, which is fine because root is read only later, when posing.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * age is in ticks, with the partial tick included, and it drives both stages.
		 */
		public void setupBlockEntityAnim(FlagOfAqiriaBlockEntity entity, float age) {
			this.animator.setupBlockEntityAnim(entity, age);
			// Runs after the keyframe animations, so anything this call sets on a part is applied
			// on top of them; it receives null for the entity.
			super.m_6973_(null, 0, 0, age, 0, 0);
		}
		// Shares the outer model's root so entity animations can be applied to a block entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
		    public ModelPart m_142109_() {
		    	return CustomHierarchicalModel.this.root;
		    }
	
		    @Override
		    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
		    }
		    public void setupBlockEntityAnim(FlagOfAqiriaBlockEntity entity, float age) {
				// m_233569_ is applied to every part from the root's m_171331_ before any
				// animation, then the 26 states are applied in a fixed order. A part touched by
				// two running animations ends with whatever the later line gives it.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		    	// Each call pairs one entity state with one animation at speed 1, so whether it
		    	// plays depends on how updateRenderState last set that state.
		    	this.m_233385_(entity.animationState0, flag_poleAnimation.idle, age, 1);
		    	this.m_233385_(entity.animationState1, flag_poleAnimation.idle_side, age, 1);
		    	this.m_233385_(entity.animationState2, flag_poleAnimation.idle_top, age, 1);
		    	this.m_233385_(entity.animationState3, flag_poleAnimation.idle_still_2r3, age, 1);
		    	this.m_233385_(entity.animationState4, flag_poleAnimation.idle0, age, 1);
		    	this.m_233385_(entity.animationState5, flag_poleAnimation.idle1, age, 1);
		    	this.m_233385_(entity.animationState6, flag_poleAnimation.idle2, age, 1);
		    	this.m_233385_(entity.animationState7, flag_poleAnimation.idle3, age, 1);
		    	this.m_233385_(entity.animationState8, flag_poleAnimation.idle4, age, 1);
		    	this.m_233385_(entity.animationState9, flag_poleAnimation.idle5, age, 1);
		    	this.m_233385_(entity.animationState10, flag_poleAnimation.idle6, age, 1);
		    	this.m_233385_(entity.animationState11, flag_poleAnimation.idle7, age, 1);
		    	this.m_233385_(entity.animationState12, flag_poleAnimation.idle8, age, 1);
		    	this.m_233385_(entity.animationState13, flag_poleAnimation.idle9, age, 1);
		    	this.m_233385_(entity.animationState14, flag_poleAnimation.idle10, age, 1);
		    	this.m_233385_(entity.animationState15, flag_poleAnimation.idle11, age, 1);
		    	this.m_233385_(entity.animationState16, flag_poleAnimation.idle12, age, 1);
		    	this.m_233385_(entity.animationState17, flag_poleAnimation.idle13, age, 1);
		    	this.m_233385_(entity.animationState18, flag_poleAnimation.idle14, age, 1);
		    	this.m_233385_(entity.animationState19, flag_poleAnimation.idle15, age, 1);
		    	this.m_233385_(entity.animationState20, flag_poleAnimation.idle16, age, 1);
		    	this.m_233385_(entity.animationState21, flag_poleAnimation.idle17, age, 1);
		    	this.m_233385_(entity.animationState22, flag_poleAnimation.idle18, age, 1);
		    	this.m_233385_(entity.animationState23, flag_poleAnimation.idle19, age, 1);
		    	this.m_233385_(entity.animationState24, flag_poleAnimation.idle20, age, 1);
		    	this.m_233385_(entity.animationState25, flag_poleAnimation.idle21, age, 1);
			}
		}
	}
}
