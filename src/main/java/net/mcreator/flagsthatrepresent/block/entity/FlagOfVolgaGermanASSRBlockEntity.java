/*
 * Subclass of FlagBlockEntity with no members beyond this constructor, so behaviour is entirely
 * inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVolgaGermanASSRBlockEntity extends FlagBlockEntity {
	public FlagOfVolgaGermanASSRBlockEntity(BlockPos pos, BlockState state) {
		// Each construction reads FLAG_OF_VOLGA_GERMAN_ASSR via get() and forwards the result
		// alongside the unchanged position and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_VOLGA_GERMAN_ASSR.get(), pos, state);
	}
}
