/*
 * Constructs a FlagBlockEntity tagged with the FLAG_OF_CZECH_SILESIA type, forwarding position and
 * state untouched and relying on the superclass for all behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCzechSilesiaBlockEntity extends FlagBlockEntity {
	public FlagOfCzechSilesiaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CZECH_SILESIA.get(), pos, state);
	}
}
