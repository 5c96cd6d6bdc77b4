/*
 * Binds FlagBlockEntity to the FLAG_OF_TUNISIA_NAVAL_JACK type; everything else is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTunisiaNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfTunisiaNavalJackBlockEntity(BlockPos pos, BlockState state) {
		// The type is resolved each time an instance is created.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TUNISIA_NAVAL_JACK.get(), pos, state);
	}
}
