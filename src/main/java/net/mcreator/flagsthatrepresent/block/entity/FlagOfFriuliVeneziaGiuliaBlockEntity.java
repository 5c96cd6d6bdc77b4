/*
 * FlagBlockEntity specialised only by the FLAG_OF_FRIULI_VENEZIA_GIULIA type. Its constructor
 * forwards position and state, and everything else is inherited from the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFriuliVeneziaGiuliaBlockEntity extends FlagBlockEntity {
	public FlagOfFriuliVeneziaGiuliaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRIULI_VENEZIA_GIULIA.get(), pos, state);
	}
}
