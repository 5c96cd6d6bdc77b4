/*
 * Specialises FlagBlockEntity only by the FLAG_OF_THE_BAHAMAS type passed to its parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTheBahamasBlockEntity extends FlagBlockEntity {
	public FlagOfTheBahamasBlockEntity(BlockPos pos, BlockState state) {
		// The type is read per instance, and pos and state are handed over as received.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_THE_BAHAMAS.get(), pos, state);
	}
}
