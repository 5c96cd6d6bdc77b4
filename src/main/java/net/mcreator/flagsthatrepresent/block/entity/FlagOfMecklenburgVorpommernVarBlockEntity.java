/*
 * Creates the block entity for the Mecklenburg-Vorpommern Var flag, adding nothing of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMecklenburgVorpommernVarBlockEntity extends FlagBlockEntity {
	public FlagOfMecklenburgVorpommernVarBlockEntity(BlockPos pos, BlockState state) {
		// Passes the FLAG_OF_MECKLENBURG_VORPOMMERN_VAR type, fetched when the constructor runs.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MECKLENBURG_VORPOMMERN_VAR.get(), pos, state);
	}
}
