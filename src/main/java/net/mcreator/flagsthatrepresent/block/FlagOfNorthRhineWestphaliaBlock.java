/*
 * Differs from FlagBlock only in newBlockEntity, which returns a fresh
 * FlagOfNorthRhineWestphaliaBlockEntity built from the given position and state on every call.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfNorthRhineWestphaliaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNorthRhineWestphaliaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfNorthRhineWestphaliaBlockEntity(pos, state);
	}
}
