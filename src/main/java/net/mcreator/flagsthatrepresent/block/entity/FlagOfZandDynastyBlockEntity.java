/*
 * Gives FlagBlockEntity the registered type FLAG_OF_ZAND_DYNASTY, resolved with get() at each
 * construction, plus the block's position and state; adds no behavior.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfZandDynastyBlockEntity extends FlagBlockEntity {
	public FlagOfZandDynastyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ZAND_DYNASTY.get(), pos, state);
	}
}
