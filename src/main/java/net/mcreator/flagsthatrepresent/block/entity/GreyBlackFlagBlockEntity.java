/*
 * Binds the registered type GREY_BLACK_FLAG, fetched with get() for each instance, to
 * FlagBlockEntity; position and state are forwarded unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyBlackFlagBlockEntity extends FlagBlockEntity {
	public GreyBlackFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_BLACK_FLAG.get(), pos, state);
	}
}
