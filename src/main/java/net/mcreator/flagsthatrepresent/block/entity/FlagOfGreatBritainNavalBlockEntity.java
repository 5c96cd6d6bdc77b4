/*
 * Supplies the FLAG_OF_GREAT_BRITAIN_NAVAL type to FlagBlockEntity; the constructor only forwards
 * position and state, so all flag behaviour lives in the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGreatBritainNavalBlockEntity extends FlagBlockEntity {
	public FlagOfGreatBritainNavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GREAT_BRITAIN_NAVAL.get(), pos, state);
	}
}
