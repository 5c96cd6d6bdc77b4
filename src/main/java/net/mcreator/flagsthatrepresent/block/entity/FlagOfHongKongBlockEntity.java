/*
 * All behaviour comes from FlagBlockEntity; the constructor only supplies FLAG_OF_HONG_KONG.get()
 * from FlagsThatRepresentModBlockEntities, read on each construction, plus position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHongKongBlockEntity extends FlagBlockEntity {
	public FlagOfHongKongBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_HONG_KONG.get(), pos, state);
	}
}
