/*
 * Inherits everything from FlagBlock and only overrides the hook that picks the block entity
 * created for it.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfTunisiaNavalJackBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTunisiaNavalJackBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Builds a separate entity for each call, tied to the given position and state.
		return new FlagOfTunisiaNavalJackBlockEntity(pos, state);
	}
}
