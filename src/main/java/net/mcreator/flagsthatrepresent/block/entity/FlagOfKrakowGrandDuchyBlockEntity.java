/*
 * Gives FlagBlockEntity the FLAG_OF_KRAKOW_GRAND_DUCHY type, read through get() at construction
 * time. Any behaviour beyond that comes from the parent class, and position and state are
 * forwarded as given.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKrakowGrandDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfKrakowGrandDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_KRAKOW_GRAND_DUCHY.get(), pos, state);
	}
}
