/*
 * Subclass of FlagBlockEntity with no fields or overrides; all behaviour comes from the parent
 * class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWallachiaWarBlockEntity extends FlagBlockEntity {
	public FlagOfWallachiaWarBlockEntity(BlockPos pos, BlockState state) {
		// The type handed up is read through get() on FLAG_OF_WALLACHIA_WAR at each construction,
		// with pos and state forwarded.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WALLACHIA_WAR.get(), pos, state);
	}
}
