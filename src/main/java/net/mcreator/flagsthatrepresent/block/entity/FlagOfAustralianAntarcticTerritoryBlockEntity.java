/*
 * Subclasses FlagBlockEntity only to fix its type to FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY, read
 * from the registry holder on every construction, while the block position and state are forwarded
 * unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustralianAntarcticTerritoryBlockEntity extends FlagBlockEntity {
	public FlagOfAustralianAntarcticTerritoryBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY.get(), pos, state);
	}
}
