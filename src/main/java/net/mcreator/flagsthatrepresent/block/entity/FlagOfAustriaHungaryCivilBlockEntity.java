/*
 * Creates a FlagBlockEntity typed by the FLAG_OF_AUSTRIA_HUNGARY_CIVIL registry entry, resolved
 * through get() whenever one is constructed, with position and state forwarded to the superclass
 * untouched.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustriaHungaryCivilBlockEntity extends FlagBlockEntity {
	public FlagOfAustriaHungaryCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRIA_HUNGARY_CIVIL.get(), pos, state);
	}
}
