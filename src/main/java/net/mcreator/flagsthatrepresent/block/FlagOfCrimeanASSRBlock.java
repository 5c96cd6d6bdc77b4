/*
 * Inherits everything from FlagBlock except block entity creation, which returns a fresh
 * FlagOfCrimeanASSRBlockEntity tied to the position and state passed in.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfCrimeanASSRBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCrimeanASSRBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfCrimeanASSRBlockEntity(pos, state);
	}
}
