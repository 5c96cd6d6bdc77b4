/*
 * Pairs FlagBlock's shared behaviour with FlagOfSudanVarBlockEntity, the only thing this subclass
 * changes.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSudanVarBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSudanVarBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A fresh entity per call, carrying the passed position and state.
		return new FlagOfSudanVarBlockEntity(pos, state);
	}
}
