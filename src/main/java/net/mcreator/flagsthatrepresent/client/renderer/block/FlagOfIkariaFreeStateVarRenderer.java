/*
 * Renders one block entity type with the Modelflag_pole model and a single texture, re-animated
 * every frame. m_6922_ first calls updateRenderState, which writes 26 animation states held on the
 * block entity from playback-condition procedures. It then orients the pose by the block's FACING
 * value and hands the same block entity to the nested model classes, which read those states to
 * pose the shared part tree before it is drawn. The states must therefore be written before they
 * are read in each frame. registerBlockEntityRenderers ties the constructor to the block entity
 * type when the client mod bus fires the register event.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfIkariaFreeStateVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfIkariaFreeStateVarBlockEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfIkariaFreeStateVarRenderer implements BlockEntityRenderer<FlagOfIkariaFreeStateVarBlockEntity> {
	/**
	 * Built once per renderer and shared by every block of this type it draws, so each draw must
	 * set up the animations again before rendering.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for every block of this type, whatever its state or facing.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; reached only through the FlagOfIkariaFreeStateVarRenderer::new provider
	 * below, whose context supplies the parts for Modelflag_pole.LAYER_LOCATION via m_173582_.
	 */
	FlagOfIkariaFreeStateVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_ikaria.png");
	}

	/**
	 * Each state gets a condition result and the whole-number tick through m_246184_. Conditions
	 * for states 0 to 14 take the block entity's level and the x, y and z of its position, so they
	 * can differ per block.
	 */
	private void updateRenderState(FlagOfIkariaFreeStateVarBlockEntity blockEntity) {
		// The long game time is cast to int, so a time of 1000 gives tick 1000. m_6922_ later
		// samples the animations at 1000 plus partialTick, for example 1000.25.
		int tick = (int) blockEntity.m_58904_().m_46467_();
		blockEntity.animationState0.m_246184_(
				IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState1.m_246184_(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()),
				tick);
		blockEntity.animationState2
				.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		// State 3 uses the FlagStill1R2 condition and is paired with idle_still_2r3 in the
		// animator.
		blockEntity.animationState3
				.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		// States 4 to 14 take FlagAnim0 to FlagAnim10 in order, so state n uses FlagAnim(n minus
		// 4) and later the clip idle(n minus 4).
		blockEntity.animationState4
				.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState5
				.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState6
				.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState7
				.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState8
				.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState9
				.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState10
				.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState11
				.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState12
				.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState13
				.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		blockEntity.animationState14
				.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
						blockEntity.m_58899_().m_123343_()), tick);
		// From here the conditions take only the f_91074_ field of m_91087_, not this block's
		// level or position, so every block of this type passes them the same argument in a frame.
		// States 15 and 16 use FlagAnim11 and FlagAnim12, then states 17 to 25 use FlagAnim14 to
		// FlagAnim22. State 17 thus pairs FlagAnim14 with the clip idle13.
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
	 * Runs once per block per frame. The states are refreshed first, then every pose call sits
	 * between m_85836_ and the closing m_85849_. Any new transform should stay inside that pair.
	 */
	@Override
	public void m_6922_(FlagOfIkariaFreeStateVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource vertexConsumers, int combinedLight,
			int combinedOverlay) {
		this.updateRenderState(blockEntity);
		poseStack.m_85836_();
		// Each later pose call here works on the result of the earlier ones, so reordering these
		// steps or the rotation below moves the drawn model.
		poseStack.m_85841_(-1f, -1f, 1f);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		Direction direction;
		BlockState blockstate = blockEntity.m_58900_();
		// FACING picks an angle about Axis.f_252436_: EAST 90, WEST -90, SOUTH 180. NORTH, and any
		// other value, hits the empty default and gets no rotation.
		direction = blockstate.m_61143_(FlagOfIkariaFreeStateVarBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
			default -> {
			}
		}
		// Applied after the facing rotation, so it acts in the rotated frame.
		poseStack.m_252880_(0, -1, 0);
		VertexConsumer vb = vertexConsumers.m_6299_(RenderType.m_110452_(texture));
		// The animation must be set before m_7695_ draws the parts. ageInTicks here is game time
		// plus partialTick, a float, unlike the int tick used for the states.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// All four trailing factors are 1 for every draw.
		this.model.m_7695_(poseStack, vb, combinedLight, combinedOverlay, 1f, 1f, 1f, 1);
		poseStack.m_85849_();
	}

	/**
	 * Links the block entity type from FlagsThatRepresentModBlockEntities to this renderer's
	 * constructor so the client can create one renderer for that type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_IKARIA_FREE_STATE_VAR.get(), FlagOfIkariaFreeStateVarRenderer::new);
	}

	/**
	 * Extends Modelflag_pole for drawing, but keeps the root part so the inner animator can pose
	 * the same part tree that m_7695_ later draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Created per model instance; because it is an inner class, its root is this model's root,
		 * not a copy.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Runs the animator first, then the Modelflag_pole m_6973_ with a null entity and zero for
		 * every value except ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfIkariaFreeStateVarBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static so m_142109_ can return the enclosing model's root; it exists only to apply
		 * animation clips to that tree.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty; this class is driven only through setupBlockEntityAnim, never with an
			 * entity.
			 */
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfIkariaFreeStateVarBlockEntity blockEntity, float ageInTicks) {
				// m_233569_ is called on every part listed by m_171331_ of the root before any
				// clip is applied, so it must stay ahead of the m_233385_ calls below.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each call pairs one state with one clip at the same ageInTicks. The last
				// argument is 1f for all of them.
				m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
				m_233385_(blockEntity.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				m_233385_(blockEntity.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				m_233385_(blockEntity.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				m_233385_(blockEntity.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				m_233385_(blockEntity.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				m_233385_(blockEntity.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				m_233385_(blockEntity.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				m_233385_(blockEntity.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				m_233385_(blockEntity.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				m_233385_(blockEntity.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				m_233385_(blockEntity.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				// States 15 to 25 take clips idle11 to idle21 in order, one clip number below the
				// state number minus 3 offset used for the conditions from state 17 on.
				m_233385_(blockEntity.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				m_233385_(blockEntity.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				m_233385_(blockEntity.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				m_233385_(blockEntity.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				m_233385_(blockEntity.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				m_233385_(blockEntity.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				m_233385_(blockEntity.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				m_233385_(blockEntity.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				m_233385_(blockEntity.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				m_233385_(blockEntity.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				m_233385_(blockEntity.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
