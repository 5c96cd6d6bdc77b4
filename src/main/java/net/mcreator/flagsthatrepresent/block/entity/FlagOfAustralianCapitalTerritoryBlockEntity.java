/*
 * Ties a block position and state to the FLAG_OF_AUSTRALIAN_CAPITAL_TERRITORY block entity type,
 * resolved on each construction, and hands all three to FlagBlockEntity without adding behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustralianCapitalTerritoryBlockEntity extends FlagBlockEntity {
	public FlagOfAustralianCapitalTerritoryBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIAN_CAPITAL_TERRITORY.get(), pos, state);
	}
}
