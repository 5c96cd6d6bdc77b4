// Part of the plain stand-in for Minecraft, written from the mod's callers.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

/** Who runs a command: the entity the launcher dispatches it as. */
public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
