/*
 * Creates a FlagBlockEntity for a position and state, handing its superclass the type fetched from
 * FLAG_OF_BEKTASHI_ORDER on every construction; everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBektashiOrderBlockEntity extends FlagBlockEntity {
	public FlagOfBektashiOrderBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BEKTASHI_ORDER.get(), pos, state);
	}
}
