/*
 * Subclass of FlagBlockEntity with no state of its own, differing from its siblings only in the
 * type it supplies.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUpperAustriaBlockEntity extends FlagBlockEntity {
	public FlagOfUpperAustriaBlockEntity(BlockPos pos, BlockState state) {
		// Calls get() on FLAG_OF_UPPER_AUSTRIA for each new instance and hands that type to
		// FlagBlockEntity with pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UPPER_AUSTRIA.get(), pos, state);
	}
}
