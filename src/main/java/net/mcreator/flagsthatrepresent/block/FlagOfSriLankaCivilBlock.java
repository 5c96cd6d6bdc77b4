/*
 * Keeps everything from FlagBlock and only decides that placed blocks get a
 * FlagOfSriLankaCivilBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSriLankaCivilBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSriLankaCivilBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Builds a new entity each time, tied to the given position and state.
		return new FlagOfSriLankaCivilBlockEntity(pos, state);
	}
}
