/*
 * Creates a FlagBlockEntity whose type GREEN_RACING_FLAG is read with get() on every construction,
 * passing position and state straight through.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreenRacingFlagBlockEntity extends FlagBlockEntity {
	public GreenRacingFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREEN_RACING_FLAG.get(), pos, state);
	}
}
