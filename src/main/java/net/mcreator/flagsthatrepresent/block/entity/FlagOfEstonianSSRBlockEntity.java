/*
 * A thin FlagBlockEntity subclass. Each construction fetches the FLAG_OF_ESTONIAN_SSR type from
 * the mod's block entity holders, and all other behaviour comes from the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEstonianSSRBlockEntity extends FlagBlockEntity {
	public FlagOfEstonianSSRBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ESTONIAN_SSR.get(), pos, state);
	}
}
