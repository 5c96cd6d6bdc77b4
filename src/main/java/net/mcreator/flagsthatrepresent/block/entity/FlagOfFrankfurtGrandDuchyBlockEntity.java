/*
 * Thin subclass passing the FLAG_OF_FRANKFURT_GRAND_DUCHY type, resolved on each construction, to
 * FlagBlockEntity along with the caller's position and block state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrankfurtGrandDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfFrankfurtGrandDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANKFURT_GRAND_DUCHY.get(), pos, state);
	}
}
