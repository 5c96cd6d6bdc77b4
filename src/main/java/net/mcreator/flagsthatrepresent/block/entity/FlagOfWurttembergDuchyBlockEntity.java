/*
 * Ties the registered type FLAG_OF_WURTTEMBERG_DUCHY, fetched with get() for each new instance, to
 * FlagBlockEntity and forwards the block's position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWurttembergDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfWurttembergDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WURTTEMBERG_DUCHY.get(), pos, state);
	}
}
