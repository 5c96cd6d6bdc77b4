/*
 * Black flag block entity whose only job is to pass the BLACK_FLAG registered type, position and
 * state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackFlagBlockEntity extends FlagBlockEntity {
	public BlackFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_FLAG.get(), pos, state);
	}
}
