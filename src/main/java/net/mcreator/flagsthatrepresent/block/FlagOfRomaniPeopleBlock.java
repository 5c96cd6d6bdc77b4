/*
 * Keeps FlagBlock's behavior and selects FlagOfRomaniPeopleBlockEntity as the block entity per
 * placed block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfRomaniPeopleBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRomaniPeopleBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Builds a distinct entity each call from the position and state passed in.
		return new FlagOfRomaniPeopleBlockEntity(pos, state);
	}
}
