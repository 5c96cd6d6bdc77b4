/*
 * Extends FlagBlock and supplies FlagOfFijiStateBlockEntity as its block entity; nothing else is
 * overridden.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfFijiStateBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFijiStateBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Builds a fresh entity from the position and state given.
		return new FlagOfFijiStateBlockEntity(pos, state);
	}
}
