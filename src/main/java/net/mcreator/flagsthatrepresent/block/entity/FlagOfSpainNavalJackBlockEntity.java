/*
 * Builds a FlagBlockEntity for the FLAG_OF_SPAIN_NAVAL_JACK type, which get() fetches each time an
 * instance is made, handing position and state upward.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSpainNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfSpainNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SPAIN_NAVAL_JACK.get(), pos, state);
	}
}
