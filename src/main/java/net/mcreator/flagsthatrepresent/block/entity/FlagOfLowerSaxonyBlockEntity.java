/*
 * Builds a FlagBlockEntity registered as FLAG_OF_LOWER_SAXONY. That type is fetched through get()
 * on every construction, and pos and state are passed along as given with no extra state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLowerSaxonyBlockEntity extends FlagBlockEntity {
	public FlagOfLowerSaxonyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LOWER_SAXONY.get(), pos, state);
	}
}
