// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.client.renderer.blockentity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** The renderers registered for block entity types, and the model layers they bake. */
public class BlockEntityRenderers {
	private static final int ANIMATION_STATES = 26;
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
	private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> RENDERERS = new HashMap<>();

	/**
	 * The game has no such method; Forge registers layer definitions through an event.
	 */
	public static void registerLayer(ModelLayerLocation location, Supplier<LayerDefinition> layer) {
		LAYERS.put(location, layer);
	}

	public static <T extends BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	/**
	 * Draws the block entity for one frame through the renderer registered for its type, and says
	 * what was drawn: the texture, the turn about Y asked, the animation states started and the
	 * cubes drawn.
	 */
	@SuppressWarnings("unchecked")
	public static String render(BlockEntity blockEntity) {
		BlockEntityType<?> type = blockEntity.getType();
		BlockEntityRendererProvider<?> provider = PROVIDERS.get(type);
		if (provider == null)
			return "No renderer for " + blockEntity.getClass().getSimpleName() + "\n";
		// Each type's renderer is built on its first render and then reused; the game builds them
		// all when resources load.
		BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) RENDERERS.computeIfAbsent(type, t -> provider.create(new BlockEntityRendererProvider.Context(LAYERS)));
		List<RenderType> renderTypes = new ArrayList<>();
		VertexConsumer vertexConsumer = new VertexConsumer();
		MultiBufferSource bufferSource = renderType -> {
			renderTypes.add(renderType);
			return vertexConsumer;
		};
		PoseStack poseStack = new PoseStack();
		// Partial tick, light and overlay are always zero here, where the game passes the frame's
		// values.
		renderer.m_6922_(blockEntity, 0.0F, poseStack, bufferSource, 0, 0);
		return "texture: " + (renderTypes.isEmpty() ? "none" : renderTypes.stream().map(renderType -> String.valueOf(renderType.texture())).collect(Collectors.joining(", ")))
				+ "\nturn about Y: " + turn(poseStack.rotation())
				+ "\nanimation states started: " + startedStates(blockEntity)
				+ "\ncubes drawn: " + vertexConsumer.cubeCount() + "\n";
	}

	/** The turn about Y of the rotations asked of the pose stack, in whole degrees. */
	private static String turn(Quaternionf rotation) {
		return Math.round(Math.toDegrees(rotation.getEulerAnglesYXZ(new Vector3f()).y())) + " degrees";
	}

	/** The numbers of the block entity's animationState0 to animationState25 that are started. */
	private static String startedStates(BlockEntity blockEntity) {
		List<String> started = new ArrayList<>();
		for (int i = 0; i < ANIMATION_STATES; i++) {
			try {
				Field field = blockEntity.getClass().getField("animationState" + i);
				if (field.get(blockEntity) instanceof AnimationState state && state.isStarted())
					started.add(String.valueOf(i));
			} catch (ReflectiveOperationException e) {
				// This block entity has no such state.
			}
		}
		return started.isEmpty() ? "none" : String.join(", ", started);
	}
}
