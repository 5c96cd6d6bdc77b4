/*
 * Builds a FlagBlockEntity registered as FLAG_OF_LATVIA_NAVAL_JACK. It looks up that type with
 * get() each time and forwards pos and state without alteration or extra state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLatviaNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfLatviaNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LATVIA_NAVAL_JACK.get(), pos, state);
	}
}
