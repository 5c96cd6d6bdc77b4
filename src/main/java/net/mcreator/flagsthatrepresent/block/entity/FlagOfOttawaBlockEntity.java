/*
 * Block entity that reuses FlagBlockEntity unchanged, tying each instance to the FLAG_OF_OTTAWA
 * registry entry, which is looked up whenever the constructor runs.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfOttawaBlockEntity extends FlagBlockEntity {
	public FlagOfOttawaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTAWA.get(), pos, state);
	}
}
