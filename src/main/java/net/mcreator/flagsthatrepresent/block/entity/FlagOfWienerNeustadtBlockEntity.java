/*
 * Binds the type FLAG_OF_WIENER_NEUSTADT, resolved with get() each time an instance is made, to
 * FlagBlockEntity; position and state are forwarded unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWienerNeustadtBlockEntity extends FlagBlockEntity {
	public FlagOfWienerNeustadtBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WIENER_NEUSTADT.get(), pos, state);
	}
}
