/*
 * Subclasses FlagBlockEntity only to supply its type, looked up from FLAG_OF_BARCELONA at
 * construction time; the position and state are forwarded as given.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBarcelonaBlockEntity extends FlagBlockEntity {
	public FlagOfBarcelonaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BARCELONA.get(), pos, state);
	}
}
