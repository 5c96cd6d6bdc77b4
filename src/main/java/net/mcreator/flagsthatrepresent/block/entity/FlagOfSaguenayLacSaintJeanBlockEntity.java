/*
 * Creates a FlagBlockEntity whose type is the registered FLAG_OF_SAGUENAY_LAC_SAINT_JEAN entry.
 * The constructor forwards position and state without any other work.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaguenayLacSaintJeanBlockEntity extends FlagBlockEntity {
	public FlagOfSaguenayLacSaintJeanBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAGUENAY_LAC_SAINT_JEAN.get(), pos, state);
	}
}
