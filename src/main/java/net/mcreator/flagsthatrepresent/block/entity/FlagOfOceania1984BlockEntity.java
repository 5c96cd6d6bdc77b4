/*
 * Ties FlagBlockEntity to the FLAG_OF_OCEANIA_1984 block entity type by handing that registered
 * type, with the position and state, to the inherited constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfOceania1984BlockEntity extends FlagBlockEntity {
	public FlagOfOceania1984BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_OCEANIA_1984.get(), pos, state);
	}
}
