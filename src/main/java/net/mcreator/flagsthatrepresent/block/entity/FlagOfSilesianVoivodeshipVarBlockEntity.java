/*
 * Creates a FlagBlockEntity tied to the FLAG_OF_SILESIAN_VOIVODESHIP_VAR type, which get() fetches
 * on every construction before the position and state go to the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSilesianVoivodeshipVarBlockEntity extends FlagBlockEntity {
	public FlagOfSilesianVoivodeshipVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SILESIAN_VOIVODESHIP_VAR.get(), pos, state);
	}
}
