/*
 * Block entity with no state or logic of its own; FlagBlockEntity does the work, and the
 * constructor supplies the FLAG_OF_POLAND_AIR_FORCE_ENSIGN type fetched through get().
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPolandAirForceEnsignBlockEntity extends FlagBlockEntity {
	public FlagOfPolandAirForceEnsignBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_POLAND_AIR_FORCE_ENSIGN.get(), pos, state);
	}
}
