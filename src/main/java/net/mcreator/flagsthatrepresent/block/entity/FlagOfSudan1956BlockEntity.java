/*
 * Supplies the FLAG_OF_SUDAN_1956 type to FlagBlockEntity; this class declares no state or methods
 * of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSudan1956BlockEntity extends FlagBlockEntity {
	public FlagOfSudan1956BlockEntity(BlockPos pos, BlockState state) {
		// The holder's get() runs on every instantiation, alongside the untouched pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SUDAN_1956.get(), pos, state);
	}
}
