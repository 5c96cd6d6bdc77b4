/*
 * Pairs FlagBlockEntity with FLAG_OF_LORD_HOWE_ISLAND, which get() reads on each construction. Pos
 * and state go to super as given, and all other behaviour is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLordHoweIslandBlockEntity extends FlagBlockEntity {
	public FlagOfLordHoweIslandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LORD_HOWE_ISLAND.get(), pos, state);
	}
}
