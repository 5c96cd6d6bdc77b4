/*
 * Blue flag block entity whose constructor passes the BLUE_FLAG registered type, position and
 * state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlueFlagBlockEntity extends FlagBlockEntity {
	public BlueFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLUE_FLAG.get(), pos, state);
	}
}
