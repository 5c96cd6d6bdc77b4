/*
 * Ties FlagBlockEntity to the FLAG_OF_CAYMAN_ISLANDS_CIVIL entry, resolving it with get() each
 * time an instance is constructed.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCaymanIslandsCivilBlockEntity extends FlagBlockEntity {
	public FlagOfCaymanIslandsCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CAYMAN_ISLANDS_CIVIL.get(), pos, state);
	}
}
