/*
 * Creates a flag block entity of the FLAG_OF_EGYPT_KINGDOM type, forwarding position and state as
 * received and inheriting every other behaviour from FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEgyptKingdomBlockEntity extends FlagBlockEntity {
	public FlagOfEgyptKingdomBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EGYPT_KINGDOM.get(), pos, state);
	}
}
