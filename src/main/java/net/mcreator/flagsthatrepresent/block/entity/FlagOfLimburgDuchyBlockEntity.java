/*
 * Binds FlagBlockEntity to the FLAG_OF_LIMBURG_DUCHY type through get() on every construction. Pos
 * and state are passed along exactly as received, and no other members are defined.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLimburgDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfLimburgDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LIMBURG_DUCHY.get(), pos, state);
	}
}
