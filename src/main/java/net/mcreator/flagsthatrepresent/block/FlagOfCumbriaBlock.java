/*
 * Inherits everything from FlagBlock except block entity creation, which returns a fresh
 * FlagOfCumbriaBlockEntity tied to the position and state passed in.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfCumbriaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCumbriaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfCumbriaBlockEntity(pos, state);
	}
}
