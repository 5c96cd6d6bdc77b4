/*
 * Binds FlagBlockEntity to one type: the constructor fetches FLAG_OF_CHINA_REPUBLIC_NAVAL_JACK
 * from FlagsThatRepresentModBlockEntities on each call and passes it, with position and state, to
 * the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfChinaRepublicNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfChinaRepublicNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_REPUBLIC_NAVAL_JACK.get(), pos, state);
	}
}
