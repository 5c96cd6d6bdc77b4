/*
 * Creates a FlagBlockEntity carrying the FLAG_OF_DANZIG_FREE_CITY type, passing on position and
 * state as received and adding nothing further to the class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfDanzigFreeCityBlockEntity extends FlagBlockEntity {
	public FlagOfDanzigFreeCityBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_DANZIG_FREE_CITY.get(), pos, state);
	}
}
