/*
 * Renders FlagOfOrkneyBlockEntity on the client with the Modelflag_pole layer and one fixed
 * texture, driven by 26 animation states (animationState0 to animationState25) held on the block
 * entity. Each render call first updates every state from a condition procedure and the world
 * time, then orients the pose stack by the block's FACING value, then lets CustomHierarchicalModel
 * apply each state's animation to the model parts before drawing. The states live on the block
 * entity, so the renderer keeps no per-block data beyond its model and texture. A static handler
 * on the MOD event bus, limited to the client, registers the renderer.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfOrkneyBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfOrkneyBlockEntity;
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
public class FlagOfOrkneyRenderer implements BlockEntityRenderer<FlagOfOrkneyBlockEntity> {
	/**
	 * One model instance serves every Orkney flag block this renderer draws, so its parts are
	 * re-animated from the block's own states on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture used for every block of this type, whatever animation is playing.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; it is reached only through the FlagOfOrkneyRenderer::new provider handed
	 * over at registration, and builds the model from the Modelflag_pole.LAYER_LOCATION layer.
	 */
	FlagOfOrkneyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_orkney.png");
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, because that method only reads the
	 * states this method has just updated.
	 */
	private void updateRenderState(FlagOfOrkneyBlockEntity tile) {
		// The long world time is narrowed to int, so past the int range the value wraps around.
		// Within range, game time 1000 gives tickCount 1000, with any fraction added later at
		// render time dropped here.
		int tickCount = (int) tile.m_58904_().m_46467_();
		// States 0 to 14 take conditions that receive the level and the block's three integer
		// coordinates, so their result can differ from one block to the next.
		tile.animationState0
		.m_246184_(IronPolePlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState1
		.m_246184_(IronPoleSidePlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState2
		.m_246184_(IronPoleTopPlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState3
		.m_246184_(FlagStill1R2PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState4
		.m_246184_(FlagAnim0PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState5
		.m_246184_(FlagAnim1PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState6
		.m_246184_(FlagAnim2PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState7
		.m_246184_(FlagAnim3PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState8
		.m_246184_(FlagAnim4PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState9
		.m_246184_(FlagAnim5PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState10
		.m_246184_(FlagAnim6PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState11
		.m_246184_(FlagAnim7PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState12
		.m_246184_(FlagAnim8PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState13
		.m_246184_(FlagAnim9PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		tile.animationState14
		.m_246184_(FlagAnim10PlaybackConditionProcedure
		.execute(tile.m_58904_(), tile.m_58899_().m_123341_(),
		tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), tickCount);
		// From here to the end, the conditions receive only Minecraft.m_91087_().f_91074_ and not
		// the block's position, so every Orkney flag gets the same input in a given frame.
		tile.animationState15
		.m_246184_(FlagAnim11PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState16
		.m_246184_(FlagAnim12PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		// The state index, not the procedure number, links a condition to an animation:
		// animationState17 is fed by FlagAnim14 and later played with flag_poleAnimation.idle13,
		// and no FlagAnim13 procedure is called here.
		tile.animationState17
		.m_246184_(FlagAnim14PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState18
		.m_246184_(FlagAnim15PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState19
		.m_246184_(FlagAnim16PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState20
		.m_246184_(FlagAnim17PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState21
		.m_246184_(FlagAnim18PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState22
		.m_246184_(FlagAnim19PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState23
		.m_246184_(FlagAnim20PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState24
		.m_246184_(FlagAnim21PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
		tile.animationState25
		.m_246184_(FlagAnim22PlaybackConditionProcedure
		.execute(Minecraft.m_91087_().f_91074_), tickCount);
	}

	/**
	 * Per-frame draw: refresh the states, transform the pose, pick the buffer, animate the model,
	 * draw it, then restore the pose stack.
	 */
	@Override
	public void m_6922_(FlagOfOrkneyBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {
		updateRenderState(tile);
		// Opens a pose-stack level that the m_85849_ call at the end of this method closes; any
		// early return added between them must keep that pair intact.
		poseStack.m_85836_();
		// The -1 factors on the first two axes and the half-block offset that follows set up the
		// model's frame before the facing-based turn.
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(-0.5, -0.5, 0.5);
		BlockState blockstate = tile.m_58900_();
		// FACING is read from the live block state on every frame, so turning the block changes
		// the drawn orientation without touching the block entity.
		Direction direction = blockstate.m_61143_(FlagOfOrkneyBlock.FACING);
		// Each facing gets one m_252977_ value: EAST 90, WEST -90, SOUTH 180. NORTH makes no call,
		// and since the switch has no default, any other FACING value is also left unrotated.
		switch (direction) {
			case EAST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
			}
			case WEST -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
			}
			case SOUTH -> {
				poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			}
			case NORTH -> {
			}
		}
		// Applied after the facing turn, so this one-unit shift on the second axis acts in the
		// turned frame.
		poseStack.m_252880_(0.0F, -1f, 0.0F);
		// The buffer is chosen by render type for this renderer's single texture, so the same
		// buffer is used whichever animation plays.
		VertexConsumer vertexconsumer = renderer.m_6299_(RenderType.m_110452_(this.texture));

		// Unlike tickCount, this time keeps the fraction between ticks: game time 1000 with
		// partialTick 0.25 gives ageInTicks 1000.25, which lets the animations move smoothly
		// within a tick.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);

		// The four trailing 1f arguments are passed as is, so the texture is drawn without tinting
		// or fading.
		this.model.m_7695_(poseStack, vertexconsumer, light, overlayLight, 1f, 1f, 1f, 1f);
		poseStack.m_85849_();
	}

	/**
	 * Runs on the MOD bus, client only, and links the FLAG_OF_ORKNEY block entity type to this
	 * renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ORKNEY.get(), FlagOfOrkneyRenderer::new);
	}

	//-------------------------------------INTERNAL CLASS FOR ANIMATION----------------------------------------------------------
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Same part tree as the one handed to the Modelflag_pole constructor; the inner animator
		 * reads it, so the animations and the final draw act on the same parts.
		 */
		private final ModelPart root;
		/**
		 * Helper model whose only role is to use HierarchicalModel's animation calls on this
		 * model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator's work comes first, then Modelflag_pole's own m_6973_ with a null entity
		 * and the same time. Whatever that call changes in the parts is applied on top of the
		 * animations, and it must accept a null entity.
		 */
		public void setupBlockEntityAnim(FlagOfOrkneyBlockEntity tile, float ageInTicks) {
			this.animator.setupBlockEntityAnim(tile, ageInTicks);
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Non-static inner class, so m_142109_ can return the enclosing model's root rather than a
		 * part tree of its own.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {

			@Override
			public ModelPart m_142109_() {
				return root;
			}

			/**
			 * Left empty so that the entity-driven path does nothing; all animation goes through
			 * setupBlockEntityAnim with a block entity instead.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
					float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfOrkneyBlockEntity tile, float ageInTicks) {
				// Every part under the root goes through m_233569_ before any state is applied, so
				// each frame starts from the same pose instead of building on the one left by the
				// previous frame.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each of the 26 calls pairs one state with one animation at speed 1f, in index
				// order; states whose conditions were false in updateRenderState are still passed
				// and left for m_233385_ to handle.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_3r4, ageInTicks, 1f);
				this.m_233385_(tile.animationState4, flag_poleAnimation.idle0, ageInTicks, 1f);
				this.m_233385_(tile.animationState5, flag_poleAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(tile.animationState6, flag_poleAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(tile.animationState7, flag_poleAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(tile.animationState8, flag_poleAnimation.idle4, ageInTicks, 1f);
				this.m_233385_(tile.animationState9, flag_poleAnimation.idle5, ageInTicks, 1f);
				this.m_233385_(tile.animationState10, flag_poleAnimation.idle6, ageInTicks, 1f);
				this.m_233385_(tile.animationState11, flag_poleAnimation.idle7, ageInTicks, 1f);
				this.m_233385_(tile.animationState12, flag_poleAnimation.idle8, ageInTicks, 1f);
				this.m_233385_(tile.animationState13, flag_poleAnimation.idle9, ageInTicks, 1f);
				this.m_233385_(tile.animationState14, flag_poleAnimation.idle10, ageInTicks, 1f);
				this.m_233385_(tile.animationState15, flag_poleAnimation.idle11, ageInTicks, 1f);
				this.m_233385_(tile.animationState16, flag_poleAnimation.idle12, ageInTicks, 1f);
				this.m_233385_(tile.animationState17, flag_poleAnimation.idle13, ageInTicks, 1f);
				this.m_233385_(tile.animationState18, flag_poleAnimation.idle14, ageInTicks, 1f);
				this.m_233385_(tile.animationState19, flag_poleAnimation.idle15, ageInTicks, 1f);
				this.m_233385_(tile.animationState20, flag_poleAnimation.idle16, ageInTicks, 1f);
				this.m_233385_(tile.animationState21, flag_poleAnimation.idle17, ageInTicks, 1f);
				this.m_233385_(tile.animationState22, flag_poleAnimation.idle18, ageInTicks, 1f);
				this.m_233385_(tile.animationState23, flag_poleAnimation.idle19, ageInTicks, 1f);
				this.m_233385_(tile.animationState24, flag_poleAnimation.idle20, ageInTicks, 1f);
				this.m_233385_(tile.animationState25, flag_poleAnimation.idle21, ageInTicks, 1f);
			}
		}
	}
}
