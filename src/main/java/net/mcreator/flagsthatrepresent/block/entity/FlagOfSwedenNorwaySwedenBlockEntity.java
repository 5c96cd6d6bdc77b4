/*
 * Supplies FlagBlockEntity with the FLAG_OF_SWEDEN_NORWAY_SWEDEN type, which is the only thing
 * this subclass contributes.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSwedenNorwaySwedenBlockEntity extends FlagBlockEntity {
	public FlagOfSwedenNorwaySwedenBlockEntity(BlockPos pos, BlockState state) {
		// Every instance reads its type from the holder at creation, then forwards pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SWEDEN_NORWAY_SWEDEN.get(), pos, state);
	}
}
