/*
 * A FlagBlockEntity subclass that only passes the FLAG_OF_TEUTONIC_ORDER_STATE type up, overriding
 * nothing.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTeutonicOrderStateBlockEntity extends FlagBlockEntity {
	public FlagOfTeutonicOrderStateBlockEntity(BlockPos pos, BlockState state) {
		// The type is read from the holder per instance, and the remaining arguments reach the
		// parent unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TEUTONIC_ORDER_STATE.get(), pos, state);
	}
}
