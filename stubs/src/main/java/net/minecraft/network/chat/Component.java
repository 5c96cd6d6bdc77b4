// Part of the plain stand-in for Minecraft/Forge/brigadier.
package net.minecraft.network.chat;

/** A piece of chat text: literal text, or a translation key resolved from the language files. */
public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true);
	}

	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}
}
