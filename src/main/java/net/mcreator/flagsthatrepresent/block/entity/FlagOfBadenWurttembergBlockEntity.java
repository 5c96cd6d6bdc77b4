/*
 * Creates a FlagBlockEntity whose type is the FLAG_OF_BADEN_WURTTEMBERG registry entry, fetched
 * with get() on each construction, while position and state pass through unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBadenWurttembergBlockEntity extends FlagBlockEntity {
	public FlagOfBadenWurttembergBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BADEN_WURTTEMBERG.get(), pos, state);
	}
}
