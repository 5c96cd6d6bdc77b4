// Part of the plain stand-in for Minecraft/Forge/brigadier.
package net.minecraft;

/** Chat colour codes; joined into a string each reads as its section-sign code. */
public enum ChatFormatting {
	RED('c');

	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
