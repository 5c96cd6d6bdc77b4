/*
 * Ties the shared FlagBlockEntity base to the FLAG_OF_UKRAINE_NAVAL type and declares nothing
 * beyond the constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUkraineNavalBlockEntity extends FlagBlockEntity {
	public FlagOfUkraineNavalBlockEntity(BlockPos pos, BlockState state) {
		// Only the type argument is particular here.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UKRAINE_NAVAL.get(), pos, state);
	}
}
