/*
 * Block entity whose only role is supplying FLAG_OF_FLINTSHIRE to FlagBlockEntity, along with the
 * unchanged position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFlintshireBlockEntity extends FlagBlockEntity {
	public FlagOfFlintshireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FLINTSHIRE.get(), pos, state);
	}
}
