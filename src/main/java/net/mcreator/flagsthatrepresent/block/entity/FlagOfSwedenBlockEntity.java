/*
 * Gives the FLAG_OF_SWEDEN type to FlagBlockEntity and inherits all of its behaviour without
 * overrides.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSwedenBlockEntity extends FlagBlockEntity {
	public FlagOfSwedenBlockEntity(BlockPos pos, BlockState state) {
		// Type lookup happens per construction, with pos and state forwarded as received.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SWEDEN.get(), pos, state);
	}
}
