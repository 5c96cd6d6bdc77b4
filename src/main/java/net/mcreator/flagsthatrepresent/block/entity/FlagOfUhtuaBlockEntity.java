/*
 * Pairs the FlagBlockEntity base with the FLAG_OF_UHTUA type and adds no state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUhtuaBlockEntity extends FlagBlockEntity {
	public FlagOfUhtuaBlockEntity(BlockPos pos, BlockState state) {
		// pos and state are forwarded as given.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UHTUA.get(), pos, state);
	}
}
