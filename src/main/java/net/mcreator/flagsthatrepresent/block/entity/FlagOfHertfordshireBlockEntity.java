/*
 * All behaviour comes from FlagBlockEntity; the constructor only supplies
 * FLAG_OF_HERTFORDSHIRE.get() from FlagsThatRepresentModBlockEntities, read on each construction,
 * plus the position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHertfordshireBlockEntity extends FlagBlockEntity {
	public FlagOfHertfordshireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_HERTFORDSHIRE.get(), pos, state);
	}
}
