/*
 * Inherits FlagBlock behaviour, supplying its own block entity class for each placed block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfRudyardaBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRudyardaBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Called by the game for each position; the entity receives pos and state unchanged.
		return new FlagOfRudyardaBlockEntity(pos, state);
	}
}
