/*
 * Gives FlagBlockEntity the FLAG_OF_LOWER_SILESIAN_VOIVODESHIP type, looked up via get() at each
 * instantiation. All behaviour is inherited, and the block position and state are forwarded to the
 * parent class unmodified.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLowerSilesianVoivodeshipBlockEntity extends FlagBlockEntity {
	public FlagOfLowerSilesianVoivodeshipBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LOWER_SILESIAN_VOIVODESHIP.get(), pos, state);
	}
}
