/*
 * Pairs the shared FlagBlockEntity base with the FLAG_OF_TURKS_AND_CAICOS_ISLANDS type and adds no
 * fields or methods.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTurksAndCaicosIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfTurksAndCaicosIslandsBlockEntity(BlockPos pos, BlockState state) {
		// pos and state pass through unchanged; the type alone differs.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKS_AND_CAICOS_ISLANDS.get(), pos, state);
	}
}
