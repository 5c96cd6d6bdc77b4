/*
 * Binds the FLAG_OF_FIJI_NAVAL type to FlagBlockEntity. No state is kept here, and position and
 * state go straight to the parent constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFijiNavalBlockEntity extends FlagBlockEntity {
	public FlagOfFijiNavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FIJI_NAVAL.get(), pos, state);
	}
}
