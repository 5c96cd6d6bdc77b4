/*
 * Inherits all of FlagBlock, supplying only its own block entity class.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSaintLuciaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintLuciaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Every call builds a new entity with the given pos and state.
		return new FlagOfSaintLuciaBlockEntity(pos, state);
	}
}
