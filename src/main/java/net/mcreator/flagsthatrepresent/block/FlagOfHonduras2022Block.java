/*
 * Defines a flag block that keeps all FlagBlock behaviour and overrides newBlockEntity to create a
 * new FlagOfHonduras2022BlockEntity for each position and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfHonduras2022BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHonduras2022Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfHonduras2022BlockEntity(pos, state);
	}
}
