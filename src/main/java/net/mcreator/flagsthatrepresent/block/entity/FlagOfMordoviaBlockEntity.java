/*
 * Builds a FlagBlockEntity for the FLAG_OF_MORDOVIA type; the constructor adds no state and hands
 * position and block state to the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMordoviaBlockEntity extends FlagBlockEntity {
	public FlagOfMordoviaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MORDOVIA.get(), pos, state);
	}
}
