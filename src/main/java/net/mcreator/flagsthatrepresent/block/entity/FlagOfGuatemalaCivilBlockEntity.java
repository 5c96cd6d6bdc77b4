/*
 * Builds block entities of the FLAG_OF_GUATEMALA_CIVIL type by fetching it from
 * FlagsThatRepresentModBlockEntities and handing it to FlagBlockEntity with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGuatemalaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfGuatemalaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GUATEMALA_CIVIL.get(), pos, state);
	}
}
