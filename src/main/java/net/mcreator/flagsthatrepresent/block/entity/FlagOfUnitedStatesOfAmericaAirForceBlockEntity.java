/*
 * Pairs FlagBlockEntity with the FLAG_OF_UNITED_STATES_OF_AMERICA_AIR_FORCE type and adds no
 * fields or methods.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedStatesOfAmericaAirForceBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedStatesOfAmericaAirForceBlockEntity(BlockPos pos, BlockState state) {
		// pos and state are forwarded unchanged; only the type differs.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA_AIR_FORCE.get(), pos, state);
	}
}
