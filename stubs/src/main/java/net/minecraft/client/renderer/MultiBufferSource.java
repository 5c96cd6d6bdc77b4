// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Hands out the consumer to draw into for a render type. */
public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);
}
