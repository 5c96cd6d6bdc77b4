/*
 * Subclass of FlagBlockEntity with no state of its own, differing from siblings only in its type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVitoriaGasteizBlockEntity extends FlagBlockEntity {
	public FlagOfVitoriaGasteizBlockEntity(BlockPos pos, BlockState state) {
		// Calls get() on FLAG_OF_VITORIA_GASTEIZ whenever an instance is created and hands that
		// type to FlagBlockEntity with pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_VITORIA_GASTEIZ.get(), pos, state);
	}
}
