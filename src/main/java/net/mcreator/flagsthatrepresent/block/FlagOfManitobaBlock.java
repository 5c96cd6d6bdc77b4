/*
 * Gives this FlagBlock subtype its own block entity: newBlockEntity passes the given position and
 * state into a new FlagOfManitobaBlockEntity, and everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfManitobaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfManitobaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfManitobaBlockEntity(pos, state);
	}
}
