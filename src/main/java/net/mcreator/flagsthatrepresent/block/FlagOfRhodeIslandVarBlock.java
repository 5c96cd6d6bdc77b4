/*
 * Inherits FlagBlock and supplies FlagOfRhodeIslandVarBlockEntity as the block entity per placed
 * block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfRhodeIslandVarBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRhodeIslandVarBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A new entity per call, tied to the given position and state.
		return new FlagOfRhodeIslandVarBlockEntity(pos, state);
	}
}
