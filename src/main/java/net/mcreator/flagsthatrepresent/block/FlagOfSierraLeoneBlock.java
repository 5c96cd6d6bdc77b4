/*
 * Links FlagBlock to its own block entity type, so each call returns a new
 * FlagOfSierraLeoneBlockEntity for the given position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSierraLeoneBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSierraLeoneBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfSierraLeoneBlockEntity(pos, state);
	}
}
