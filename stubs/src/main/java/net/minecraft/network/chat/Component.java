// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.network.chat;

/** Text shown to a player: plain, or looked up by a translation key. */
public interface Component {
	String getString();

	static Component literal(String text) {
		return () -> text;
	}

	static Component m_237113_(String text) {
		return literal(text);
	}

	/** Reads as the key's entry in the language files, or as the key itself when none names it, as the game does. */
	static Component translatable(String key) {
		return () -> Language.EN_US.getOrDefault(key, key);
	}

	static Component m_237115_(String key) {
		return translatable(key);
	}
}
