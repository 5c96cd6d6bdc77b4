/*
 * Creates a FlagBlockEntity tied to the FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS type,
 * which get() fetches on every construction before the block position and state are handed to the
 * superclass constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS.get(), pos, state);
	}
}
