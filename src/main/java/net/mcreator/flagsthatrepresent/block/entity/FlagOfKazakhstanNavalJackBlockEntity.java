/*
 * Block entity for this flag block; all behaviour is inherited from FlagBlockEntity, which
 * receives the FLAG_OF_KAZAKHSTAN_NAVAL_JACK type, position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKazakhstanNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfKazakhstanNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_KAZAKHSTAN_NAVAL_JACK.get(), pos, state);
	}
}
