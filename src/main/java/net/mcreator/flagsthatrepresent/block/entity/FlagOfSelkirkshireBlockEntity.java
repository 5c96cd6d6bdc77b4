/*
 * Subclass of FlagBlockEntity that only supplies the registered FLAG_OF_SELKIRKSHIRE type
 * alongside the given position and state. It adds nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSelkirkshireBlockEntity extends FlagBlockEntity {
	public FlagOfSelkirkshireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SELKIRKSHIRE.get(), pos, state);
	}
}
