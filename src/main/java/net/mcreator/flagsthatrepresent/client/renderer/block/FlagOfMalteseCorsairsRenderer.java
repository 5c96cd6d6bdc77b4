/*
 * Renders the Maltese corsairs flag block entity as an animated flag-pole model on the client.
 * Each frame, m_6922_ first calls updateRenderState, which gives each of the tile's twenty-six
 * animation states the result of a condition procedure plus a tick count. It then sets up the pose
 * stack from the block's FACING value, and has CustomHierarchicalModel play each state's clip at
 * the partial-tick time before drawing with one fixed texture. The animation states live on the
 * block entity, so the renderer only updates and reads them. The nested animator shares the
 * model's root part, so the clips and the base model's own setup act on the same parts.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMalteseCorsairsBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMalteseCorsairsBlockEntity;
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
 * Subscribes on the mod event bus for the client dist only, so the static registration method
 * below is found by the event system rather than called by hand.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMalteseCorsairsRenderer implements BlockEntityRenderer<FlagOfMalteseCorsairsBlockEntity> {

	/**
	 * Built once per renderer and reused for every tile it draws, so all per-frame pose data must
	 * come from the tile passed to m_6922_.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Package-private because it is only reached through the FlagOfMalteseCorsairsRenderer::new
	 * reference that the provider registration uses.
	 */
	FlagOfMalteseCorsairsRenderer(BlockEntityRendererProvider.Context context) {
		// The baked part for Modelflag_pole's layer becomes the root that both the base model and
		// the inner animator work on.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_maltese_corsairs.png");
	}

	/**
	 * Must run before setupBlockEntityAnim, because the clips played there read these same state
	 * fields. States 0 to 14 get conditions from the tile's world and block position, and states
	 * 15 to 25 get them from the value Minecraft.m_91087_().f_91074_ returns. Keep the state order
	 * aligned with the clip list in setupBlockEntityAnim.
	 */
	private void updateRenderState(FlagOfMalteseCorsairsBlockEntity tile){
		// The cast to int drops the fractional partial tick and would wrap for a very large long
		// value. The same whole-tick count is passed to every state in this call.
		int totalTicks = (int)(tile.m_58904_().m_46467_());
		// Each state gets its own condition call, and all fifteen position-based calls receive the
		// same x, y and z of the tile's block position.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), totalTicks);
		// From here on the condition depends only on the client-side value, not on where the block
		// stands, so every flag of this type gets the same answer in a given frame.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		// Procedure numbers skip 13, so from this line on state N uses FlagAnim(N-3), and state 17
		// takes FlagAnim14.
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), totalTicks);
	}

	/**
	 * Order per frame: update the animation states, build the transform, pose the model parts,
	 * then emit vertices. Posing after the transform is fine because posing only changes the
	 * parts, not the pose stack.
	 */
	@Override
	public void m_6922_(FlagOfMalteseCorsairsBlockEntity tile,
			float partialTicks,
			PoseStack poseStack,
			MultiBufferSource buffer,
			int packedLight,
			int packedOverlay) {
		// Start or stop each animation according to its playback condition
		updateRenderState(tile);


		// Paired with the poseStack call at the end of this method, which brackets every transform
		// applied in between.
		poseStack.m_85836_();

		// The negated X and Y components and the half-block offset below are applied before the
		// facing turn, so the turn acts in the space these two calls set up.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(-0.5d, -0.5d, 0.5d);

		BlockState blockstate = tile.m_58900_();
		Direction direction = (blockstate.m_61143_(FlagOfMalteseCorsairsBlock.FACING));
		// Turns about the Axis constant by 90 for EAST, -90 for WEST and 180 for SOUTH. NORTH, and
		// any other FACING value, falls through with no turn.
		switch (direction) {
			case EAST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			case WEST:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case SOUTH:
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case NORTH:
			default:
				break;
		}

		// Comes after the facing turn, so this one-unit shift along Y is taken in the turned
		// frame.
		poseStack.m_252880_(0, -1.0f, 0);

		// The render type is built from the single texture field, so every flag of this type draws
		// with the same image.
		final VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Unlike the whole-tick count in updateRenderState, this age keeps the fraction. At world
		// time 1000 and partialTicks 0.25 it passes 1000.25, so clips advance smoothly between
		// ticks.
		model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTicks);
		// The four trailing 1.0f arguments pass full-strength colour values, so the texture is
		// drawn without tinting.
		model.m_7695_(poseStack, vb, packedLight, packedOverlay, 1.0f,
				1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}


    /**
     * Maps the FLAG_OF_MALTESE_CORSAIRS block entity type to this renderer. The constructor
     * reference is called with the context that supplies the baked model part.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MALTESE_CORSAIRS.get(), FlagOfMalteseCorsairsRenderer::new);
    }

    /**
     * Adds block-entity animation on top of Modelflag_pole by handing the clip playback to a
     * private HierarchicalModel that shares this root.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Kept as its own field so the inner animator can return it from m_142109_.
		 */
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animator is created before root is assigned, which works because it reads root
			// only when its methods run, not when it is built.
			animator = new BlockEntityHierarchicalModel();
			this.root = root;
		}

		/**
		 * Clips are applied first. Then the base model's m_6973_ runs with a null entity and zeros
		 * for every input except ageInTicks, so whatever it sets lands on top of the clip poses.
		 */
		public void setupBlockEntityAnim(FlagOfMalteseCorsairsBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * A non-static inner class, so it can reach the enclosing model's root. It exists to play
		 * clips against the tile's animation states.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty on purpose: no posing comes from entity input, and all of it happens in
			 * setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			}

			/**
			 * Runs m_233569_ on every part in root's m_171331_ collection before any clip, then
			 * plays each of the twenty-six states against its clip at speed 1.0f. Several clips
			 * may be applied in one frame and onto the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfMalteseCorsairsBlockEntity tile, float ageInTicks) {
				root.m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				// State 3, driven by FlagStill1R2PlaybackConditionProcedure, is paired with
				// idle_still_3r5.
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
				// From here the clip number is the state number minus 4, for example
				// animationState4 plays idle0 and animationState25 plays idle21.
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
