/*
 * Reads flagForm from the given entity's own persistent data, not from a block's, and FlagAnim12
 * makes the identical check.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.minecraft.world.entity.Entity;

public class FlagAnim11PlaybackConditionProcedure {
	/**
	 * Returns false for a null entity, otherwise checks the stored flagForm value.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Matches only when flagForm equals exactly 999999; any other value fails.
		return entity.getPersistentData().m_128459_("flagForm") == 999999;
	}
}
