/*
 * Gives FlagBlockEntity the FLAG_OF_MONMOUTHSHIRE type, fetched with get() each time one is
 * constructed, and forwards the position and state without changes.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMonmouthshireBlockEntity extends FlagBlockEntity {
	public FlagOfMonmouthshireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MONMOUTHSHIRE.get(), pos, state);
	}
}
