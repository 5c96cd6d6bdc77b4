/*
 * Draws a flag-pole block entity on the client with one fixed flag texture. Each frame the
 * renderer asks 26 condition procedures whether their clip should play and stores the answers in
 * the block entity's animationState0 to animationState25 fields. It then orients the pose by the
 * block's FACING value and renders a Modelflag_pole. The nested CustomHierarchicalModel holds an
 * inner HierarchicalModel that shares its root ModelPart, so that inner model can reset every part
 * and apply each flag_poleAnimation clip to the parts the outer model was built from.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCapeBretonIslandVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCapeBretonIslandVarBlockEntity;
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
 * Subscribed on the mod bus for Dist.CLIENT only, so the static registration method below runs
 * just on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCapeBretonIslandVarRenderer implements BlockEntityRenderer<FlagOfCapeBretonIslandVarBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity it draws, so part poses are not
	 * kept per block; setupBlockEntityAnim rewrites them on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Every block of this type uses this single texture, whatever its animation states are.
	 */
	private final ResourceLocation texture;

	FlagOfCapeBretonIslandVarRenderer(BlockEntityRendererProvider.Context context) {
		// The part tree comes from the layer baked under Modelflag_pole.LAYER_LOCATION, and the
		// same tree is later shared with the inner animator.
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_cape_breton_island_var.png");
	}

	/**
	 * Feeds each of the 26 animation states its own condition result, paired with the current
	 * time, so the states stored on the block entity say which clips are running when the model is
	 * animated later in the same frame.
	 */
	private void updateRenderState(FlagOfCapeBretonIslandVarBlockEntity blockEntity) {
		// Truncated to int here, while the model is later sampled with a float time plus
		// partialTick, so clips start on whole ticks but play back smoothly between them.
		int age = (int) blockEntity.m_58904_().m_46467_();
		// The first fifteen procedures get the level and the block's x, y and z, so their answers
		// can differ from block to block.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), age);
		// From here on the procedures get only f_91074_ from Minecraft.m_91087_() and no position,
		// so these eleven states get the same condition result for every block of this type in
		// view.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	@Override
	public void m_6922_(FlagOfCapeBretonIslandVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int combinedOverlayIn) {
		// Must come before setupBlockEntityAnim, which reads the states written here; swapping
		// them would animate from last frame's conditions.
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Negates X and Y. The offset on the next line is read in that flipped space, so (-0.5,
		// -0.5, 0.5) lands on (0.5, 0.5, 0.5), the block centre, which is the pivot for the facing
		// turn.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfCapeBretonIslandVarBlock.FACING);
		// NORTH and any other FACING value match no case and keep the unrotated pose; the other
		// three turn about Axis.f_252436_ by 90, -90 or 180 degrees.
		switch (direction) {
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
				break;
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
				break;
		}
		// With Y still flipped, this -1.0 shifts the model one block upward in world space before
		// it is drawn.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is requested with the fixed texture, so all parts of the model share one
		// render type.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
		// The float time (game time plus partialTick, for example 1200 + 0.25 = 1200.25) lets
		// keyframes be sampled between ticks.
		model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four colour multipliers are 1f, so texture colours and alpha pass through unchanged.
		model.m_7695_(poseStack, vertexconsumer, light, combinedOverlayIn, 1f, 1f, 1f, 1f);
		// Balances the push at the top of the method, so the scale, rotation and shifts do not
		// leak into later block entities.
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the constructor to the FLAG_OF_CAPE_BRETON_ISLAND_VAR type, so the game builds
		// this renderer from a BlockEntityRendererProvider.Context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAPE_BRETON_ISLAND_VAR.get(), FlagOfCapeBretonIslandVarRenderer::new);
	}

	/**
	 * Wraps Modelflag_pole so that block entity states, not an entity, drive its animation; root
	 * is kept because the inner animator needs it to reach the parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner, non-static class so it can return the outer model's root and animate that same
		 * part tree.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator writes the clip poses first; the parent's m_6973_ is then called with a
		 * null entity, zero limb and head values and only age set, after the part poses are
		 * already in place.
		 */
		public void setupBlockEntityAnim(FlagOfCapeBretonIslandVarBlockEntity blockEntity, float age) {
			animator.setupBlockEntityAnim(blockEntity, age);
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		/**
		 * A HierarchicalModel is used only for its m_233385_ helper, which applies an
		 * AnimationState and an animation definition to the parts under m_142109_.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because the poses come from setupBlockEntityAnim, which takes the block
			 * entity instead of an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfCapeBretonIslandVarBlockEntity blockEntity, float age) {
				// Resets every part under root before any clip is applied, so the shared model
				// does not carry poses from the previous block or frame into this one.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each line pairs one state with one clip at speed 1f; the state index must match
				// the one set in updateRenderState, since a state that is not running leaves its
				// clip unapplied.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, age, 1f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, age, 1f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, age, 1f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, age, 1f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, age, 1f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, age, 1f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, age, 1f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, age, 1f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, age, 1f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, age, 1f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, age, 1f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, age, 1f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, age, 1f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, age, 1f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, age, 1f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, age, 1f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, age, 1f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, age, 1f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, age, 1f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, age, 1f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, age, 1f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, age, 1f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, age, 1f);
			}
		}
	}
}
