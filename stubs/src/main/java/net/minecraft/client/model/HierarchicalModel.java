// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

/** A model drawn from one root part, whose parts animations pose by name. */
public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart m_142109_();

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		m_142109_().m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/** While the state is started, poses the parts the definition names as it stands ageInTicks after the start. */
	public void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
		// The game adds elapsed time frame by frame at the speed then in force; here the whole
		// span since the start is scaled at once.
		if (state.isStarted())
			KeyframeAnimations.animate(m_142109_(), definition, (ageInTicks - state.startTick()) / 20.0F * speed);
	}
}
