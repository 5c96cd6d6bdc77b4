/*
 * Draws the Calabria flag block entity with the flag_pole model, turns it to match the block's
 * FACING value and plays keyframe animations on it. On each draw, the render method first
 * recomputes 26 animation states on the block entity from condition procedures. An inner animator
 * then applies the keyframe definition that matches each state to the model's root parts. Finally
 * the posed model is drawn with the Calabria texture. The renderer gets created through the static
 * registration hook, which hands its constructor to the mod event bus on the client side.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfCalabriaBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfCalabriaBlockEntity;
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
 * Because the subscription is on the MOD bus with value CLIENT, registerBlockEntityRenderers is
 * found and run on the client side only.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfCalabriaRenderer implements BlockEntityRenderer<FlagOfCalabriaBlockEntity> {

	/**
	 * One model instance serves every block entity this renderer draws. Each draw must therefore
	 * set up the parts for its own block entity before rendering, which render does by calling
	 * setupBlockEntityAnim every time.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * This is a fixed texture path in the flags_that_represent namespace, shared by every Calabria
	 * flag this renderer draws.
	 */
	private final ResourceLocation texture;

	/**
	 * The constructor is package-private and is reached through the FlagOfCalabriaRenderer::new
	 * reference in registerBlockEntityRenderers, which fits the provider's one-argument shape.
	 */
	FlagOfCalabriaRenderer(BlockEntityRendererProvider.Context context) {
		// The parts come from the layer under Modelflag_pole.LAYER_LOCATION, so the geometry is
		// whatever that layer defines.
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_calabria.png");
	}

	/**
	 * Recomputes all 26 animation states from their conditions before each draw. States 0 to 14
	 * are asked with the block entity's m_58904_ value and the three coordinates of m_58899_, so
	 * they can differ per placed flag. States 15 to 25 get only one client-wide field. Procedure
	 * numbers do not match state numbers: state 4 uses FlagAnim0, and from state 17 on the
	 * procedure number is the state number minus three, e.g. FlagAnim14 for state 17.
	 */
	private void updateRenderState(FlagOfCalabriaBlockEntity blockEntity) {
		// The long from m_46467_ is narrowed to int, which keeps its low 32 bits. The same value
		// is handed to every state in this call.
		int tickCount = (int) blockEntity.m_58904_().m_46467_();
		// Each line pairs one condition result with the tick in a call to m_246184_ on a fixed
		// state field. The field's index decides which keyframe definition the animator applies
		// later: state 0 gets idle, state 1 gets idle_side, and so on.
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
		// From here on, each condition receives only the f_91074_ field of the object returned by
		// Minecraft.m_91087_(), not the level or the block position.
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

	@Override
	public void m_6922_(FlagOfCalabriaBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// The states have to be recomputed before setupBlockEntityAnim reads them further down.
		// Reversing the two steps would pose the model from states left over from the previous
		// draw.
		this.updateRenderState(tileEntityIn);
		matrixStackIn.m_85836_();

		matrixStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
		matrixStackIn.m_85837_(-0.5D, -0.5D, 0.5D);
		// FACING is read from the block state held by the block entity, so the turn follows the
		// block as it was placed.
		BlockState blockstate = tileEntityIn.m_58900_();
		Direction direction = blockstate.m_61143_(FlagOfCalabriaBlock.FACING);
		// Only EAST, WEST and SOUTH add a turn, by 90, -90 and 180 degrees. NORTH and every other
		// direction keep the model's base orientation, because this switch has no default branch.
		// The turn comes after the two calls above, so it acts in the frame they set up.
		switch (direction) {
			case EAST -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
			case WEST -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			}
			case SOUTH -> {
				matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}
		}
		// This call comes after the facing turn, so its offset, nonzero only in the second
		// component at -1, is expressed in the already turned frame.
		matrixStackIn.m_252880_(0.0F, -1F, 0.0F);
		// The buffer comes from RenderType.m_110452_ with this renderer's texture, and every
		// vertex the model emits below goes into this consumer.
		VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110452_(this.texture));
		// The model is posed with game time plus partialTicks as a float, so keyframes can move
		// between whole ticks. For example, tick 200 with partialTicks 0.25 gives an age of
		// 200.25. The states themselves were given the whole-tick int value.
		this.model.setupBlockEntityAnim(tileEntityIn, tileEntityIn.m_58904_().m_46467_() + partialTicks);
		// Draws the parts of the shared root after the animator has posed them. Light and overlay
		// are passed through unchanged from the caller.
		this.model.m_7695_(matrixStackIn, builder, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStackIn.m_85849_();
	}

	/**
	 * Binds the constructor as the renderer provider for the FLAG_OF_CALABRIA block entity type;
	 * the rest of this class is only reached through that provider.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method reference satisfies the provider's single-argument signature, taking the
		// context that the constructor needs for the layer lookup.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CALABRIA.get(), FlagOfCalabriaRenderer::new);
	}

	/**
	 * The wrapper keeps its own reference to the root part so the nested animator works on the
	 * very part tree that Modelflag_pole draws. Keyframes applied through the animator therefore
	 * show up when this model renders.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * As an inner-class instance it reads root from this enclosing model, so each
		 * CustomHierarchicalModel gets its own animator bound to its own parts.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Applies the block entity's keyframes first, then calls the parent's m_6973_ with a null
		 * entity, zero for the motion and head arguments, and the same ageInTicks. Whatever the
		 * parent sets on the parts therefore lands after the keyframe pose.
		 */
		public void setupBlockEntityAnim(FlagOfCalabriaBlockEntity tileentity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tileentity, ageInTicks);
			super.m_6973_(null, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		}

		/**
		 * This HierarchicalModel subclass is used for its animation helper m_233385_. Its
		 * m_142109_ hands back the enclosing model's root.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because this model is posed only through setupBlockEntityAnim and never
			 * through the entity path.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfCalabriaBlockEntity tileentity, float ageInTicks) {
				// Calls m_233569_ on every part reached from the root through m_171331_ before any
				// keyframe call, so each draw begins its keyframes from the same step on all
				// parts.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// All 26 states are passed on every draw at speed 1f. States 0 to 3 pair with
				// idle, idle_side, idle_top and idle_still_2r3. States 4 to 25 pair with idle0 to
				// idle21 in order. When several conditions held, several definitions act on the
				// parts within one draw, in the order listed here.
				this.m_233385_(tileentity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25 are the ones driven by the client-wide field in
				// updateRenderState, so these eleven definitions follow that field rather than the
				// flag's own position.
				this.m_233385_(tileentity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tileentity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
