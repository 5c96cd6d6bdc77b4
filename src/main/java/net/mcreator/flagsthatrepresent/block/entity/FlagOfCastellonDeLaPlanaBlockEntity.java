/*
 * Ties FlagBlockEntity to FLAG_OF_CASTELLON_DE_LA_PLANA, looking the type up with get() whenever
 * an instance is constructed.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCastellonDeLaPlanaBlockEntity extends FlagBlockEntity {
	public FlagOfCastellonDeLaPlanaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CASTELLON_DE_LA_PLANA.get(), pos, state);
	}
}
