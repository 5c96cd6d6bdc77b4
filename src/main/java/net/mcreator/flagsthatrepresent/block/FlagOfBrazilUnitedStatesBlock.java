/*
 * Flag block that differs from FlagBlock only in the block entity it creates.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfBrazilUnitedStatesBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBrazilUnitedStatesBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each call builds a new FlagOfBrazilUnitedStatesBlockEntity holding this position and
		// state.
		return new FlagOfBrazilUnitedStatesBlockEntity(pos, state);
	}
}
