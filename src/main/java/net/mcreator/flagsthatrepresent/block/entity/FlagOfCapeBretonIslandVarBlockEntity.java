/*
 * Ties FlagBlockEntity to the FLAG_OF_CAPE_BRETON_ISLAND_VAR entry, resolving it with get() each
 * time an instance is built.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCapeBretonIslandVarBlockEntity extends FlagBlockEntity {
	public FlagOfCapeBretonIslandVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CAPE_BRETON_ISLAND_VAR.get(), pos, state);
	}
}
