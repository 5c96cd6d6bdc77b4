/*
 * Ties FlagBlockEntity to the FLAG_OF_NEW_ZEALAND_AIR_FORCE block entity type by handing that
 * registered type, with the position and state, to the inherited constructor; nothing is
 * overridden.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNewZealandAirForceBlockEntity extends FlagBlockEntity {
	public FlagOfNewZealandAirForceBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NEW_ZEALAND_AIR_FORCE.get(), pos, state);
	}
}
