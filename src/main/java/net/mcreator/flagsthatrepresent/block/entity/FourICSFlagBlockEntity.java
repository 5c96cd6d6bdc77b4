/*
 * Gives FlagBlockEntity the registered type FOUR_ICS_FLAG, fetched via get() on every
 * construction, plus position and state; all behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FourICSFlagBlockEntity extends FlagBlockEntity {
	public FourICSFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FOUR_ICS_FLAG.get(), pos, state);
	}
}
