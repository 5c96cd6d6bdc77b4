/*
 * Supplies FlagBlockEntity with the RED_FLAG entry from FlagsThatRepresentModBlockEntities, read
 * through get() on every construction, plus the caller's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class RedFlagBlockEntity extends FlagBlockEntity {
	public RedFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.RED_FLAG.get(), pos, state);
	}
}
