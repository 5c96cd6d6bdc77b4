/*
 * Supplies FlagBlockEntity with the FLAG_OF_SAINT_HELIER type fetched from the registry. Position
 * and state pass straight through, and all other behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintHelierBlockEntity extends FlagBlockEntity {
	public FlagOfSaintHelierBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_HELIER.get(), pos, state);
	}
}
