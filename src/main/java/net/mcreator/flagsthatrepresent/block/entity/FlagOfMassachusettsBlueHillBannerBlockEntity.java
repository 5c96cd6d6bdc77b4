/*
 * Creates the block entity for the Massachusetts Blue Hill Banner flag, with all behaviour
 * inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMassachusettsBlueHillBannerBlockEntity extends FlagBlockEntity {
	public FlagOfMassachusettsBlueHillBannerBlockEntity(BlockPos pos, BlockState state) {
		// Supplies the FLAG_OF_MASSACHUSETTS_BLUE_HILL_BANNER type plus the given position and
		// state to the parent.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MASSACHUSETTS_BLUE_HILL_BANNER.get(), pos, state);
	}
}
