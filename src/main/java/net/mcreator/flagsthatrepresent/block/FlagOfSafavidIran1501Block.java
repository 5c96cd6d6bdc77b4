/*
 * Relies on FlagBlock for everything but creating its own block entity at each position.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSafavidIran1501BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSafavidIran1501Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// No sharing between blocks: every call builds a new entity from pos and state.
		return new FlagOfSafavidIran1501BlockEntity(pos, state);
	}
}
