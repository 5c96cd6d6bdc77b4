/*
 * Builds a FlagBlockEntity for the FLAG_OF_SOUTH_SEA_ISLANDERS type, which get() fetches each time
 * an instance is made, handing position and state upward.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSouthSeaIslandersBlockEntity extends FlagBlockEntity {
	public FlagOfSouthSeaIslandersBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_SEA_ISLANDERS.get(), pos, state);
	}
}
