/*
 * Constructs a FlagBlockEntity for the FLAG_OF_SAINT_SAVA_DUCHY type. Everything besides choosing
 * that registered type is inherited unchanged from the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintSavaDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfSaintSavaDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_SAVA_DUCHY.get(), pos, state);
	}
}
