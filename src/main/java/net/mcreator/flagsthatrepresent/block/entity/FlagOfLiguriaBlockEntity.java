/*
 * Creates FlagBlockEntity objects typed as FLAG_OF_LIGURIA. The type is read with get() per
 * instantiation, and pos and state pass straight through to super.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLiguriaBlockEntity extends FlagBlockEntity {
	public FlagOfLiguriaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LIGURIA.get(), pos, state);
	}
}
