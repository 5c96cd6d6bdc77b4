/*
 * Block entity for the black-blue flag that only passes the BLACK_BLUE_FLAG registered type, with
 * position and state, up to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackBlueFlagBlockEntity extends FlagBlockEntity {
	public BlackBlueFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_BLUE_FLAG.get(), pos, state);
	}
}
