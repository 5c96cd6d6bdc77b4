/*
 * Creates the block entity for the Mexico Naval Jack flag, adding no state of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMexicoNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfMexicoNavalJackBlockEntity(BlockPos pos, BlockState state) {
		// Forwards the FLAG_OF_MEXICO_NAVAL_JACK type together with the position and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MEXICO_NAVAL_JACK.get(), pos, state);
	}
}
