/*
 * Ties this FlagBlock subclass to its block entity type, since newBlockEntity returns a new
 * FlagOfGuineaBlockEntity for the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfGuineaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGuineaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfGuineaBlockEntity(pos, state);
	}
}
