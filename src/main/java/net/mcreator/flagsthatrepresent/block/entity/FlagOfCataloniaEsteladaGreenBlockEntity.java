/*
 * Ties FlagBlockEntity to FLAG_OF_CATALONIA_ESTELADA_GREEN, fetching the type with get() per
 * instance rather than when the class loads.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCataloniaEsteladaGreenBlockEntity extends FlagBlockEntity {
	public FlagOfCataloniaEsteladaGreenBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CATALONIA_ESTELADA_GREEN.get(), pos, state);
	}
}
