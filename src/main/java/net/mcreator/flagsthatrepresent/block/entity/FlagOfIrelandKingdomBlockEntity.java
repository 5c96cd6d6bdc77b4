/*
 * All behaviour comes from FlagBlockEntity; the constructor only supplies
 * FLAG_OF_IRELAND_KINGDOM.get() from FlagsThatRepresentModBlockEntities, read on each
 * construction, plus the position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIrelandKingdomBlockEntity extends FlagBlockEntity {
	public FlagOfIrelandKingdomBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_IRELAND_KINGDOM.get(), pos, state);
	}
}
