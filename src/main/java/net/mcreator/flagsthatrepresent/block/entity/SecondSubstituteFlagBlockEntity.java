/*
 * Supplies FlagBlockEntity with the SECOND_SUBSTITUTE_FLAG entry from
 * FlagsThatRepresentModBlockEntities, read through get() on every construction, plus the caller's
 * position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SecondSubstituteFlagBlockEntity extends FlagBlockEntity {
	public SecondSubstituteFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.SECOND_SUBSTITUTE_FLAG.get(), pos, state);
	}
}
