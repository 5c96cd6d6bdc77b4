/*
 * Subclass of FlagBlockEntity differing from its siblings only in the block entity type it
 * supplies.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVancouverBlockEntity extends FlagBlockEntity {
	public FlagOfVancouverBlockEntity(BlockPos pos, BlockState state) {
		// Calls get() on FLAG_OF_VANCOUVER each time an instance is built and forwards it with pos
		// and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_VANCOUVER.get(), pos, state);
	}
}
