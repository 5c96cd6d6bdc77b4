/*
 * FlagBlockEntity subclass selecting FLAG_OF_FORT_WORTH. Position and block state are forwarded
 * unchanged, and no behaviour is added.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFortWorthBlockEntity extends FlagBlockEntity {
	public FlagOfFortWorthBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FORT_WORTH.get(), pos, state);
	}
}
