/*
 * Passes the FLAG_OF_BUKHARAN_PSR type to FlagBlockEntity, which owns all state; this class exists
 * only so the type differs per flag.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBukharanPSRBlockEntity extends FlagBlockEntity {
	public FlagOfBukharanPSRBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BUKHARAN_PSR.get(), pos, state);
	}
}
