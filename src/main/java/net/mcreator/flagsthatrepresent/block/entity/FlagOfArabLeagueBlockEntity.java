/*
 * Ties a block position and state to the FLAG_OF_ARAB_LEAGUE block entity type and hands all three
 * to FlagBlockEntity, adding no behaviour of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfArabLeagueBlockEntity extends FlagBlockEntity {
	public FlagOfArabLeagueBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ARAB_LEAGUE.get(), pos, state);
	}
}
