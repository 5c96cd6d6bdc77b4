/*
 * Subclass of FlagBlockEntity with no state of its own, differing from siblings only in its type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUziceRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfUziceRepublicBlockEntity(BlockPos pos, BlockState state) {
		// Forwards pos and state unchanged together with the type that get() on
		// FLAG_OF_UZICE_REPUBLIC returns at construction.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UZICE_REPUBLIC.get(), pos, state);
	}
}
