/*
 * Tells whether a flag hangs on the side of a pole. It reads the flag's FACING, steps one block
 * the opposite way, and compares the block there with the registered IRON_POLE.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.block.FlagBlock;
import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class IronPoleSidePlaybackConditionProcedure {
	/**
	 * True when the block behind the flag at x, y, z, opposite its facing,
	 * is the iron pole.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState flag = world.m_8055_(pos);
		// Reading FACING from a block without that property throws, so a position holding anything
		// but a flag returns false before the lookup.
		if (!(flag.m_60734_() instanceof FlagBlock))
			return false;
		// The flag faces its placer, so the block it hangs from lies opposite its facing.
		BlockState behind = world.m_8055_(pos.relative(flag.m_61143_(FlagBlock.FACING).getOpposite()));
		return behind.m_60734_() == FlagsThatRepresentModBlocks.IRON_POLE.get();
	}
}
