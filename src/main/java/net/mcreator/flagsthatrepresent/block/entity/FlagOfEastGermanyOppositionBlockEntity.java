/*
 * Creates a flag block entity of the FLAG_OF_EAST_GERMANY_OPPOSITION type; its one constructor
 * forwards position and state, leaving all behaviour to FlagBlockEntity, which it extends
 * unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEastGermanyOppositionBlockEntity extends FlagBlockEntity {
	public FlagOfEastGermanyOppositionBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_GERMANY_OPPOSITION.get(), pos, state);
	}
}
