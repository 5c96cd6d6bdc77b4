/*
 * Creates a FlagBlockEntity whose type is the registered FLAG_OF_SCOTLAND_ROYAL_BANNER entry. The
 * constructor forwards position and state without any further work or state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfScotlandRoyalBannerBlockEntity extends FlagBlockEntity {
	public FlagOfScotlandRoyalBannerBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SCOTLAND_ROYAL_BANNER.get(), pos, state);
	}
}
