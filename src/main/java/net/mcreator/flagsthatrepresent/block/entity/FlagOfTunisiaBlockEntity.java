/*
 * Ties the FlagBlockEntity base to the FLAG_OF_TUNISIA type and adds nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTunisiaBlockEntity extends FlagBlockEntity {
	public FlagOfTunisiaBlockEntity(BlockPos pos, BlockState state) {
		// Only the type argument sets this subclass apart.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TUNISIA.get(), pos, state);
	}
}
