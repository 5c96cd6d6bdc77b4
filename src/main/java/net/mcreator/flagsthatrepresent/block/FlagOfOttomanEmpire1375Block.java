/*
 * Extends FlagBlock and overrides only newBlockEntity, so each call builds a new
 * FlagOfOttomanEmpire1375BlockEntity from the given position and state; everything else is
 * inherited.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfOttomanEmpire1375BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfOttomanEmpire1375Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfOttomanEmpire1375BlockEntity(pos, state);
	}
}
