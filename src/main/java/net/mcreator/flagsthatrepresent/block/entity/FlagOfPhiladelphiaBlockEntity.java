/*
 * Block entity that adds nothing to FlagBlockEntity; it forwards position and state together with
 * the FLAG_OF_PHILADELPHIA type, resolved through get() on every construction.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPhiladelphiaBlockEntity extends FlagBlockEntity {
	public FlagOfPhiladelphiaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PHILADELPHIA.get(), pos, state);
	}
}
