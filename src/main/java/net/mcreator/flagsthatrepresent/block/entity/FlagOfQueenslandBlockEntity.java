/*
 * Ties this class to the FLAG_OF_QUEENSLAND type, fetched with get() per construction, and
 * forwards position and state; other behaviour comes from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfQueenslandBlockEntity extends FlagBlockEntity {
	public FlagOfQueenslandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_QUEENSLAND.get(), pos, state);
	}
}
