/*
 * Specialises FlagBlockEntity by the FLAG_OF_TLEMCEN_KINGDOM_VAR type alone, adding no extra
 * members.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTlemcenKingdomVarBlockEntity extends FlagBlockEntity {
	public FlagOfTlemcenKingdomVarBlockEntity(BlockPos pos, BlockState state) {
		// The holder supplies the type at creation, and the other arguments pass straight through.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TLEMCEN_KINGDOM_VAR.get(), pos, state);
	}
}
