/*
 * Builds a FlagBlockEntity tagged with the FLAG_OF_SAINT_PIERRE_AND_MIQUELON type, which is looked
 * up from the mod's registry each time an instance is constructed.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintPierreAndMiquelonBlockEntity extends FlagBlockEntity {
	public FlagOfSaintPierreAndMiquelonBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_PIERRE_AND_MIQUELON.get(), pos, state);
	}
}
