/*
 * Passes the FLAG_OF_CAPE_BRETON_ISLAND type to FlagBlockEntity; nothing is overridden, so
 * behaviour matches the other flags.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCapeBretonIslandBlockEntity extends FlagBlockEntity {
	public FlagOfCapeBretonIslandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CAPE_BRETON_ISLAND.get(), pos, state);
	}
}
