/*
 * Subclass of FlagBlockEntity that differs from siblings only in the block entity type it
 * supplies.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVietnamWarBlockEntity extends FlagBlockEntity {
	public FlagOfVietnamWarBlockEntity(BlockPos pos, BlockState state) {
		// Calls get() on FLAG_OF_VIETNAM_WAR whenever an instance is created and forwards it with
		// pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_VIETNAM_WAR.get(), pos, state);
	}
}
