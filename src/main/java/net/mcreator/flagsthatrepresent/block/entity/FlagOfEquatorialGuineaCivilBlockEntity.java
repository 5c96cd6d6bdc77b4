/*
 * Creates a FlagBlockEntity tagged with the FLAG_OF_EQUATORIAL_GUINEA_CIVIL type, passing position
 * and state straight through; the class declares nothing beyond this constructor and relies on the
 * superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEquatorialGuineaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfEquatorialGuineaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EQUATORIAL_GUINEA_CIVIL.get(), pos, state);
	}
}
