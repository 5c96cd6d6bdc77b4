/*
 * Creates a flag block entity of the FLAG_OF_CZECHIA type; the constructor only forwards its
 * position and state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCzechiaBlockEntity extends FlagBlockEntity {
	public FlagOfCzechiaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CZECHIA.get(), pos, state);
	}
}
