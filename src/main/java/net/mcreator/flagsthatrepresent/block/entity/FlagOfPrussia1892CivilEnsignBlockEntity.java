/*
 * Ties this class to the FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN type, fetched with get() whenever an
 * instance is built, and forwards position and state; other behaviour comes from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrussia1892CivilEnsignBlockEntity extends FlagBlockEntity {
	public FlagOfPrussia1892CivilEnsignBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN.get(), pos, state);
	}
}
