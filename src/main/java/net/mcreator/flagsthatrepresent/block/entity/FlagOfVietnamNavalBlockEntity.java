/*
 * Subclass of FlagBlockEntity with no fields or methods of its own beyond selecting its type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVietnamNavalBlockEntity extends FlagBlockEntity {
	public FlagOfVietnamNavalBlockEntity(BlockPos pos, BlockState state) {
		// Reads the type through get() on FLAG_OF_VIETNAM_NAVAL for every instance and passes it
		// up with pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_VIETNAM_NAVAL.get(), pos, state);
	}
}
