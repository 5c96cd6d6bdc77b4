/*
 * Block entity contributing just the FLAG_OF_FIUME_FREE_STATE type. Everything else, from stored
 * data to behaviour, comes from FlagBlockEntity unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFiumeFreeStateBlockEntity extends FlagBlockEntity {
	public FlagOfFiumeFreeStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FIUME_FREE_STATE.get(), pos, state);
	}
}
