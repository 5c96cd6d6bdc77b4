/*
 * Gives this FlagBlock subtype its own block entity: newBlockEntity passes the given position and
 * state into a new FlagOfLuxembourgCivilBlockEntity, and all other behaviour is inherited.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfLuxembourgCivilBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLuxembourgCivilBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfLuxembourgCivilBlockEntity(pos, state);
	}
}
