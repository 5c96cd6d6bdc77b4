/*
 * Overrides only FlagBlock's block entity factory, returning a new FlagOfSomaliaBlockEntity bound
 * to each position and state supplied.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSomaliaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSomaliaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfSomaliaBlockEntity(pos, state);
	}
}
