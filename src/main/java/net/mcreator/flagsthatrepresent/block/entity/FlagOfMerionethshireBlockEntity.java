/*
 * Creates the Merionethshire flag block entity, a constructor-only subclass of FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMerionethshireBlockEntity extends FlagBlockEntity {
	public FlagOfMerionethshireBlockEntity(BlockPos pos, BlockState state) {
		// Passes the FLAG_OF_MERIONETHSHIRE type to the parent with pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MERIONETHSHIRE.get(), pos, state);
	}
}
