/*
 * Decides whether an animation plays: the flagForm value in the persistent data of the block
 * entity at x, y, z must equal 3.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class FlagAnim3PlaybackConditionProcedure {
	/**
	 * Checks the flagForm value stored on the block entity at x, y, z.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// A position without a block entity reads -1, so it matches no form; a flagForm never
		// set reads 0.
		return new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				// The double that is read is compared exactly, so a stored 3.5 matches no form
				// check.
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "flagForm") == 3;
	}
}
