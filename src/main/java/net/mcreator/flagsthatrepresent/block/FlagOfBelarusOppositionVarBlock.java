/*
 * Keeps every behaviour of FlagBlock except which block entity is made: each newBlockEntity call
 * builds a new FlagOfBelarusOppositionVarBlockEntity from the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfBelarusOppositionVarBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBelarusOppositionVarBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfBelarusOppositionVarBlockEntity(pos, state);
	}
}
