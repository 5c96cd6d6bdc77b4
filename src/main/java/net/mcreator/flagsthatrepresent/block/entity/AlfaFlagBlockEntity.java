/*
 * Alfa flag block entity with no state of its own; it hands the ALFA_FLAG registered type,
 * position and state to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AlfaFlagBlockEntity extends FlagBlockEntity {
	public AlfaFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.ALFA_FLAG.get(), pos, state);
	}
}
