/*
 * Ties the FLAG_OF_GAGAUZIA_CIVIL type to FlagBlockEntity. The constructor forwards position and
 * state, and all other logic is inherited from the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGagauziaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfGagauziaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GAGAUZIA_CIVIL.get(), pos, state);
	}
}
