/*
 * Block entity with no state or logic of its own; FlagBlockEntity does the work, and the
 * constructor supplies the FLAG_OF_PALAIOLOGOS_DYNASTY type fetched through get().
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPalaiologosDynastyBlockEntity extends FlagBlockEntity {
	public FlagOfPalaiologosDynastyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PALAIOLOGOS_DYNASTY.get(), pos, state);
	}
}
