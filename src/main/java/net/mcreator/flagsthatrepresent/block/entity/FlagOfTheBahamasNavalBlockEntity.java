/*
 * Hands the FLAG_OF_THE_BAHAMAS_NAVAL type to FlagBlockEntity, which provides all behaviour
 * unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTheBahamasNavalBlockEntity extends FlagBlockEntity {
	public FlagOfTheBahamasNavalBlockEntity(BlockPos pos, BlockState state) {
		// The type comes from the holder on each construction, and the other arguments pass
		// through.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_THE_BAHAMAS_NAVAL.get(), pos, state);
	}
}
