/*
 * Supplies FlagBlockEntity with the TWO_ICS_FLAG entry from FlagsThatRepresentModBlockEntities,
 * read through get() on every construction, plus the caller's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TwoICSFlagBlockEntity extends FlagBlockEntity {
	public TwoICSFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.TWO_ICS_FLAG.get(), pos, state);
	}
}
