/*
 * Ties the shared FlagBlockEntity base to the FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS type and
 * adds no members.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity(BlockPos pos, BlockState state) {
		// Only the type argument is specific; pos and state go through as given.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS.get(), pos, state);
	}
}
