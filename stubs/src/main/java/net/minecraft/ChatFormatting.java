// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft;

/** Formatting codes that can be written into chat text. */
public enum ChatFormatting {
	/**
	 * Only RED exists here; the game defines every colour and style.
	 */
	RED('c');

	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
