/*
 * Subclass of FlagBlockEntity with no added fields or overrides; only its block entity type is
 * specific to it.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUpperSilesiansBlockEntity extends FlagBlockEntity {
	public FlagOfUpperSilesiansBlockEntity(BlockPos pos, BlockState state) {
		// Every construction fetches the type via get() on FLAG_OF_UPPER_SILESIANS and passes it
		// up alongside the unchanged pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UPPER_SILESIANS.get(), pos, state);
	}
}
