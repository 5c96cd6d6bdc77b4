/*
 * Supplies FlagBlockEntity with the WHITE_CYAN_FLAG entry from FlagsThatRepresentModBlockEntities,
 * read through get() on every construction, plus the caller's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WhiteCyanFlagBlockEntity extends FlagBlockEntity {
	public WhiteCyanFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.WHITE_CYAN_FLAG.get(), pos, state);
	}
}
