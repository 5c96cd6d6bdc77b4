/*
 * FlagBlock subclass whose only own code returns a FlagOfGeorgia1990BlockEntity for each placed
 * block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfGeorgia1990BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGeorgia1990Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Every call builds a separate entity from the position and state.
		return new FlagOfGeorgia1990BlockEntity(pos, state);
	}
}
