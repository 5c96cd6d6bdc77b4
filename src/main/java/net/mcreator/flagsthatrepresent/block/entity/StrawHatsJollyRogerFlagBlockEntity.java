/*
 * Supplies FlagBlockEntity with the STRAW_HATS_JOLLY_ROGER_FLAG entry from
 * FlagsThatRepresentModBlockEntities, read through get() on every construction, plus the caller's
 * position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class StrawHatsJollyRogerFlagBlockEntity extends FlagBlockEntity {
	public StrawHatsJollyRogerFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.STRAW_HATS_JOLLY_ROGER_FLAG.get(), pos, state);
	}
}
