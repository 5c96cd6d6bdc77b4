/*
 * Extends FlagBlock and overrides only newBlockEntity, so each call builds a new
 * FlagOfOttomanTunisiaBlockEntity from the given position and state; everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanTunisiaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfOttomanTunisiaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfOttomanTunisiaBlockEntity(pos, state);
	}
}
