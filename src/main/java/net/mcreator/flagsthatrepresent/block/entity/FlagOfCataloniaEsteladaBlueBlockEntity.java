/*
 * Passes the FLAG_OF_CATALONIA_ESTELADA_BLUE type to FlagBlockEntity, which holds all state; this
 * subclass only picks the type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCataloniaEsteladaBlueBlockEntity extends FlagBlockEntity {
	public FlagOfCataloniaEsteladaBlueBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CATALONIA_ESTELADA_BLUE.get(), pos, state);
	}
}
