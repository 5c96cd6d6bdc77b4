/*
 * Creates the civil Malta flag block entity as a thin FlagBlockEntity subclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMaltaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfMaltaCivilBlockEntity(BlockPos pos, BlockState state) {
		// Only the FLAG_OF_MALTA_CIVIL type separates it from the plain Malta entity.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MALTA_CIVIL.get(), pos, state);
	}
}
