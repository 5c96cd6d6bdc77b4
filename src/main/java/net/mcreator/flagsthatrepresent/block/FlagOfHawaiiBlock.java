/*
 * Extends FlagBlock only to supply its block entity: every newBlockEntity call builds a new
 * FlagOfHawaiiBlockEntity from the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfHawaiiBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHawaiiBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfHawaiiBlockEntity(pos, state);
	}
}
