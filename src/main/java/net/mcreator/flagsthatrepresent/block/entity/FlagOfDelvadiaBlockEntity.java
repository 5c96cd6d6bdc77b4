/*
 * Builds a FlagBlockEntity of the FLAG_OF_DELVADIA type, handing on position and state and
 * inheriting every other behaviour from the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfDelvadiaBlockEntity extends FlagBlockEntity {
	public FlagOfDelvadiaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_DELVADIA.get(), pos, state);
	}
}
