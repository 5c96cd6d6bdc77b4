/*
 * Subclass of FlagBlockEntity with no members beyond this constructor; all behaviour is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVictoriaCABlockEntity extends FlagBlockEntity {
	public FlagOfVictoriaCABlockEntity(BlockPos pos, BlockState state) {
		// The type handed up comes from get() on FLAG_OF_VICTORIA_CA each time, with pos and state
		// passed through.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_VICTORIA_CA.get(), pos, state);
	}
}
