/*
 * Makes a flag block entity of the FLAG_OF_EDESSA_COUNTY type by passing position and state to
 * FlagBlockEntity unchanged, declaring nothing else of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEdessaCountyBlockEntity extends FlagBlockEntity {
	public FlagOfEdessaCountyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EDESSA_COUNTY.get(), pos, state);
	}
}
