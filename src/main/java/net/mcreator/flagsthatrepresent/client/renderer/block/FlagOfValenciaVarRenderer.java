/*
 * Draws the Valencia flag block entity on the client as an animated flag-pole model. On every
 * render call, updateRenderState first sets the block entity's twenty-six animation states from
 * condition procedures. The first fifteen are judged from the level and block position, and the
 * last eleven from the local client player. The render method then orients the pose by the block's
 * FACING value and hands the states to the inner model, which resets its parts and plays each
 * running animation before drawing with one fixed texture. The states live on the block entity, so
 * they persist between frames, and the renderer is registered on the client mod event bus.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfValenciaVarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfValenciaVarBlockEntity;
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

/**
 * Subscribes the static registration method on the mod bus, only on the physical client, so this
 * renderer is not loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfValenciaVarRenderer implements BlockEntityRenderer<FlagOfValenciaVarBlockEntity> {
	/**
	 * One model is shared by every block entity this renderer draws; its part poses are rewritten
	 * on each call, so it carries no per-block state between draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * A single texture serves every animation variant; only the part poses differ between states.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private constructor, reached through the method reference passed at registration; it
	 * bakes the flag-pole layer once per renderer instance.
	 */
	FlagOfValenciaVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_valencia_a.png");
	}

	/**
	 * Runs once per render call rather than per game tick, so the conditions are re-evaluated
	 * every frame the block is drawn. Each line starts or stops one state: a true condition starts
	 * a stopped state at currentTick, and a false one stops it. A state whose condition stays true
	 * keeps its original start tick.
	 */
	private void updateRenderState(FlagOfValenciaVarBlockEntity blockEntity) {
		// Game time is a long; the cast keeps only its low 32 bits, which is the width the
		// start-tick parameter accepts.
		int currentTick = (int) blockEntity.m_58904_().m_46467_();

		// States 0 to 14 ask procedures about the level and this block's x, y and z, so two flags
		// placed side by side can show different variants.
		blockEntity.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		blockEntity.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(),
				blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), currentTick);
		// States 15 to 25 depend only on the local player and not on this block, so every Valencia
		// flag in view switches together when the player's condition changes.
		blockEntity.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
		blockEntity.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), currentTick);
	}

	@Override
	public void m_6922_(FlagOfValenciaVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// States must be updated before the model reads them further down in this method.
		updateRenderState(blockEntity);
		// Every transform below is undone by the matching pop at the end, so later block entities
		// start from an untouched pose.
		poseStack.m_85836_();
		// Flips X and Y, following the convention of entity models authored with Y pointing down.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// In the flipped space this moves the origin to the block's centre. For example, x becomes
		// -1 × -0.5 = 0.5 and y becomes 0.5, while z stays 0.5, so the following rotation turns
		// the model in place.
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.m_58900_();
		// Reads the FACING property; the block state must carry it or this lookup fails.
		Direction direction = blockstate.m_61143_(FlagOfValenciaVarBlock.FACING);
		// NORTH needs no turn and lands in default. SOUTH turns 180 degrees, and WEST and EAST
		// turn a quarter each way about the vertical axis. Any other value, such as UP or DOWN if
		// the property allows them, also falls to default and draws facing north.
		switch (direction) {
			case SOUTH :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
				break;
			case WEST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
				break;
			case EAST :
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
				break;
			default :
				break;
		}
		// Because Y is flipped, -1 here lifts the origin one block up in the world, to 1.5 blocks
		// above the block's base. A model point 24 pixels (1.5 blocks) below its origin then sits
		// on the block's floor.
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		// Fetches the vertex buffer for the render type built from this renderer's texture; the
		// model writes its quads into it.
		VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Animation time is game time plus the fraction of the current tick, so keyframes
		// interpolate smoothly instead of stepping once per tick. For example, game time 1000 with
		// partialTick 0.25 gives an age of 1000.25.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		// Draws with full white tint and opacity, all four colour factors 1.0, at the light and
		// overlay values passed in.
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	/**
	 * The method reference works as the provider because the constructor takes exactly the context
	 * the provider is given.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VALENCIA_VAR.get(), FlagOfValenciaVarRenderer::new);
	}

	/**
	 * Extends the flag-pole model to reuse its parts and drawing, and pairs it with a hierarchical
	 * animator over the same root so keyframe animations can move those parts.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * Built once per model; as an inner class it reaches the outer root field, so it poses the
		 * very parts the outer model draws.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters here. The animator resets and poses the parts first, and then the parent's
		 * own animation setup runs with age as its ageInTicks and zero for every other input. No
		 * entity is passed.
		 */
		public void setupBlockEntityAnim(FlagOfValenciaVarBlockEntity blockEntity, float age) {
			this.animator.setupBlockEntityAnim(blockEntity, age);
			super.m_6973_(null, 0, 0, age, 0, 0);
		}

		/**
		 * Non-static so it can read root from the enclosing model instance.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty because posing is driven by setupBlockEntityAnim from block entity states
			 * rather than from an entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			/**
			 * Each call applies animations at speed 1 against the shared age, and stopped states
			 * contribute nothing. Running ones are applied in the listed order, so later entries
			 * act on top of earlier ones where they touch the same parts.
			 */
			public void setupBlockEntityAnim(FlagOfValenciaVarBlockEntity blockEntity, float age) {
				// Returns every part to its default pose first. Applied animations add to the
				// current pose, so without this reset one frame's offsets would pile onto the
				// next.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(blockEntity.animationState0, flag_poleAnimation.idle, age, 1f);
				this.m_233385_(blockEntity.animationState1, flag_poleAnimation.idle_side, age, 1f);
				this.m_233385_(blockEntity.animationState2, flag_poleAnimation.idle_top, age, 1f);
				this.m_233385_(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, age, 1f);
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
