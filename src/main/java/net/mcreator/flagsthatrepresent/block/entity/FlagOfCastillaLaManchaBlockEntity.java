/*
 * Gives FlagBlockEntity the FLAG_OF_CASTILLA_LA_MANCHA type; all fields and logic sit in that
 * shared parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCastillaLaManchaBlockEntity extends FlagBlockEntity {
	public FlagOfCastillaLaManchaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CASTILLA_LA_MANCHA.get(), pos, state);
	}
}
