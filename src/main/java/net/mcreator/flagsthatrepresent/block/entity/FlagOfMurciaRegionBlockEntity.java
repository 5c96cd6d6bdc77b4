/*
 * Builds a FlagBlockEntity for the FLAG_OF_MURCIA_REGION type; the constructor adds no state of
 * its own and hands position and block state to the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMurciaRegionBlockEntity extends FlagBlockEntity {
	public FlagOfMurciaRegionBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MURCIA_REGION.get(), pos, state);
	}
}
