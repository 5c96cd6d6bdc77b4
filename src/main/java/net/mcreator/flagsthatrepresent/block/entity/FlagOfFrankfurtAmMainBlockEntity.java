/*
 * Block entity whose sole job is selecting FLAG_OF_FRANKFURT_AM_MAIN. All state and behaviour are
 * inherited from FlagBlockEntity without change.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrankfurtAmMainBlockEntity extends FlagBlockEntity {
	public FlagOfFrankfurtAmMainBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANKFURT_AM_MAIN.get(), pos, state);
	}
}
