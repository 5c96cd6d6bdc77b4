/*
 * Ties this class to the FLAG_OF_QAJAR_PERSIA type, fetched with get() on each construction, and
 * forwards position and state; other behaviour comes from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfQajarPersiaBlockEntity extends FlagBlockEntity {
	public FlagOfQajarPersiaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_QAJAR_PERSIA.get(), pos, state);
	}
}
