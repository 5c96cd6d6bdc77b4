/*
 * Ties FlagBlockEntity to the FLAG_OF_UNITED_KINGDOM_VAR type and adds no state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedKingdomVarBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedKingdomVarBlockEntity(BlockPos pos, BlockState state) {
		// Only the type argument differs from the sibling subclasses.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_VAR.get(), pos, state);
	}
}
