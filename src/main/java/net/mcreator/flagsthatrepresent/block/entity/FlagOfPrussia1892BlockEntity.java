/*
 * Ties this class to the FLAG_OF_PRUSSIA_1892 type, fetched with get() on each construction, and
 * forwards position and state; other behaviour comes from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrussia1892BlockEntity extends FlagBlockEntity {
	public FlagOfPrussia1892BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PRUSSIA_1892.get(), pos, state);
	}
}
