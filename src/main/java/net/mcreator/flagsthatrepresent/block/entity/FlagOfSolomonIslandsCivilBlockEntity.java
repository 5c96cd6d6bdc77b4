/*
 * Creates a FlagBlockEntity tied to the FLAG_OF_SOLOMON_ISLANDS_CIVIL type, which get() fetches on
 * every construction before the position and state go to the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSolomonIslandsCivilBlockEntity extends FlagBlockEntity {
	public FlagOfSolomonIslandsCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOLOMON_ISLANDS_CIVIL.get(), pos, state);
	}
}
