/*
 * Creates a FlagBlockEntity whose type is FLAG_OF_WEST_YORKSHIRE, fetched through get() every time
 * one is built, with the given position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWestYorkshireBlockEntity extends FlagBlockEntity {
	public FlagOfWestYorkshireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WEST_YORKSHIRE.get(), pos, state);
	}
}
