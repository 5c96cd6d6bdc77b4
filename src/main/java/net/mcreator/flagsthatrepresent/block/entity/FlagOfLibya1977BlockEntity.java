/*
 * Subclasses FlagBlockEntity only to supply the FLAG_OF_LIBYA_1977 type. The type comes from get()
 * on each instantiation, and pos and state are forwarded as given.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLibya1977BlockEntity extends FlagBlockEntity {
	public FlagOfLibya1977BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LIBYA_1977.get(), pos, state);
	}
}
