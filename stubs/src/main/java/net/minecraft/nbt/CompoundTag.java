// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values; only the numbers that the mod reads and writes. A missing number reads 0. */
public class CompoundTag {
	private final Map<String, Double> numbers = new HashMap<>();

	public double m_128459_(String key) {
		return numbers.getOrDefault(key, 0.0);
	}

	public void putDouble(String key, double value) {
		numbers.put(key, value);
	}
}
