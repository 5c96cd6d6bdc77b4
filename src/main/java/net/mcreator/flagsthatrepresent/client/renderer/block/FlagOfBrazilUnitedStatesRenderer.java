/*
 * Draws a block entity as the flag-pole model with a single flag texture, turned to the block's
 * facing and moved by keyframe clips. On each draw, the render method first switches each of the
 * block entity's 26 animation states on or off from a condition procedure. It then sets up the
 * pose stack, and the nested model resets its parts, applies each running clip at the current time
 * and renders. The nested model and its inner animator share one root part, so the poses the
 * animator writes are the ones the inherited model draws. A static subscriber registers the
 * renderer for its block entity type on the client.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfBrazilUnitedStatesBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfBrazilUnitedStatesBlockEntity;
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
 * Subscribes this class to the mod event bus on the client only, which is what makes
 * registerBlockEntityRenderers run; on a dedicated server the registration does not happen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfBrazilUnitedStatesRenderer implements BlockEntityRenderer<FlagOfBrazilUnitedStatesBlockEntity> {
	/**
	 * Built once per renderer and reused for every block entity of this type it draws, so each
	 * draw must reset the part poses and apply them again.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * The single image that every draw binds; the whole model, pole included, samples from it.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, and in this class reached only through the constructor reference handed
	 * over in registerBlockEntityRenderers, whose context bakes the model layer.
	 */
	FlagOfBrazilUnitedStatesRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_brazil_first_republic.png");
	}

	/**
	 * Sets the running flag of each animation state before any keyframes are applied. A state
	 * whose condition becomes true is started at the current whole tick, while one already running
	 * keeps its start. A clip therefore restarts only when its condition goes from false to true,
	 * and a false condition stops the state.
	 */
	private void updateRenderState(FlagOfBrazilUnitedStatesBlockEntity tileEntity) {
		// Game time cut to whole ticks, used only as the start stamp; render passes the smooth
		// time with partial ticks on its own.
		int age = (int) tileEntity.m_58904_().m_46467_();
		// The first eleven conditions read the level and this block's x, y and z, so their results
		// can differ from one placed flag to the next.
		tileEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		tileEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tileEntity.m_58904_(), tileEntity.m_58899_().m_123341_(), tileEntity.m_58899_().m_123342_(), tileEntity.m_58899_().m_123343_()), age);
		// These eleven conditions get the client's local player instead of a position, so their
		// result depends on who is watching, and every flag of this type that player sees gets the
		// same answer.
		tileEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
		tileEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), age);
	}

	/**
	 * Per-frame draw callback. States are updated first so that setupBlockEntityAnim sees the
	 * current running flags, and all pose changes sit between a push and a pop so they don't carry
	 * over into whatever is drawn next.
	 */
	@Override
	public void m_6922_(FlagOfBrazilUnitedStatesBlockEntity tileEntityIn, float partialTicks, PoseStack ms, MultiBufferSource buffer, int combinedLightIn, int combinedOverlayIn) {
		this.updateRenderState(tileEntityIn);
		// Saves the pose; the matching call at the end restores it.
		ms.m_85836_();
		// Flips x and y, since the model's parts are laid out with y growing downward.
		ms.m_85841_(-1, -1, 1);
		// Applied in the flipped space, so (-0.5, -0.5, 0.5) moves the origin by (+0.5, +0.5,
		// +0.5) in block space, to the block centre, which serves as the pivot for the facing turn
		// below.
		ms.m_85837_(-0.5, -0.5, 0.5);
		BlockState bs = tileEntityIn.m_58900_();
		Direction facing = bs.m_61143_(FlagOfBrazilUnitedStatesBlock.FACING);

		// NORTH has no case and gets no rotation, so it is the model's default direction; EAST,
		// WEST and SOUTH turn about the vertical axis by 90, -90 and 180 degrees.
		switch (facing) {
			case EAST -> ms.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> ms.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> ms.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Also in the flipped space, so -1 here lifts the model one block up; together with the
		// earlier shift, the model origin ends at (0.5, 1.5, 0.5) from the block corner, since the
		// Y-axis turn leaves height unchanged.
		ms.m_252880_(0, -1, 0);

		// Takes the buffer for a render type built from this texture, so the model is batched with
		// other geometry that uses the same image.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(texture));
		// Animation time is whole game ticks plus partialTicks; for example, game time 200 with
		// partialTicks 0.25 gives 200.25, so clips move smoothly between ticks while their start
		// stamps stay whole.
		model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// The four 1s are red, green, blue and alpha multipliers, leaving the texture colours as
		// they are; light and overlay come straight from the caller.
		model.m_7695_(ms, vb, combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
		ms.m_85849_();
	}

	/**
	 * Runs on the mod bus when client renderers are registered and binds the renderer factory to
	 * the type held by FlagsThatRepresentModBlockEntities, whose get() must already resolve at
	 * that point.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRAZIL_UNITED_STATES.get(), FlagOfBrazilUnitedStatesRenderer::new);
	}

	/**
	 * Extends Modelflag_pole so the inherited rendering draws the parts, while a nested
	 * HierarchicalModel subclass plays keyframe clips on those same parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The same ModelPart object given to the super constructor, kept so the animator can
		 * return it as its root.
		 */
		private final ModelPart root;
		/**
		 * Created by the field initializer before the constructor body assigns root; this works
		 * because the animator reads root only when its root method is called, not when it is
		 * built.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Keyframes are applied first and the inherited setup call runs after them, so anything
		 * Modelflag_pole sets there lands on top of the animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfBrazilUnitedStatesBlockEntity tile, float age) {
			animator.setupBlockEntityAnim(tile, age);
			// Passes a null entity and zero for every argument except the age, so the inherited
			// setup must not rely on an entity.
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		// Drives the keyframe animations on the shared root part without needing an entity
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			/**
			 * Returns the shared root, so the animation helpers write into the parts that the
			 * outer model renders.
			 */
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty; in this class, poses are set only through setupBlockEntityAnim.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfBrazilUnitedStatesBlockEntity tile, float age) {
				// Puts every part under the root back to its default pose first; without this,
				// offsets from a clip that has since stopped would stay on the parts.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state is paired with one clip and played at speed 1, so clip time follows
				// game ticks; a stopped state leaves the parts as they are.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, age, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, age, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, age, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, age, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, age, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, age, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, age, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, age, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, age, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, age, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, age, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, age, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, age, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, age, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, age, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, age, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, age, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, age, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, age, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, age, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, age, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, age, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, age, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, age, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, age, 1f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, age, 1f);
			}
		}
	}
}
