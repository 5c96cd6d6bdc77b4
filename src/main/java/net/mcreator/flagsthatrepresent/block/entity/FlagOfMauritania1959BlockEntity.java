/*
 * Creates the block entity for the Mauritania 1959 flag variant, inheriting everything.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMauritania1959BlockEntity extends FlagBlockEntity {
	public FlagOfMauritania1959BlockEntity(BlockPos pos, BlockState state) {
		// Passes FLAG_OF_MAURITANIA_1959, separate from the type used by the plain Mauritania
		// entity.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MAURITANIA_1959.get(), pos, state);
	}
}
