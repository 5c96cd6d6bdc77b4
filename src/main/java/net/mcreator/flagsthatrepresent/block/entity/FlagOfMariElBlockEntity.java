/*
 * Creates the Mari El flag block entity; all behaviour comes from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMariElBlockEntity extends FlagBlockEntity {
	public FlagOfMariElBlockEntity(BlockPos pos, BlockState state) {
		// Looks up FLAG_OF_MARI_EL at construction, which gives instances their type.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MARI_EL.get(), pos, state);
	}
}
