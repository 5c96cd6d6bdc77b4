/*
 * Gives FlagBlockEntity the FLAG_OF_CUBA_NAVAL_JACK type along with the position and state it
 * receives; it adds no fields or methods of its own.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCubaNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfCubaNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CUBA_NAVAL_JACK.get(), pos, state);
	}
}
