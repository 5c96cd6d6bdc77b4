/*
 * Gives this FlagBlock subtype its own block entity: newBlockEntity passes the given position and
 * state into a new FlagOfMaltaCivilBlockEntity, and everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfMaltaCivilBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMaltaCivilBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfMaltaCivilBlockEntity(pos, state);
	}
}
