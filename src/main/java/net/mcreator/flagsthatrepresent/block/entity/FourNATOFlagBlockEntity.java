/*
 * Binds the type FOUR_NATO_FLAG, resolved with get() for each new instance, to FlagBlockEntity,
 * passing the block's position and state through.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FourNATOFlagBlockEntity extends FlagBlockEntity {
	public FourNATOFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FOUR_NATO_FLAG.get(), pos, state);
	}
}
