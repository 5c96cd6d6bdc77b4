/*
 * Hands FlagBlockEntity the FLAG_OF_SABA type resolved from the registry holder, together with the
 * block's position and state. It adds nothing else.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSabaBlockEntity extends FlagBlockEntity {
	public FlagOfSabaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SABA.get(), pos, state);
	}
}
