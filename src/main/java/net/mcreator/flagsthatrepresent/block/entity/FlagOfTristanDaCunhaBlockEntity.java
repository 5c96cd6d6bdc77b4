/*
 * Pairs FlagBlockEntity with the FLAG_OF_TRISTAN_DA_CUNHA type; all behaviour is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTristanDaCunhaBlockEntity extends FlagBlockEntity {
	public FlagOfTristanDaCunhaBlockEntity(BlockPos pos, BlockState state) {
		// pos and state pass through as given; only the type is specific.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRISTAN_DA_CUNHA.get(), pos, state);
	}
}
