/*
 * Creates the Mecklenburg-Vorpommern flag block entity, inheriting all behaviour from
 * FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMecklenburgVorpommernBlockEntity extends FlagBlockEntity {
	public FlagOfMecklenburgVorpommernBlockEntity(BlockPos pos, BlockState state) {
		// Uses FLAG_OF_MECKLENBURG_VORPOMMERN, a type distinct from the Var variant's type.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MECKLENBURG_VORPOMMERN.get(), pos, state);
	}
}
