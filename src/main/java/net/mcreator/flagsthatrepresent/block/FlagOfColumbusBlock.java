/*
 * Inherits everything from FlagBlock except block entity creation, which returns a fresh
 * FlagOfColumbusBlockEntity tied to the position and state passed in.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfColumbusBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfColumbusBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfColumbusBlockEntity(pos, state);
	}
}
