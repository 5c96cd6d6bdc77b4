/*
 * Gives FlagBlockEntity the FLAG_OF_MOLISE type, fetched with get() on each construction, and
 * forwards the position and state without any changes.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMoliseBlockEntity extends FlagBlockEntity {
	public FlagOfMoliseBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MOLISE.get(), pos, state);
	}
}
