// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The player at the keyboard. */
public class LocalPlayer extends Player {
	public LocalPlayer(Level level) {
		super(level);
	}
}
