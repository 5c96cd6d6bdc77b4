/*
 * All behaviour comes from FlagBlockEntity; the constructor only supplies
 * FLAG_OF_IRAN_1852_NAVAL.get() from FlagsThatRepresentModBlockEntities, read on each
 * construction, plus the position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIran1852NavalBlockEntity extends FlagBlockEntity {
	public FlagOfIran1852NavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_IRAN_1852_NAVAL.get(), pos, state);
	}
}
