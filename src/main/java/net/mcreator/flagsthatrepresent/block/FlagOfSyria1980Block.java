/*
 * Pairs FlagBlock's shared behaviour with FlagOfSyria1980BlockEntity, the only thing this subclass
 * changes.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSyria1980BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSyria1980Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh entity per call, carrying the passed position and state.
		return new FlagOfSyria1980BlockEntity(pos, state);
	}
}
