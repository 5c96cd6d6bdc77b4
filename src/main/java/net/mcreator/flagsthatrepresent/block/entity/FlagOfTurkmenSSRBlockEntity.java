/*
 * Ties the FlagBlockEntity base to the FLAG_OF_TURKMEN_SSR type and adds no members.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTurkmenSSRBlockEntity extends FlagBlockEntity {
	public FlagOfTurkmenSSRBlockEntity(BlockPos pos, BlockState state) {
		// Only the type argument is particular here.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKMEN_SSR.get(), pos, state);
	}
}
