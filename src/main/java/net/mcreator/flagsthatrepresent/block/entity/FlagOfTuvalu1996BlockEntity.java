/*
 * Pairs FlagBlockEntity with the FLAG_OF_TUVALU_1996 type and declares nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTuvalu1996BlockEntity extends FlagBlockEntity {
	public FlagOfTuvalu1996BlockEntity(BlockPos pos, BlockState state) {
		// pos and state are forwarded unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TUVALU_1996.get(), pos, state);
	}
}
