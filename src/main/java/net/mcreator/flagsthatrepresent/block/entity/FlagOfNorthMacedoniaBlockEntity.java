/*
 * Ties FlagBlockEntity to the FLAG_OF_NORTH_MACEDONIA block entity type by handing that registered
 * type, with the position and state, to the inherited constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNorthMacedoniaBlockEntity extends FlagBlockEntity {
	public FlagOfNorthMacedoniaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTH_MACEDONIA.get(), pos, state);
	}
}
