/*
 * Renders a flag block entity as the flag_pole model with one fixed texture, posed by twenty-six
 * animation states that the block entity holds. On each render call, updateRenderState first sets
 * every state from a condition procedure, using the game time as the tick. The pose stack is then
 * flipped, centred and turned to match the block's FACING property. CustomHierarchicalModel resets
 * all parts, applies each state's animation and draws the result. The outer Modelflag_pole and the
 * inner HierarchicalModel animator share one ModelPart root, so the animation moves the same parts
 * that get drawn. A static handler registers the renderer's constructor for the block entity type
 * during client start-up.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfLeicestershireVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfLeicestershireVarBlockEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfLeicestershireVarRenderer implements BlockEntityRenderer<FlagOfLeicestershireVarBlockEntity> {
	/**
	 * Built once per renderer from the baked layer and shared by every block entity of this type,
	 * so its part poses are rewritten on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture for all instances; the facing and the animations change only the pose,
	 * never the image.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached through the FlagOfLeicestershireVarRenderer::new reference
	 * given to the register event, which supplies the context used to bake
	 * Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfLeicestershireVarRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_leicestershire_a.png");
	}

	/**
	 * Writes the playing state of all twenty-six animation states on the block entity before the
	 * model reads them, and does so once per render call. Each state gets the same tick value,
	 * taken from the level's m_46467_ and narrowed from long to int, which keeps only the low 32
	 * bits.
	 */
	private void updateRenderState(FlagOfLeicestershireVarBlockEntity blockEntity) {
		// Update animation state 0
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		{
			// The conditions for states 0 to 14 depend on the level and this block's x, y and z,
			// so neighbouring flags can play different animations.
			boolean condition = IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			// The boolean and the shared tick go to the state's m_246184_, so a state switches on
			// or off according to the condition it gets this frame.
			blockEntity.animationState0.m_246184_(condition, tickCount);
		}
		// Update animation state 1
		{
			boolean condition = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState1.m_246184_(condition, tickCount);
		}
		// Update animation state 2
		{
			boolean condition = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState2.m_246184_(condition, tickCount);
		}
		// Update animation state 3
		{
			boolean condition = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState3.m_246184_(condition, tickCount);
		}
		// Update animation state 4
		{
			boolean condition = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState4.m_246184_(condition, tickCount);
		}
		// Update animation state 5
		{
			boolean condition = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState5.m_246184_(condition, tickCount);
		}
		// Update animation state 6
		{
			boolean condition = FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState6.m_246184_(condition, tickCount);
		}
		// Update animation state 7
		{
			boolean condition = FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState7.m_246184_(condition, tickCount);
		}
		// Update animation state 8
		{
			boolean condition = FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState8.m_246184_(condition, tickCount);
		}
		// Update animation state 9
		{
			boolean condition = FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState9.m_246184_(condition, tickCount);
		}
		// Update animation state 10
		{
			boolean condition = FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState10.m_246184_(condition, tickCount);
		}
		// Update animation state 11
		{
			boolean condition = FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState11.m_246184_(condition, tickCount);
		}
		// Update animation state 12
		{
			boolean condition = FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState12.m_246184_(condition, tickCount);
		}
		// Update animation state 13
		{
			boolean condition = FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState13.m_246184_(condition, tickCount);
		}
		// Update animation state 14
		{
			boolean condition = FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			blockEntity.animationState14.m_246184_(condition, tickCount);
		}
		// Update animation state 15
		{
			// From state 15 on, the conditions take only Minecraft.m_91087_().f_91074_ and not the
			// block position, so every flag of this type gets the same result for these states in
			// a given frame.
			boolean condition = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState15.m_246184_(condition, tickCount);
		}
		// Update animation state 16
		{
			boolean condition = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState16.m_246184_(condition, tickCount);
		}
		// Update animation state 17
		{
			// State 17 uses FlagAnim14 and, in the animator, idle13; from this state on each
			// procedure number is one higher than its animation number, up to FlagAnim22 with
			// idle21 for state 25.
			boolean condition = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState17.m_246184_(condition, tickCount);
		}
		// Update animation state 18
		{
			boolean condition = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState18.m_246184_(condition, tickCount);
		}
		// Update animation state 19
		{
			boolean condition = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState19.m_246184_(condition, tickCount);
		}
		// Update animation state 20
		{
			boolean condition = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState20.m_246184_(condition, tickCount);
		}
		// Update animation state 21
		{
			boolean condition = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState21.m_246184_(condition, tickCount);
		}
		// Update animation state 22
		{
			boolean condition = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState22.m_246184_(condition, tickCount);
		}
		// Update animation state 23
		{
			boolean condition = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState23.m_246184_(condition, tickCount);
		}
		// Update animation state 24
		{
			boolean condition = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState24.m_246184_(condition, tickCount);
		}
		// Update animation state 25
		{
			boolean condition = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_);
			blockEntity.animationState25.m_246184_(condition, tickCount);
		}
	}

	/**
	 * Draws one block entity for one frame; light and overlayLight come from the caller and go to
	 * the model unchanged.
	 */
	@Override
	public void m_6922_(FlagOfLeicestershireVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// This must come before setupBlockEntityAnim, because the animator reads the states that
		// this call sets.
		updateRenderState(blockEntity);
		// Pushes a pose that the m_85849_ call at the end pops, so the flip, move and turn below
		// affect only this block.
		poseStack.m_85836_();
		// Mirrors the X and Y axes, turning the model upside down relative to the block's space.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// This move happens inside the mirrored space, so (-0.5, -0.5, 0.5) places the model
		// origin at (0.5, 0.5, 0.5), the centre of the block.
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		// Reads the FACING property; it decides the turn around the Axis f_252436_ below.
		Direction facing = state.m_61143_(FlagOfLeicestershireVarBlock.FACING);
		// EAST turns 90 degrees, WEST -90 and SOUTH 180; NORTH and any other value match no case,
		// so they keep the unturned pose.
		switch (facing) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		}
		// Comes after the turn, so it moves the model along the turned Y axis; with the earlier
		// flip, a -1 here moves it upward in block space.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// The buffer is fetched for this renderer's single texture, so all parts of the model draw
		// with it.
		VertexConsumer builder = renderer.m_6299_(RenderType.m_110452_(this.texture));
		// Passes game time plus partialTick as a float, so the animations move smoothly between
		// ticks; for example, tick 200 with partialTick 0.25 gives 200.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// The four 1.0F colour arguments apply no tint and full alpha.
		this.model.m_7695_(poseStack, builder, light, overlayLight, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * Links the block entity type to the constructor; Forge then builds renderers through the
	 * reference.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LEICESTERSHIRE_VAR.get(), FlagOfLeicestershireVarRenderer::new);
	}

	/**
	 * Adds to Modelflag_pole a way to drive its parts from the animation states of a block entity
	 * instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * An inner helper that exists so HierarchicalModel's animation code can run over this
		 * model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		/**
		 * Keeps its own reference to the root passed to super, so the inner animator can reach the
		 * same parts that the outer model renders.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the block entity animations first, then the parent's m_6973_ with a null entity and
		 * only ageInTicks set. Anything the parent sets there is applied on top of the animated
		 * pose.
		 */
		public void setupBlockEntityAnim(FlagOfLeicestershireVarBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * A non-static inner class, so each animator is tied to its enclosing model and uses that
		 * model's root as its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				// Gives the shared root back, so the reset and m_233385_ calls in
				// setupBlockEntityAnim act on the parts the outer model draws.
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; the pose here comes only from setupBlockEntityAnim and never from an
			 * entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Applies all twenty-six state and animation pairs in a fixed order, each at speed 1.0
			 * with the same ageInTicks.
			 */
			public void setupBlockEntityAnim(FlagOfLeicestershireVarBlockEntity blockEntity, float ageInTicks) {
				// Calls m_233569_ on every part under the root, so poses from the last frame, or
				// from another flag that shares this model, do not build up. Without it, the
				// values from earlier animations would stay on the parts.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States that are not playing leave the parts alone. If several are playing, later
				// lines in this list act on the same parts after earlier ones, so their order
				// matters.
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1.0f);
				this.m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1.0f);
			}
		}
	}
}
