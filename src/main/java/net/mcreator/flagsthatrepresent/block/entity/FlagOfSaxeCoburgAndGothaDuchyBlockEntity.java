/*
 * Ties the FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY registry entry to FlagBlockEntity. The constructor
 * resolves that type and forwards it with the block's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaxeCoburgAndGothaDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfSaxeCoburgAndGothaDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY.get(), pos, state);
	}
}
