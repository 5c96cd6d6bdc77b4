/*
 * Creates a FlagBlockEntity for a position and state, handing its superclass the type fetched from
 * FLAG_OF_BENIN_PEOPLES_REPUBLIC on every construction; all other behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBeninPeoplesRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfBeninPeoplesRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BENIN_PEOPLES_REPUBLIC.get(), pos, state);
	}
}
