/*
 * Builds a FlagBlockEntity typed HOTEL_FLAG, resolved with get() whenever one is built, forwarding
 * position and state to the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class HotelFlagBlockEntity extends FlagBlockEntity {
	public HotelFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.HOTEL_FLAG.get(), pos, state);
	}
}
