/*
 * Ties FlagBlockEntity to the FLAG_OF_NORTHERN_CYPRUS block entity type by handing that registered
 * type, with the position and state, to the inherited constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNorthernCyprusBlockEntity extends FlagBlockEntity {
	public FlagOfNorthernCyprusBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHERN_CYPRUS.get(), pos, state);
	}
}
