/*
 * Supplies the FLAG_OF_HANOI type to FlagBlockEntity; the constructor only forwards position and
 * state, so all behaviour lives in the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHanoiBlockEntity extends FlagBlockEntity {
	public FlagOfHanoiBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_HANOI.get(), pos, state);
	}
}
