/*
 * Ties FlagBlockEntity to the FLAG_OF_TURKESTAN_ASSR type and declares no fields or methods.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTurkestanASSRBlockEntity extends FlagBlockEntity {
	public FlagOfTurkestanASSRBlockEntity(BlockPos pos, BlockState state) {
		// Only the type argument differs from the sibling subclasses.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKESTAN_ASSR.get(), pos, state);
	}
}
