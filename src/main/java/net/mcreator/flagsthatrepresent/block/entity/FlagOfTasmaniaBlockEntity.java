/*
 * Pairs FlagBlockEntity with the FLAG_OF_TASMANIA type, adding no fields or overrides of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTasmaniaBlockEntity extends FlagBlockEntity {
	public FlagOfTasmaniaBlockEntity(BlockPos pos, BlockState state) {
		// The registry holder is queried here, and pos and state pass straight to the parent.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TASMANIA.get(), pos, state);
	}
}
