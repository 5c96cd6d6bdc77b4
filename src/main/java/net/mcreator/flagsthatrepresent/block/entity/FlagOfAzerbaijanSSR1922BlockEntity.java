/*
 * Subclasses FlagBlockEntity only to supply its type, looked up from FLAG_OF_AZERBAIJAN_SSR_1922
 * at construction time; the block position and state are forwarded as given.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAzerbaijanSSR1922BlockEntity extends FlagBlockEntity {
	public FlagOfAzerbaijanSSR1922BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AZERBAIJAN_SSR_1922.get(), pos, state);
	}
}
