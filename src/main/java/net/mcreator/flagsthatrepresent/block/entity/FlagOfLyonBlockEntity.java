/*
 * Creates the Lyon flag block entity; FlagBlockEntity supplies all of its behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLyonBlockEntity extends FlagBlockEntity {
	public FlagOfLyonBlockEntity(BlockPos pos, BlockState state) {
		// Passes the FLAG_OF_LYON type through, so instances report that registration as their
		// type.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LYON.get(), pos, state);
	}
}
