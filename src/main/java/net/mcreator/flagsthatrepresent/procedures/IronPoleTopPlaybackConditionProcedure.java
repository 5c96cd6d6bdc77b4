/*
 * Tells whether the block directly above x, y, z is the registered IRON_POLE. The block at x, y, z
 * itself is never looked at, so the check holds under any block.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class IronPoleTopPlaybackConditionProcedure {
	/**
	 * True when the block above x, y, z is the iron pole.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == FlagsThatRepresentModBlocks.IRON_POLE.get();
	}
}
