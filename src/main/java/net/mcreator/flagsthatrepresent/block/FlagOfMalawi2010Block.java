/*
 * Gives this FlagBlock subtype its own block entity: newBlockEntity passes the given position and
 * state into a new FlagOfMalawi2010BlockEntity, and everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfMalawi2010BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMalawi2010Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfMalawi2010BlockEntity(pos, state);
	}
}
