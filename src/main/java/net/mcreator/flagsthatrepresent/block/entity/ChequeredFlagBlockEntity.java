/*
 * Chequered flag block entity that adds nothing to FlagBlockEntity except tying each instance to
 * the type registered as CHEQUERED_FLAG.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChequeredFlagBlockEntity extends FlagBlockEntity {
	public ChequeredFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.CHEQUERED_FLAG.get(), pos, state);
	}
}
