/*
 * Supplies FlagBlockEntity with the UNSPORTSMANLIKE_CONDUCT_RACING_FLAG entry from
 * FlagsThatRepresentModBlockEntities, read through get() on every construction, plus the caller's
 * position and state, overriding nothing.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class UnsportsmanlikeConductRacingFlagBlockEntity extends FlagBlockEntity {
	public UnsportsmanlikeConductRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.UNSPORTSMANLIKE_CONDUCT_RACING_FLAG.get(), pos, state);
	}
}
