/*
 * Builds a FlagBlockEntity typed GOLF_FLAG, fetched through get() on each construction, and
 * forwards position and state unchanged to the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GolfFlagBlockEntity extends FlagBlockEntity {
	public GolfFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GOLF_FLAG.get(), pos, state);
	}
}
