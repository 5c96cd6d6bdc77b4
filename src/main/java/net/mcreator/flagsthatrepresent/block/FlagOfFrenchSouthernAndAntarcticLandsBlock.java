/*
 * Extends FlagBlock and overrides only the factory, producing a
 * FlagOfFrenchSouthernAndAntarcticLandsBlockEntity for each placed block.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfFrenchSouthernAndAntarcticLandsBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrenchSouthernAndAntarcticLandsBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Every call builds its own entity from position and state.
		return new FlagOfFrenchSouthernAndAntarcticLandsBlockEntity(pos, state);
	}
}
