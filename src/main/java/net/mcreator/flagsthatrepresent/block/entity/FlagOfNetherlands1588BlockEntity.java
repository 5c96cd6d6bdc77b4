/*
 * Builds a FlagBlockEntity for the FLAG_OF_NETHERLANDS_1588 type; the constructor adds no state of
 * its own and hands position and block state to the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNetherlands1588BlockEntity extends FlagBlockEntity {
	public FlagOfNetherlands1588BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NETHERLANDS_1588.get(), pos, state);
	}
}
