/*
 * Draws the Kingdom of Cyprus flag block entity as an animated flag pole model. Each frame, the
 * render method first sets twenty-six animation states on the block entity from playback-condition
 * procedures. It then places and rotates the model inside the block by its facing. Last, a nested
 * model applies the keyframe animation of every started state to a shared part tree and draws it
 * with the flag texture. The states live on the block entity, so each placed flag keeps its own
 * start times.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCyprusKingdomBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCyprusKingdomBlockEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the mod event bus for the client side only, so the renderer class is loaded just
 * where drawing happens.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FlagOfCyprusKingdomRenderer implements BlockEntityRenderer<FlagOfCyprusKingdomBlockEntity> {
	// One model instance serves every flag of this type drawn by this renderer, so its part poses
	// are reset and rebuilt on each render call.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	// Bakes the flag pole layer from the context's model set, giving the part tree that both the
	// outer model and its animator use.
	FlagOfCyprusKingdomRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cyprus_kingdom.png");
	}

	// Each animateWhen call starts the state at the current tick if its condition holds and the
	// state is not yet running, and stops it otherwise. A state that stays true keeps its first
	// start tick, so its animation runs on rather than restarting each frame.
	private void updateRenderState(FlagOfCyprusKingdomBlockEntity tileEntity) {
		// Whole game ticks are used as the start time, while the drawing below uses a fractional
		// time.
		int ticks = (int) tileEntity.m_58904_().m_46467_();
		// The first fifteen conditions take the level and this block's coordinates, so they can
		// differ from one placed flag to another.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(),
				tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), ticks);
		// The remaining conditions take only the local client player, so every flag of this type
		// gets the same answer at once. The states pair by field index with the model's idle11 to
		// idle21 clips, not by the number in the procedure name.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ticks);
	}

	// Order matters here: states are updated, the pose is pushed and transformed, the parts are
	// animated, then drawn, and the pose is popped.
	@Override
	public void m_6922_(FlagOfCyprusKingdomBlockEntity tile, float partialTick, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn,
						int combinedOverlayIn) {
		// Must run before setupBlockEntityAnim, which only reads these states.
		updateRenderState(tile);
		// Paired with the pop at the end; without it the transforms below would carry into
		// whatever is drawn next.
		matrixStackIn.m_85836_();
		// Flips X and Y, so a model point (x, y, z) ends up at (-x, -y, z).
		matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
		// This runs in the flipped space, so the real offset is (0.5, 0.5, 0.5), the block's
		// center, which the facing rotation then turns about.
		matrixStackIn.m_85837_(-0.5D, -0.5D, 0.5D);
		// Only SOUTH, EAST and WEST rotate; NORTH, and any vertical value, leave the model
		// unrotated.
		Direction direction = tile.m_58900_().m_61143_(FlagOfCyprusKingdomBlock.FACING);
		switch (direction) {
			case SOUTH -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			case EAST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
		}
		// Because Y is flipped, this moves the model up one block in world space.
		matrixStackIn.m_252880_(0.0F, -1.0F, 0.0F);
		// Gets a vertex buffer for the render type built from this flag's texture.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(texture));
		// Adding partialTick gives a time between ticks, for example 1000 + 0.25 = 1000.25, so
		// keyframes move smoothly between the whole-tick start times set above.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// Colour and alpha multipliers of 1 draw the texture unchanged.
		model.m_7695_(matrixStackIn, vb, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStackIn.m_85849_();
	}

	// Runs while the client sets up renderers and binds this renderer to the flag's block entity
	// type.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor is package-private and reached only through this reference.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CYPRUS_KINGDOM.get(), FlagOfCyprusKingdomRenderer::new);
	}

	// Uses Modelflag_pole for geometry, drawing and its own setupAnim, and adds a
	// HierarchicalModel companion only to run keyframe animations on the same parts.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Built during the outer constructor after root is set, and reads root through the outer
		 * instance each time, so both models always move the same parts.
		 */
		private final FlagOfCyprusKingdomRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel animator = new FlagOfCyprusKingdomRenderer.CustomHierarchicalModel.BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The keyframes go on first and the parent's setupAnim follows with no entity and the same
		 * time, so any pose it sets lands on top of the keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfCyprusKingdomBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * Inner, not static, so it can return the outer model's root; it exists to reach the
		 * animate helper that HierarchicalModel provides.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because posing is done by setupBlockEntityAnim, which takes the block
			 * entity instead of an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfCyprusKingdomBlockEntity tile, float ageInTicks) {
				// Every part goes back to its default pose first, because each animate call adds
				// its offsets to the current pose; without the reset, offsets would build up from
				// frame to frame on the shared model.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// An animation is applied only while its state is started, at the time elapsed
				// since that state's start tick. Several started states stack in this listed
				// order, and a speed of 1 plays each clip at normal rate.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_1r1, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0F);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0F);
			}
		}
	}
}
