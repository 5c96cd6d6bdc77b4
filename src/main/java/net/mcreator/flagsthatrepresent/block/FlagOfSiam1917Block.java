/*
 * Overrides FlagBlock only to supply its block entity, creating a new FlagOfSiam1917BlockEntity
 * for each position and state given.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSiam1917BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSiam1917Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfSiam1917BlockEntity(pos, state);
	}
}
