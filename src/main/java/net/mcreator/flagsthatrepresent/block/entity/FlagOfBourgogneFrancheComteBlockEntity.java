/*
 * Creates a FlagBlockEntity for a position and state, handing its superclass the type fetched from
 * FLAG_OF_BOURGOGNE_FRANCHE_COMTE on every construction; all other behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBourgogneFrancheComteBlockEntity extends FlagBlockEntity {
	public FlagOfBourgogneFrancheComteBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BOURGOGNE_FRANCHE_COMTE.get(), pos, state);
	}
}
