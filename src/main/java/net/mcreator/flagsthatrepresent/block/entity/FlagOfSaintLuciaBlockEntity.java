/*
 * Builds a FlagBlockEntity tagged with the FLAG_OF_SAINT_LUCIA type, which is looked up from the
 * registry each time an instance is constructed.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintLuciaBlockEntity extends FlagBlockEntity {
	public FlagOfSaintLuciaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_LUCIA.get(), pos, state);
	}
}
