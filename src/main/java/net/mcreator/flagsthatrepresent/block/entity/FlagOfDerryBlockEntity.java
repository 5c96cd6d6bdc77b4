/*
 * Constructs a flag block entity of the FLAG_OF_DERRY type by handing the given position and state
 * to FlagBlockEntity with nothing added.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfDerryBlockEntity extends FlagBlockEntity {
	public FlagOfDerryBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_DERRY.get(), pos, state);
	}
}
