/*
 * Draws the Myanmar flag block entity with the shared flag_pole model and this flag's own texture.
 * On each draw, m_6922_ first passes every one of the block entity's twenty-six animation states
 * the result of a condition procedure. It then orients the pose by the block's FACING property and
 * drives the model. A nested HierarchicalModel shares the model's root part and applies one
 * flag_poleAnimation clip per state, then the pole model's own setup runs and the parts are drawn.
 * The animation states live on the block entity, and a static client-side mod-bus listener
 * registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresent.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresent.block.FlagOfMyanmarBlock;
import net.mcreator.flagsthatrepresent.block.entity.FlagOfMyanmarBlockEntity;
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
 * Subscribed on the mod event bus for the client side only, so registerBlockEntityRenderers runs
 * during client renderer registration and not on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlagOfMyanmarRenderer implements BlockEntityRenderer<FlagOfMyanmarBlockEntity> {
	/**
	 * One model instance serves every flag block this renderer draws, so it holds no per-block
	 * data; each draw re-runs the animation setup from that block entity's own states before
	 * rendering.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture path in the flags_that_represent namespace, used to pick the render type on
	 * every draw; the model itself is the common flag pole layer.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private and reached only through the FlagOfMyanmarRenderer::new reference in
	 * registerBlockEntityRenderers; the context supplies the parts for
	 * Modelflag_pole.LAYER_LOCATION, which become the root shared by both model layers below.
	 */
	FlagOfMyanmarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(Modelflag_pole.LAYER_LOCATION));
		this.texture = new ResourceLocation("flags_that_represent:textures/block/flag_of_myanmar.png");
	}

	/**
	 * Called at the start of every draw, so each state reflects this frame's conditions before any
	 * clip reads it. States 0 to 14 take their condition from the level and the block's
	 * coordinates, so neighbouring flags can differ; states 15 to 25 take theirs from the client
	 * player alone, so every flag in view gets the same result for those.
	 */
	private void updateRenderState(FlagOfMyanmarBlockEntity tile) {
		// Update all animation states based on conditions
		int ageInTicks = (int) tile.m_58904_().m_46467_();
		// ageInTicks is the level's game time cast from long to int, so it wraps once game time
		// passes Integer.MAX_VALUE; the clips instead get the uncast time plus partialTick, so a
		// time of 1000 with partialTick 0.25 gives 1000 here and 1000.25 there.
		tile.animationState0.m_246184_(IronPolePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState1.m_246184_(IronPoleSidePlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState2.m_246184_(IronPoleTopPlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState3.m_246184_(FlagStill1R2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState4.m_246184_(FlagAnim0PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState5.m_246184_(FlagAnim1PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState6.m_246184_(FlagAnim2PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState7.m_246184_(FlagAnim3PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState8.m_246184_(FlagAnim4PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState9.m_246184_(FlagAnim5PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState10.m_246184_(FlagAnim6PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState11.m_246184_(FlagAnim7PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState12.m_246184_(FlagAnim8PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState13.m_246184_(FlagAnim9PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		tile.animationState14.m_246184_(FlagAnim10PlaybackConditionProcedure.execute(tile.m_58904_(), tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_(), tile.m_58899_().m_123343_()), ageInTicks);
		// From here the block position is no longer passed; only the local player held by the
		// Minecraft client instance goes in, so these eleven conditions cannot tell one flag from
		// another.
		tile.animationState15.m_246184_(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState16.m_246184_(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState17.m_246184_(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState18.m_246184_(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState19.m_246184_(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState20.m_246184_(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState21.m_246184_(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState22.m_246184_(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState23.m_246184_(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState24.m_246184_(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
		tile.animationState25.m_246184_(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.m_91087_().f_91074_), ageInTicks);
	}

	@Override
	public void m_6922_(FlagOfMyanmarBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim below, which reads the states this call has just
		// updated.
		updateRenderState(tile);
		// Paired with the m_85849_ call at the end of the method; every transform between the two
		// applies only to this block's draw, so the next block entity starts from an unchanged
		// pose.
		poseStack.m_85836_();
		poseStack.m_85841_(-1, -1, 1);
		// The half-block offsets of -0.5, -0.5 and 0.5 follow the -1, -1, 1 step on the previous
		// line, and their order matters: swapping the two lines changes where the model lands.
		poseStack.m_85837_(-0.5f, -0.5f, 0.5f);
		BlockState state = tile.m_58900_();
		Direction facing = state.m_61143_(FlagOfMyanmarBlock.FACING);
		// NORTH leaves the pose as is, while EAST, WEST and SOUTH turn it by 90, -90 and 180 about
		// Axis.f_252436_, so one model authored for one facing serves all four. Any other
		// Direction value matches no case and also draws unturned.
		switch (facing) {
			case NORTH -> {
			}
			case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
		}
		// Applied after the facing turn, so this -1 shift is expressed in the turned frame and
		// comes out the same for every facing.
		poseStack.m_252880_(0f, -1f, 0f);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110452_(this.texture));
		// Passes game time plus partialTick as a float so the clips advance smoothly between
		// ticks; the same value reaches every clip and the pole model's own setup.
		this.model.setupBlockEntityAnim(tile, tile.m_58904_().m_46467_() + partialTick);
		// All four trailing factors are 1, so the texture's colours and alpha are drawn unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() is evaluated when the event fires, so the FLAG_OF_MYANMAR registry entry must
		// already exist at that point.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MYANMAR.get(), FlagOfMyanmarRenderer::new);
	}

	/**
	 * Extends the pole model and keeps its own reference to the root part, so a second,
	 * animation-only model can act on exactly the parts this class draws.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		private final ModelPart root;
		/**
		 * A non-static inner instance created with each outer model; it is never drawn and exists
		 * only to run clips against this model's root.
		 */
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * Order matters: the clips are applied first and the pole model's own setup runs
		 * afterwards on the same parts, so that setup sees the parts as the clips left them.
		 */
		public void setupBlockEntityAnim(FlagOfMyanmarBlockEntity tile, float ageInTicks) {
			animator.setupBlockEntityAnim(tile, ageInTicks);
			// A block has no entity, so null goes in with zeros for every argument except
			// ageInTicks.
			super.m_6973_(null, 0, 0, ageInTicks, 0, 0);
		}

		/**
		 * Needed because the clip helper m_233385_ belongs to HierarchicalModel, which the pole
		 * model here does not extend.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			@Override
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			/**
			 * Left empty because all posing happens in setupBlockEntityAnim, which works from the
			 * block entity rather than an Entity.
			 */
			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(FlagOfMyanmarBlockEntity tile, float ageInTicks) {
				// Every part listed by m_171331_ of the shared root passes through m_233569_
				// before any of the twenty-six clips is applied, each at speed 1f and in state
				// order 0 to 25.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Each state pairs with one clip: states 0 to 3 with idle, idle_side, idle_top and
				// idle_still_2r3, and states 4 to 25 with idle0 to idle21 in turn.
				this.m_233385_(tile.animationState0, flag_poleAnimation.idle, ageInTicks, 1f);
				this.m_233385_(tile.animationState1, flag_poleAnimation.idle_side, ageInTicks, 1f);
				this.m_233385_(tile.animationState2, flag_poleAnimation.idle_top, ageInTicks, 1f);
				this.m_233385_(tile.animationState3, flag_poleAnimation.idle_still_2r3, ageInTicks, 1f);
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
				// From this state on, whether a clip plays rests on conditions drawn from the
				// client player rather than from this block.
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
