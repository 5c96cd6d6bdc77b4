/*
 * Overrides only block entity creation in FlagBlock, so each call hands back a new
 * FlagOfSeptinsularRepublicBlockEntity built from the position and state it receives.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfSeptinsularRepublicBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSeptinsularRepublicBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfSeptinsularRepublicBlockEntity(pos, state);
	}
}
