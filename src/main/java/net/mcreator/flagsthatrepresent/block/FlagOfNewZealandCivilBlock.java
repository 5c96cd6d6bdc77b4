/*
 * Extends FlagBlock only through newBlockEntity, which creates a new
 * FlagOfNewZealandCivilBlockEntity from the position and state passed in on every call.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfNewZealandCivilBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNewZealandCivilBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfNewZealandCivilBlockEntity(pos, state);
	}
}
