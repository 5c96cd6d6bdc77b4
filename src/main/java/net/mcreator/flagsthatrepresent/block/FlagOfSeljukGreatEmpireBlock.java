/*
 * A FlagBlock subclass that only picks its block entity type, building a new
 * FlagOfSeljukGreatEmpireBlockEntity from each position and state passed in.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSeljukGreatEmpireBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSeljukGreatEmpireBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfSeljukGreatEmpireBlockEntity(pos, state);
	}
}
