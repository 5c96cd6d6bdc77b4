/*
 * All behaviour comes from FlagBlockEntity; the constructor only supplies
 * FLAG_OF_INDIA_CIVIL.get() from FlagsThatRepresentModBlockEntities, read on each construction,
 * plus position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIndiaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfIndiaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_INDIA_CIVIL.get(), pos, state);
	}
}
