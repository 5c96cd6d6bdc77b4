/*
 * Binds the FLAG_OF_SAFAVID_IRAN_1501 registry type to an otherwise unchanged FlagBlockEntity. The
 * constructor forwards the placed block's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSafavidIran1501BlockEntity extends FlagBlockEntity {
	public FlagOfSafavidIran1501BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAFAVID_IRAN_1501.get(), pos, state);
	}
}
