/*
 * Creates a FlagBlockEntity for a position and state, handing its superclass the type fetched from
 * FLAG_OF_BRITISH_ANTARCTIC_TERRITORY on every construction; all of its other behavior is
 * inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBritishAntarcticTerritoryBlockEntity extends FlagBlockEntity {
	public FlagOfBritishAntarcticTerritoryBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_ANTARCTIC_TERRITORY.get(), pos, state);
	}
}
