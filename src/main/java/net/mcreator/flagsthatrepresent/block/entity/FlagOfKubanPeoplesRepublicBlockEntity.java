/*
 * Builds a FlagBlockEntity registered as FLAG_OF_KUBAN_PEOPLES_REPUBLIC. It adds no state of its
 * own and calls get() on that entry each time, forwarding pos and state unmodified.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKubanPeoplesRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfKubanPeoplesRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_KUBAN_PEOPLES_REPUBLIC.get(), pos, state);
	}
}
