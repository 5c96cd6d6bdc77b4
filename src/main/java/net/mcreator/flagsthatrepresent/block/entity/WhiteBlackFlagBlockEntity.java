/*
 * Supplies FlagBlockEntity with the WHITE_BLACK_FLAG entry from
 * FlagsThatRepresentModBlockEntities, read through get() on every construction, plus the caller's
 * position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WhiteBlackFlagBlockEntity extends FlagBlockEntity {
	public WhiteBlackFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.WHITE_BLACK_FLAG.get(), pos, state);
	}
}
