/*
 * Subclass of FlagBlockEntity that adds nothing except selecting which type the parent receives.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWestLothianBlockEntity extends FlagBlockEntity {
	public FlagOfWestLothianBlockEntity(BlockPos pos, BlockState state) {
		// Fetches FLAG_OF_WEST_LOTHIAN via get() for every instance and hands that type, pos and
		// state to FlagBlockEntity.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WEST_LOTHIAN.get(), pos, state);
	}
}
