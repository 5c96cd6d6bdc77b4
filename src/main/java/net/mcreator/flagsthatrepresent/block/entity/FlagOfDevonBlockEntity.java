/*
 * Supplies the FLAG_OF_DEVON type to FlagBlockEntity along with position and state; this class
 * does nothing except choose that registered type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfDevonBlockEntity extends FlagBlockEntity {
	public FlagOfDevonBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_DEVON.get(), pos, state);
	}
}
