/*
 * Flag block that differs from FlagBlock only in the block entity it creates.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfBourgogneFrancheComteBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBourgogneFrancheComteBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each call builds a new FlagOfBourgogneFrancheComteBlockEntity holding this position and
		// state.
		return new FlagOfBourgogneFrancheComteBlockEntity(pos, state);
	}
}
