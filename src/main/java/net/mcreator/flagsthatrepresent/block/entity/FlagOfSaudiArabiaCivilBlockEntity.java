/*
 * Creates a FlagBlockEntity whose type is the registered FLAG_OF_SAUDI_ARABIA_CIVIL entry. The
 * constructor forwards position and state without any further work.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaudiArabiaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfSaudiArabiaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAUDI_ARABIA_CIVIL.get(), pos, state);
	}
}
