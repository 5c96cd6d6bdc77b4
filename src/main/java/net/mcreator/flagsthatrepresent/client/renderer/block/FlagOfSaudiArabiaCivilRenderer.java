/*
 * Draws the civil flag-of-Saudi-Arabia block entity with the Modelflag_pole_l geometry and this
 * file's texture, playing whichever animation clips their condition procedures allow. Each frame
 * the renderer first feeds every condition result into one of the block entity's twenty-six
 * animation states, then places the model by the block's facing, then has the nested model pose
 * its parts from the running states before drawing. The renderer and the nested animator share the
 * same root part tree, so clip transforms land on exactly the parts that get rendered. The
 * renderer is registered on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfSaudiArabiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaudiArabiaCivilBlockEntity;
import net.mcreator.flagsthatrepresent.client.model.Modelflag_pole_l;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresent.client.model.animations.flag_pole_lAnimation;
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
 * Renders one flag block; the same instance serves every block entity of this type, so all
 * per-block animation data lives on the block entity, not here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfSaudiArabiaCivilRenderer implements BlockEntityRenderer<FlagOfSaudiArabiaCivilBlockEntity> {
	/**
	 * Built once in the constructor from the baked layer and reused for every block of this type;
	 * it is re-posed from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Single texture used for the whole model, pole and flag alike.
	 */
	private final ResourceLocation texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_saudi_arabia_civil.png");

	/**
	 * Bakes the Modelflag_pole_l layer through the provider context; the layer must already be
	 * registered before renderers are created.
	 */
	FlagOfSaudiArabiaCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole_l.LAYER_LOCATION));
	}

	/**
	 * Syncs the block entity's animation states with their conditions for this frame, which must
	 * happen before the model reads those states in setupBlockEntityAnim.
	 */
	private void updateRenderState(FlagOfSaudiArabiaCivilBlockEntity blockEntity) {
		// Game time narrowed to int as the start tick; a state whose condition turns true is
		// started at this tick, and one whose condition is false is stopped.
		int inticks = (int) blockEntity.m_58904_().m_46467_();
		// States 0 to 14 use conditions evaluated from the level and this block's x, y and z, so
		// they can differ between blocks.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), inticks);
		// States 15 to 25 use conditions on the local client player only, so every flag of this
		// type on screen gets the same result for them.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		// The procedure numbering skips 13 here, so from this state on the procedure number is one
		// higher than the clip number it is paired with in setupBlockEntityAnim.
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), inticks);
	}

	/**
	 * Called per block entity per frame; updates animation states, moves the pose stack into model
	 * space, poses the model and draws it into the texture's buffer.
	 */
	@Override
	public void m_6922_(FlagOfSaudiArabiaCivilBlockEntity tileEntity, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(tileEntity);
		// Saves the pose so the transforms below do not carry over into other renderers; matched
		// by the pop at the end.
		ms.m_85836_();
		// Flips X and Y, putting the model into the usual entity-model convention where its Y axis
		// points down.
		ms.m_85841_(-1f, -1f, 1f);
		// Given in flipped space, so it moves the origin to block coordinates (0.5, 0.5, 0.5), the
		// block centre; the facing rotation then turns about this centre.
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockState = tileEntity.m_58900_();
		// Reads the block's FACING property to pick the rotation about the vertical axis.
		Direction direction = blockState.m_61143_(FlagOfSaudiArabiaCivilBlock.FACING);
		switch (direction) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90));
			// NORTH, like any other value, takes the default branch and leaves the model
			// unrotated.
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180));
			default -> {
			}
		}
		// Because Y is flipped, this lifts the origin one block, to (0.5, 1.5, 0.5) in block
		// coordinates.
		ms.m_252880_(0, -1.0f, 0f);
		// The buffer is fetched once per render with a render type built from this texture.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Adding partialTick keeps the clips moving smoothly between game ticks.
		model.setupBlockEntityAnim(tileEntity, tileEntity.m_58904_().m_46467_() + partialTick);
		// Draws with full colour and alpha (1, 1, 1, 1) at the block's light and overlay values.
		model.m_7695_(ms, vb, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
		// Restores the pose saved at the start of this method.
		ms.m_85849_();
	}

	/**
	 * Runs once on the client mod bus to tie this block entity type to the renderer constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAUDI_ARABIA_CIVIL.get(), FlagOfSaudiArabiaCivilRenderer::new);
	}

	/**
	 * Adds block-entity-driven animation on top of Modelflag_pole_l, which itself has no access to
	 * the block entity's animation states.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole_l {
		/**
		 * Kept so the nested animator can return the same tree this model renders.
		 */
		private final ModelPart root;
		/**
		 * Inner instance bound to this model, used only to play clips on the shared root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the clips first, then runs the base model's own setup with ageInTicks, so
		 * anything the base setup sets is applied after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfSaudiArabiaCivilBlockEntity tileEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileEntity, ageInTicks);
			// Passes no entity and zeros for every input except ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Reuses HierarchicalModel's clip playback on a part tree it does not own, by returning
		 * the outer model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the outer model's root, so the part search and transforms of this animator
			 * act on the rendered parts.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; this animator is only driven through setupBlockEntityAnim.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Poses the shared parts from the block entity's states at the given age; each state
			 * pairs with a fixed clip at speed 1.
			 */
			public void setupBlockEntityAnim(FlagOfSaudiArabiaCivilBlockEntity tileEntity, float ageInTicks) {
				// Resets every part to its default pose first, so transforms from the last frame
				// or from clips now stopped do not pile up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Stopped states contribute nothing; running states each add their clip, and when
				// several run at once their transforms are applied in this order.
				this.m_233385_(tileEntity.animationState0, flag_pole_lAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState1, flag_pole_lAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState2, flag_pole_lAnimation.idle_top, ageInTicks, 1f);
				// State 3 pairs with a clip from flag_poleAnimation, while states 0 to 2 and 4 to
				// 14 use flag_pole_lAnimation clips.
				this.m_233385_(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState4, flag_pole_lAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState5, flag_pole_lAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState6, flag_pole_lAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState7, flag_pole_lAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState8, flag_pole_lAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState9, flag_pole_lAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState10, flag_pole_lAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState11, flag_pole_lAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState12, flag_pole_lAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState13, flag_pole_lAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState14, flag_pole_lAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25 map in order to flag_poleAnimation clips idle11 to idle21.
				this.m_233385_(tileEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tileEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				// The last pairing; the base model's setup runs after this method returns.
				this.m_233385_(tileEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
