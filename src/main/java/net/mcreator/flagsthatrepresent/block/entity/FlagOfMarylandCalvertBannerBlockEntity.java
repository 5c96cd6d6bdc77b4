/*
 * Creates the block entity for the Maryland Calvert Banner flag, a constructor-only subclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMarylandCalvertBannerBlockEntity extends FlagBlockEntity {
	public FlagOfMarylandCalvertBannerBlockEntity(BlockPos pos, BlockState state) {
		// Looks up the FLAG_OF_MARYLAND_CALVERT_BANNER type each time an instance is constructed.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MARYLAND_CALVERT_BANNER.get(), pos, state);
	}
}
