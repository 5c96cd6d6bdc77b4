/*
 * Supplies FlagBlockEntity with the LIME_FLAG entry from FlagsThatRepresentModBlockEntities, read
 * through get() on every construction, plus the caller's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LimeFlagBlockEntity extends FlagBlockEntity {
	public LimeFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.LIME_FLAG.get(), pos, state);
	}
}
