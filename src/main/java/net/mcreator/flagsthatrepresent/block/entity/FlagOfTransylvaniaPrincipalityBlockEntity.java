/*
 * Ties FlagBlockEntity to the FLAG_OF_TRANSYLVANIA_PRINCIPALITY type and declares nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTransylvaniaPrincipalityBlockEntity extends FlagBlockEntity {
	public FlagOfTransylvaniaPrincipalityBlockEntity(BlockPos pos, BlockState state) {
		// The type argument alone sets this subclass apart; pos and state are forwarded as given.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRANSYLVANIA_PRINCIPALITY.get(), pos, state);
	}
}
